package unnamed;

import org.json.JSONObject;

/**
 * A background of the replace-background panel. Store backgrounds come from the background config (type 4); the
 * panel's fixed cells have types 0 (none), 1 (gallery photo), 2 (gradient) and 3 (colour) and an empty JSON object.
 */
public final class BgItem extends BaseFrameItem {
    public String groupName;

    public BgItem(JSONObject json) {
        super(json);
        this.type = 4;
        if (json != null) {
            this.name = json.optString("name", null);
            this.groupName = json.optString("group", null);
            this.locked = json.optBoolean("locked");
        }
    }

    /** A locked background the user has not unlocked (no Pro, no rewarded unlock). */
    public boolean needUnlock() {
        return isLocked();
    }
}
