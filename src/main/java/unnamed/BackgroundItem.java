package unnamed;

import android.net.Uri;

import org.json.JSONObject;

/**
 * A background picture. Store backgrounds come from the background config (type 4: name, group, locked, activeType); the
 * replace-background panel's fixed cells have types 0 (none), 1 (gallery photo), 2 (gradient) and 3 (colour) and an
 * empty JSON object; one picture of a downloaded background package has only its {@link #uri}.
 */
public class BackgroundItem extends BaseFrameItem {
    /** Where the picture is (a file of the downloaded background package); null until known. */
    public Uri uri;
    /** The store group (tab) the background is listed under. */
    public String groupName;

    public BackgroundItem(JSONObject json) {
        super(json);
        this.type = 4;
        if (json != null) {
            this.name = json.optString("name", null);
            this.groupName = json.optString("group", null);
            this.locked = json.optBoolean("locked");
            this.activeType = json.optInt("activeType");
        }
    }

    /** A locked background the user has not unlocked (no Pro, no rewarded unlock). */
    public boolean needUnlock() {
        return isLocked();
    }
}
