package unnamed;

import org.json.JSONObject;

/** A layout entry of the effect config; the layout categories list these by id. */
public final class EffectFrameItem extends BaseFrameItem {

    public EffectFrameItem(JSONObject json) {
        super(json);
        // Missing "preview" or "url" keys give empty strings, not null.
        this.previewUrl = json.optString("preview");
        this.downloadUrl = json.optString("url");
    }
}
