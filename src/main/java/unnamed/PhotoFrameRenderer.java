package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import photoframe.lovecollage.truelove.loveframes.R;

public final class PhotoFrameRenderer extends TransformableItem {
    public static final String label = StringDecoder.decode("", "");
    public final RectF bounds = new RectF();
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    public final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    public BitmapShader tileShader;
    public final PorterDuffXfermode srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    public final PorterDuffXfermode dstOverMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
    public final BlurMaskFilter blurFilter = new BlurMaskFilter(1.0f, BlurMaskFilter.Blur.NORMAL);
    public final Matrix bitmapMatrix = new Matrix();
    public final Matrix layerMatrix = new Matrix();
    public final Matrix overlayMatrix = new Matrix();
    public MaskedImageView layer;
    public GradientDrawable frameDrawable;
    public PhotoFrameRenderer(EditorHost host) {
        super(host);
        StringDecoder.decode("", "");
    }

    public final Bitmap decodeScaledUri(Uri uri) {
        if (uri != null) {
            Bitmap uriBitmap = BitmapUtils.decodeSampledBitmap(
                    colorIndex,
                    opacity,
                    context,
                    uri
            );
            Bitmap maskBitmap = (this.layer != null) ? (Bitmap)
                    this.layer.bitmapCache.getValue() : null;
            if (uriBitmap != null && BitmapUtils.isValidBitmap(maskBitmap)) {
                Matrix matrix = new Matrix();
                matrix.postRotate(BitmapUtils.getImageOrientation(this.context, uri));
                return BitmapUtils.renderBlurredBitmap(uriBitmap, 0, 0, matrix,
                        (maskBitmap.getWidth() * 1.0f) / (maskBitmap.getHeight() * 1.0f),
                        true);
            }
        }
        return null;
    }

    public final void drawMaskedLayer(Canvas canvas, Bitmap blendedBitmap, Bitmap bitmap) {
        this.bounds.set(0.0f, 0.0f, this.colorIndex, this.opacity);
        int saveLayerAlpha = canvas.saveLayerAlpha(this.bounds, 0xFF);
        canvas.saveLayer(this.bounds, null);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(blendedBitmap, this.bitmapMatrix, this.paint);
        this.paint.setXfermode(this.srcInMode);
        canvas.drawBitmap(bitmap, this.overlayMatrix, this.paint);
        if (this.tileShader != null) {
            this.paint.setShader(this.tileShader);
            this.paint.setXfermode(this.dstOverMode);
            canvas.drawRect(this.bounds, this.paint);
            this.paint.setShader(null);
            this.paint.setXfermode(null);
        }
        canvas.restoreToCount(saveLayerAlpha);
    }

    public final void drawOverlayLayer(Canvas canvas, Bitmap blendedBitmap, Bitmap bitmap) {
        this.bounds.set(0.0f, 0.0f, this.colorIndex, this.opacity);
        int saveLayerAlpha = canvas.saveLayerAlpha(this.bounds, 0xFF);
        this.paint.reset();
        canvas.drawBitmap(blendedBitmap, this.bitmapMatrix, this.paint);
        this.paint.setXfermode(this.srcInMode);
        canvas.drawBitmap(bitmap, this.overlayMatrix, this.paint);
        this.paint.setXfermode(null);
        this.paint.setColor(this.layer != null ? this.layer.sourceType : 0);
        this.paint.setXfermode(this.dstOverMode);
        canvas.drawRect(this.bounds, this.paint);
        this.paint.setXfermode(null);
        canvas.restoreToCount(saveLayerAlpha);
    }

    public final void drawScaledLayer(Canvas canvas, Bitmap blendedBitmap, Bitmap bitmap) {
        Bitmap defaultScaledBitmap = (this.layer != null) ? this.layer.scratchBitmap : null;
        if (defaultScaledBitmap != null && !defaultScaledBitmap.isRecycled()
                && defaultScaledBitmap.getWidth() > 0 && defaultScaledBitmap.getHeight() > 0) {
            this.layerMatrix.reset();
            this.layerMatrix.preScale(
                    (1.0f * this.colorIndex) / (1.0f * defaultScaledBitmap.getWidth()),
                    (1.0f * this.opacity) / (1.0f * defaultScaledBitmap.getHeight()));
            canvas.drawBitmap(defaultScaledBitmap, this.layerMatrix, this.paint);
        }
        this.bounds.set(0.0f, 0.0f, this.colorIndex, this.opacity);
        int saveLayerAlpha = canvas.saveLayerAlpha(this.bounds, 0xFF);
        canvas.drawBitmap(blendedBitmap, this.bitmapMatrix, this.paint);
        this.paint.setXfermode(this.srcInMode);
        canvas.drawBitmap(bitmap, this.overlayMatrix, this.paint);
        this.paint.setXfermode(null);
        canvas.restoreToCount(saveLayerAlpha);
    }

