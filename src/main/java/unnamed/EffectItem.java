package unnamed;

import org.json.JSONObject;

/** An entry of the single-frame store config (version gate, country filter and featured/new marks from the base). */
public final class EffectItem extends BaseFrameItem {
    public final String title;

    public EffectItem(JSONObject json) {
        super(json);
        // Missing "title", "preview" or "url" keys give empty strings rather than null.
        this.title = json.optString("title");
        this.previewUrl = json.optString("preview");
        this.downloadUrl = json.optString("url");
    }
}
