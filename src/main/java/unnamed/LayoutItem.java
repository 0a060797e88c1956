package unnamed;

import org.json.JSONObject;

/** An entry of the double-frame store config (version gate, featured/new marks and download state from the base). */
public final class LayoutItem extends BaseFrameItem {

    public LayoutItem(JSONObject json) {
        super(json);
        // Absent keys give empty strings from optString, never null.
        this.previewUrl = json.optString("preview");
        this.downloadUrl = json.optString("url");
    }
}
