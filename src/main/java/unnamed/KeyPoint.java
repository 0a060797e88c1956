package unnamed;

import android.graphics.PointF;

/** A point found on a photo by the native contour detector (CVUtils.getPoints), with its detection score. */
public final class KeyPoint {
    /**
     * There is no constructor: position starts null and score 0 until they are filled.
     */
    public PointF position;
    public float score;
}
