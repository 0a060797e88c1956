package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * A template's overlay shape (CollageEditor.decorations, from SessionOptions.overlayPoints): a polygon in percent of
 * the canvas, laid out like the cells ({@link CropModel}: inside the border, sides in by half the spacing) and drawn
 * filled in white over the photos, on screen and into the saved picture ({@link #setBitmap}). The fill colour is a
 * guess.
 */
public final class OverlayItem extends TransformableItem {
    public int canvasWidth;
    public int canvasHeight;
    private final CropModel shape = new CropModel();
    private final ArrayList<PointF> points = new ArrayList<>();
    private float padding;
    private float minSpacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayItem(Context host) {
        super(host);
        // Visible from the start, so the shape is drawn as soon as it is laid out.
        visible = true;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void applyPoints(ArrayList pointList, float padding, float minSpacing, int width, int height) {
        points.clear();
        // The list is raw: any element that is not a PointF throws ClassCastException.
        for (Object p : pointList) points.add((PointF) p);
        canvasWidth = width;
        canvasHeight = height;
        adjustToBounds(padding, minSpacing);
    }

    /** Lays the shape out again for new border and spacing settings. */
    public void adjustToBounds(float padding, float minSpacing) {
        this.padding = padding;
        this.minSpacing = minSpacing;
        // Fewer than three points make no polygon. The shape keeps whatever was laid out before.
        if (points.size() >= 3) {
            shape.initialize(points, canvasWidth, canvasHeight, padding, minSpacing, 0f, 1f, canvasWidth, canvasHeight);
        }
    }

    /** Lays the shape out again on the current canvas size. */
    public void applyChanges() {
        adjustToBounds(padding, minSpacing);
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn before a shape is laid out or after release.
        if (shape.polygon != null) canvas.drawPath(shape.polygon, paint);
    }

    /** Draws the shape into the saved picture, scaled from the canvas to the bitmap. */
    @Override
    public void setBitmap(Bitmap bitmap) {
        // A zero canvas size would give an endless scale, so nothing is drawn then.
        if (shape.polygon == null || canvasWidth <= 0 || canvasHeight <= 0) return;
        Canvas canvas = new Canvas(bitmap);
        // The path is in canvas pixels. A 500x500 canvas saved as 2000x2000 scales by 4.
        canvas.scale(bitmap.getWidth() / (float) canvasWidth, bitmap.getHeight() / (float) canvasHeight);
        canvas.drawPath(shape.polygon, paint);
    }

    @Override
    public void release() {
        points.clear();
        // Dropping the polygon stops both draw and setBitmap. With no points left, applyChanges
        // lays out nothing until applyPoints runs again.
        shape.polygon = null;
    }

    @Override
    public RectF getBounds() {
        return shape.getCropRect();
    }
}
