package unnamed;

import org.json.JSONObject;

/** The optional "extra" block of a filter pack entry, kept with where its relative paths start. */
public final class JsonExtraInfo {
    /**
     * Paths inside json may be relative; resolve them against basePath.
     */
    public final JSONObject json;
    public final boolean local;
    public final String basePath;

    public JsonExtraInfo(JSONObject json, boolean local, String basePath) {
        this.json = json;
        this.local = local;
        this.basePath = basePath;
    }
}
