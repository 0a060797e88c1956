/*
 * Shape made of an optional start point, a closed flag and a list of curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public PointF initialPoint;
    public boolean closed;
    public final ArrayList curves;

    public ShapeData() {
        this.curves = new ArrayList();
    }

    public ShapeData(PointF initialPoint, boolean closed, List curves) {
        super();
        this.initialPoint = initialPoint;
        this.closed = closed;
        // The list is copied, so later changes to the caller's list do not affect this shape.
        this.curves = new ArrayList(curves);
    }

    public final void setPoint(float x, float y) {
        // The PointF is created once and then updated in place, so anyone holding initialPoint
        // sees the new coordinates.
        if(this.initialPoint == null) {
            this.initialPoint = new PointF();
        }

        this.initialPoint.set(x, y);
    }

    public String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
}
