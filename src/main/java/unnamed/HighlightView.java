package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The crop box of the crop page: {@link #cropRect} in bitmap coordinates inside {@link #imageRect}, shown through
 * {@link #getMatrix()} (the image view's matrix) as {@link #drawRect}. CropImageView draws it (dimmed outside,
 * frame with handles, rule-of-thirds grid while moving) and moves or resizes it under the finger.
 */
public final class HighlightView {
    public final View ownerView;
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint focusPaint = new Paint();
    public final Paint noFocusPaint = new Paint();
    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Drawable frameDrawable;
    public int handleSize;
    public float lineInset;
    public HighlightMode mode = HighlightMode.Initial;
    public boolean focused;
    public boolean maintainAspectRatio;
    public float aspectRatio;
    /** Resizing moves only the touched edges (the ratio tool's free mode keeps this false). */
    public boolean edgeOnlyResize;
    public RectF cropRect;
    public RectF imageRect;
    public Rect drawRect = new Rect();
    private final Matrix matrix = new Matrix();

    public HighlightView(View ownerView) {
        this.ownerView = ownerView;
        float density = ownerView.getResources().getDisplayMetrics().density;
        this.handleSize = (int) (12 * density);
        this.lineInset = 1 * density;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2 * density);
        focusPaint.setColor(0x99000000);
        noFocusPaint.setColor(0x66000000);
        gridPaint.setColor(Color.WHITE);
        gridPaint.setStrokeWidth(1 * density);
    }

    /** Places the box: {@code imageRect} is the bitmap's bounds, {@code cropRect} the box, both in bitmap pixels. */
    public void setup(Matrix imageMatrix, Rect imageRect, RectF cropRect, boolean maintainAspectRatio) {
        this.matrix.set(imageMatrix);
        this.imageRect = new RectF(imageRect);
        this.cropRect = cropRect;
        this.maintainAspectRatio = maintainAspectRatio;
        this.aspectRatio = cropRect.height() == 0 ? 1f : cropRect.width() / cropRect.height();
        this.drawRect = computeLayout();
        this.mode = HighlightMode.Initial;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public RectF getMCropRect() {
        return cropRect;
    }

    /** The box as drawn now. */
    public Rect getDisplayRect() {
        return drawRect;
    }

    /** The box mapped to the view through the matrix. */
    public Rect computeLayout() {
        RectF mapped = new RectF(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
        matrix.mapRect(mapped);
        return new Rect(Math.round(mapped.left), Math.round(mapped.top), Math.round(mapped.right), Math.round(mapped.bottom));
    }

    /** After the matrix changed: the box is laid out again. */
    public void update() {
        this.drawRect = computeLayout();
    }

    /** The crop in bitmap pixels. */
    public Rect getCropRect() {
        return new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
    }
}
