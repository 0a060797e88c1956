/*
 * Holds trim items and applies them to a path, going from the last item back to the first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathTransformList {
    public final ArrayList items;

    public PathTransformList(int i) {
        // Both branches create an empty list, so the argument changes nothing.
        switch (i) {
            case 1:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    public final void applyTransforms(Path path) {
        ArrayList arrayList = this.items;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TrimPathItem trimPathItem = (TrimPathItem) arrayList.get(size);
            Matrix matrix = PathTrimUtils.tempMatrix;
            // Null and hidden items are skipped. Start and end are percentages scaled to 0..1, and
            // the offset is in degrees scaled to turns. For example, start 25, end 75 and offset
            // 90 give 0.25, 0.75 and 0.25.
            if (trimPathItem != null && !trimPathItem.hidden) {
                float l = trimPathItem.start.currentValue() / 100.0f;
                float l2 = trimPathItem.end.currentValue() / 100.0f;
                PathTrimUtils.applyTrim(path, l, l2, trimPathItem.offset.currentValue() / 360.0f);
            }
        }
    }
}
