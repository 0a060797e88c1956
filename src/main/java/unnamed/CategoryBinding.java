package unnamed;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** A tab of the AI face-swap store: its title and the styles it lists, in the order of its item ids. */
public final class CategoryBinding {
    public final String id;
    public final String title;
    public final ArrayList<String> itemIds = new ArrayList<>();
    public final ArrayList<AiSwapFaceBean> items = new ArrayList<>();

    /** Ids with no loaded style (e.g. not offered in this country) are left out. */
    public CategoryBinding(JSONObject json, Map<String, AiSwapFaceBean> styles) {
        this.id = json.optString("packageID");
        this.title = json.optString("title");
        JSONArray ids = json.optJSONArray("items");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                String itemId = ids.optString(i);
                this.itemIds.add(itemId);
                AiSwapFaceBean style = styles.get(itemId);
                if (style != null) {
                    this.items.add(style);
                }
            }
        }
    }
}
