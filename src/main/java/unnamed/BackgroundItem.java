package unnamed;

import android.net.Uri;

import org.json.JSONObject;

/** A background picture: a store background package (its fields come from the store config) or one picture of it, at {@link #uri}. */
public class BackgroundItem extends BaseFrameItem {
    /** Where the picture is (a file of the downloaded background package); null until known. */
    public Uri uri;

    public BackgroundItem(JSONObject json) {
        super(json);
    }
}