    public final void drawDrawableLayer(Canvas canvas, Bitmap blendedBitmap, Bitmap bitmap) {
        if (this.frameDrawable != null) {
            this.frameDrawable.setBounds(0, 0, this.colorIndex, this.opacity);
        }
        if (this.frameDrawable != null) {
            this.frameDrawable.setAlpha(255);
        }
        if (this.frameDrawable != null) {
            this.frameDrawable.draw(canvas);
        }
        this.bounds.set(0.0f, 0.0f, this.colorIndex,
                this.opacity);
        int saveLayerAlpha = canvas.saveLayerAlpha(this.bounds, 0xFF);
        canvas.drawBitmap(blendedBitmap, this.bitmapMatrix, this.paint);
        this.paint.setXfermode(this.srcInMode);
        canvas.drawBitmap(bitmap, this.overlayMatrix, this.paint);
        this.paint.setXfermode(null);
        canvas.restoreToCount(saveLayerAlpha);
    }

    public final boolean initShader() {
        if (this.layer != null && this.layer.sampleSize == 1) {
            this.originalPoints[0] = 0f;
            this.originalPoints[1] = 0f;

            this.originalPoints[2] = colorIndex;
            this.originalPoints[3] = 0f;
            this.originalPoints[4] = colorIndex;
            this.originalPoints[5] = opacity;

            this.originalPoints[6] = 0f;
            this.originalPoints[7] = opacity;
            this.originalPoints[8] = (colorIndex / 2f);
            this.originalPoints[9] = (opacity / 2f);
            double scaleX = (1.0f * this.colorIndex) / (1.0f * this.colorIndex);
            double scaleY = (1.0f * this.opacity) / (1.0f * this.opacity);
            Math.min(scaleX, scaleY);
            if (this.layer != null && this.layer.pathMatrix != null) {
                this.layer.pathMatrix.reset();
            }
            if (this.layer != null && this.layer.pathMatrix != null) {
                this.layer.pathMatrix.mapPoints(this.points, this.originalPoints);
            }
        }
        Bitmap bmp = null;
        Resources res = this.context.getResources();
        try {
            bmp = BitmapFactory.decodeResource(res, R.drawable.bg_alpha_white);
        } catch (Throwable err) {
            err.printStackTrace();
        }
        if (bmp != null) {
            this.tileShader = new BitmapShader(bmp,
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
        return true;
    }
    @Override
    public final void release() {
    }

    @Override
    public final void draw(Canvas canvas) {
        synchronized (this) {
            Bitmap blendedBitmap = layer != null ? this.layer.blendBitmap : null;
            Bitmap bitmap = layer != null ? (Bitmap) this.layer.bitmapCache.getValue() : null;
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            if (this.layer != null && this.layer.sampleSize == (16)) {
                Matrix gradientMatrix = this.overlayMatrix;
                if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    gradientMatrix.reset();
                    gradientMatrix.preScale((this.colorIndex * 1.0f) / (bitmap.getWidth() * 1.0f),
                            (this.opacity * 1.0f) / (bitmap.getHeight() * 1.0f));
                    canvas.drawBitmap(bitmap, gradientMatrix, this.paint);
                }
            } else {
                if (blendedBitmap != null && !blendedBitmap.isRecycled() && blendedBitmap.getWidth() > 0
                        && blendedBitmap.getHeight() > 0 && bitmap != null && !bitmap.isRecycled()
                        && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    float scaleX = (this.colorIndex * 1.0f) / (blendedBitmap.getWidth() * 1.0f);
                    float scaleY = (this.opacity * 1.0f) /
                            (blendedBitmap.getHeight() * 1.0f);
                    this.bitmapMatrix.set(this.layer != null ?
                            (this.layer.pathMatrix) : null);
                    this.bitmapMatrix.preScale(scaleX, scaleY);
                    this.overlayMatrix.set(this.layer != null ?
                            (this.layer.pathMatrix) : null);
                    this.overlayMatrix.preScale((1.0f * this.colorIndex) / (1.0f * bitmap.getWidth()),
                            (1.0f * this.opacity) / (1.0f * bitmap.getHeight()));

                    Integer sampleSize = (this.layer != null) ? (this.layer.sampleSize) : null;
                    if (sampleSize == null || sampleSize != (1)) {
                        if (sampleSize == null || sampleSize != (2)) {
                            if (sampleSize == null || sampleSize != (32)) {
                                if ((sampleSize != null && sampleSize == (4)) || (sampleSize != null && sampleSize == (8)) || (sampleSize != null && sampleSize == (64))) {
                                    drawScaledLayer(canvas, blendedBitmap, bitmap);
                                }
                            } else {
                                drawDrawableLayer(canvas, blendedBitmap, bitmap);
                            }
                        } else {
                            drawOverlayLayer(canvas, blendedBitmap, bitmap);
                        }
                    } else {
                        drawMaskedLayer(canvas, blendedBitmap, bitmap);
                    }
                }
            }
        }
    }

    @Override
    public final RectF getBounds() {
        return new RectF(0, 0, this.colorIndex, this.opacity);
    }

    @Override
    public final void scaleAt(float scale, float pivotX, float pivotY) {
        if (this.layer != null && this.layer.sampleSize == 16) {
            return;
        }
        this.scaleFactor *= scale;
        if (this.layer != null && this.layer.pathMatrix != null) {
            this.layer.pathMatrix.postScale(scale, scale, pivotX, pivotY);
        }
        if (this.layer != null && this.layer.pathMatrix != null) {
            this.layer.pathMatrix.mapPoints(this.points, this.originalPoints);
        }
    }

    @Override
    public final void translateBy(float dx, float dy) {
        if (this.layer != null && this.layer.sampleSize == 16) {
            return;
        }
        if (this.layer != null && this.layer.pathMatrix != null) {
            this.layer.pathMatrix.postTranslate(dx, dy);
        }
        if (this.layer != null && this.layer.pathMatrix != null) {
            this.layer.pathMatrix.mapPoints(this.points, this.originalPoints);
        }
    }

    @Override
    public final void setBitmap(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        if (this.layer != null) this.layer.decodeSampledBitmap(canvas.getWidth(), canvas.getHeight());
        if (this.layer != null) {
            int targetWidth = canvas.getWidth();
            int targetHeight = canvas.getHeight();
            int currentSampleSize = this.layer.sampleSize;
            if ((currentSampleSize == 4 || currentSampleSize == 8 || currentSampleSize == 64) && BitmapUtils.isValidBitmap(this.layer.bitmap)) {
                int maxDimension = this.layer.getMaxDimension(targetWidth, targetHeight);
                int calculatedSampleSize = BitmapUtils.calculateInSampleSize(maxDimension, maxDimension, this.layer.originalWidth,
                        this.layer.originalHeight);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = calculatedSampleSize;

                Uri imageUri = (this.layer.sampleSize == 8) ?
                        BitmapUtils.filePathToUri(this.layer.sourcePathString) : this.layer.sourceUri;
                Bitmap uriBitmap = BitmapUtils.decodeWithRetry(this.layer.context,
                        imageUri, options, 1);

                if (uriBitmap != null && !uriBitmap.isRecycled()) {
                    Matrix matrix = new Matrix();
                    float aspectRatio = (this.layer.bitmap.getWidth() * 1.0f) /
                            (this.layer.bitmap.getHeight() * 1.0f);
                    this.layer.overlayBitmap = BitmapUtils.renderBlurredBitmap(
                            uriBitmap, 0, 0, matrix, aspectRatio, true);
                    BitmapUtils.isValidBitmap(this.layer.overlayBitmap);
                }
            }
        }
        RectF drawingBounds = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        Bitmap blendedBitmap = (this.layer != null) ? this.layer.blendBitmap : null;
        Bitmap bitmap = (this.layer != null) ? this.layer.bitmap : null;
        if (BitmapUtils.isValidBitmap(bitmap)) {
            if (BitmapUtils.isValidBitmap(blendedBitmap)) {
                Matrix pathMatrix = new Matrix(this.layer != null ? this.layer.pathMatrix : null);
                pathMatrix.preScale((1.0f * this.colorIndex) / (1.0f * bitmap.getWidth()),
                        (1.0f * this.opacity) / (1.0f * bitmap.getHeight()));
                pathMatrix.postScale(
                        (1.0f * canvas.getWidth()) / (1.0f * this.colorIndex),
                        (1.0f * canvas.getHeight()) / (1.0f * this.opacity)
                );
                Matrix bitmapTransformationMatrix = new Matrix(pathMatrix);
                bitmapTransformationMatrix.preScale(
                        (1.0f * bitmap.getWidth()) / (1.0f * blendedBitmap.getWidth()),
                        (1.0f * bitmap.getHeight()) / (1.0f * blendedBitmap.getHeight())
                );
                Integer currentSampleSize = (this.layer != null) ? this.layer.sampleSize : null;
                if (currentSampleSize != null && currentSampleSize == 1) {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    canvas.drawBitmap(blendedBitmap, bitmapTransformationMatrix, this.maskPaint);
                    this.maskPaint.setXfermode(this.srcInMode);
                    canvas.drawBitmap(bitmap, pathMatrix, this.maskPaint);
                    this.maskPaint.setXfermode(null);
                } else {
                    if (currentSampleSize != null && currentSampleSize == 2) {
                        int saveCount = canvas.saveLayerAlpha(drawingBounds, 0xFF);
                        canvas.drawBitmap(blendedBitmap, bitmapTransformationMatrix, this.maskPaint);
                        this.maskPaint.setXfermode(this.srcInMode);
                        this.maskPaint.setMaskFilter(this.blurFilter);
                        canvas.drawBitmap(bitmap, pathMatrix, this.maskPaint);
                        this.maskPaint.setXfermode(null);
                        this.maskPaint.setMaskFilter(null);
                        this.maskPaint.setColor((this.layer != null) ? this.layer.sourceType : Color.TRANSPARENT);
                        this.maskPaint.setXfermode(this.dstOverMode);
                        canvas.drawRect(drawingBounds, this.maskPaint);
                        this.maskPaint.setXfermode(null);
                        canvas.restoreToCount(saveCount);
                    } else if (currentSampleSize != null && currentSampleSize == 32) {
                        if (this.frameDrawable != null) {
                            this.frameDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        }
                        if (this.frameDrawable != null) {
                            this.frameDrawable.setAlpha(255);
                        }
                        if (this.frameDrawable != null) {
                            this.frameDrawable.draw(canvas);
                        }
                        int saveCount = canvas.saveLayerAlpha(drawingBounds, 0xFF);
                        canvas.drawBitmap(blendedBitmap, bitmapTransformationMatrix, this.maskPaint);
                        this.maskPaint.setXfermode(this.srcInMode);
                        this.maskPaint.setMaskFilter(this.blurFilter);
                        canvas.drawBitmap(bitmap, pathMatrix, this.maskPaint);
                        this.maskPaint.setXfermode(null);
                        this.maskPaint.setMaskFilter(null);
                        canvas.restoreToCount(saveCount);
                    } else if ((currentSampleSize != null && currentSampleSize == (4)) || (currentSampleSize != null && currentSampleSize == (8)) || (currentSampleSize != null && currentSampleSize == (64))) {
                        Matrix overlayTransformationMatrix = new Matrix();
                        Bitmap overlayBitmap = this.layer != null ? this.layer.overlayBitmap : null;
                        if (overlayBitmap != null && !overlayBitmap.isRecycled() && overlayBitmap.getWidth() > 0
                                && overlayBitmap.getHeight() > 0) {
                            overlayTransformationMatrix.preScale(
                                    (canvas.getWidth() * 1.0f) /
                                            (overlayBitmap.getWidth() * 1.0f),
                                    (canvas.getHeight() * 1.0f) /
                                            (overlayBitmap.getHeight() * 1.0f));
                            canvas.drawBitmap(overlayBitmap, overlayTransformationMatrix, this.maskPaint);
                        }
                        int saveCount = canvas.saveLayerAlpha(drawingBounds, 0xFF);
                        canvas.drawBitmap(blendedBitmap, bitmapTransformationMatrix, this.maskPaint);
                        this.maskPaint.setXfermode(this.srcInMode);
                        this.maskPaint.setMaskFilter(this.blurFilter);
                        canvas.drawBitmap(bitmap, pathMatrix, this.maskPaint);
                        this.maskPaint.setXfermode(null);
                        this.maskPaint.setMaskFilter(null);
                        canvas.restoreToCount(saveCount);
                    }
                }
            } else {
                Matrix pathMatrix = new Matrix();
                pathMatrix.preScale((1.0f * canvas.getWidth()) / (1.0f * bitmap.getWidth()),
                        (1.0f * canvas.getHeight()) / (1.0f * bitmap.getHeight()));
                canvas.drawBitmap(bitmap, pathMatrix, this.maskPaint);
            }
            // Free the layer's source bitmaps once they have been rendered
            Bitmap bitmap2 = this.layer != null ? this.layer.bitmap : null;
            if (bitmap2 != null && !bitmap2.isRecycled()) {
                bitmap2.recycle();
                bitmap2.isRecycled();
            }
            Bitmap scratchBitmap = this.layer != null ? this.layer.scratchBitmap : null;
            if (scratchBitmap != null && !scratchBitmap.isRecycled()) {
                scratchBitmap.recycle();
                scratchBitmap.isRecycled();
            }
            Bitmap blendedBitmap2 = this.layer != null ? this.layer.blendBitmap : null;
            if (blendedBitmap2 != null) {
                if (!blendedBitmap2.isRecycled()) {
                    blendedBitmap2.recycle();
                    blendedBitmap2.isRecycled();
                }
            }
        }
    }
}
