package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** A category of the effect config: the ids it lists and, once linked by the store, their items. */
public final class EffectCategory {
    public final String id;
    public final String title;
    public final ArrayList<String> itemIds = new ArrayList<>();
    public final ArrayList<EffectFrameItem> items = new ArrayList<>();

    public EffectCategory(JSONObject json) {
        // Missing keys give empty strings, never null, for the id and the title.
        this.id = json.optString("packageID");
        this.title = json.optString("title");
        // Without an "items" array, itemIds stays empty.
        JSONArray ids = json.optJSONArray("items");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                this.itemIds.add(ids.optString(i));
            }
        }
    }
}
