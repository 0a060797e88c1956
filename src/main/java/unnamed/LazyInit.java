package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The two point sets a collage template ({@link SessionOptions}) computes on first use, by kind:
 * 0 = its overlay shapes (CollageEditor's decorations): each marker's label read as a point list at the template's
 * scale, null when it has no markers; 1 = its cells' outlines without the drawable lookup getPoints(Context) does:
 * each entry's points plus the trailing marker point (-1, 0) (no mask drawable).
 */
public final class LazyInit implements Function0<PointF[][]> {
    private final SessionOptions options;
    private final int kind;

    public LazyInit(SessionOptions options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public PointF[][] invoke() {
        // Both kinds read their points at this one template scale.
        float scale = options.parseScale();
        if (kind == 0) {
            ArrayList markers = options.markers;
            // With no markers the result is null, not an empty array, so readers of kind 0 must
            // check for null.
            if (markers.isEmpty()) {
                return null;
            }
            PointF[][] result = new PointF[markers.size()][];
            for (int i = 0; i < markers.size(); i++) {
                ArrayList coords = SessionOptions.parsePoints(((Marker) markers.get(i)).label, scale);
                result[i] = (PointF[]) coords.toArray(new PointF[0]);
            }
            return result;
        }
        // Every kind other than 0 takes this path.
        ArrayList entries = options.entries;
        PointF[][] result = new PointF[entries.size()][];
        for (int i = 0; i < entries.size(); i++) {
            ArrayList coords = SessionOptions.parsePoints(((NamePair) entries.get(i)).first, scale);
            // Each row ends with the (-1, 0) no-mask point, so a row has one point more than its
            // entry gives. For example, four corners give five points.
            coords.add(new PointF(-1.0f, 0.0f));
            result[i] = (PointF[]) coords.toArray(new PointF[0]);
        }
        return result;
    }
}
