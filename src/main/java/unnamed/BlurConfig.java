package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Objects;

import photoframe.lovecollage.truelove.loveframes.R;

public final class BlurConfig extends TransformableItem {
    public String lastLoadedUriString;
    public final LazyValue paint;
    public int backgroundType;
    public int solidColor;
    public MediaFileInfo imageSource;
    public int sampleMode;
    public GradientDrawable gradientDrawable;
    public Bitmap decodedBitmap;
    public Bitmap backgroundBitmap;
    public BitmapShader backgroundShader;
    public Bitmap tileBitmap;
    public int tilesAcross;
    public int tilesDown;
    public Uri imageUri;
    public GpuFilterProcessor bitmapTransform;
    public final String keyPrefix;
    public int imageWidth;
    public int imageHeight;
    public int rotation4;
    public int gradientStyle;

    public BlurConfig(Context host) {
        super(host);
        this.keyPrefix = StringDecoder.decode("", "");
        this.paint = new LazyValue(new Initializer(2));
        this.sampleMode = 2;
        this.backgroundType = 1;
        this.solidColor = -1;
        this.lastLoadedUriString = "";
    }

    public final boolean loadSettings() {
        AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
        StateValue stateValue = (StateValue) PreferenceKeys.backgroundTypeKey.getValue();
        adStateHolder.getClass();
        this.backgroundType = AdStateHolder.getInt(stateValue, 1);
        StateValue stateValue2 = (StateValue) PreferenceKeys.sampleModeKey.getValue();
        this.sampleMode = AdStateHolder.getInt(stateValue2, 2);
        if (this.backgroundType == 1) {
            StateValue stateValue3 = (StateValue) PreferenceKeys.solidColorKey.getValue();
            this.solidColor = AdStateHolder.getInt(stateValue3, -1);
        } else {
            if (this.backgroundType == 64) {
                Context context = this.context;
                Resources resources = context.getResources();
                Bitmap textureBitmap;
                try {
                    textureBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_color_png_bg);
                } catch (Throwable th) {
                    th.printStackTrace();
                    textureBitmap = null;
                }
                this.backgroundBitmap = textureBitmap;
                BitmapShader bitmapShader = new BitmapShader(Objects.requireNonNull(textureBitmap), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                this.backgroundShader = bitmapShader;
                return true;
            }
            if (this.backgroundType == 8) {
                StateValue stateValue4 = (StateValue) PreferenceKeys.gradientStyleKey.getValue();
                int styleIndex = AdStateHolder.getInt(stateValue4, 0);
                this.gradientStyle = styleIndex;
                GradientPresets.INSTANCE.getClass();
                GradientPreset preset = GradientPresets.get(styleIndex);
                if (preset != null) {
                    GradientDrawable.Orientation orientation = preset.orientation;
                    int[] colors = preset.colors;
                    this.gradientDrawable = (orientation == null || colors == null || colors.length == 0) ? null : new GradientDrawable(orientation, colors);
                    return true;
                }
            } else {
                if (!isImageMode()) {
                    StateValue stateValue5 = (StateValue) PreferenceKeys.backgroundImageKey.getValue();
                    String uriString = AdStateHolder.getString(stateValue5, null);
                    if (uriString != null) {
                        this.imageUri = Uri.parse(uriString);
                    }
                    computeTiling();
                    return true;
                }
                MediaFileInfo mediaFileInfo = this.imageSource;
                if (mediaFileInfo != null) {
                    this.decodedBitmap = decodeImage(mediaFileInfo.getUri());
                }
            }
        }
        return true;
    }

    public final boolean isSolidMode() {
        return this.backgroundType == 1;
    }

    public final boolean isResourceTextureMode() {
        return this.backgroundType == 64;
    }

    public final boolean isImageMode() {
        return this.backgroundType == 2;
    }

    public final boolean isCenterCropMode() {
        return this.backgroundType == 32;
    }

    public final boolean isTiledMode() {
        return this.backgroundType == 16;
    }

    public final boolean isGradientMode() {
        return this.backgroundType == 8;
    }

