package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.util.Pair;

import androidx.core.graphics.PathParser;

import org.json.JSONObject;

/** A collage outline (heart, star...) of the home config: its name, icon, Pro mark and SVG path data. */
public final class PuzzleShape {
    public final String key;
    public final String name;
    public final String iconName;
    public final String pathData;
    private final boolean pro;

    public PuzzleShape(JSONObject json) {
        // optString gives an empty string, not null, for a missing key, so these fields are never
        // null. An empty pathData makes getPathAndBounds return null.
        this.key = json.optString("key");
        this.name = json.optString("name");
        this.iconName = json.optString("icon");
        this.pathData = json.optString("path");
        // A missing "pro" key reads as false, so the shape counts as free.
        this.pro = json.optBoolean("pro");
    }

    public boolean isPro() {
        return this.pro;
    }

    /** The outline and its bounds, or null when the path data is missing or malformed. */
    public Pair<Path, RectF> getPathAndBounds() {
        if (this.pathData.isEmpty()) {
            return null;
        }
        Path path;
        try {
            path = PathParser.createPathFromPathData(this.pathData);
        } catch (RuntimeException e) {
            return null;
        }
        if (path == null) {
            return null;
        }
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new Pair<>(path, bounds);
    }
}
