package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** A tab of the AI face-swap store: its title and the styles it lists, in the order of its item ids. */
public final class CategoryBinding {
    public final String id;
    public String title;
    public final ArrayList<String> itemIds = new ArrayList<>();
    public final ArrayList<AiSwapFaceBean> items = new ArrayList<>();

    /**
     * Ids with no loaded style (e.g. not offered in this country) are left out. A null json gives an empty tab the
     * caller fills in (the store's "all" tab).
     */
    public CategoryBinding(JSONObject json, Map<?, ?> styles) {
        // A null json gives an empty id and an empty title.
        this.id = json == null ? "" : json.optString("packageID");
        this.title = json == null ? "" : json.optString("title");
        JSONArray ids = json == null ? null : json.optJSONArray("items");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                String itemId = ids.optString(i);
                // itemIds keeps every id, including ids with no style, so it can be longer than
                // items.
                this.itemIds.add(itemId);
                Object style = styles.get(itemId);
                // A missing id gives null from the map and is skipped, as is any value that isn't
                // an AiSwapFaceBean.
                if (style instanceof AiSwapFaceBean) {
                    this.items.add((AiSwapFaceBean) style);
                }
            }
        }
    }

    public String getTitle(Context context) {
        return this.title;
    }
}