    public final void computeTiling() {
        if (isTiledMode() || isCenterCropMode()) {
            Uri uri = this.imageUri;
            if (uri != null) {
                Bitmap loadedBitmap = loadBitmap(uri);
                this.tileBitmap = loadedBitmap;
                if (loadedBitmap != null && !loadedBitmap.isRecycled() && loadedBitmap.getWidth() > 0 && loadedBitmap.getHeight() > 0) {
                    int areaWidth = this.viewWidth;
                    int areaHeight = this.viewHeight;
                    Bitmap bitmap = this.tileBitmap;
                    int width = bitmap != null ? bitmap.getWidth() : 0;
                    Bitmap bitmap2 = this.tileBitmap;
                    int height = bitmap2 != null ? bitmap2.getHeight() : 0;
                    // number of tiles needed to cover the area, rounded up
                    int widthRemainder = areaWidth % width;
                    int fullAcross = areaWidth / width;
                    this.tilesAcross = widthRemainder != 0 ? fullAcross + 1 : fullAcross;
                    int heightRemainder = areaHeight % height;
                    int fullDown = areaHeight / height;
                    this.tilesDown = heightRemainder != 0 ? fullDown + 1 : fullDown;
                    return;
                }
                return;
            }
            return;
        }
        if (isResourceTextureMode()) {
            Context context = this.context;
            Resources resources = context.getResources();
            Bitmap textureBitmap;
            try {
                textureBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_color_png_bg);
            } catch (Throwable th) {
                th.printStackTrace();
                textureBitmap = null;
            }
            this.backgroundBitmap = textureBitmap;
            BitmapShader bitmapShader = new BitmapShader(Objects.requireNonNull(textureBitmap), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            this.backgroundShader = bitmapShader;
            return;
        }
        EditorManager.INSTANCE.getClass();
        PuzzleLayout layout = EditorManager.state.layout;
        EditItem editItem = null;
        if (layout != null) {
            ArrayList imageItems = layout.getImageItems();
            int size = imageItems.size();
            for (int index = 0; index < size; index++) {
                Object item = imageItems.get(index);
                if (((EditItem) item).source.equals(this.imageSource)) {
                    editItem = (EditItem) item;
                    break;
                }
            }
        }
        if (editItem != null) {
            this.bitmapTransform = editItem.processor;
            MediaFileInfo mediaFileInfo = this.imageSource;
            decodeImage(mediaFileInfo != null ? mediaFileInfo.getUri() : null);
            return;
        }
        this.bitmapTransform = null;
        MediaFileInfo mediaFileInfo2 = this.imageSource;
        decodeImage(mediaFileInfo2 != null ? mediaFileInfo2.getUri() : null);
    }

    public final Bitmap loadBitmap(Uri uri) {
        Bitmap bitmap;
        String uriString = uri.toString();
        String authorityPrefix = LogFormatter.concat("", "", AppUtils.getFileProviderAuthority(), new StringBuilder(""));
        if (uri.getScheme() != null && StringUtils2.contains(uriString, authorityPrefix, false)) {
            // bundled drawable referenced through the app's own authority (a uri with a scheme; a downloaded picture's
            // uri is its file path, which holds the package name too while the prefix's hidden part reads "")
            String fileName = BitmapUtils.getFileName(uri.toString());
            Context context = this.context;
            int drawableResId = DimensionUtils.getDrawableResId(context, fileName);
            String tag = StringDecoder.decode("", "");
            LogAppender.logInt("", "", new StringBuilder(""), drawableResId, tag);
            Resources resources = context.getResources();
            try {
                return BitmapFactory.decodeResource(resources, drawableResId);
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
        }
        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + uri);
        String path = uri.toString();
        try {
            bitmap = BitmapFactory.decodeFile(path);
        } catch (Throwable th2) {
            th2.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    public final void drawCenterCropped(Canvas canvas, Paint paint) {
        Bitmap bitmap = this.tileBitmap;
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            Uri uri = this.imageUri;
            if (uri != null) {
                this.tileBitmap = loadBitmap(uri);
            }
        }
        Bitmap bitmap2 = this.tileBitmap;
        if (bitmap2 == null || bitmap2.isRecycled()) {
            return;
        }
        bitmap2.setDensity(canvas.getDensity());
        // crop the largest centered region of the bitmap with the canvas aspect ratio
        float canvasRatio = (float) canvas.getWidth() / canvas.getHeight();
        int cropWidth;
        int cropHeight;
        if (canvasRatio >= (float) bitmap2.getWidth() / bitmap2.getHeight()) {
            cropWidth = bitmap2.getWidth();
            cropHeight = (int) (cropWidth / canvasRatio);
        } else {
            cropHeight = bitmap2.getHeight();
            cropWidth = (int) (cropHeight * canvasRatio);
        }
        int halfWidth = cropWidth / 2;
        int halfHeight = cropHeight / 2;
        canvas.drawBitmap(bitmap2, new Rect((bitmap2.getWidth() / 2) - halfWidth, (bitmap2.getHeight() / 2) - halfHeight, ((bitmap2.getWidth() / 2) - halfWidth) + cropWidth, ((bitmap2.getHeight() / 2) - halfHeight) + cropHeight), new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight()), paint);
    }

