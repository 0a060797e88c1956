package unnamed;

import org.json.JSONObject;

/** A sticker pack shown as a tab of the sticker panel: its name, tab icon and whether it is a Pro pack. */
public final class StickerGroup extends BaseFrameItem {
    public final boolean proOnly;

    public StickerGroup(JSONObject json) {
        super(json);
        this.name = json.optString("name", null);
        this.iconUrl = json.optString("icon", null);
        this.proOnly = json.optBoolean("pro");
    }

    /** A Pro pack: the tab shows the Pro badge. */
    public boolean isPro() {
        return this.proOnly;
    }
}
