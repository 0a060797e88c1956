package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcelable;

import java.util.Objects;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public abstract class BaseImageEditor extends TransformableItem {
    public final LazyValue filter$delegate;
    public final String logTag;
    public Uri uri;
    public MediaFileInfo initialSource;
    public MediaFileInfo currentSource;
    public Bitmap bitmap;
    public final BitmapHolder bitmapCache = new BitmapHolder();
    public float scale2 = 1.0f;
    public int imageWidth;
    public int imageHeight;
    public int originalWidth;
    public int originalHeight;
    public int maxWidth;
    public int maxHeight;
    public int scaleType;
    public int exifOrientation;
    public int inSampleSize;
    public boolean fitToScreen;
    public ImageFilter transformHelper;
    public GpuFilterProcessor bitmapFilter;
    public final Matrix displayMatrix;
    public final float[] matrixValues;

    public BaseImageEditor(Context host) {
        super(host);
        logTag = StringDecoder.decode("", "");
        initialSource = new MediaFileInfo();
        currentSource = new MediaFileInfo();
        scaleType = 1;
        transformHelper = new ImageFilter();
        bitmapFilter = new GpuFilterProcessor();
        filter$delegate = new LazyValue(new LazyInitializer(12));
        displayMatrix = new Matrix();
        matrixValues = new float[9];
    }

    @Override
    public void saveState() {
        super.saveState();
        if (uri != null) {
            String uriStr = StringDecoder.decode("", "");
            getExtras().putString(uriStr, String.valueOf(uri));
        }
        String w = StringDecoder.decode("", "");
        getExtras().putInt(w, getImageWidth());
        String h = StringDecoder.decode("", "");
        getExtras().putInt(h, getImageHeight());
        String fst = StringDecoder.decode("", "");
        getExtras().putInt(fst, getScaleType());
        String ow = StringDecoder.decode("", "");
        getExtras().putInt(ow, originalWidth);
        String oh = StringDecoder.decode("", "");
        getExtras().putInt(oh, originalHeight);
        try {
            String key = StringDecoder.decode("", "");
            Object clone = bitmapFilter.clone();
            getExtras().putParcelable(key, (Parcelable) clone);
            String key2 = StringDecoder.decode("", "");
            Object cloneHelper = getTransformHelper().clone();
            getExtras().putParcelable(key2, (Parcelable) cloneHelper);

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        Matrix matrix = this.matrix;
        float[] fArr = matrixValues;
        matrix.getValues(fArr);
        String key3 = StringDecoder.decode("", "");
        getExtras().putFloatArray(key3, fArr);
        String scaleKey = StringDecoder.decode("", "");
        float scale = getScale();
        getExtras().putFloat(scaleKey, scale);
    }

    public void decodeBitmap(int i, int i2) {
        synchronized (BaseImageEditor.class) {
            bitmapCache.recycle();
        }
        int a2 = getMaxDimension(i, i2);
        int i3 = BitmapUtils.calculateInSampleSize(a2, a2, originalWidth, originalHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = i3;
        Bitmap decoded = BitmapUtils.decodeUri(context, uri, options, 1);
        if (decoded == null || decoded.isRecycled()) {
            return;
        }
        bitmap = processBitmap(decoded);
        BitmapUtils.isValid(bitmap);
    }

    public int getMaxDimension(int cropWidth, int cropHeight) {
        return Math.max(cropWidth, cropHeight);
    }

    public final Bitmap processBitmap(Bitmap bitmap) {
        Bitmap b2 = getTransformHelper().apply(bitmap);
        if (b2 != null) {
            bitmapCache.setSource(b2);
            b2 = bitmapCache.getSource();
        }
        if (b2 != null && !b2.isRecycled() && b2.getWidth() > 0 && b2.getHeight() > 0 && (b2 != null ? b2.getConfig() : null) == null) {
            if (b2 != null) {
                Bitmap.Config config = b2.getConfig();
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }
                b2 = b2.copy(config, true);
            } else {
                b2 = null;
            }
        }
        Bitmap process = bitmapFilter.doFilter(b2);
        if (process != null) {
            bitmapCache.setBitmap(process);
        }
        return process;
    }

    public final Bitmap getBlurBitmap() {
        BitmapHolder bitmapHolder = this.bitmapCache;
        synchronized (BitmapHolder.class) {
            if (bitmapHolder.blurHandle != -1L) {
                Bitmap bitmap = bitmapHolder.blurBitmap;
                if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                    boolean scopedStorage = AppUtils.isScopedStorage;
                    AppUtils.reportException(new IllegalStateException("getBlurBitmap error. mBitmap = " + bitmapHolder.blurBitmap));
                } else {
                    Bitmap g = bitmapHolder.blurBitmap;
                    long j = bitmapHolder.blurHandle;
                    GPUImageNativeLibrary.replaceBitmapData(g, j, g.getByteCount());
                }
            }
        }
        return bitmapHolder.blurBitmap;
    }

    public ImageFilter getTransformHelper() {
        return transformHelper;
    }

    public float getScale() {
        return scale2;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public final ShapeOptions getFilter() {
        return (ShapeOptions) filter$delegate.getValue();
    }

    public final int getScaledLength() {
        return (int) ((exifOrientation % 180 == 0 ? originalWidth : originalHeight) * ((this.rotation % 180.0f == 0.0f ? transformHelper.scaleX : transformHelper.scaleY)));
    }

    public int getScaleType() {
        return scaleType;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public boolean loadCurrentImage() {
        try {
            BitmapHolder bitmapHolder = this.bitmapCache;
            bitmapHolder.renderConfig = EditorManager.getRenderConfig();
            Uri uri = this.uri;
            Objects.requireNonNull(uri);
            boolean loadImage = loadImage(uri);
            if (loadImage) {
                this.mode = 0;
            }
            return loadImage;
        } catch (Exception e) {
            Logger3.error(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
            e.printStackTrace();
            return false;
        }
    }

    public boolean loadImage(Uri uri) {
        return decodeAndFit(uri, this.maxWidth, this.maxHeight);
    }

    public final boolean decodeAndFit(Uri uri, int maxW, int maxH) {
        Context appCtx = this.context;
        this.exifOrientation = BitmapUtils.getExifRotation(appCtx, uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapUtils.decodeBounds(context, uri, options);
        this.originalHeight = options.outHeight;
        this.originalWidth = options.outWidth;
        if (this.originalWidth < 0 || this.originalHeight < 0) {
            ActivityFlags.lastErrorCode.set(772);
            return false;
        }
        int minDimen = DimensionUtils.getDisplayMetrics(appCtx.getApplicationContext()).widthPixels / 4;
        BitmapCache memoryCache = BitmapCache.instance;

        Bitmap cachedBitmap = memoryCache.get(uri.toString());
        if (BitmapUtils.isValid(cachedBitmap)) {
            Bitmap.Config config = cachedBitmap.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            cachedBitmap = cachedBitmap.copy(config, true);
            options.inSampleSize = this.inSampleSize;
            if (cachedBitmap.getWidth() > maxW * 2 || cachedBitmap.getHeight() > maxH * 2) {
                cachedBitmap = BitmapUtils.scaleToMax(cachedBitmap, Math.max(Math.max(maxW * 2, maxH * 2), minDimen));
            }
        } else {
            cachedBitmap = null;
        }
        if (cachedBitmap == null) {
            int maxDim = this.getMaxDimension(maxW, maxH);
            options.inSampleSize = BitmapUtils.calculateInSampleSize(maxDim, maxDim, this.originalWidth, this.originalHeight);
            options.inJustDecodeBounds = false;
            cachedBitmap = BitmapUtils.decodeUri(appCtx, uri, options, 1);
            this.inSampleSize = options.inSampleSize;
        }
        if (cachedBitmap == null) {
            return false;
        }
        this.inSampleSize = options.inSampleSize;
        if (!getTransformHelper().isInitialized()) {
            Matrix exifMatrix = new Matrix();
            exifMatrix.postRotate(this.exifOrientation, maxW / 2.0f, maxH / 2.0f);
            ImageFilter filter = getTransformHelper();
            filter.matrix = exifMatrix;
        }
        try {
            cachedBitmap = processBitmap(cachedBitmap);
        } catch (OutOfMemoryError e) {
            System.gc();
            options.inSampleSize *= 2;
            Bitmap retried = BitmapUtils.decodeUri(appCtx, uri, options, 1);
            if (retried == null) {
                return false;
            }
            cachedBitmap = processBitmap(retried);
        }
        if (cachedBitmap == null) {
            return false;
        }
        synchronized (BaseImageEditor.class) {
            bitmapCache.setBitmap(cachedBitmap);
            onBitmapChanged();
        }
        int scaleType = (isAspectMismatch() || ActivityFlags.isMirrorMode()
                || (ActivityFlags.isSingleMode() && EditorManager.prefersFitMode())) ? 1 : 2;
        setScaleType(scaleType);
        setImageWidth(cachedBitmap.getWidth());
        setImageHeight(cachedBitmap.getHeight());
        if (getImageWidth() > 0 && getImageHeight() > 0) {
            setScale((float) Math.max(getImageWidth(), getImageHeight()) / Math.min(getImageWidth(), getImageHeight()));
        }
        float[] fArr = this.originalPoints;
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        int width = getImageWidth();
        fArr[2] = width;
        fArr[3] = 0.0f;
        fArr[4] = getImageWidth();
        int height = getImageHeight();
        fArr[5] = height;
        fArr[6] = 0.0f;
        fArr[7] = getImageHeight();
        fArr[8] = getImageWidth() / 2;
        fArr[9] = getImageHeight() / 2;
        float f = (maxW * 1.0f) / getImageWidth() * 1.0f;
        float f2 = (maxH * 1.0f) / getImageHeight() * 1.0f;
        Math.min(f, f2);
        resetTransform();
        Matrix matrix = this.matrix;
        float[] fArr2 = this.originalPoints;
        matrix.mapPoints(this.points, fArr2);
        return true;
    }

    public boolean isFitToScreen() {
        return fitToScreen;
    }

    public final boolean isSideways() {
        if (getColorIndex() != getOpacity()) {
            int i = MathUtils.roundToInt(this.rotation) % 360;
            if ((90 <= i && i < 180) || 270 <= i) {
                return true;
            }
        }
        return false;
    }

    public boolean isAspectMismatch() {
        if (getImageWidth() == 0 || getImageHeight() == 0 || getScaleType() == 7 || getScaleType() == 2) {
            return false;
        }
        int imageWidth = getImageWidth();
        int imageHeight = getImageHeight();
        BitmapHolder bitmapHolder = this.bitmapCache;
        if (imageWidth <= imageHeight || bitmapHolder.getWidth() >= bitmapHolder.getHeight()) {
            return getImageWidth() < getImageHeight() && bitmapHolder.getWidth() > bitmapHolder.getHeight();
        }
        return true;
    }

    public final boolean applyFilter() {
        BitmapHolder bitmapHolder = this.bitmapCache;
        String str = this.logTag;
        try {
            Bitmap bitmap = bitmapHolder.getSource();
            if (bitmap == null || bitmap.isRecycled()) {
                Logger3.warn(str, StringDecoder.decode("", ""));
                return false;
            }
            Bitmap.Config config = bitmap.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            Bitmap copy = bitmap.copy(config, true);
            if (copy == null) {
                Logger3.warn(str, StringDecoder.decode("", ""));
                return false;
            }
            Bitmap blurred = bitmapFilter.doBlur(copy, getFilter());
            if (blurred == null) {
                Logger3.warn(str, StringDecoder.decode("", ""));
                return false;
            }
            bitmapHolder.setBlurBitmap(blurred);
            if (blurred.isRecycled() || blurred.getWidth() <= 0 || blurred.getHeight() <= 0) {
                Logger3.warn(str, StringDecoder.decode("", ""));
                return false;
            }
            return true;
        } catch (Exception e) {
            Logger3.error(str, StringDecoder.decode("", ""), e);
            return false;
        }
    }

    public final void updateSizeFromBitmap() {
        BitmapHolder bitmapHolder = this.bitmapCache;
        if (bitmapHolder.sourceHandle == -1L) {
            reloadImage();
            return;
        }
        Bitmap d = bitmapHolder.getSource();
        Bitmap sourceCopy = null;
        if (d != null) {
            Bitmap.Config config = d.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            sourceCopy = d.copy(config, true);
        }
        Bitmap doFilter = this.bitmapFilter.doFilter(sourceCopy);
        if (doFilter == null) {
            return;
        }
        bitmapHolder.setBitmap(doFilter);
        bitmapHolder.setBlurBitmap(doFilter.copy(Bitmap.Config.ARGB_8888, false));
        if (this.imageWidth != doFilter.getWidth()) {
            float width = (float) this.imageWidth / doFilter.getWidth();
            this.matrix.preScale(width, width);
        }
        this.imageWidth = doFilter.getWidth();
        int height = doFilter.getHeight();
        this.imageHeight = height;
        float[] fArr = this.originalPoints;
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        int imageWidth = this.imageWidth;
        fArr[2] = imageWidth;
        fArr[3] = 0.0f;
        fArr[4] = imageWidth;
        fArr[5] = height;
        fArr[6] = 0.0f;
        fArr[7] = height;
        fArr[8] = imageWidth / 2.0f;
        fArr[9] = height / 2.0f;
        float f = (this.colorIndex * 1.0f) / this.imageWidth * 1.0f;
        float f2 = (this.opacity * 1.0f) / this.imageHeight * 1.0f;
        Math.min(f, f2);
        this.matrix.mapPoints(this.points, this.originalPoints);
    }

    public boolean reloadImage() {
        return loadImageFromUri(this.uri);
    }

    public boolean loadImageFromUri(Uri uri) {
        return loadBitmap(uri, this.maxWidth, this.maxHeight);
    }

    public final boolean loadBitmap(Uri uri, int maxW, int maxH) {
        Context context = this.context;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = null;
            int max = getMaxDimension(maxW, maxH);
            BitmapCache memoryCache = BitmapCache.instance;
            Bitmap cached = memoryCache.get(uri.getPath());
            if (BitmapUtils.isValid(cached)) {
                Bitmap.Config config = cached.getConfig();
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }
                bitmap = cached.copy(config, true);
                options.inSampleSize = this.inSampleSize;
            }
            boolean loaded = false;
            if (bitmap == null) {
                options.inJustDecodeBounds = true;
                BitmapUtils.decodeBounds(context, uri, options);
                int i = options.outHeight;
                this.originalHeight = i;
                int i2 = options.outWidth;
                this.originalWidth = i2;
                if (this.uri == uri) {
                    options.inSampleSize = BitmapUtils.calculateInSampleSize(max, max, i2, i);
                } else {
                    options.inJustDecodeBounds = true;
                    BitmapUtils.decodeBounds(context, uri, options);
                    int i3 = options.outHeight;
                    int i4 = options.outWidth;
                    if (i4 < 0 || i3 < 0) {
                        return false;
                    }
                    options.inSampleSize = BitmapUtils.calculateInSampleSize(max, max, i4, i3);
                }
                options.inJustDecodeBounds = false;
                bitmap = BitmapUtils.decodeUri(context, uri, options, 1);
            }
            if (BitmapUtils.isValid(bitmap)) {
                try {
                    bitmap = processBitmap(bitmap);
                } catch (OutOfMemoryError e) {
                    System.gc();
                    System.gc();
                    options.inSampleSize *= 2;
                    bitmap = BitmapUtils.decodeUri(context, uri, options, 1);
                    if (bitmap == null || bitmap.isRecycled()) {
                        return false;
                    }
                    bitmap = processBitmap(bitmap);
                }
                if (bitmap == null) {
                    return false;
                }
                this.inSampleSize = options.inSampleSize;
                synchronized (BaseImageEditor.class) {
                    bitmapCache.setBitmap(bitmap);
                    onBitmapChanged();
                }
                if (getImageWidth() != bitmap.getWidth()) {
                    float width = (float) getImageWidth() / bitmap.getWidth();
                    this.matrix.preScale(width, width);
                }
                setImageWidth(bitmap.getWidth());
                setImageHeight(bitmap.getHeight());
                Math.min((maxW * 1.0f) / getImageWidth() * 1.0f, (maxH * 1.0f) / getImageHeight() * 1.0f);
                loaded = true;
            }
            return loaded;
        } catch (OutOfMemoryError e) {
            AppDataHelper.logMessage(StringDecoder.decode("", ""));
            AppUtils.reportException(e);
            return false;
        }
    }

    public final void updateTransformMatrix(int cropW, int cropH, int bmpW, int bmpH) {
        this.matrix.reset();
        float f = cropH;
        float f2 = cropW;
        float f3 = bmpH;
        float f4 = bmpW;
        this.scale = isFitToScreen() ? 1.5f : Math.min((f + 2.0f) / f3, (f2 + 2.0f) / f4);
        if (this.rotation != 0.0f || this.flipped || this.flipY) {
            int imageHeight = isSideways() ? getImageHeight() : getImageWidth();
            int imageWidth = isSideways() ? getImageWidth() : getImageHeight();
            this.matrix.postTranslate((-getImageWidth()) / 2.0f, (-getImageHeight()) / 2.0f);
            if (this.flipped) {
                this.matrix.postScale(-1.0f, 1.0f, 0.0f, 0.0f);
            }
            if (this.flipY) {
                this.matrix.postScale(1.0f, -1.0f, 0.0f, 0.0f);
            }
            this.matrix.postRotate(this.rotation);
            this.matrix.postTranslate(imageHeight / 2.0f, imageWidth / 2.0f);
        }
        Matrix matrix = this.matrix;
        float f5 = this.scale;
        matrix.postScale(f5, f5, 0.0f, 0.0f);
        Matrix matrix2 = this.matrix;
        float f6 = this.scale;
        matrix2.postTranslate((f2 - (f4 * f6)) / 2.0f, (f - (f6 * f3)) / 2.0f);
        RectF mappedRect = new RectF();
        RectF rectF = new RectF(0.0f, 0.0f, f4, f3);
        this.matrix.mapRect(mappedRect, rectF);
        int scaleType = getScaleType();
        if (scaleType == 2) {
            if (!isFitToScreen()) {
                float f7 = (f2 + 5.0f) / (f4 * this.scale);
                float f8 = (5.0f + f) / (f3 * this.scale);
                this.matrix.postScale(Math.max(f7, f8), Math.max(f7, f8), f2 / 2.0f, f / 2.0f);
                this.scale *= Math.max(f7, f8);
                return;
            } else {
                return;
            }
        }
        switch (scaleType) {
            case 3:
                this.matrix.postTranslate(-mappedRect.left, -mappedRect.top);
                return;
            case 4:
                this.matrix.postTranslate(-mappedRect.left, -mappedRect.top);
                return;
            case 5:
                this.matrix.postTranslate(f2 - mappedRect.right, f - mappedRect.bottom);
                return;
            case 6:
                this.matrix.postTranslate(f2 - mappedRect.right, f - mappedRect.bottom);
                return;
            default:
                return;
        }
    }

    @Override
    public void release() {
        synchronized (BaseImageEditor.class) {
            bitmapCache.recycle();
        }
    }

    public void resetTransform() {
        updateTransformMatrix(getColorIndex(), getOpacity(), getImageWidth(), getImageHeight());
    }

    public void setFitToScreen(boolean b) {
        fitToScreen = b;
    }

    public void setScale(float scale) {
        scale2 = scale;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public final void setSource(MediaFileInfo mediaFileInfo) {
        currentSource = mediaFileInfo;
        uri = mediaFileInfo.getUri();
        String uriString = String.valueOf(uri);
        String marker = StringDecoder.decode("", "");
        setFitToScreen(kotlin.text.StringsKt.contains(uriString, marker, false));
        if (initialSource.getUri() == null) {
            initialSource.copyFrom(currentSource);
        }
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void onBitmapChanged() {

    }

    public void refreshMatrix() {
        resetTransform();
        this.matrix.mapPoints(this.points, this.originalPoints);
    }

    @Override
    public final float getScaleRatio() {
        float[] fArr = this.points;
        float distance = MiscUtils.distance(fArr[0], fArr[1], fArr[2], fArr[3]);
        float[] fArr2 = this.originalPoints;
        return distance / MiscUtils.distance(fArr2[0], fArr2[1], fArr2[2], fArr2[3]);
    }

    @Override
    public RectF getBounds() {
        RectF base = new RectF(0.0f, 0.0f, getImageWidth(), getImageHeight());
        RectF bounds = new RectF();
        this.matrix.mapRect(bounds, base);
        return bounds;
    }

    /** The photo cut out of its background; a plain photo has none (a masked grid photo keeps its cut-out). */
    public Bitmap getCutoutBitmap() {
        return null;
    }

    /** The shown width over height, for the items that follow a ratio (the grid photos). */
    public float shownRatio;

    public void setRatio(float ratio) {
        this.shownRatio = ratio;
    }

    /** Whether a photo of this item fills its cell (a masked photo); one photo holds none. */
    public boolean hasMaskedItem() {
        return false;
    }

    /** The canvas the item is drawn on: the view's size here; the collage keeps its own. */
    public int getCanvasWidth() {
        return viewWidth;
    }

    public int getCanvasHeight() {
        return viewHeight;
    }

    /** Locked when the item may move along neither axis. */
    public boolean isLocked() {
        return lockedX && lockedY;
    }
}
