/*
 * Renders the current MaskedImageView's photo inside a centred, aspect-fitted rectangle and,
 * depending on the item's cacheState, layers a blurred copy and a mask over it. The modes are a
 * plain photo, a mask blended through SRC_IN, or a blurred layer with a soft circle or soft band
 * punched out through SRC_OUT. setItem lays out rectF and rect, resets the gesture matrix and
 * allocates the off-screen bitmaps, so the draw paths depend on it having run. rotateAround,
 * scaleAt and translateBy change the shared matrix and points, which moves the circle or band in
 * both draw and the onDraw outline. setBitmap repeats the same compositing into a caller-supplied
 * bitmap, stretched to its full size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.jalralin.collagemaker.CollageApplication;

import photoframe.lovecollage.truelove.loveframes.R;

public final class MaskedCollageView extends BaseStickerView {
    /**
     * Log tag used only by translateBy.
     */
    public final String TAG = StringDecoder.decode("N2wzcnptJWdWQh5JGmVt", "AKpizQJw");
    /**
     * Item being edited; every draw path reads its bitmaps and cacheState from here and draws
     * nothing when it is null.
     */
    public MaskedImageView currentItem;
    /**
     * Shared by all on-screen draws; each composite sets a transfer mode and mask filter on it and
     * clears them afterwards, otherwise they would leak into later draws.
     */
    public final Paint bitmapPaint;
    /**
     * Used only by setBitmap, so exporting never changes the on-screen paint's state.
     */
    public final Paint blendPaint;
    public final Paint strokePaint;
    /**
     * Keeps the photo only where the mask drawn before it is opaque.
     */
    public final PorterDuffXfermode srcInMode;
    /**
     * Clears whatever the drawn shape covers on the blurred layer, leaving a hole.
     */
    public final PorterDuffXfermode srcOutMode;
    /**
     * A 1 px blur that softens mask edges in the SRC_IN composites.
     */
    public final BlurMaskFilter blurFilter;
    /**
     * Fitted photo area in view coordinates, centred by setItem.
     */
    public final RectF rectF;
    /**
     * Same size as rectF but anchored at the origin; the difference of the two centres equals
     * rectF's top-left offset.
     */
    public final Rect rect;
    public final Path circlePath;

    /**
     * View-sized ARGB_8888 layer that the circle and band modes redraw every frame; it is
     * allocated once and reused.
     */
    public Bitmap cachedBitmap;
    /**
     * Serves as circle radius, band half-height and feather width of the SRC_OUT mask filter.
     */
    public final float blurRadius;
    /**
     * Gap between the inner and outer guide lines drawn in onDraw.
     */
    public final float distance;
    /**
     * Scratch matrix, reset before every use.
     */
    public final Matrix mSingleMatrix;
    /**
     * Untransformed band; rectPath2 receives its copy mapped through the gesture matrix.
     */
    public final Path rectPath;
    public final Path rectPath2;
    public final RectF bottomRect;
    public final RectF topRect;
    /**
     * Maps view coordinates back into the rectF-sized space of the item's bitmap.
     */
    public final Matrix maskMatrix;
    /**
     * Off-screen canvas retargeted with setBitmap onto whichever bitmap is being prepared.
     */
    public final Canvas mSingleCanvas;
    // Turns as a whole about its own centre under a two-finger rotation (GestureDispatcher).
    public boolean freeRotate;

    public MaskedCollageView(android.content.Context host) {
        super(host);
        // Flag 3 combines ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2), so scaled bitmaps and
        // shape edges are smoothed.
        this.bitmapPaint = new Paint(3);
        this.blendPaint = new Paint(3);
        this.strokePaint = new Paint(3);
        this.srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.srcOutMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        this.blurFilter = new BlurMaskFilter(1.0f, BlurMaskFilter.Blur.NORMAL);
        this.rectF = new RectF();
        this.rect = new Rect();
        this.circlePath = new Path();
        this.blurRadius = DimenUtils.dpToPxInt(context, 50.0f);
        this.distance = DimenUtils.dpToPx(context, 45.0f);
        this.mSingleMatrix = new Matrix();
        this.rectPath = new Path();
        this.rectPath2 = new Path();
        this.bottomRect = new RectF();
        this.topRect = new RectF();
        this.maskMatrix = new Matrix();
        this.mSingleCanvas = new Canvas();
        // -1 is 0xFFFFFFFF, opaque white.
        strokePaint.setColor(-1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DimenUtils.dpToPx(context, 1.5f));
        bitmapPaint.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_menu_bg_color));
    }

    /**
     * Draws the blurred copy across rectF, then, inside an isolated layer, draws the mask and
     * composites the photo over it with SRC_IN. The sharp photo therefore shows only through the
     * mask, on top of the blur. Draws nothing unless all three bitmaps are non-null, unrecycled
     * and non-empty.
     */
    public final void drawMaskedLayers(Canvas canvas) {
        Bitmap blendBitmap = null;
        Bitmap shapeMaskBitmap = null;
        Bitmap blurBitmap = null;
        MaskedImageView photoItem = currentItem;
        if (photoItem != null) {
            blendBitmap = photoItem.maskBitmap;
        }
        MaskedImageView photoItem2 = currentItem;
        if (photoItem2 != null) {
            blurBitmap = photoItem2.getBlurBitmap();
        }
        BaseImageEditor collageItem = currentItem;
        if (collageItem != null) {
            shapeMaskBitmap = collageItem.bitmapCache.getBitmap();
        }
        if (shapeMaskBitmap != null && !shapeMaskBitmap.isRecycled() && shapeMaskBitmap.getWidth() > 0
                && shapeMaskBitmap.getHeight() > 0
                && blendBitmap != null && !blendBitmap.isRecycled() && blendBitmap.getWidth() > 0
                && blendBitmap.getHeight() > 0
                && blurBitmap != null && !blurBitmap.isRecycled() && blurBitmap.getWidth() > 0
                && blurBitmap.getHeight() > 0) {
            mSingleMatrix.reset();
            // preTranslate followed by preScale scales in bitmap space first, then moves to
            // rectF's corner: a 500×400 bitmap into a 1000×800 rectF at (40, 560) scales by 2 and
            // shifts by (40, 560).
            mSingleMatrix.preTranslate(rectF.centerX() - rect.centerX(),
                rectF.centerY() - rect.centerY());
            mSingleMatrix.preScale(rectF.width() / blurBitmap.getWidth(),
                rectF.height() / blurBitmap.getHeight());
            canvas.drawBitmap(blurBitmap, mSingleMatrix, bitmapPaint);
            canvas.save();
            // The layer keeps SRC_IN from seeing the blurred background's alpha, so only the mask
            // decides what survives.
            int saveCount = canvas.saveLayerAlpha(rectF, 255);
            mSingleMatrix.reset();
            mSingleMatrix.preTranslate(rectF.centerX() - rect.centerX(),
                rectF.centerY() - rect.centerY());
            mSingleMatrix.preScale(rectF.width() / blendBitmap.getWidth(),
                rectF.height() / blendBitmap.getHeight());
            canvas.drawBitmap(blendBitmap, mSingleMatrix, bitmapPaint);
            // Set only after the mask is drawn, so the mask itself lands with normal blending.
            bitmapPaint.setXfermode(srcInMode);
            bitmapPaint.setMaskFilter(blurFilter);
            mSingleMatrix.reset();
            mSingleMatrix.preTranslate(rectF.centerX() - rect.centerX(),
                rectF.centerY() - rect.centerY());
            mSingleMatrix.preScale(rectF.width() / shapeMaskBitmap.getWidth(),
                rectF.height() / shapeMaskBitmap.getHeight());
            canvas.drawBitmap(shapeMaskBitmap, mSingleMatrix, bitmapPaint);
            bitmapPaint.setXfermode(null);
            bitmapPaint.setMaskFilter(null);
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Draws bitmap fitted to rectF, then bitmap2 over it. When the view-sized layer exists,
     * bitmap2 is first cleared and refilled from it. Because bitmap2 becomes a Canvas target, it
     * has to be mutable.
     */
    public final void drawImagePair(Canvas canvas, Bitmap bitmap, Bitmap bitmap2) {
        if (cachedBitmap != null) {
            // Copy the prepared mask into the item's bitmap before drawing it
            mSingleCanvas.setBitmap(bitmap2);
            mSingleCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            maskMatrix.reset();
            // The inverse of the on-screen offset: with rectF at (40, 560), the layer is shifted
            // by (-40, -560), so the rectF region lands at bitmap2's origin.
            maskMatrix.preTranslate(rect.centerX() - rectF.centerX(),
                rect.centerY() - rectF.centerY());
            mSingleCanvas.drawBitmap(cachedBitmap, maskMatrix, bitmapPaint);
        }
        mSingleMatrix.reset();
        mSingleMatrix.preTranslate(rectF.centerX() - rect.centerX(),
            rectF.centerY() - rect.centerY());
        mSingleMatrix.preScale(rectF.width() / bitmap.getWidth(),
            rectF.height() / bitmap.getHeight());
        canvas.drawBitmap(bitmap, mSingleMatrix, bitmapPaint);

        mSingleMatrix.reset();
        mSingleMatrix.preTranslate(rectF.centerX() - rect.centerX(),
            rectF.centerY() - rect.centerY());
        mSingleMatrix.preScale(rectF.width() / bitmap2.getWidth(),
            rectF.height() / bitmap2.getHeight());
        canvas.drawBitmap(bitmap2, mSingleMatrix, bitmapPaint);
    }

    /**
     * Fills the view-sized layer with the fitted blur and punches a feathered circle out of it at
     * the view centre. drawImagePair then copies that layer into the item's cachedBitmap and
     * paints the photo under it, so the photo is sharp inside the circle and blurred outside. The
     * local cachedBitmap is the item's bitmap, while this.cachedBitmap is the view's layer.
     */
    public final void drawCircleMask(Canvas canvas) {
        Bitmap collageBitmap = null;
        Bitmap blurBitmap = null;
        Bitmap cachedBitmap = null;

        BaseImageEditor collageItem = currentItem;
        if (collageItem != null) {
            collageBitmap = collageItem.bitmapCache.getBitmap();
        }
        BaseImageEditor collageItem2 = currentItem;
        if (collageItem2 != null) {
            blurBitmap = collageItem2.getBlurBitmap();
        }
        MaskedImageView photoItem = currentItem;
        if (photoItem != null) {
            cachedBitmap = photoItem.cachedBitmap;
        }
        if (collageBitmap != null && !collageBitmap.isRecycled() && collageBitmap.getWidth() > 0
                && collageBitmap.getHeight() > 0
                && blurBitmap != null && !blurBitmap.isRecycled() && blurBitmap.getWidth() > 0
                && blurBitmap.getHeight() > 0
                && cachedBitmap != null && !cachedBitmap.isRecycled() && cachedBitmap.getWidth() > 0
                && cachedBitmap.getHeight() > 0) {
            // Without the view layer the punch-out is skipped, and drawImagePair draws the item's
            // existing cachedBitmap unchanged.
            if (this.cachedBitmap != null) {
                mSingleCanvas.setBitmap(this.cachedBitmap);
                mSingleCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                drawBitmapFit(mSingleCanvas, mSingleMatrix, blurBitmap);
                // Cut a soft-edged circle out of the blurred layer
                bitmapPaint.setXfermode(srcOutMode);
                // The feather width stays blurRadius in pixels, while the circle radius below
                // follows the gesture scale. With blurRadius 100 px and scale 0.5, a 50 px circle
                // gets a 100 px soft edge.
                bitmapPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
                circlePath.addCircle(getCenterX(), getCenterY(),
                    blurRadius * scale, Path.Direction.CW);
                mSingleCanvas.drawPath(circlePath, bitmapPaint);
                bitmapPaint.setMaskFilter(null);
                bitmapPaint.setXfermode(null);
                // addCircle appends, so the path must be emptied before the next frame.
                circlePath.reset();
            }
            drawImagePair(canvas, collageBitmap, cachedBitmap);
        }
    }

    /**
     * Same as drawCircleMask, but the hole is a horizontal band 2 × blurRadius tall, mapped
     * through the gesture matrix so it follows rotation, scaling and dragging.
     */
    public final void drawRectMask(Canvas canvas) {
        Bitmap collageBitmap = null;
        Bitmap blurBitmap = null;
        Bitmap cachedBitmap = null;

        BaseImageEditor collageItem = currentItem;
        if (collageItem != null) {
            collageBitmap = collageItem.bitmapCache.getBitmap();
        }
        BaseImageEditor collageItem2 = currentItem;
        if (collageItem2 != null) {
            blurBitmap = collageItem2.getBlurBitmap();
        }
        MaskedImageView photoItem = currentItem;
        if (photoItem != null) {
            cachedBitmap = photoItem.cachedBitmap;
        }
        if (collageBitmap != null && !collageBitmap.isRecycled() && collageBitmap.getWidth() > 0
                && collageBitmap.getHeight() > 0
                && blurBitmap != null && !blurBitmap.isRecycled() && blurBitmap.getWidth() > 0
                && blurBitmap.getHeight() > 0
                && cachedBitmap != null && !cachedBitmap.isRecycled() && cachedBitmap.getWidth() > 0
                && cachedBitmap.getHeight() > 0) {
            if (this.cachedBitmap != null) {
                mSingleCanvas.setBitmap(this.cachedBitmap);
                mSingleCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                drawBitmapFit(mSingleCanvas, mSingleMatrix, blurBitmap);
                bitmapPaint.setXfermode(srcOutMode);
                bitmapPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
                // The band spans the diagonal so it covers the view at any rotation
                double hypot = Math.sqrt((float) height * height + (float) width * width);
                // For a 1080×1920 view, hypot is about 2203, so the band runs from x ≈ -3283 to
                // 3283 before it is transformed.
                topRect.set((float) (-hypot - width), getCenterY() - blurRadius,
                        ((float) hypot) + width, getCenterY() + blurRadius);
                rectPath.addRect(topRect, Path.Direction.CW);
                // Writing into rectPath2 leaves rectPath untransformed.
                rectPath.transform(matrix, rectPath2);
                mSingleCanvas.drawPath(rectPath2, bitmapPaint);
                bitmapPaint.setMaskFilter(null);
                bitmapPaint.setXfermode(null);
                // addRect appends, so both paths are cleared for the next frame.
                rectPath.reset();
                rectPath2.reset();
            }
            drawImagePair(canvas, collageBitmap, cachedBitmap);
        }
    }

    /**
     * Plain mode: only the photo, fitted to rectF.
     */
    public final void drawSingleImage(Canvas canvas) {
        Bitmap collageBitmap = null;
        BaseImageEditor collageItem = currentItem;
        if (collageItem != null) {
            collageBitmap = collageItem.bitmapCache.getBitmap();
        }
        if (collageBitmap != null && !collageBitmap.isRecycled() && collageBitmap.getWidth() > 0
                && collageBitmap.getHeight() > 0) {
            mSingleMatrix.reset();
            mSingleMatrix.preTranslate(rectF.centerX() - rect.centerX(),
                rectF.centerY() - rect.centerY());
            mSingleMatrix.preScale(rectF.width() / collageBitmap.getWidth(),
                rectF.height() / collageBitmap.getHeight());
            canvas.drawBitmap(collageBitmap, mSingleMatrix, bitmapPaint);
        }
    }

    /**
     * Same fit-to-rectF mapping as the inline draws, using the caller's matrix and canvas.
     */
    public final void drawBitmapFit(Canvas canvas, Matrix matrix, Bitmap bitmap) {
        matrix.reset();
        matrix.preTranslate(rectF.centerX() - rect.centerX(),
            rectF.centerY() - rect.centerY());
        matrix.preScale(rectF.width() / bitmap.getWidth(),
            rectF.height() / bitmap.getHeight());
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    /**
     * Binds a new item and re-lays out the view. It stores the corners (top-left, top-right,
     * bottom-right, bottom-left) and the centre in originalPoints, resets the gesture matrix to
     * identity so earlier gestures are dropped, and fits the photo's aspect ratio inside the view
     * with a margin.
     */
    public final void setItem(MaskedImageView item) {
        currentItem = item;
        originalPoints[0] = 0.0f;
        originalPoints[1] = 0.0f;
        originalPoints[2] = width;
        originalPoints[3] = 0.0f;
        originalPoints[4] = width;
        originalPoints[5] = height;
        originalPoints[6] = 0.0f;
        originalPoints[7] = height;
        originalPoints[8] = width / 2.0f;
        originalPoints[9] = height / 2.0f;
        Math.min(width * 1.0 / width * 1.0, height * 1.0f / height * 1.0f);
        matrix.reset();
        Context appContext = CollageApplication.appContext;

        int margin = DimenUtils.dpToPxInt(AppUtils.getAppContext(), 30.0f);
        Rect rect = new Rect(0, 0, width, height);
        BaseImageEditor collageItem = currentItem;
        Bitmap collageBitmap = null;
        if (collageItem != null) {
            collageBitmap = collageItem.bitmapCache.getBitmap();
        }

        // The aspect ratio is width over height, e.g. 3000×2000 gives 1.5; with no usable bitmap
        // it falls back to 1.
        Rect rectFit = RectCalculator.fitRectWithOffset(margin,
                collageBitmap != null && !collageBitmap.isRecycled() && collageBitmap.getWidth() > 0
                && collageBitmap.getHeight() > 0
                ? (collageBitmap.getWidth()) / (float) collageBitmap.getHeight() : 1.0f, rect);

        // Centres the fitted size: a 1080 px view and a 1000 px fit give left = 40.
        float left = (this.width - rectFit.width()) / 2.0f;
        float top = (this.height - rectFit.height()) / 2.0f;
        float f3 = left + rectFit.width();
        float f4 = top + rectFit.height();
        rectF.set(left, top, f3, f4);

        this.rect.set(0, 0, rectFit.width(), rectFit.height());
        matrix.mapPoints(points, originalPoints);
        // Allocated only on the first call; later items reuse this layer at its original size.
        if (cachedBitmap == null) {
            cachedBitmap = BitmapUtils.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        }
        MaskedImageView photoItem = currentItem;
        // The item's layer is sized to the rounded rectF, so drawImagePair can map it onto rectF
        // like the photo.
        if (!BitmapUtils.isValid(photoItem != null ? photoItem.cachedBitmap : null)) {
            MaskedImageView photoItem2 = currentItem;
            if (photoItem2 != null) {
                photoItem2.cachedBitmap = BitmapUtils.createBitmap(Math.round(rectF.width()),
                    Math.round(rectF.height()), Bitmap.Config.ARGB_8888);
            }
        }
    }

    @Override
    public final void release() {

    }

    @Override
    public final void draw(Canvas canvas) {
        // The class-level lock serialises drawing across all instances.
        synchronized (MaskedCollageView.class) {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            // cacheState picks the render mode: 16 plain, 32 masked, 64 circle, 128 band
            Integer state = currentItem != null ? currentItem.cacheState : null;
            // Any other state, or a missing item, leaves the canvas cleared.
            if (state != null && state.intValue() == 16) {
                drawSingleImage(canvas);
            } else if (state != null && state.intValue() == 32) {
                drawMaskedLayers(canvas);
            } else if (state != null && state.intValue() == 64) {
                drawCircleMask(canvas);
            } else if (state != null && state.intValue() == 128) {
                drawRectMask(canvas);
            }
        }
    }

    /**
     * Draws white guide outlines for the circle and band modes; other states draw nothing.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        Integer state = currentItem != null ? currentItem.cacheState : null;
        float f2 = distance;
        Paint paint = strokePaint;
        float f3 = blurRadius;
        if (state != null && state.intValue() == 64) {
            canvas.drawCircle(getCenterX(), getCenterY(), scale * f3, paint);
            // The outer ring is distance pixels beyond the inner one at every scale.
            canvas.drawCircle(getCenterX(), getCenterY(), (f3 * scale) + f2, paint);
        } else if (state != null && state.intValue() == 128) {
            double sqrt = Math.sqrt((float) height * height + (float) width * width);
            topRect.set((float) (-sqrt - width),
                getCenterY() - f3, width + ((float) sqrt),
                getCenterY() + f3);
            // The outer band's extra half-height is distance / scale before the matrix is applied.
            // Once the matrix's scale multiplies it back, the gap on screen stays about distance:
            // at scale 1.5, 45 becomes 30, which maps back to 45.
            bottomRect.set((float) (-sqrt - width),
                getCenterY() - ((f2 / scale) + f3), width + ((float) sqrt),
                (f2 / scale) + f3 + getCenterY());
            rectPath.addRect(topRect, Path.Direction.CW);
            rectPath.addRect(bottomRect, Path.Direction.CW);
            rectPath.transform(matrix, rectPath2);
            canvas.drawPath(rectPath2, paint);
            canvas.save();
            rectPath.reset();
            rectPath2.reset();
        }
    }

    @Override
    public final RectF getBounds() {
        return new RectF(0.0f, 0.0f, width, height);
    }

    @Override
    public final void rotateAround(float angle, float pivotX, float pivotY) {
        // Each gesture remaps points from originalPoints, so the tracked corners and centre stay
        // in step with the matrix.
        matrix.postRotate(angle, pivotX, pivotY);
        matrix.mapPoints(points, originalPoints);
    }

    @Override
    public final void scaleAt(float f, float pivotX, float pivotY) {
        // Below the minimum scale only allow growing again
        if (scale <= 0.3f && f < 1.0f) {
            return;
        }
        // The check runs before multiplying, so one pinch can still land below 0.3, e.g. 0.35 ×
        // 0.5 = 0.175.
        scale *= f;
        matrix.postScale(f, f, pivotX, pivotY);
        matrix.mapPoints(points, originalPoints);
    }

    @Override
    public final void translateBy(float dx, float dy) {
        // Only the circle and band modes move on drag; other states ignore it but still remap
        // points.
        MaskedImageView photoItem = currentItem;
        if (photoItem != null && photoItem.cacheState == 64) {
            matrix.postTranslate(dx, dy);
        } else if (currentItem != null && currentItem.cacheState == 128) {
            float angle = getAngle();
            String tag = StringDecoder.decode("FnU0UlJvMGFHZVk9IA==", "iZCpflu6") + angle;
            Logger3.debug(TAG, tag);
            // A horizontal or vertical band only moves across its own axis
            if (getAngle() % 180.0f == 0.0f) {
                matrix.postTranslate(0.0f, dy);
            } else if (getAngle() == 90.0f || getAngle() % 270.0f == 0.0f) {
                matrix.postTranslate(dx, 0.0f);
            } else {
                matrix.postTranslate(dx, dy);
            }
        }
        matrix.mapPoints(points, originalPoints);
    }

    /**
     * Renders the final composite into the given bitmap, which must be mutable to back a Canvas,
     * stretched to its full size with no rectF offset. The item is first asked to load a preview
     * at that size. The photo comes from item.bitmap rather than its cache.
     */
    @Override
    public final void setBitmap(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        Bitmap collageBitmap = null;
        Bitmap blurBitmap = null;
        Bitmap cachedBitmap = null;
        MaskedImageView photoItem = currentItem;
        if (photoItem != null) {
            photoItem.loadPreviewBitmap(canvas.getWidth(), canvas.getHeight());
        }
        RectF rectFit = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        BaseImageEditor collageItem = currentItem;
        if (collageItem != null) {
            blurBitmap = collageItem.getBlurBitmap();
        }
        BaseImageEditor collageItem2 = currentItem;
        if (collageItem2 != null) {
            collageBitmap = collageItem2.bitmap;
        }
        Matrix matrix = new Matrix();
        if (collageBitmap != null && !collageBitmap.isRecycled() && collageBitmap.getWidth() > 0
                && collageBitmap.getHeight() > 0
                && blurBitmap != null && !blurBitmap.isRecycled() && blurBitmap.getWidth() > 0
                && blurBitmap.getHeight() > 0) {
            MaskedImageView photoItem2 = currentItem;
            Integer state = photoItem2 != null ? photoItem2.cacheState : null;
            // When the mask is unusable, SRC_IN is never set, and the photo is drawn plainly over
            // the blur.
            if (state != null && state.intValue() == 32) {
                matrix.preScale((float) canvas.getWidth() / blurBitmap.getWidth(),
                    (float) canvas.getHeight() / blurBitmap.getHeight());
                canvas.drawBitmap(blurBitmap, matrix, blendPaint);
                canvas.save();
                int saveCount = canvas.saveLayerAlpha(rectFit, 255);
                if (photoItem2 != null) {
                    cachedBitmap = photoItem2.maskBitmap;
                }
                if (cachedBitmap != null && !cachedBitmap.isRecycled() && cachedBitmap.getWidth() > 0
                        && cachedBitmap.getHeight() > 0) {
                    matrix.reset();
                    matrix.preScale((float) canvas.getWidth() / cachedBitmap.getWidth(),
                        (float) canvas.getHeight() / cachedBitmap.getHeight());
                    canvas.drawBitmap(cachedBitmap, matrix, blendPaint);
                    blendPaint.setXfermode(srcInMode);
                    blendPaint.setMaskFilter(blurFilter);
                }
                matrix.reset();
                matrix.preScale((float) canvas.getWidth() / collageBitmap.getWidth(),
                    (float) canvas.getHeight() / collageBitmap.getHeight());
                canvas.drawBitmap(collageBitmap, matrix, blendPaint);
                blendPaint.setXfermode(null);
                blendPaint.setMaskFilter(null);
                canvas.restoreToCount(saveCount);
            } else if ((state != null && state.intValue() == 64) || (state != null && state.intValue() == 128)) {
                matrix.preScale((float) canvas.getWidth() / collageBitmap.getWidth(),
                    (float) canvas.getHeight() / collageBitmap.getHeight());
                canvas.drawBitmap(collageBitmap, matrix, blendPaint);
                canvas.save();
                int saveCount = canvas.saveLayerAlpha(rectFit, 255);
                if (photoItem2 != null) {
                    cachedBitmap = photoItem2.cachedBitmap;
                }
                if (cachedBitmap != null && !cachedBitmap.isRecycled() && cachedBitmap.getWidth() > 0
                        && cachedBitmap.getHeight() > 0) {
                    matrix.reset();
                    matrix.preScale((float) canvas.getWidth() / cachedBitmap.getWidth(),
                        (float) canvas.getHeight() / cachedBitmap.getHeight());
                    canvas.drawBitmap(cachedBitmap, matrix, blendPaint);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