    public final Bitmap decodeImage(Uri uri) {
        if (uri == null) {
            return null;
        }
        Context context = this.context;
        this.rotation4 = BitmapUtils.getImageOrientation(context, uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapUtils.decodeStream(context, uri, options);
        int width = options.outWidth;
        this.imageWidth = width;
        int height = options.outHeight;
        this.imageHeight = height;
        StringBuilder builder = new StringBuilder();
        LogBuilder.appendInt(height, "", "", builder);
        LogAppender.logInt("", "", builder, width, this.keyPrefix);
        if (this.imageHeight < 0 || this.imageWidth < 0) {
            return null;
        }
        options.inSampleSize = BitmapUtils.calculateInSampleSize(this.viewWidth, this.viewHeight, this.imageWidth, this.imageHeight);
        options.inJustDecodeBounds = false;
        BitmapCache bitmapCache = BitmapCache.getInstance(context);
        String cacheKey = LogAppender.builderOf(uri.toString()).append(StringDecoder.decode("", "")).toString();
        Bitmap bitmap = bitmapCache.get(cacheKey);
        if (bitmap == null) {
            bitmap = BitmapUtils.decodeWithRetry(context, uri, options, 2);
            BitmapCache bitmapCache2 = BitmapCache.getInstance(context);
            String cacheKey2 = LogAppender.builderOf(uri.toString()).append(StringDecoder.decode("", "")).toString();
            bitmapCache2.put(cacheKey2, bitmap);
        }
        GpuFilterProcessor gpuFilterProcessor = this.bitmapTransform;
        if (gpuFilterProcessor != null) {
            bitmap = gpuFilterProcessor.doFilter(bitmap);
        }
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        int rotation = this.rotation4;
        if (rotation != 0) {
            matrix.postRotate(rotation, 0.0f, 0.0f);
        }
        AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
        StateValue blurKey = PreferenceKeys.blurLevelKey();
        adStateHolder.getClass();
        float blurLevel = AdStateHolder.getFloat(blurKey, 1.0f);
        this.decodedBitmap = BitmapUtils.renderBlurredBitmap(bitmap, this.sampleMode, this.rotation4, matrix, blurLevel, false);
        return this.decodedBitmap;
    }

    @Override // unnamed.TransformableItem
    public final void draw(Canvas canvas) {
        if (isSolidMode()) {
            canvas.drawColor(this.solidColor);
            return;
        }
        if (!isResourceTextureMode() || this.backgroundShader == null) {
            if (isImageMode()) {
                if (this.decodedBitmap != null) {
                    Bitmap bitmap = this.decodedBitmap;
                    int width = bitmap.getWidth();
                    Bitmap bitmap2 = this.decodedBitmap;
                    canvas.drawBitmap(bitmap, new Rect(0, 0, width, bitmap2.getHeight()), new RectF(0.0f, 0.0f, this.viewWidth, this.viewHeight), (Paint) this.paint.getValue());
                    return;
                }
                return;
            }
            if (isCenterCropMode()) {
                drawCenterCropped(canvas, (Paint) this.paint.getValue());
                return;
            }
            if (isTiledMode()) {
                drawTiled(this, canvas);
                return;
            } else {
                if (this.backgroundType == 8) {
                    drawGradient(this, canvas);
                    return;
                }
                return;
            }
        }
        ((Paint) this.paint.getValue()).setShader(this.backgroundShader);
        canvas.drawRect(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), (Paint) this.paint.getValue());
        ((Paint) this.paint.getValue()).setShader(null);
    }

    public final void setBackgroundType(int mode) {
        this.backgroundType = mode;
        AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
        StateValue stateValue = (StateValue) PreferenceKeys.backgroundTypeKey.getValue();
        LogBuilder.saveInt(mode, adStateHolder, stateValue);
    }

    @Override // unnamed.TransformableItem
    public final void release() {
    }

    @Override // unnamed.TransformableItem
    public final RectF getBounds() {
        return new RectF(0.0f, 0.0f, this.viewWidth, this.viewHeight);
    }

