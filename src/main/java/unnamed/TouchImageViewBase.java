package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its bitmap fitted into the view ({@link #baseMatrix}) and moved or scaled on top of that
 * ({@link #transformMatrix}); the crop view builds on it. {@link #recenter()} brings the picture back to the middle
 * when it no longer fills the view.
 */
public class TouchImageViewBase extends AppCompatImageView {
    public final Matrix baseMatrix = new Matrix();
    public final Matrix transformMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private BitmapHolder bitmapDisplayed = new BitmapHolder();

    public TouchImageViewBase(Context context) {
        this(context, null);
    }

    public TouchImageViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With MATRIX the view draws through setImageMatrix, which the fit and the transform below
        // depend on.
        setScaleType(ScaleType.MATRIX);
    }

    public final BitmapHolder getMBitmapDisplayed() {
        return bitmapDisplayed;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        setImageBitmapHolder(new BitmapHolder(bitmap), true);
    }

    /** Shows the holder's bitmap fitted into the view; {@code resetTransform} also drops any move or scale. */
    public void setImageBitmapHolder(BitmapHolder holder, boolean resetTransform) {
        // A null holder is replaced by an empty one, so bitmapDisplayed is never null in onLayout
        // or recenter.
        Bitmap bitmap = holder == null ? null : holder.getBitmap();
        this.bitmapDisplayed = holder == null ? new BitmapHolder() : holder;
        super.setImageBitmap(bitmap);
        // Before the first layout the width is 0, and a fit then would scale the picture to
        // nothing. The base stays reset, and onLayout fits it once the size is known.
        if (bitmap != null && getWidth() > 0) {
            fitBaseMatrix(bitmap);
        } else {
            baseMatrix.reset();
        }
        if (resetTransform) {
            transformMatrix.reset();
        }
        setImageMatrix(getImageMatrix());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Bitmap bitmap = bitmapDisplayed.getBitmap();
        if (bitmap != null) {
            // The fit is redone on every layout, so a size change keeps the picture fitted. The
            // user's transform is kept.
            fitBaseMatrix(bitmap);
            setImageMatrix(getImageMatrix());
        }
    }

    /** The bitmap-to-view matrix: the fit, then the user's moves and scales. */
    @Override
    public Matrix getImageMatrix() {
        // displayMatrix is reused, so the returned object changes on the next call.
        displayMatrix.set(baseMatrix);
        // postConcat applies the transform after the fit, so pans and scales are in view pixels,
        // not bitmap pixels.
        displayMatrix.postConcat(transformMatrix);
        return displayMatrix;
    }

    public void postTranslate(float dx, float dy) {
        transformMatrix.postTranslate(dx, dy);
    }

    /** Moves the picture by (dx, dy) view pixels. */
    public void panBy(float dx, float dy) {
        postTranslate(dx, dy);
        setImageMatrix(getImageMatrix());
    }

    /** Scales the picture by (sx, sy) about the view's centre. */
    public void transformBy(float sx, float sy) {
        // Scaling about the view's centre keeps the middle of the view in place.
        transformMatrix.postScale(sx, sy, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(getImageMatrix());
    }

    /** Centres the picture on an axis where it is smaller than the view, and closes gaps at the edges otherwise. */
    public void recenter() {
        Bitmap bitmap = bitmapDisplayed.getBitmap();
        if (bitmap == null) {
            return;
        }
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageMatrix().mapRect(rect);
        float dx = 0;
        float dy = 0;
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Take a view 1000 high and a picture 600 high at top 100: dy = (1000 - 600) / 2 - 100 =
        // 100, which moves its top to 200.
        if (rect.height() < viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        if (rect.width() < viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (dx != 0 || dy != 0) {
            panBy(dx, dy);
        }
    }

    private void fitBaseMatrix(Bitmap bitmap) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // min keeps the whole bitmap visible. A 2000x1000 bitmap in a 1000x1000 view scales by 0.5
        // and gets 250 px above and below.
        float scale = Math.min(viewWidth / bitmap.getWidth(), viewHeight / bitmap.getHeight());
        baseMatrix.reset();
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((viewWidth - bitmap.getWidth() * scale) / 2f, (viewHeight - bitmap.getHeight() * scale) / 2f);
    }
}
