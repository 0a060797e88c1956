package unnamed;

import org.json.JSONObject;

/** A home banner entry: the picture to show and the link it opens. */
public final class BannerItem extends BaseFrameItem {
    public final String imageUrl;
    public final String link;

    public BannerItem(JSONObject json) {
        super(json);
        // Missing keys give empty strings, never null. A null json throws here, unlike in the base
        // constructor.
        this.imageUrl = json.optString("image");
        this.link = json.optString("link");
    }
}
