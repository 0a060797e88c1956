package unnamed;

import android.graphics.PointF;

/**
 * One side of a collage cell's outline (PolygonPath.sides) from {@link #start} to {@link #end}: its midpoint (where
 * the cell's edge handle is drawn), its angle, and a point's distance to its line.
 */
public final class LineSegment {
    public PointF start;
    public PointF end;
    /** The side runs along x (a horizontal side); PolygonPath.isRectangle needs every side along x or y. */
    public boolean isMarked;
    /** The side runs along y (a vertical side). */
    public boolean isHidden;

    public LineSegment(PointF start, PointF end) {
        this.start = start;
        this.end = end;
        updateDirection();
    }

    /** Moves the side; the points are the ones the outline holds, so it changes in place. */
    public void setPoints(PointF start, PointF end) {
        // The values are copied, so later changes to the argument points do not move the side.
        this.start.set(start);
        this.end.set(end);
        updateDirection();
    }

    private void updateDirection() {
        // Floats are compared exactly, so a side off by any fraction is neither horizontal nor
        // vertical. A zero-length side is both.
        isMarked = start.y == end.y;
        isHidden = start.x == end.x;
    }

    public PointF getMidpoint() {
        return new PointF((start.x + end.x) / 2f, (start.y + end.y) / 2f);
    }

    public PointF getPoint() {
        return getMidpoint();
    }

    /** The side's direction in degrees, 0 along +x, clockwise on screen. */
    public float getAngle() {
        // Screen y grows downward. For example, (0,0) to (0,10) gives 90 and (0,0) to (-10,0)
        // gives 180.
        return (float) Math.toDegrees(Math.atan2(end.y - start.y, end.x - start.x));
    }

    /** Distance from p to the infinite line through the side (to start when the side has no length). */
    public float distanceTo(PointF p) {
        float dx = end.x - start.x;
        float dy = end.y - start.y;
        double length = Math.hypot(dx, dy);
        // A zero-length side defines no line. Using the point distance avoids dividing by zero.
        if (length == 0) {
            return (float) Math.hypot(p.x - start.x, p.y - start.y);
        }
        // This is the cross-product form. Example: side (0,0)-(10,0) and p (5,3) give |0 - 30 + 0
        // - 0| / 10 = 3.
        return (float) (Math.abs(dy * p.x - dx * p.y + end.x * start.y - end.y * start.x) / length);
    }
}
