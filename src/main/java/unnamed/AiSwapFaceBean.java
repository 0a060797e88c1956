package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** One style of the AI face-swap store: its name, label, pictures (icon, preview, cover) and the face pictures to swap onto. */
public final class AiSwapFaceBean extends BaseFrameItem {
    public final String label;
    public final String previewImage;
    public final String coverUrl;
    public final ArrayList<String> faceUrls = new ArrayList<>();
    public final boolean pro;

    public AiSwapFaceBean(JSONObject json) {
        super(json);
        this.name = json.optString("name");
        this.label = json.optString("label");
        this.previewImage = json.optString("preview");
        this.coverUrl = json.optString("cover");
        this.pro = json.optBoolean("pro");
        // Pro styles take activeType 2 and the others 0.
        this.activeType = this.pro ? 2 : 0;
        // Unlike the other fields, a missing icon stays null rather than "".
        this.iconUrl = json.optString("icon", null);
        JSONArray faces = json.optJSONArray("faces");
        if (faces != null) {
            for (int i = 0; i < faces.length(); i++) {
                this.faceUrls.add(faces.optString(i));
            }
        }
    }

    /**
     * Returns the live list, so changes made by callers show here.
     */
    public ArrayList<String> getFaceUrls() {
        return this.faceUrls;
    }

    /** Shown with the Pro badge (activeType 2, which AiSwapFaceAdapter reads). */
    public boolean isPro() {
        return this.pro;
    }
}
