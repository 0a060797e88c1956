package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The home config's AI background-replacement section: whether it is on and the background ids it offers. */
public final class AiReplaceBg {
    public final boolean enabled;
    public final ArrayList<String> itemIds = new ArrayList<>();

    public AiReplaceBg(JSONObject json) {
        this.enabled = json.optBoolean("enable", true);
        JSONArray ids = json.optJSONArray("items");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                this.itemIds.add(ids.optString(i));
            }
        }
    }
}
