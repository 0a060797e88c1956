/*
 * Renders one background layer, selected by the mode checks inherited from ImageCanvasRenderer. It
 * renders either live onto a view canvas through draw or into a caller-supplied bitmap through
 * setBitmap. The image layer comes from resultBitmap, which onBitmapChanged fills by decoding
 * imageUri2 or by transforming the cached bitmap of a source item from the current editor session.
 * draw leaves a centered square, sized by scaleFactor, free of paint, while setBitmap covers the
 * whole bitmap. setSourceUri clears the source item so that the next onBitmapChanged chooses one
 * again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.net.Uri;
import android.os.Bundle;

public final class ImageDrawable extends ImageCanvasRenderer {
    /**
     * Fraction of the canvas's shorter side kept as the unpainted centered square in draw. The
     * constructor fixes it at 0.75, and saveState writes it out.
     */
    public final float scaleFactor;
    /**
     * Reused by draw for tile mode and reset before each use, so scales from earlier frames never
     * add up.
     */
    public final Matrix scaleMatrix;
    public Uri imageUri2;
    public int mode2;
    /**
     * Set through setScaleType2 and read back by getScaleType2. It is passed as the second
     * argument of BitmapUtils.transformBitmap when setBitmap rebuilds the image.
     */
    public int quality;
    /**
     * Reused by draw to move and shrink the clip square, and reset at the start of each draw.
     */
    public final Matrix clipMatrix;
    public final Paint paint2;
    /**
     * Holds a copy of the source item's canvasMatrix plus a size correction. It is overwritten by
     * set on every matrix-based image draw, so no earlier state carries over.
     */
    public final Matrix drawMatrix = new Matrix();

    @Override
    public final void saveState() {
        // Parent state is written first. This class then adds scaleFactor and two int entries
        // fixed at zero under its own keys in the same extras bundle.
        super.saveState();

        String key = StringDecoder.decode("GE0xc1NTUmEhZQ==", "ZNfe0fAa");
        float scale = scaleFactor;
        extras.putFloat(key, scale);
        extras.putInt(StringDecoder.decode("GE0xc1NTWWE9ZXxuA2V4", "g53p27tu"), 0);
        extras.putInt(StringDecoder.decode("GEEqcFth", "ELeIOPEV"), 0);
    }
    
    public ImageDrawable(final android.content.Context renderHost) {
        super(renderHost);
        StringDecoder.decode("BmM_cGU=", "j2zQ03Xy");
        renderHost.getClass();
        this.scaleFactor = 0.75f;
        this.scaleMatrix = new Matrix();
        // Display mode starts at 2 until setDisplayMode changes it; getDisplayMode returns it.
        this.mode2 = 2;
        this.clipMatrix = new Matrix();
        this.paint2 = new Paint(0);
    }
    
    @Override
    public final void setSourceUri(final Uri imageUri2) {
        this.imageUri2 = imageUri2;
        // Dropping the source item makes onBitmapChanged choose the editor's active or first item
        // again when the URI has no path. A URI with a non-empty path is decoded instead and takes
        // precedence.
        this.setSourceRenderer(null);
    }
    
    @Override
    public final void setDisplayMode(final int mode2) {
        this.mode2 = mode2;
    }
    
    @Override
    public final void draw(final Canvas canvas) {
        canvas.save();
        // Clears paint flag 1 (anti-aliasing) and sets flag 4 (dithering) for everything drawn on
        // this canvas afterwards.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(1, 4));
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        float offsetX;
        float offsetY;
        // The offsets center the largest square that fits. On a 1080x1920 canvas, offsetX is 0 and
        // offsetY is (1920-1080)/2 = 420.
        if (width >= height) {
            offsetX = (width - height) / 2.0f;
            offsetY = 0.0f;
        }
        else {
            offsetX = 0.0f;
            offsetY = (height - width) / 2.0f;
        }
        final int baseSize = RenderDefaults.baseSize;
        final int side = Math.min(width, height);
        final Path path = new Path();
        path.addRect(0.0f, 0.0f, (float) side, (float) side, Path.Direction.CW);
        // The square is first moved to the center, then scaled by scaleFactor about the canvas
        // center. Continuing the 1080x1920 example, (0,420)-(1080,1500) becomes
        // (135,555)-(945,1365), an 810-pixel square.
        final Matrix clipMatrix = this.clipMatrix;
        if (clipMatrix != null) {
            clipMatrix.reset();
        }
        if (clipMatrix != null) {
            clipMatrix.postTranslate(offsetX, offsetY);
        }
        if (clipMatrix != null) {
            final float centerX = canvas.getWidth() / 2.0f;
            final float centerY = canvas.getHeight() / 2.0f;
            final float scale = this.scaleFactor;
            clipMatrix.postScale(scale, scale, centerX, centerY);
        }
        if (clipMatrix != null) {
            path.transform(clipMatrix);
        }
        // DIFFERENCE removes that square from the clip, so every layer below paints only around it
        // and the center stays untouched until the final restore.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        // Color mode floods the clipped area with backgroundColor at full alpha. Alpha is set
        // after the color because setColor also replaces alpha.
        if (this.isColorMode()) {
            final Paint paint2 = this.paint2;
            if (paint2 != null) {
                paint2.setColor(this.backgroundColor);
            }
            final Paint paint3 = this.paint2;
            if (paint3 != null) {
                paint3.setAlpha(MathUtils.round(255.0f));
            }
            final Paint paint4 = this.paint2;
            if (paint4 != null) {
                canvas.drawPaint(paint4);
            }
        }
        // Alpha is forced back to full for the layers below, whichever mode ran before.
        final Paint paint5 = this.paint2;
        if (paint5 != null) {
            paint5.setAlpha(MathUtils.round(255.0f));
        }
        if (this.isImageMode()) {
            final Bitmap bitmap = resultBitmap;
            // Recycled or zero-sized bitmaps are skipped, since drawing a recycled bitmap fails.
            if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                // A URI-backed image is stretched over the whole canvas, ignoring its aspect
                // ratio. Any drawing failure goes to AppUtils.reportException instead of ending
                // the frame.
                if (this.getSourceUri() != null) {
                    final RectF rectF = new RectF(0.0f, 0.0f, (float)canvas.getWidth(), (float)canvas.getHeight());
                    if (bitmap != null) {
                        try {
                            canvas.drawBitmap(bitmap, (Rect)null, rectF, this.paint2);
                        }
                        catch (Exception ex) {
                            final boolean scopedStorage = AppUtils.isScopedStorage;
                            AppUtils.reportException(ex);
                        }
                    }
                }
                else {
                    // Without a URI, the bitmap follows the source item's canvasMatrix, pre-scaled
                    // so the bitmap spans the item's image size.
                    final MaskedImageView sourceRenderer = this.sourceRenderer;
                    if (sourceRenderer != null) {
                        this.drawMatrix.set(sourceRenderer.canvasMatrix);
                        final BaseImageEditor sourceRenderer2 = this.sourceRenderer;
                        sourceRenderer2.getClass();
                        float scaledWidth = sourceRenderer2.imageWidth * 1.0f;
                        final Integer value = (bitmap != null) ? bitmap.getWidth() : null;
                        value.getClass();
                        final float widthRatio = scaledWidth / value;
                        final BaseImageEditor sourceRenderer3 = this.sourceRenderer;
                        sourceRenderer3.getClass();
                        final int imageWidth = sourceRenderer3.imageWidth;
                        final BaseImageEditor sourceRenderer4 = this.sourceRenderer;
                        sourceRenderer4.getClass();
                        // The width ratio is used by default and the height ratio for landscape
                        // items. For example, an item of 2000x1000 with a 500-pixel-high bitmap
                        // gives 1000/500 = 2, applied to both axes.
                        float ratio = widthRatio;
                        if (imageWidth > sourceRenderer4.imageHeight) {
                            final BaseImageEditor sourceRenderer5 = this.sourceRenderer;
                            sourceRenderer5.getClass();
                            ratio = sourceRenderer5.imageHeight * 1.0f / bitmap.getHeight();
                        }
                        // preScale applies the ratio in bitmap space before the item's matrix, so
                        // the bitmap is mapped as if it had the item's full resolution.
                        this.drawMatrix.preScale(ratio, ratio);
                        canvas.drawBitmap(bitmap, this.drawMatrix, this.paint2);
                    }
                }
            }
        }
        if (this.isTileMode()) {
            final Matrix scaleMatrix = this.scaleMatrix;
            scaleMatrix.reset();
            // Tile coordinates are laid out against viewWidth and viewHeight and scaled
            // to the canvas. A 540 reference on a 1080-wide canvas gives 2x.
            scaleMatrix.postScale(canvas.getWidth() * 1.0f / viewWidth, canvas.getHeight() * 1.0f / viewHeight, 0.0f, 0.0f);
            canvas.save();
            canvas.concat(scaleMatrix);
            this.drawTiles(canvas, this.paint2);
            canvas.restore();
        }
        // Center-crop drawing runs inside its own save/restore, so any transform or clip it sets
        // stays local to this layer.
        if (this.isCenterCropMode()) {
            canvas.save();
            final Paint paint6 = this.paint2;
            if (paint6 != null) {
                this.drawCenterCrop(canvas, paint6);
            }
            canvas.restore();
        }
        // Drawable mode passes full alpha, 255, to drawGradient.
        if (this.isDrawableMode()) {
            this.drawGradient(canvas, MathUtils.round(255.0f));
        }
        // Undoes the initial save, which removes the square clip from the caller's canvas.
        canvas.restore();
    }
    
    @Override
    public final void onBitmapChanged() {
        // A URI with a non-empty path is decoded; otherwise the source item's cached bitmap is
        // transformed. If neither yields a bitmap, resultBitmap becomes null, and draw then skips
        // the image layer.
        final Uri imageUri2 = this.imageUri2;
        Bitmap applyTransform = null;
        if (ObjectUtils.isNotEmpty((imageUri2 != null) ? imageUri2.getPath() : null)) {
            applyTransform = this.decodeSourceUri(this.imageUri2);
        }
        else {
            // The source item is picked lazily from the session's collage editor, preferring the
            // active item and falling back to the first. With no editor it stays null.
            if (this.sourceRenderer == null) {
                final EditorManager manager = EditorManager.INSTANCE;
                manager.getClass();
                final CollageEditor editor = EditorManager.session.item;
                if (editor != null) {
                    final MaskedImageView activeItem = editor.getActiveItem();
                    this.setSourceRenderer((activeItem == null) ? editor.getFirstItem() : activeItem);
                }
            }
            final BaseImageEditor sourceRenderer = this.sourceRenderer;
            if (sourceRenderer != null) {
                final BitmapHolder bitmapCache = sourceRenderer.bitmapCache;
                if (bitmapCache != null) {
                    final Bitmap cached = bitmapCache.getBitmap();
                    if (cached != null) {
                        applyTransform = this.applyTransform(cached);
                    }
                }
            }
        }
        resultBitmap = applyTransform;
    }
    
    @Override
    public final int getScaleType2() {
        return this.quality;
    }

    @Override
    public final Uri getSourceUri() {
        return this.imageUri2;
    }

    @Override
    public final int getDisplayMode() {
        return this.mode2;
    }

    @Override
    public final void setBitmap(final Bitmap bitmap) {
        // Renders the layers into the given bitmap at that bitmap's size. Unlike draw, no center
        // square is clipped out, so the whole bitmap is covered.
        final Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint();
        paint.setFilterBitmap(true);
        // Scale type 7 stops after drawing color 0, so no layer reaches the bitmap.
        if (scaleType == 7) {
            canvas.drawColor(0);
            return;
        }
        if (this.isColorMode()) {
            canvas.drawColor(this.backgroundColor);
        }
        if (this.isImageMode()) {
            // resultBitmap is rebuilt only when it is missing or invalid; a valid one from
            // onBitmapChanged is reused as is.
            if (!BitmapUtils.isValid(resultBitmap)) {
                final Matrix matrix = new Matrix();
                final int rotation2 = this.rotation2;
                // Rotation is applied only for URI-backed images; the source path below uses
                // the item's matrix and rotation instead.
                if (rotation2 != 0 && this.imageUri2 != null) {
                    matrix.postRotate((float) rotation2, 0.0f, 0.0f);
                }
                final EditorManager manager = EditorManager.INSTANCE;
                manager.getClass();
                // Pending settings are refreshed before the template ratio is read, so outputScale
                // reflects them.
                if (EditorManager.isRefreshPending()) {
                    AppSettings.refresh();
                }
                final float outputScale = EditorManager.getTemplateRatio(this.context);
                Bitmap transformed;
                // A valid sampled bitmap is preferred and uses rotation2. Otherwise the full
                // bitmap is transformed with this.matrix and the float rotation cast to int.
                if (BitmapUtils.isValid(sampledBitmap)) {
                    final Bitmap sampledBitmap = this.sampledBitmap;
                    sampledBitmap.getClass();
                    final int quality = this.quality;
                    final int rotation3 = this.rotation2;
                    transformed = BitmapUtils.transformBitmap(sampledBitmap, quality, rotation3, matrix, outputScale, false);
                }
                else {
                    matrix.reset();
                    matrix.set(this.matrix);
                    final Bitmap source = this.bitmap;
                    source.getClass();
                    transformed = BitmapUtils.transformBitmap(source, this.quality, (int)rotation, matrix, outputScale, false);
                }
                resultBitmap = transformed;
            }
            // The result is stretched from its full bounds onto the whole target bitmap, ignoring
            // its aspect ratio.
            if (BitmapUtils.isValid(resultBitmap)) {
                final Bitmap rendered = resultBitmap;
                rendered.getClass();
                final int width = rendered.getWidth();
                final Bitmap rendered2 = resultBitmap;
                rendered2.getClass();
                final Rect rect = new Rect(0, 0, width, rendered2.getHeight());
                final float canvasWidth = (float)canvas.getWidth();
                final float canvasHeight = (float)canvas.getHeight();
                final RectF rectF = new RectF(0.0f, 0.0f, canvasWidth, canvasHeight);
                final Bitmap rendered3 = resultBitmap;
                rendered3.getClass();
                canvas.drawBitmap(rendered3, rect, rectF, paint);
            }
        }
        // Uses the same reference-to-canvas scale as draw, built fresh here, and draws tiles with
        // a null paint.
        if (this.isTileMode()) {
            final Matrix matrix2 = new Matrix();
            matrix2.postScale(canvas.getWidth() * 1.0f / viewWidth, canvas.getHeight() * 1.0f / this.viewHeight, 0.0f, 0.0f);
            canvas.save();
            canvas.concat(matrix2);
            this.drawTiles(canvas, null);
            canvas.restore();
        }
        if (this.isCenterCropMode()) {
            canvas.save();
            this.drawCenterCrop(canvas, paint);
            canvas.restore();
        }
        // Drawable mode delegates to the static helper, passing this renderer.
        if (this.isDrawableMode()) {
            ImageCanvasRenderer.drawDrawableWithAlpha(this, canvas);
        }
    }
    
    @Override
    public final void setScaleType2(final int quality) {
        this.quality = quality;
    }
}
