package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {

    public final androidx.recyclerview.widget.f layoutManager;

    public int mLayoutSpace = Integer.MIN_VALUE;

    public final Rect tmpRect = new Rect();

    public OrientationHelper(androidx.recyclerview.widget.f layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void offsetChildren(int amount);

    public abstract int getTotalSpace();

    public abstract int getModeInOther();

    public abstract int getMode();

    public abstract int getEndPadding();

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getTransformedEndWithDecoration(View view);

    public abstract int getTransformedStartWithDecoration(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getEnd();

    /**
     * Creates a helper for orientation 0 or 1; any other orientation is reported and yields null.
     */
    public static OrientationHelper createOrientationHelper(
            androidx.recyclerview.widget.f layoutManager, int orientation) {
        switch (orientation) {
            case 0:
                return new LinearOrientationHelper(layoutManager, 0);
            case 1:
                return new LinearOrientationHelper(layoutManager, 1);
        }
        Logger2.error("invalid orientation");
        return null;
    }

}
