package unnamed;

import org.json.JSONObject;

/** A sticker pack of the sticker store config: its preview, its package address, whether it is locked and whether only Pro users may use it. */
public final class StickerItem extends BaseFrameItem {
    public final JSONObject json;
    public final String preview;
    public final boolean proOnly;

    public StickerItem(JSONObject json) {
        super(json);
        this.json = json;
        this.preview = json.optString("preview");
        this.proOnly = json.optBoolean("pro");
        this.locked = json.optBoolean("locked");
        this.downloadUrl = json.optString("url");
    }

    /** A Pro-only pack the user cannot use until subscribing. */
    public boolean needSubscribe() {
        return this.proOnly && !AdStateHolder.isPro();
    }
}
