package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;

/**
 * An item laid over the photos (a text, a masked collage cell): it knows the size of the canvas it lies on
 * ({@link #width} x {@link #height}), draws its selection border ({@link #borderWidth} wide, corners
 * {@link #borderRadius}, {@link #verticalPadding} away from its content) and draws itself into the saved picture.
 */
public abstract class BaseStickerView extends TransformableItem {
    public int width;
    public int height;
    public int verticalPadding;
    public int borderWidth;
    public float borderRadius;
    /**
     * Anti-aliasing and bitmap filtering are forced on when drawing into the saved picture, so
     * scaled items stay smooth.
     */
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseStickerView(Context host) {
        super(host);
        this.borderWidth = DimensionUtils.dpToPx(host, 1.5F);
        this.borderRadius = DimensionUtils.dpToPx(host, 4F);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(0xFFFFFFFF);
    }

    /** The selection border around the item's bounds, kept the same on-screen width whatever its scale. */
    public void drawBorder(Canvas canvas) {
        RectF bounds = getBounds();
        float scale = getScaleRatio();
        // The canvas is then scaled by the matrix, so the stroke is divided by the scale. For
        // example, a 4 px border at scale 2 is drawn 2 units wide and shows 4 px. A scale of 0 or
        // less keeps the raw width.
        borderPaint.setStrokeWidth(scale > 0 ? borderWidth / scale : borderWidth);
        // save and restore keep the item's matrix from affecting what is drawn next on the canvas.
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRoundRect(bounds, borderRadius, borderRadius, borderPaint);
        canvas.restore();
    }

    /** Draws the item into the picture being saved. */
    public void drawOnBitmap(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        canvas.setDrawFilter(drawFilter);
        draw(canvas);
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        // The bitmap is drawn on, not stored.
        drawOnBitmap(bitmap);
    }

    /** Scales the item by {@code scale} about (x, y). */
    public void scaleBy(float scale, float x, float y) {
        scaleAt(scale, x, y);
    }

    public boolean contains(float x, float y) {
        return containsPoint(x, y);
    }
}
