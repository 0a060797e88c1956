package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The pictures that show a store pack before it is downloaded, from the pack's "preview" list (each entry a
 * picture url, or an object with a "url").
 */
public final class PreviewData {
    public final ArrayList<PreviewImage> items = new ArrayList<>();

    public PreviewData(JSONArray preview) {
        // A null list leaves items empty.
        if (preview == null) {
            return;
        }
        for (int i = 0; i < preview.length(); i++) {
            JSONObject entry = preview.optJSONObject(i);
            // An object entry gives its "url", and any other entry is read as a string. A missing
            // url reads as an empty string, which is skipped below.
            String url = entry != null ? entry.optString("url") : preview.optString(i);
            if (url != null && !url.isEmpty()) {
                items.add(new PreviewImage(url));
            }
        }
    }
}
