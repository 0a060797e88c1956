package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The home config's AI background-replacement section: whether it is on and the background ids it offers, and its home banner. */
public final class AiReplaceBg {
    public final boolean enabled;
    public final ArrayList<String> itemIds = new ArrayList<>();
    /** The home banner of the feature: a picture, or a lottie animation (a .json or .zip lottie file). */
    public final String url;
    public final boolean isLottie;

    public AiReplaceBg(JSONObject json) {
        // A missing "enable" key counts as on.
        this.enabled = json.optBoolean("enable", true);
        this.url = json.optString("url");
        // optString gives "" for a missing url, so url is never null and isLottie is false.
        this.isLottie = url.endsWith(".json") || url.endsWith(".zip");
        JSONArray ids = json.optJSONArray("items");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                // Entries that are not strings are kept in their string form, and null entries
                // become "".
                this.itemIds.add(ids.optString(i));
            }
        }
    }
}
