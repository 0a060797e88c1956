package unnamed;

import android.graphics.RectF;

import java.util.Comparator;

/** Orders face boxes for a stable order: kind 0 reads them like text, left to right, then top to bottom. */
public final class RectComparator implements Comparator<RectF> {
    public final int kind;

    public RectComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(RectF a, RectF b) {
        int byLeft = Float.compare(a.left, b.left);
        // Boxes with the same left edge fall back to their top; Float.compare also gives NaN a
        // fixed place.
        return byLeft != 0 ? byLeft : Float.compare(a.top, b.top);
    }
}
