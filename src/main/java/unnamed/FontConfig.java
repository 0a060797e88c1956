package unnamed;

import org.json.JSONObject;

/** The config file of a downloaded store font package, as read after its download. */
public final class FontConfig {
    /**
     * Kept as raw JSON; readers take the keys they need.
     */
    public final JSONObject json;

    public FontConfig(JSONObject json) {
        this.json = json;
    }
}
