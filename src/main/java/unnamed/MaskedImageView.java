package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MaskedImageView extends BaseImageEditor {

    public float rotation3;

    public final String logTag4 = StringDecoder.decode("", "");
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    // Border stroke width in pixels
    public final int borderWidth = DimensionUtils.dpToPx(context, 2.0F);
    public int selectedIndex = -1;
    public final float alpha = 1f;
    public final Matrix canvasMatrix = new Matrix();
    public final PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    public final BlurMaskFilter blurFilter = new BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL);
    public final Matrix clipMatrix = new Matrix();
    public final Matrix tempMatrix = new Matrix();
    public final LazyValue dashLazy;
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
    public String sourceName = "";
    public boolean drawEnabled = true;
    public Bitmap scratchBitmap;
    public Bitmap blendBitmap;
    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    public Bitmap sourceBitmap;
    public String sourceKey = StringDecoder.decode("", "");
    public int sourceType;
    public Uri sourceUri;
    public String sourcePathString;
    public int sampleSize = 1;
    public float rotationDegrees;
    public int canvasWidth;
    public int canvasHeight;
    public CropModel cropModel;
    public float cropScale;
    public Path cachedPath;
    public String imagePath;
    public boolean highlighted;
    public boolean useCachedPath;
    public Bitmap tempBitmap;
    public int viewWidth;
    public int viewHeight;
    public final RectF drawRect = new RectF();
    public boolean needsRedraw; // Set by a preview update; the next load remaps the points
    public boolean locked;      // A locked photo refuses rotation (GestureDispatcher)
    /** A decode of this photo's bitmap is under way (loadImage/loadImageFromUri/loadPreviewBitmap). */
    public volatile boolean isLoading;
    public boolean loadFailed;  // True when the most recent decode attempt failed
    public int sourceWidth;
    public Path clipPath;
    public final Matrix pathMatrix = new Matrix();
    public int sourceHeight;
    public int maskType;
    public final Matrix scratchMatrix = new Matrix();
    public Bitmap cachedBitmap;
    public int cacheState;
    public Bitmap overlayBitmap;
    public float ratio;
    public Integer pendingWidth;
    public Integer pendingHeight;
    // The person cut out of the photo (segmentation), for blur and AI backgrounds.
    public Bitmap cutOutBitmap;
    // Blur style of the photo's background (32/64/128), 0 for none.
    public int blurType;
    // Style chosen for the photo in the current tool.
    public int styleId;
    // The background that replaced the photo's own: its store name, its image file or colour, and the image.
    public String bgName;
    public String bgImagePath;
    public int bgColor;
    public Bitmap bgBitmap;
    public boolean bgReplaced;
    // The photo as last drawn with its replaced background, and what it was made from (withReplacedBg).
    private Bitmap bgShown;
    private Object[] bgShownFrom;
    // Style and blend picture the collage hands its photos, and the cell size the last layout gave (set, not read yet).
    public int styleIndex;
    public int styleVariant;
    public String blendSource;
    public int savedViewWidth;
    public int savedViewHeight;

    /**
     * Creates a MaskedImageView with the given editor scope.
     */
    public MaskedImageView(Context scope) {
        super(scope);
        this.visible = true;

        // Lazily computed corner radius of the selection border
        this.dashLazy = new LazyValue(new AdapterFactory(this, 22));
    }

    /**
     * Scales a copy of the matrix so the mapped quad grows by about one pixel on each edge.
     *
     * @param matrix The base transformation matrix
     * @param polygon The mapped corners (x0,y0, x1,y1, x2,y2, x3,y3) followed by the center point
     * @return A new matrix with overlap scaling applied
     */
    public static Matrix scaleMatrixForPath(Matrix matrix, float[] polygon) {
        Matrix scaled = new Matrix(matrix);

        // Lengths of the top edge (corner 0 to 1) and the right edge (corner 1 to 2)
        float edgeA = MiscUtils.distance(polygon[0], polygon[1], polygon[2], polygon[3]);
        float edgeB = MiscUtils.distance(polygon[2], polygon[3], polygon[4], polygon[5]);

        // Center point for scaling
        float centerX = polygon[8];
        float centerY = polygon[9];

        // Scale factors for 1px overlap on each edge
        float bleedMargin = 2f;
        float scaleX = (edgeA + bleedMargin) / edgeA;
        float scaleY = (bleedMargin + edgeB) / edgeB;
        float scale = Math.max(scaleX, scaleY);

        // Apply uniform scaling from center
        scaled.postScale(scale, scale, centerX, centerY);

        return scaled;
    }

    /**
     * Build a path from a quad (4-point polygon).
     */
    public static Path buildQuadPath(float[] quad) {
        Path quadPath = new Path();
        quadPath.moveTo(quad[0], quad[1]);
        quadPath.lineTo(quad[2], quad[3]);
        quadPath.lineTo(quad[4], quad[5]);
        quadPath.lineTo(quad[6], quad[7]);
        quadPath.close();
        return quadPath;
    }

    /**
     * Safely draw a bitmap, verifying it is not recycled.
     */
    public static void drawBitmapSafe(Bitmap bitmap, Canvas canvas, RectF destRect, Paint paint) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            canvas.drawBitmap(bitmap, srcRect, destRect, paint);
        } catch (Exception e) {
            AppUtils.reportException(e);
        }
    }

    /**
     * Creates a new crop model from the given points.
     */
    public final void applyCropPoints(ArrayList<PointF> points, float padLeft, float padTop,
            float padRight, float padBottom, int canvasW, int canvasH, boolean preview) {
        // Separate regular points from the -1 marker point
        ArrayList<PointF> cropPoints = new ArrayList<>();
        PointF maskIndicator = null;
        for (PointF point : points) {
            if (point.x == -1) {
                maskIndicator = point;
            } else {
                cropPoints.add(point);
            }
        }

        if (maskIndicator != null) {
            setPendingMode(FrameParser.indices.get((int) maskIndicator.y));
            padLeft = 0;
            padTop = 0;
        } else {
            setPendingMode(0);
            padBottom = 1f;
        }

        // Simple mode overrides padding
        if (ActivityFlags.isSingleMode()) {
            padLeft = 0;
            padTop = 0;
            padRight = 0;
            padBottom = 1f;
        }

        canvasWidth = canvasW;
        canvasHeight = canvasH;

        CropModel newModel = new CropModel();
        newModel.scaledPoints = new ArrayList<>();
        newModel.originalPoints = new ArrayList<>();
        newModel.baseScale = 1f;
        newModel.cropScale = cropScale;
        newModel.initialize(cropPoints, canvasWidth, canvasHeight, padLeft, padTop, padRight,
                padBottom, sourceWidth, sourceHeight);
        this.cropModel = newModel;

        // Invalidate polygon cache if stencil path changed
        if (newModel.lastPoint == null || maskIndicator == null || maskIndicator.y != newModel.lastPoint.y) {
            newModel.cachedPath = null;
        }
        newModel.lastPoint = maskIndicator;

        // Cache derived properties
        this.colorIndex = MathUtils.roundToInt(requireCropModel().getCropRect().width());
        this.opacity = MathUtils.roundToInt(requireCropModel().getCropRect().height());
        this.viewWidth = MathUtils.roundToInt(requireCropModel().getFrameRect().width());
        this.viewHeight = MathUtils.roundToInt(requireCropModel().getFrameRect().height());
        this.clipPath = requireCropModel().getPath();
        this.needsRedraw = preview;

        // Read whether the current template wants cached clip paths
        EditorManager em = EditorManager.instance;
        em.getClass();
        CollageEditor ce = EditorManager.editorHolder.item;
        if (ce != null) {
            SessionOptions usage = ce.template;
            if (usage != null) {
                this.useCachedPath = usage.cachePaths;
            }
        }

        // Pre-build the clip path used for hit testing
        if (this.useCachedPath) {
            this.cachedPath = buildClipPath();
        }
    }

    /**
     * Updates the existing crop model with the given points.
     */
    public final void applyCropPointsList(List<PointF> points, float padLeft, float padTop,
            float padRight, float padBottom, int canvasW, int canvasH) {
        // Separate regular points from the -1 marker point
        ArrayList<PointF> cropPoints = new ArrayList<>();
        PointF maskIndicator = null;
        for (PointF point : points) {
            if (point.x == -1) {
                maskIndicator = point;
            } else {
                cropPoints.add(point);
            }
        }

        if (maskIndicator != null) {
            setPendingMode(FrameParser.indices.get((int) maskIndicator.y));
            padLeft = 0;
            padTop = 0;
        } else {
            setPendingMode(0);
            padBottom = 1f;
        }

        // Simple mode overrides padding
        if (ActivityFlags.isSingleMode()) {
            padLeft = 0;
            padTop = 0;
            padRight = 0;
            padBottom = 1f;
        }

        this.canvasWidth = canvasW;
        this.canvasHeight = canvasH;

        // Reuse the existing model
        CropModel model = requireCropModel();
        model.cropScale = cropScale;
        model.initialize(cropPoints, canvasW, canvasH, padLeft, padTop, padRight, padBottom,
                sourceWidth, sourceHeight);

        // Invalidate polygon cache if path changed
        if (model.lastPoint == null || maskIndicator == null || maskIndicator.y != model.lastPoint.y) {
            model.cachedPath = null;
        }
        model.lastPoint = maskIndicator;

        // Cache derived properties
        this.colorIndex = MathUtils.roundToInt(requireCropModel().getCropRect().width());
        this.opacity = MathUtils.roundToInt(requireCropModel().getCropRect().height());
        this.viewWidth = MathUtils.roundToInt(requireCropModel().getFrameRect().width());
        this.viewHeight = MathUtils.roundToInt(requireCropModel().getFrameRect().height());
        this.clipPath = requireCropModel().getPath();
        this.needsRedraw = false;

        // Read whether the current template wants cached clip paths
        EditorManager em = EditorManager.instance;
        em.getClass();
        CollageEditor ce = EditorManager.editorHolder.item;
        if (ce != null) {
            SessionOptions usage = ce.template;
            if (usage != null) {
                this.useCachedPath = usage.cachePaths;
            }
        }

        // Re-calculate path
        if (this.useCachedPath) {
            this.cachedPath = buildClipPath();
        }
    }

    // Flip state flag for border drawing
    @Override
    public final void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    @Override
    public final boolean isFlipped() {
        return flipped;
    }

    /**
     * Scales the matrix uniformly around the image center so that each edge grows by
     * the given overlap.
     *
     * @param matrix Source matrix to scale (not modified)
     * @param overlapX Extra pixels added to each edge length
     * @return The shared scratch matrix holding the scaled copy
     */
    public final Matrix scaleMatrixAround(Matrix matrix, float overlapX) {
        Matrix scaled = scratchMatrix;
        scaled.set(matrix);

        // Edge lengths from the base editor
        float edgeB = getEdgeLengthB();
        float edgeA = getEdgeLengthA();

        // Center point for scaling
        float centerX = getCenterX();
        float centerY = getCenterY();

        float scaleX = (edgeB + overlapX) / edgeB;
        float scaleY = (overlapX + edgeA) / edgeA;
        float scale = Math.max(scaleX, scaleY);

        // Apply uniform scaling from center
        scaled.postScale(scale, scale, centerX, centerY);
        return scaled;
    }

    @Override
    public final int getMaxDimension(int viewW, int viewH) {
        // Fast path: use the original percentage points if the view size matches
        if (viewW == viewWidth && viewH == viewHeight) {
            CropModel model = requireCropModel();
            float imageW = sourceWidth;
            float imageH = sourceHeight;
            PolygonPath targetPolygon = new PolygonPath(imageW, imageH);
            for (int i = 0, n = model.originalPoints.size(); i < n; i++) {
                PointF point = model.originalPoints.get(i);
                float x = point.x * imageW / 100f;
                float y = point.y * imageH / 100f;
                targetPolygon.addPoint(new PointF(x, y));
            }
            targetPolygon.close();
            RectF polyBounds = targetPolygon.getBounds();
            return Math.max(MathUtils.roundToInt(polyBounds.width()), MathUtils.roundToInt(polyBounds.height()));
        }

        // Fallback: compute polygon dimensions for current view size
        CropModel model = requireCropModel();
        PolygonPath computedPolygon = model.computePolygon(
                viewW, viewH, model.imageWidth, model.imageHeight,
                model.scaleRatio, model.baseScale);

        RectF finalBounds = computedPolygon.getBounds();
        return Math.max(MathUtils.roundToInt(finalBounds.width()), MathUtils.roundToInt(finalBounds.height()));
    }

    /**
     * Returns the scale factor for fitting the image within the polygon.
     */
    @Override
    public final float getScale() {
        float baseScale = (float) computeMinScale();
        float factor;
        String TAG = logTag4;
        if (isSideways()) {
            float scaleX = viewWidth / (imageHeight * baseScale);
            float scaleY = viewHeight / (baseScale * this.imageWidth);
            factor = Math.max(scaleX, scaleY);
            Log.e(TAG, StringDecoder.decode("", "") + factor);
        } else {
            float scaleX = viewWidth / (this.imageWidth * baseScale);
            float scaleY = viewHeight / (baseScale * imageHeight);
            factor = Math.max(scaleX, scaleY);
            Log.e(TAG, StringDecoder.decode("", "") + factor);
        }
        return factor;
    }

    @Override
    public final int getScaleType() {
        return scaleType;
    }

    @Override
    public final boolean loadImage(Uri uri) {
        isLoading = true;
        if (maxWidth == 0) {
            maxWidth = colorIndex;
        }
        if (maxHeight == 0) {
            maxHeight = opacity;
        }

        boolean result = decodeAndFit(uri, maxWidth, maxHeight);
        loadFailed = !result;
        float sizeRatio = Math.max(viewWidth, viewHeight);
        float imageRatio = Math.max(colorIndex, opacity) / sizeRatio;
        if (result && Float.compare(imageRatio, 1f) < 0 && canvasHeight < sourceHeight && canvasWidth < sourceWidth) {
            float cropWidth = requireCropModel().getCropRect().width();
            float cropHeight = requireCropModel().getCropRect().height();
            double scaleW = cropWidth * 1.0 / imageWidth * 1.0;
            double scaleH = cropHeight * 1.0F / imageHeight * 1.0F;
            double minScale = Math.min(scaleW, scaleH);
            matrix.postScale(imageRatio, imageRatio, 0, 0);
            matrix.mapPoints(points, originalPoints);

            float centerX = requireCropModel().getCropRect().left + requireCropModel().getCropRect().width() / 2f;
            float centerY = requireCropModel().getCropRect().top + requireCropModel().getCropRect().height() / 2f;
            matrix.postTranslate(centerX - getCenterX(), centerY - getCenterY());
            matrix.mapPoints(points, originalPoints);
        }

        needsRedraw = false;
        EditorManager em = EditorManager.instance;
        em.getClass();
        if (EditorManager.fastPathEnabled) {
            em.getClass();
            if (!EditorManager.layerCacheEnabled) {
                Matrix scaleMatrix = new Matrix(matrix);
                scaleMatrix.postScale(0.7f, 0.7f, getCenterX(), getCenterY());
                matrix = scaleMatrix;
            }
        }

        isLoading = false;
        return result;
    }

    @Override
    public final boolean isAspectMismatch() {
        if (sourceWidth == viewWidth && sourceHeight == viewHeight) {
            return super.isAspectMismatch();
        }
        return false;
    }

    @Override
    public final boolean loadImageFromUri(Uri uri) {
        isLoading = true;
        boolean result = loadBitmap(uri, viewWidth, viewHeight);

        // Set corners to image bounds (no rotation)
        originalPoints[0] = 0f;
        originalPoints[1] = 0f;
        originalPoints[2] = this.imageWidth;
        originalPoints[3] = 0f;
        originalPoints[4] = this.imageWidth;
        originalPoints[5] = imageHeight;
        originalPoints[6] = 0f;
        originalPoints[7] = imageHeight;

        originalPoints[8] = this.imageWidth / 2f;
        originalPoints[9] = imageHeight / 2f;

        if (result && needsRedraw) {
            EditorManager em = EditorManager.instance;
            em.getClass();
            if (EditorManager.fastPathEnabled) {
                matrix.mapPoints(points, originalPoints);
            } else {
                refreshMatrix();
            }
        }

        needsRedraw = false;
        int maxSize = Math.max(viewWidth, viewHeight);
        float scaleRatio = (float) Math.max(colorIndex, opacity) / maxSize;

        // Shrink to the loaded size when it is smaller than the frame
        if (result && Float.compare(scaleRatio, 1f) < 0 && canvasHeight < sourceHeight && canvasWidth < sourceWidth) {
            float cropWidth = requireCropModel().getCropRect().width();
            float cropHeight = requireCropModel().getCropRect().height();
            double scaleW = cropWidth * 1.0 / imageWidth * 1.0;
            double scaleH = cropHeight * 1.0F / imageHeight * 1.0F;
            double minScale = Math.min(scaleW, scaleH);
            matrix.postScale(scaleRatio, scaleRatio, 0, 0);
            matrix.mapPoints(points, originalPoints);

            float centerX = requireCropModel().getCropRect().left + requireCropModel().getCropRect().width() / 2f;
            float centerY = requireCropModel().getCropRect().top + requireCropModel().getCropRect().height() / 2f;
            matrix.postTranslate(centerX - getCenterX(), centerY - getCenterY());
            matrix.mapPoints(points, originalPoints);
        }

        isLoading = false;
        return result;
    }

    /**
     * Recycles the cached bitmap.
     */
    @Override
    public final void release() {
        synchronized (MaskedImageView.class) {
            bitmapCache.recycle();
        }
    }

    /**
     * Reset transform to fit the frame.
     *
     * <p>Fits the image to the frame size, moves it to the frame position and
     * rotates it around the frame center.</p>
     */
    @Override
    public final void resetTransform() {
        if (isSideways()) {
            updateTransformMatrix(viewWidth, viewHeight, imageHeight, this.imageWidth);
        } else {
            updateTransformMatrix(viewWidth, viewHeight, this.imageWidth, imageHeight);
        }

        // Apply rotation around frame's visual center
        RectF frameRect = requireCropModel().getFrameRect();
        matrix.postTranslate(frameRect.left, frameRect.top);
        matrix.postRotate(rotation3, frameRect.centerX(), frameRect.centerY());

        displayMatrix.set(matrix);
    }

    @Override
    public final void onBitmapChanged() {
    }

    @Override
    public void draw(Canvas canvas) {
        // Protect bitmap access from recycling during draw
        synchronized (MaskedImageView.class) {
            if (BitmapUtils.isValid(bitmapCache.getBitmap())) {
                canvasMatrix.set(matrix);
                if (scaleType == 7) {
                    // Clear the canvas
                    canvas.drawColor(Color.TRANSPARENT);
                }

                RectF polygonBounds = requireCropModel().getCropRect();

                // Apply rotation transform
                if (rotationDegrees != 0) {
                    canvas.save();
                    canvas.rotate(rotationDegrees, polygonBounds.centerX(), polygonBounds.centerY());
                }

                // Key of the log message used if restoring the rotation fails
                String restoreKey = "ETLJj1g8";
                try {
                    layerPaint.setXfermode(null);

                    if (maskType != 0) {
                        drawMaskedLayer(canvas);
                    } else if (imagePath != null && BitmapUtils.isValid(sourceBitmap)) {
                        // Recreate maskBitmap if it's missing or wrong size
                        boolean needsMaskRecreate = !BitmapUtils.isValid(maskBitmap)
                                || (maskBitmap != null
                                && (maskBitmap.getWidth() != colorIndex || maskBitmap.getHeight() != opacity));

                        if (needsMaskRecreate) {
                            maskBitmap = BitmapUtils.createBitmap(colorIndex, opacity, Bitmap.Config.ARGB_8888);
                            maskCanvas = new Canvas(Objects.requireNonNull(maskBitmap));
                        }
                        drawBlendedLayer(canvas);
                    } else {
                        drawSimpleLayer(canvas);
                    }
                    restoreKey = "rKjLmLOk";
                } catch (Exception e) {
                    AppUtils.reportException(e);
                    restoreKey = "uuNjNolw";
                } finally {
                    // Restore rotation
                    if (rotationDegrees != 0) {
                        try {
                            canvas.restore();
                        } catch (Exception e) {
                            Log.e(logTag4, StringDecoder.decode("", restoreKey), e);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * Draws the masked image layer (mask mode).
     * Uses SRC_IN blending against the clip shape.
     */
    public final void drawMaskedLayer(Canvas canvas) {
        if (fitToScreen) {
            // Plain clip when fitting to screen
            canvas.save();
            canvas.clipPath(buildClipPath());
            if (fitToScreen) {
                canvas.drawColor(-1710619);
            }
            Bitmap bitmap = withReplacedBg(bitmapCache.getBitmap());
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, matrix, layerPaint);
            }
            canvas.restore();
        } else {
            RectF layerBounds = new RectF(0f, 0f, canvasWidth, canvasHeight);
            Path clipPath = buildQuadPath(points);
            clipPath.op(buildClipPath(), Path.Op.INTERSECT);

            int saveState = canvas.saveLayerAlpha(layerBounds, 255);
            canvas.drawColor(Color.TRANSPARENT);

            // Draw the clip shape as the destination
            canvas.drawPath(clipPath, layerPaint);

            // Apply image using SRC_IN
            layerPaint.setXfermode(srcInXfermode);

            Bitmap bitmap = withReplacedBg(bitmapCache.getBitmap());
            if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                Matrix scaledMatrix = scaleMatrixAround(matrix, 2.0f);
                canvas.drawBitmap(bitmap, scaledMatrix, layerPaint);
            }

            canvas.restoreToCount(saveState);
        }
    }

    /**
     * Draws the blended layer (blend mask mode).
     * Uses intermediate Bitmap for multi-step blending operations.
     */
    public final void drawBlendedLayer(Canvas canvas) {
        if (maskBitmap == null || maskBitmap.isRecycled()) {
            return;
        }
        if (maskBitmap.getWidth() <= 0 || maskBitmap.getHeight() <= 0) {
            return;
        }
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            return;
        }
        if (sourceBitmap.getWidth() <= 0 || sourceBitmap.getHeight() <= 0) {
            return;
        }

        RectF polygonBounds = requireCropModel().getCropRect();

        canvas.saveLayerAlpha(polygonBounds, 255);
        drawBitmapSafe(sourceBitmap, canvas, polygonBounds, layerPaint);

        if (maskCanvas == null) {
            maskCanvas = new Canvas(Objects.requireNonNull(maskBitmap));
        }
        if (maskCanvas != null) {
            maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        Matrix tempMatrix = this.tempMatrix;
        tempMatrix.set(matrix);
        tempMatrix.postTranslate(-polygonBounds.left, -polygonBounds.top);

        if (fitToScreen && maskCanvas != null) {
            maskCanvas.drawColor(-1710619);
        }

        Bitmap bitmap = withReplacedBg(bitmapCache.getBitmap());
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            if (maskCanvas != null) {
                maskCanvas.drawBitmap(bitmap, tempMatrix, layerPaint);
            }
            layerPaint.setXfermode(srcInXfermode);
            // Extend destination bounds by 1px on each side
            RectF expandedRect = new RectF(polygonBounds.left - 1f, polygonBounds.top - 1f,
                    polygonBounds.right + 1f, polygonBounds.bottom + 1f);
            canvas.drawBitmap(maskBitmap, new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight()), expandedRect,
                    layerPaint);
            canvas.restore();
        }
    }

    /**
     * Simple layer (no mask/blend).
     *
     * <p>Uses SRC_IN blending for clipping:</p>
     * <ol>
     *   <li>Draw quad path as mask with anti-aliasing (creates smooth edges)</li>
     *   <li>Apply image using SRC_IN (clips image alpha to match path)</li>
     * </ol>
     * <p>
     * SRC_IN uses (S×Da), where S=image, Da=mask alpha. Anti-aliased mask
     * edges produce partial alpha, creating smooth clipped edges.
     *
     * @param canvas The canvas to draw on
     */
    public final void drawSimpleLayer(Canvas canvas) {
        // Plain clip for scale type 7 or when fitting to screen
        if (scaleType == 7 || fitToScreen) {
            canvas.save();
            if (scaleType != 7) {
                Path quadPath = buildQuadPath(this.points);
                canvas.clipPath(quadPath);
            }

            if (fitToScreen) {
                canvas.drawColor(-1710619);
            }

            Bitmap bitmap = withReplacedBg(bitmapCache.getBitmap());
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, this.matrix, layerPaint);
            }
            canvas.restore();
            return;
        }

        EditorManager em = EditorManager.instance;
        em.getClass();
        if (EditorManager.fastPathEnabled && ActivityFlags.isPipMode()) {
            // Fast path: scaled blend layer
            Matrix translateMatrix = clipMatrix;
            try {
                drawRect.set(0f, 0f, canvasWidth, canvasHeight);
                int saveState = canvas.saveLayerAlpha(drawRect, 255);
                try {
                    Bitmap bitmap = withReplacedBg(bitmapCache.getBitmap());
                    if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                        Bitmap blendBmp = blendBitmap;
                        if (blendBmp != null && !blendBmp.isRecycled() && blendBmp.getWidth() > 0
                                && blendBmp.getHeight() > 0) {
                            int bw = blendBmp.getWidth();
                            int bh = blendBmp.getHeight();
                            int dw = bitmap.getWidth();
                            int dh = bitmap.getHeight();

                            // Draw blend layer scaled to match bitmap
                            if (bw != dw && bh != dh) {
                                float scaleX = (float) dw / bw;
                                float scaleY = (float) dh / bh;
                                translateMatrix.set(matrix);
                                translateMatrix.preScale(scaleX, scaleY);
                                canvas.drawBitmap(blendBmp, translateMatrix, layerPaint);
                            } else {
                                canvas.drawBitmap(blendBmp, matrix, layerPaint);
                            }

                            // Apply source image with SRC_IN
                            layerPaint.setXfermode(srcInXfermode);
                            canvas.drawBitmap(bitmap, matrix, layerPaint);
                            layerPaint.setXfermode(null);
                        } else {
                            // No blend layer - draw bitmap directly
                            canvas.drawBitmap(bitmap, matrix, layerPaint);
                        }
                    }
                } finally {
                    canvas.restoreToCount(saveState);
                }
            } catch (Exception e) {
                AppUtils.reportException(e);
            }
        } else {
            // Standard path: simple clipped layer using SRC_IN
            drawRect.set(0f, 0f, canvasWidth, canvasHeight);
            // Clip to polygon
            Path clippingPath = buildQuadPath(this.points);
            clippingPath.op(requireCropModel().getPath(), Path.Op.INTERSECT);

            int saveState = canvas.saveLayerAlpha(drawRect, 255);

            canvas.drawColor(Color.TRANSPARENT);

            Matrix tempMatrix = scratchMatrix;
            tempMatrix.reset();
            // Apply overlap scaling to fill edges
            tempMatrix = scaleMatrixAround(tempMatrix, 1f);
            clippingPath.transform(tempMatrix);

            layerPaint.setAntiAlias(true);
            canvas.drawPath(clippingPath, layerPaint);

            // Apply image using SRC_IN
            layerPaint.setXfermode(srcInXfermode);

            Bitmap bitmap = withReplacedBg(bitmapCache.getBitmap());
            if (bitmap != null) {
                Matrix scaledMatrix = scaleMatrixAround(matrix, 2f);
                canvas.drawBitmap(bitmap, scaledMatrix, layerPaint);
            }

            layerPaint.setXfermode(null);
            canvas.restoreToCount(saveState);
        }
    }

    @Override
    public boolean containsPoint(float x, float y) {
        // Mask frames hit-test against their clip path, other frames against the polygon
        if (maskType != 0 && !ActivityFlags.isSingleMode()) {
            if (this.cachedPath == null) {
                this.cachedPath = buildClipPath();
            }

            Path path = this.cachedPath;
            if (path == null) {
                return false;
            }

            RectF pathBounds = new RectF();
            path.computeBounds(pathBounds, true);

            Region region = new Region();
            region.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right,
                    (int) pathBounds.bottom));

            if (!region.contains((int) x, (int) y)) {
                return false;
            }
        } else {
            CropModel model = requireCropModel();
            PointF targetPoint = new PointF(x, y);

            // Count crossings of a vertical ray from above with the polygon sides
            PolygonPath pathPolygon = model.polygon;
            if (pathPolygon == null) {
                ObjectUtils.fail(StringDecoder.decode("", ""));
                throw null;
            }
            PointF start = new PointF(targetPoint.x, -10f);
            LineSegment ray = new LineSegment(start, targetPoint);

            int intersections = 0;
            for (LineSegment edge : pathPolygon.sides) {
                PointF rayStart = ray.start;
                PointF rayEnd = ray.end;
                PointF edgeStart = edge.start;
                PointF edgeEnd = edge.end;

                PointF rayFrom = new PointF(), rayTo = new PointF();
                rayFrom.set(rayStart);
                rayTo.set(rayEnd);
                float rayDx = rayEnd.x - rayStart.x;
                float rayDy = rayEnd.y - rayStart.y;
                PointF toEdgeStartFrom = new PointF(), toEdgeStartTo = new PointF();
                toEdgeStartFrom.set(rayStart);
                toEdgeStartTo.set(edgeStart);
                float toEdgeStartDx = edgeStart.x - rayStart.x;
                float toEdgeStartDy = edgeStart.y - rayStart.y;
                PointF toEdgeEndFrom = new PointF(), toEdgeEndTo = new PointF();
                toEdgeEndFrom.set(rayStart);
                toEdgeEndTo.set(edgeEnd);
                float toEdgeEndDx = edgeEnd.x - rayStart.x;
                float toEdgeEndDy = edgeEnd.y - rayStart.y;
                PointF edgeFrom = new PointF(), edgeTo = new PointF();
                edgeFrom.set(edgeStart);
                edgeTo.set(edgeEnd);
                float edgeDx = edgeEnd.x - edgeStart.x;
                float edgeDy = edgeEnd.y - edgeStart.y;
                PointF toRayStartFrom = new PointF(), toRayStartTo = new PointF();
                toRayStartFrom.set(edgeStart);
                toRayStartTo.set(rayStart);
                float toRayStartDx = rayStart.x - edgeStart.x;
                float toRayStartDy = rayStart.y - edgeStart.y;
                PointF toRayEndFrom = new PointF(), toRayEndTo = new PointF();
                toRayEndFrom.set(edgeStart);
                toRayEndTo.set(rayEnd);
                float toRayEndDx = rayEnd.x - edgeStart.x;
                float toRayEndDy = rayEnd.y - edgeStart.y;

                // Segments cross when not parallel and each one's ends lie on both sides of the other
                if (rayDx * edgeDy - edgeDx * rayDy != 0f
                        && (toEdgeEndDx * rayDy - rayDx * toEdgeEndDy) * (toEdgeStartDx * rayDy - toEdgeStartDy * rayDx) <= 1e-09f
                        && (toRayEndDx * edgeDy - edgeDx * toRayEndDy) * (toRayStartDx * edgeDy - toRayStartDy * edgeDx) <= 1e-09f) {
                    intersections++;
                }
            }

            if (intersections % 2 != 1) {
                return false;
            }
        }

        return true;
    }

    /**
     * Draws the frame border: solid when flipped, dashed when only highlighted.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        EditorManager em = EditorManager.instance;
        em.getClass();
        if (EditorManager.drawSuppressed && ActivityFlags.isPipMode()) {
            return;
        }
        if (!this.flipped && !highlighted) {
            return;
        }

        if (EditorManager.isEditingLocked() && !drawEnabled && !highlighted) {
            return;
        }

        // Set border color and style
        if (this.flipped) {
            int color;
            if (highlighted) {
                color = -45172;
            } else {
                color = Color.parseColor(StringDecoder.decode("", ""));
            }
            maskPaint.setPathEffect(null);
            maskPaint.setColor(color);
            maskPaint.setStyle(Paint.Style.STROKE);

            float targetStrokePixels = borderWidth;
            maskPaint.setStrokeWidth(targetStrokePixels);
        } else {
            DashPathEffect dashEffect = new DashPathEffect(new float[] { 8f, 8f }, 0f);
            maskPaint.setPathEffect(dashEffect);
            int color = -33109;
            maskPaint.setColor(color);
            maskPaint.setStyle(Paint.Style.STROKE);

            float targetStrokePixels = borderWidth;
            maskPaint.setStrokeWidth(targetStrokePixels);
        }

        if (EditorManager.fastPathEnabled && ActivityFlags.isPipMode()) {
            // Draw in image space
            canvas.save();
            canvas.concat(matrix);
            canvas.setDrawFilter(drawFilter);

            // Adjust stroke width and radius inversely proportional to scale
            float currentScale = this.scale;
            maskPaint.setStrokeWidth(borderWidth / currentScale);

            RectF rect = new RectF(this.originalPoints[0], this.originalPoints[1], this.originalPoints[4],
                    this.originalPoints[5]);

            // Corner radius compensated for the current scale
            float adjustedRadius = ((Number) this.dashLazy.getValue()).intValue() / currentScale;

            canvas.drawRoundRect(rect, adjustedRadius, adjustedRadius, maskPaint);
            canvas.restore();
        } else {
            Path clipPath = buildClipPath();

            float rotation = this.rotationDegrees;
            if (rotation != 0) {
                RectF polygonBounds = requireCropModel().getCropRect();
                canvas.save();
                canvas.rotate(rotation, polygonBounds.centerX(), polygonBounds.centerY());
            }

            canvas.drawPath(clipPath, maskPaint);

            if (rotation != 0) {
                canvas.restore();
            }
        }
    }

    /** The photo file this cell shows: kept as its source and decoded from its uri on the next load. */
    public final void setMediaInfo(MediaFileInfo info) {
        this.initialSource = info;
        this.uri = info == null ? null : info.getUri();
    }

    @Override
    public final Bitmap getCutoutBitmap() {
        return this.cutOutBitmap;
    }

    /** The photo as loaded, before filters and blur. */
    public final Bitmap getOriginalBitmap() {
        return this.bitmapCache.getSource();
    }

    public final void resetBlur() {
        this.blurType = 0;
        this.bitmapCache.setBlurBitmap(null);
    }

    /** Whether the photo's background is replaced; turning it off drops the replacement. */
    public final void setBgReplaced(boolean replaced) {
        this.bgReplaced = replaced;
        if (!replaced) {
            this.bgName = null;
            this.bgImagePath = null;
            this.bgColor = 0;
            this.bgBitmap = null;
        }
    }

    /**
     * The photo as drawn: {@code photo} itself, or with the background replaced, that background (the picture filling the
     * photo's size, else the colour) with the cut-out over it. Made again only when one of these changes.
     */
    public final Bitmap withReplacedBg(Bitmap photo) {
        if (!bgReplaced || !BitmapUtils.isValid(photo)) {
            return photo;
        }
        Object[] from = {photo, bgBitmap, bgColor, cutOutBitmap};
        if (!Arrays.equals(from, bgShownFrom) || !BitmapUtils.isValid(bgShown)) {
            int w = photo.getWidth();
            int h = photo.getHeight();
            Bitmap shown = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shown);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            if (BitmapUtils.isValid(bgBitmap)) {
                float scale = Math.max((float) w / bgBitmap.getWidth(), (float) h / bgBitmap.getHeight());
                Matrix fill = new Matrix();
                fill.setScale(scale, scale);
                fill.postTranslate((w - bgBitmap.getWidth() * scale) / 2f, (h - bgBitmap.getHeight() * scale) / 2f);
                canvas.drawBitmap(bgBitmap, fill, paint);
            } else {
                canvas.drawColor(bgColor);
            }
            if (BitmapUtils.isValid(cutOutBitmap)) {
                canvas.drawBitmap(cutOutBitmap, null, new RectF(0f, 0f, w, h), paint);
            }
            bgShown = shown;
            bgShownFrom = from;
        }
        return bgShown;
    }

    public final void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    /** The cell's width over height. */
    public final float getTargetRatio() {
        RectF cell = requireCropModel().getCropRect();
        return cell.width() / cell.height();
    }

    /** The photo's width over height as shown (turned sideways when rotated a quarter). */
    public final float getImageRatio() {
        return isSideways() ? imageHeight / (float) imageWidth : imageWidth / (float) imageHeight;
    }

    /**
     * Decodes a downsampled copy of the image sized for the given view.
     */
    public final void loadPreviewBitmap(int viewW, int viewH) {
        isLoading = true;
        int maxDimension = getMaxDimension(viewW, viewH);
        int sample = BitmapUtils.calculateSampleSize(maxDimension, maxDimension, originalWidth, originalHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Uri uri = this.uri;
        Bitmap decoded = BitmapUtils.decodeFromUri(context, uri, options, 1);
        if (decoded != null && !decoded.isRecycled()) {
            BitmapUtils.isValid(bitmap = bitmapFilter.doFilter(decoded));
        }
        isLoading = false;
    }

    /** The cell's outline bounds on the canvas (where the edge handles sit). */
    public final RectF getDisplayRect() {
        return requireCropModel().getCropRect();
    }

    /**
     * Lays the cell out again from moved outline points (percent of the canvas), with the collage's border, spacing,
     * corner and size settings, keeping the cell's mask marker point.
     */
    public final void updatePolygon(List<PointF> points, float border, float spacing, float cornerRatio,
            float sizeRatio, int canvasW, int canvasH) {
        ArrayList<PointF> all = new ArrayList<>(points);
        PointF marker = requireCropModel().lastPoint;
        if (marker != null) {
            all.add(marker);
        }
        applyCropPointsList(all, border, spacing, cornerRatio, sizeRatio, canvasW, canvasH);
    }

    /**
     * Returns the scale that fits or fills the crop rect with the image, depending on the scale type.
     */
    public final float computeFitScale() {
        float width = imageWidth;
        float height = imageHeight;
        if (isSideways()) {
            width = imageHeight;
            height = imageWidth;
        }
        RectF cropRect = requireCropModel().getCropRect();
        float imageAspect = width / height;
        float cropAspect = cropRect.width() / cropRect.height();
        if (scaleType == 2) {
            if (cropAspect > imageAspect) {
                return cropRect.width() / width;
            }
            return cropRect.height() / height;
        }
        if (cropAspect > imageAspect) {
            return cropRect.height() / height;
        }
        return cropRect.width() / width;
    }

    /**
     * Recycles the cached bitmap and resets the filter state.
     */
    public final void resetCache() {
        cacheState = 0;
        Bitmap cached = cachedBitmap;
        if (cached != null && !cached.isRecycled()) {
            cached.recycle();
            cached.isRecycled();
        }
        ShapeOptions state = getFilter();
        state.type = -1;
        state.strength = 70.0f;
    }

    /**
     * Recycles the overlay bitmap, optionally the blend bitmap, and resets the source state.
     */
    public final void resetSource(boolean recycleBlend) {
        Bitmap overlay = this.overlayBitmap;
        if (overlay != null && !overlay.isRecycled()) {
            overlay.recycle();
            overlay.isRecycled();
        }
        if (recycleBlend) {
            Bitmap blend = blendBitmap;
            if (blend != null && !blend.isRecycled()) {
                blend.recycle();
                blend.isRecycled();
            }
            blendBitmap = null;
        }
        sampleSize = 1;
        sourceType = 0;
        sourceUri = null;
        sourcePathString = null;
        sourceKey = StringDecoder.decode("", "");
        pathMatrix.reset();
    }

    /**
     * Returns the bounding rectangle of the polygon.
     */
    public RectF getCropRect() {
        return requireCropModel().getCropRect();
    }

    /**
     * Build clip path for the current crop rect.
     */
    public final Path buildClipPath() {
        CropModel model = requireCropModel();
        RectF targetRect = requireCropModel().getCropRect();
        return buildPathFor(model, targetRect);
    }

    /**
     * Builds a clip path for a given model and target rectangle.
     */
    public final Path buildPathFor(CropModel model, RectF targetRect) {
        Context ctx = this.context;
        ctx.getClass();

        Path cached = model.cachedPath;
        PointF lastPt = model.lastPoint;
        if (lastPt != null && lastPt.y > 0 && cached == null) {
            int frameIndex = (int) lastPt.y;
            if (frameIndex > 0) {
                try {
                    Pair<Path, RectF> result = PathLoader.loadPath(ctx, FrameParser.indices.get(frameIndex));
                    cached = result.first;
                    model.cachedPath = cached;
                    model.cachedBounds = result.second;
                } catch (Exception e) {
                    Logger3.error(CropModel.TAG,
                            StringDecoder.decode("", "") + e);
                }
            }
        }

        if (cached == null)
            return buildFallbackPath();

        Path clipPath = new Path(cached);
        RectF stencilBounds = model.cachedBounds;
        if (stencilBounds == null) {
            stencilBounds = new RectF();
            clipPath.computeBounds(stencilBounds, true);
        }

        Matrix fitMatrix = new Matrix();

        // Inset by half the border width when flipped so the stroke stays inside
        if (flipped) {
            float targetStrokePixels = borderWidth;
            RectF insetTarget = new RectF(targetRect);
            insetTarget.inset(targetStrokePixels / 2f, targetStrokePixels / 2f);
            targetRect = insetTarget;
        }

        float boundsW = stencilBounds.width();
        float boundsH = stencilBounds.height();
        float targetW = targetRect.width();
        float targetH = targetRect.height();

        float sx = targetW / boundsW;
        float sy = targetH / boundsH;

        float boundsCX = stencilBounds.centerX();
        float boundsCY = stencilBounds.centerY();
        float targetCX = targetRect.centerX();
        float targetCY = targetRect.centerY();

        // Translation maps stencilBounds center -> targetRect center
        float dx = targetCX - boundsCX;
        float dy = targetCY - boundsCY;

        fitMatrix.postScale(sx, sy, boundsCX, boundsCY);
        fitMatrix.postTranslate(dx, dy);

        clipPath.transform(fitMatrix);
        return clipPath;
    }

    /**
     * Fallback path builder when no frame shape is available.
     */
    public Path buildFallbackPath() {
        Path fallbackPath = new Path(requireCropModel().getPath());
        Matrix scaleMatrix = new Matrix();

        RectF originalRect = requireCropModel().getCropRect();
        RectF targetRect = new RectF(originalRect);
        targetRect.inset(borderWidth / 2, borderWidth / 2);

        float scaleX = targetRect.width() / originalRect.width();
        float scaleY = targetRect.height() / originalRect.height();
        float centerX = originalRect.centerX();
        float centerY = originalRect.centerY();

        scaleMatrix.postScale(scaleX, scaleY, centerX, centerY);
        fallbackPath.transform(scaleMatrix);
        return fallbackPath;
    }

    /**
     * Compute the minimum scale that fits the image into the frame.
     * Used by {@link #getScale()}.
     */
    public final double computeMinScale() {
        if (isSideways()) {
            double scaleX = viewWidth * 1.0 / imageHeight * 1.0;
            double scaleY = viewHeight * 1.0f / this.imageWidth * 1.0f;
            return Math.min(scaleX, scaleY);
        }
        double scaleX = viewWidth * 1.0 / this.imageWidth * 1.0;
        double scaleY = viewHeight * 1.0f / imageHeight * 1.0f;
        return Math.min(scaleX, scaleY);
    }

    /**
     * Loads the blend source from the given path, or clears it when the path is empty.
     */
    public final void loadSource(String path) {
        if (TextUtils.isEmpty(path) && (maskType != 0 || ActivityFlags.isPipMode())) {
            // Keep the blend bitmaps while a mask is set or in preview mode
            imagePath = null;
        } else if (TextUtils.isEmpty(path)) {
            // No mask and no preview: drop the blend bitmaps
            imagePath = null;
            sourceBitmap = null;
            maskBitmap = null;
        } else {
            // Only reload if the bitmap is missing or the path has changed
            if (!BitmapUtils.isValid(sourceBitmap) || !ObjectUtils.equal(imagePath, path)) {
                imagePath = path;
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inPreferredConfig = Bitmap.Config.ALPHA_8;
                Uri imgUri = BitmapUtils.toUri(path);
                sourceBitmap = BitmapUtils.decodeFromUri(context, imgUri, opts, 2);
            }

            // Make sure the mask bitmap exists
            if (!BitmapUtils.isValid(maskBitmap)) {
                maskBitmap = BitmapUtils.createBitmap(colorIndex, opacity, Bitmap.Config.ARGB_8888);
                if (maskBitmap != null) {
                    maskCanvas = new Canvas(maskBitmap);
                }
            }
        }
    }

    /**
     * Sets the mask frame type and drops the blend bitmaps when none are needed.
     */
    public final void setPendingMode(int type) {
        maskType = type;
        if (type == 0 && imagePath == null) {
            // Preview mode keeps the blend bitmaps
            if (!ActivityFlags.isPipMode()) {
                sourceBitmap = null;
                maskBitmap = null;
            }
        }
    }

    /**
     * Retrieves the current crop model, ensuring it is not null.
     * Failing to find a model here represents a non-recoverable state in the
     * editor.
     */
    public final CropModel requireCropModel() {
        CropModel model = this.cropModel;
        if (model == null) {
            ObjectUtils.fail(StringDecoder.decode("", ""));
            throw null;
        }
        return model;
    }

    /**
     * Renders the image into the given output bitmap, sized to the output canvas.
     */
    @Override
    public final void setBitmap(Bitmap target) {
        if (fitToScreen) {
            return;
        }
        Canvas srcCanvas = new Canvas(target);
        Bitmap sourceBmp = this.bitmap;
        if (sourceBmp == null || sourceBmp.isRecycled()) {
            throw new InvalidParameterException(
                    StringDecoder.decode("", ""));
        }
        // The photo is saved as it is drawn: with its background replaced, if it is
        Bitmap bitmap = withReplacedBg(sourceBmp);

        // Capture view bounds as source rect
        RectF sourceRect = new RectF(requireCropModel().getFrameRect());

        // Target polygon and size
        CropModel model = requireCropModel();
        PolygonPath targetPolygon = model.computePolygon(
                srcCanvas.getWidth(), srcCanvas.getHeight(), model.imageWidth, model.imageHeight,
                model.scaleRatio, model.baseScale);
        RectF polyBounds = targetPolygon.getBounds();

        // Scale to fit larger dimension
        float sourceMax = Math.max(sourceRect.width(), sourceRect.height());
        float targetMax = Math.max(polyBounds.width(), polyBounds.height());

        // Rotate around the polygon center
        float targetCX = polyBounds.centerX();
        float targetCY = polyBounds.centerY();

        if (rotationDegrees != 0) {
            srcCanvas.save();
            srcCanvas.rotate(rotationDegrees, targetCX, targetCY);
        }

        Matrix imageMatrix = new Matrix(this.matrix);

        // 1. Relative scale from original image to current source bitmap
        float imgScaleX = (float) imageWidth / sourceBmp.getWidth();
        float imgScaleY = (float) imageHeight / sourceBmp.getHeight();
        imageMatrix.preScale(imgScaleX, imgScaleY, 0, 0);

        // 2. Scale from the on-screen frame size to the output size
        float scaleRatio = targetMax / sourceMax;
        imageMatrix.postScale(scaleRatio, scaleRatio, 0, 0);

        this.canvasMatrix.set(imageMatrix);

        if (this.scaleType == 7) {
            srcCanvas.drawColor(Color.TRANSPARENT);
        }

        Paint p = this.drawPaint;
        p.setXfermode(null);
        p.setAlpha(MathUtils.roundToInt(alpha * 255f));

        if (ActivityFlags.isSingleMode()) {
            p.setAntiAlias(false);
        }

        if (maskType != 0) {
            Bitmap image = bitmap;
            if (image != null && !image.isRecycled()) {
                float sw = image.getWidth();
                float sh = image.getHeight();
                float[] imageCorners = new float[] { 0f, 0f, sw, 0f, sw, sh, 0f, sh, sw / 2f, sh / 2f };
                float[] mappedPoints = new float[10];
                imageMatrix.mapPoints(mappedPoints, imageCorners);
                Path clipPath = buildQuadPath(mappedPoints);

                Path polygonPath = buildPathFor(requireCropModel(), polyBounds);
                clipPath.op(polygonPath, Path.Op.INTERSECT);

                int saveState = srcCanvas.saveLayerAlpha(polyBounds, 255);
                srcCanvas.drawColor(Color.TRANSPARENT);
                srcCanvas.drawPath(clipPath, p);

                p.setXfermode(srcInXfermode);

                Matrix scaledMatrix = scaleMatrixForPath(imageMatrix, mappedPoints);
                srcCanvas.drawBitmap(image, scaledMatrix, p);

                srcCanvas.restoreToCount(saveState);
            }
        } else if (imagePath != null && BitmapUtils.isValid(sourceBitmap)) {
            if (BitmapUtils.isValid(
                    tempBitmap = BitmapUtils.createBitmap((int) polyBounds.width(), (int) polyBounds.height(),
                            Bitmap.Config.ARGB_8888))) {
                Bitmap tempBmp = tempBitmap;
                if (tempBmp != null && !tempBmp.isRecycled()) {
                    srcCanvas.saveLayerAlpha(polyBounds, 255);
                    drawBitmapSafe(sourceBitmap, srcCanvas, polyBounds, p);

                    Canvas tempCanvas = new Canvas(tempBmp);

                    Matrix tempMatrix = this.tempMatrix;
                    tempMatrix.set(imageMatrix);
                    tempMatrix.postTranslate(-polyBounds.left, -polyBounds.top);

                    Bitmap image = bitmap;
                    if (image != null && !image.isRecycled() && image.getWidth() > 0 && image.getHeight() > 0) {
                        tempCanvas.drawBitmap(bitmap, tempMatrix, p);
                    }
                    p.setXfermode(srcInXfermode);

                    // Expand destination by 1px around the polygon bounds
                    RectF destRect = new RectF(polyBounds.left - 1f, polyBounds.top - 1f,
                            polyBounds.left + tempBmp.getWidth() + 2f, polyBounds.top + tempBmp.getHeight() + 2f);

                    srcCanvas.drawBitmap(tempBmp, null, destRect, p);
                    srcCanvas.restore();
                }
            }
        } else {
            Bitmap image = bitmap;
            if (image != null && !image.isRecycled()) {
                if (scaleType != 7) {
                    float sw = image.getWidth();
                    float sh = image.getHeight();
                    float[] imageCorners = new float[] { 0f, 0f, sw, 0f, sw, sh, 0f, sh, sw / 2f, sh / 2f };
                    float[] mappedPoints = new float[10];
                    imageMatrix.mapPoints(mappedPoints, imageCorners);
                    Path clipPath = buildQuadPath(mappedPoints);

                    clipPath.op(targetPolygon, Path.Op.INTERSECT);

                    EditorManager em = EditorManager.instance;
                    em.getClass();
                    if (EditorManager.fastPathEnabled && ActivityFlags.isPipMode()) {
                        Bitmap blendBmp = blendBitmap;
                        if (blendBmp != null && !blendBmp.isRecycled() && blendBmp.getWidth() > 0
                                && blendBmp.getHeight() > 0) {
                            int saveState = srcCanvas.saveLayerAlpha(polyBounds, 255);

                            float scaleX = (float) image.getWidth() / blendBmp.getWidth();
                            float scaleY = (float) image.getHeight() / blendBmp.getHeight();

                            Matrix blendMatrix = new Matrix(imageMatrix);
                            blendMatrix.preScale(scaleX, scaleY);

                            Matrix scaledMatrix = scaleMatrixForPath(blendMatrix, mappedPoints);

                            srcCanvas.drawBitmap(blendBmp, scaledMatrix, p);

                            p.setXfermode(srcInXfermode);
                            p.setMaskFilter(blurFilter);
                            Matrix scaledOriginalMatrix = scaleMatrixForPath(imageMatrix, mappedPoints);
                            srcCanvas.drawBitmap(image, scaledOriginalMatrix, p);

                            p.setXfermode(null);
                            p.setMaskFilter(null);
                            srcCanvas.restoreToCount(saveState);
                        }
                    } else {
                        int saveState = srcCanvas.saveLayerAlpha(polyBounds, 255);
                        srcCanvas.drawColor(Color.TRANSPARENT);
                        srcCanvas.drawPath(clipPath, p);

                        p.setXfermode(srcInXfermode);

                        Matrix scaledMatrix = scaleMatrixForPath(imageMatrix, mappedPoints);

                        srcCanvas.drawBitmap(image, scaledMatrix, p);
                        srcCanvas.restoreToCount(saveState);
                    }
                } else {
                    srcCanvas.save();
                    if (scaleType != 7) {
                        srcCanvas.clipPath(targetPolygon);
                    }
                    srcCanvas.drawBitmap(image, imageMatrix, p);
                    srcCanvas.restore();
                }
            }
        }

        if (rotationDegrees != 0) {
            srcCanvas.restore();
        }
    }
}
