package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONObject;

/** A sticker pack of the sticker store config: its preview, its tab icon, its package address, whether it is locked and whether only Pro users may use it. */
public final class StickerItem extends BaseFrameItem {
    public final JSONObject json;
    public final Preview preview;
    public final boolean proOnly;

    public StickerItem(JSONObject json) {
        super(json);
        this.json = json;
        this.preview = new Preview(json.optJSONArray("preview"));
        // Absent flags read as false, so a pack is free and unlocked unless the config says
        // otherwise.
        this.proOnly = json.optBoolean("pro");
        this.locked = json.optBoolean("locked");
        // Without a fallback, a missing "url" gives an empty string.
        this.downloadUrl = json.optString("url");
        // With a null fallback, a pack without "icon" keeps iconUrl null rather than empty.
        this.iconUrl = json.optString("icon", null);
    }

    /** The config's "preview" list: each picture's url and its size ("size": "480x120"). */
    public static final class Preview {
        public final ArrayList<Pair<String, ImageSize>> items = new ArrayList<>();

        Preview(JSONArray preview) {
            // A missing "preview" list leaves items empty; entries that are not objects are
            // skipped.
            for (int i = 0; preview != null && i < preview.length(); i++) {
                JSONObject entry = preview.optJSONObject(i);
                if (entry != null) {
                    items.add(new Pair<>(entry.optString("url"), ImageSize.parse(entry.optString("size"))));
                }
            }
        }
    }

    /** A Pro-only pack the user cannot use until subscribing. */
    public boolean needSubscribe() {
        // Pro users may use every pack; a pack not marked "pro" never asks for a subscription.
        return this.proOnly && !AdStateHolder.isPro();
    }
}
