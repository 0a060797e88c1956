package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * One collage cell's outline (MaskedImageView.cropModel). The template gives the cell's corners in percent of the
 * canvas ({@link #originalPoints}, also the editable {@link #vertices} that EdgeHandleController moves; its moved copy
 * is {@link #pendingVertices}). {@link #initialize} lays them out on a canvas: the whole layout inside the canvas less
 * the border, scaled about the canvas centre by the size ratio, then each side moved in by half the spacing and the
 * corners rounded by {@link #cropScale} px (PolygonPath.roundCorners). Border and spacing are in percent of the
 * canvas' shorter side (the collage's settings default to 1 and 0.7; a masked shape gets neither).
 */
public final class CropModel {
    public static final String TAG = "CropModel";

    public ArrayList<PointF> scaledPoints = new ArrayList<>();
    public ArrayList<PointF> originalPoints = new ArrayList<>();
    public ArrayList<PointF> vertices = new ArrayList<>();
    public ArrayList<PointF> pendingVertices = new ArrayList<>();
    /** The cell's bounds in percent of the canvas (left, top, right, bottom). */
    public final RectF edgeInsets = new RectF();
    public float baseScale = 1f;
    /** Corner radius in px. */
    public float cropScale;
    /** Size ratio of the layout on the canvas. */
    public float scaleRatio = 1f;
    public float imageWidth;
    public float imageHeight;
    /** Only four-cornered cells have edges the user can drag. */
    public boolean fixed;
    public PointF lastPoint;
    public Path cachedPath;
    public RectF cachedBounds;
    public PolygonPath polygon;

    private float border;
    private float spacing;
    private final RectF frameRect = new RectF();

    public void initialize(List<PointF> points, int canvasWidth, int canvasHeight, float border, float spacing,
            float cornerRatio, float sizeRatio, float sourceWidth, float sourceHeight) {
        // This is a shallow copy: originalPoints shares the caller's PointF objects. vertices and
        // pendingVertices get their own copies, so moving them leaves the template points as they
        // were.
        originalPoints = new ArrayList<>(points);
        vertices = copyPoints(points);
        pendingVertices = copyPoints(points);
        // This is true for any count other than four, including an empty list.
        fixed = points.size() != 4;
        this.border = border;
        this.spacing = spacing;
        this.scaleRatio = sizeRatio;
        this.imageWidth = sourceWidth;
        this.imageHeight = sourceHeight;
        edgeInsets.setEmpty();
        for (int i = 0; i < points.size(); i++) {
            PointF p = points.get(i);
            // The first point seeds the rect, because a union onto the emptied rect would also
            // take in (0,0). With no points the bounds stay empty.
            if (i == 0) edgeInsets.set(p.x, p.y, p.x, p.y);
            else edgeInsets.union(p.x, p.y);
        }
        // This runs after border and spacing are stored, because computePolygon reads them. It
        // also reads cropScale and baseScale, so set those before calling.
        polygon = computePolygon(canvasWidth, canvasHeight, sourceWidth, sourceHeight, scaleRatio, baseScale);
        scaledPoints = new ArrayList<>(polygon.points);
    }

    /** The cell's outline on a w x h canvas (the image size is kept for callers; the outline follows the canvas). */
    public PolygonPath computePolygon(int w, int h, float imageW, float imageH, float scaleRatio, float baseScale) {
        // Example: a 1000 x 800 canvas gives a unit of 8. A border of 1 is then an 8 px inset, and
        // a spacing of 0.7 moves each side in by 2.8 px.
        float unit = Math.min(w, h) / 100f;
        float inset = border * unit;
        // A size ratio of 0 (outside the grid collage, the only mode that sets one) leaves the layout full size.
        float scale = (scaleRatio > 0f ? scaleRatio : 1f) * baseScale;
        PolygonPath path = new PolygonPath(w, h);
        for (PointF p : originalPoints) {
            // On that canvas, template point (0,0) maps to (8,8). With scale 0.9 it moves toward
            // the centre (500,400) and ends at (57.2,47.2). The centre point itself never moves.
            float x = inset + p.x * (w - 2 * inset) / 100f;
            float y = inset + p.y * (h - 2 * inset) / 100f;
            PointF q = new PointF(w / 2f + (x - w / 2f) * scale, h / 2f + (y - h / 2f) * scale);
            // Seeded from the first point for the same reason as edgeInsets. With no points,
            // frameRect keeps the value from the previous call.
            if (path.points.isEmpty()) frameRect.set(q.x, q.y, q.x, q.y);
            else frameRect.union(q.x, q.y);
            path.addPoint(q);
        }
        path.close();
        // Fewer than three points have no corner to round.
        if (path.points.size() >= 3) {
            path.roundCorners(spacing * unit / 2f, cropScale, cropScale);
        }
        return path;
    }

    public ArrayList<PointF> copyVertices() {
        return copyPoints(vertices);
    }

    /** The template's points again, with the mask marker point last when the cell has one. */
    public ArrayList<PointF> getPoints() {
        ArrayList<PointF> result = new ArrayList<>(originalPoints);
        if (lastPoint != null) result.add(lastPoint);
        return result;
    }

    /** Bounds of the laid-out outline (after spacing and corners). */
    public RectF getCropRect() {
        // Before initialize this is an empty rect.
        return polygon != null ? polygon.getBounds() : new RectF();
    }

    /** The cell's frame on the canvas before spacing. */
    public RectF getFrameRect() {
        // Returns a copy, so callers can change it without moving the stored frame.
        return new RectF(frameRect);
    }

    public RectF getRect() {
        return getFrameRect();
    }

    public Path getPath() {
        return polygon != null ? polygon : new Path();
    }

    public PointF getCenter() {
        RectF r = getCropRect();
        return new PointF(r.centerX(), r.centerY());
    }

    private static ArrayList<PointF> copyPoints(List<PointF> points) {
        ArrayList<PointF> copy = new ArrayList<>(points.size());
        for (PointF p : points) copy.add(new PointF(p.x, p.y));
        return copy;
    }
}