    @Override // unnamed.TransformableItem
    public final void setBitmap(Bitmap target) {
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        int sampleSize = 1;
        paint.setFilterBitmap(true);
        if (isSolidMode()) {
            canvas.drawColor(this.solidColor);
        }
        if (isImageMode()) {
            int maxSide = Math.max(canvas.getWidth(), canvas.getHeight());
            BitmapFactory.Options options = new BitmapFactory.Options();
            int mode = this.sampleMode;
            if (mode != -1 && this.imageSource != null) {
                if (mode == 0) {
                    int canvasWidth = canvas.getWidth();
                    int canvasHeight = canvas.getHeight();
                    int width = this.imageWidth;
                    int height = this.imageHeight;
                    if (canvasWidth > 0 && canvasHeight > 0 && (height > canvasHeight || width > canvasWidth)) {
                        int halfHeight = height / 2;
                        int halfWidth = width / 2;
                        // double the sample size while the halved image still exceeds the canvas
                        for (; halfHeight / sampleSize > canvasHeight || halfWidth / sampleSize > canvasWidth; sampleSize *= 2) {
                        }
                    }
                    options.inSampleSize = sampleSize;
                } else {
                    int limit = Math.min(320, maxSide);
                    int width = this.imageWidth;
                    int height = this.imageHeight;
                    if (limit > 0 && limit > 0 && (height > limit || width > limit)) {
                        int halfHeight = height / 2;
                        int halfWidth = width / 2;
                        // double the sample size while the halved image still exceeds the limit
                        for (; halfHeight / sampleSize > limit || halfWidth / sampleSize > limit; sampleSize *= 2) {
                        }
                    }
                    options.inSampleSize = sampleSize;
                }
                MediaFileInfo mediaFileInfo = this.imageSource;
                this.decodedBitmap = BitmapUtils.decodeWithRetry(this.context, mediaFileInfo.getUri(), options, 2);
            }
            AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
            StateValue blurKey = PreferenceKeys.blurLevelKey();
            adStateHolder.getClass();
            float blurLevel = AdStateHolder.getFloat(blurKey, 1.0f);
            Matrix matrix = new Matrix();
            int rotation = this.rotation4;
            if (rotation != 0) {
                matrix.postRotate(rotation, 0.0f, 0.0f);
            }
            Bitmap renderedBitmap = BitmapUtils.renderBlurredBitmap(this.decodedBitmap, this.sampleMode, this.rotation4, matrix, blurLevel, false);
            this.decodedBitmap = renderedBitmap;
            GpuFilterProcessor gpuFilterProcessor = this.bitmapTransform;
            if (gpuFilterProcessor != null) {
                renderedBitmap = gpuFilterProcessor.doFilter(renderedBitmap);
            }
            this.decodedBitmap = renderedBitmap;
            if (BitmapUtils.isValidBitmap(renderedBitmap)) {
                Bitmap bitmap = this.decodedBitmap;
                int width = bitmap.getWidth();
                Bitmap bitmap2 = this.decodedBitmap;
                canvas.drawBitmap(bitmap, new Rect(0, 0, width, bitmap2.getHeight()), new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight()), paint);
            }
        }
        if (isTiledMode()) {
            Matrix matrix2 = new Matrix();
            matrix2.postScale((canvas.getWidth() * 1.0f) / this.viewWidth, (canvas.getHeight() * 1.0f) / this.viewHeight, 0.0f, 0.0f);
            canvas.save();
            canvas.concat(matrix2);
            drawTiled(this, canvas);
            canvas.restore();
        }
        if (isCenterCropMode()) {
            canvas.save();
            drawCenterCropped(canvas, paint);
            canvas.restore();
        }
        if (this.backgroundType == 8) {
            drawGradient(this, canvas);
        }
    }

    public static void drawTiled(BlurConfig blurConfig, Canvas canvas) {
        Bitmap bitmap = blurConfig.tileBitmap;
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            Uri uri = blurConfig.imageUri;
            if (uri != null) {
                blurConfig.tileBitmap = blurConfig.loadBitmap(uri);
            }
        }
        Bitmap bitmap2 = blurConfig.tileBitmap;
        if (bitmap2 == null || bitmap2.isRecycled()) {
            return;
        }
        bitmap2.setDensity(canvas.getDensity());
        int rows = blurConfig.tilesDown;
        for (int row = 0; row < rows; row++) {
            int columns = blurConfig.tilesAcross;
            for (int column = 0; column < columns; column++) {
                canvas.drawBitmap(bitmap2, bitmap2.getWidth() * column, bitmap2.getHeight() * row, (Paint) null);
            }
        }
    }

    public static void drawGradient(BlurConfig blurConfig, Canvas canvas) {
        Drawable drawable = blurConfig.gradientDrawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        }
        Drawable drawable2 = blurConfig.gradientDrawable;
        if (drawable2 != null) {
            drawable2.setAlpha(255);
        }
        Drawable drawable3 = blurConfig.gradientDrawable;
        if (drawable3 != null) {
            drawable3.draw(canvas);
        }
    }
}
