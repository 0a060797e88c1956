package unnamed;

import org.json.JSONObject;

/** A collage layout shown on the home page; kept as its JSON so the shuffled order can be stored back. */
public final class HomeItem {
    public final JSONObject json;
    public final String id;
    public final String name;
    public final String previewUrl;

    public HomeItem(JSONObject json) {
        this.json = json;
        this.id = json.optString("packageID");
        this.name = json.optString("name");
        this.previewUrl = json.optString("preview");
    }

    public JSONObject toJson() {
        return this.json;
    }
}
