package unnamed;

import android.graphics.RectF;

import org.json.JSONObject;

/**
 * One picture layer of a frame template: its file in the package folder and where it sits, as a
 * fraction of the template size (the config gives pixels of a scaleX x scaleY template).
 */
public final class FrameSubItem {
    public final String path;
    public final RectF bounds;

    public FrameSubItem(JSONObject json, String folder, float scaleX, float scaleY) {
        this.path = folder + json.optString("src");
        float x = (float) json.optDouble("x", 0.0);
        float y = (float) json.optDouble("y", 0.0);
        float w = (float) json.optDouble("w", scaleX);
        // A missing w or h spans the whole template, e.g. x=100, w=200, scaleX=400 gives left
        // 0.25, right 0.75.
        float h = (float) json.optDouble("h", scaleY);
        // A zero or negative scale is taken as 1, so no division by zero.
        float sx = scaleX > 0f ? scaleX : 1f;
        float sy = scaleY > 0f ? scaleY : 1f;
        this.bounds = new RectF(x / sx, y / sy, (x + w) / sx, (y + h) / sy);
    }
}
