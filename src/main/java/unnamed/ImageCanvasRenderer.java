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
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

import photoframe.lovecollage.truelove.loveframes.R;

public class ImageCanvasRenderer extends BaseImageEditor {
    public static final String LOG_TAG = StringDecoder.decode("", "");
    public Bitmap sampledBitmap;
    public int rotation2;
    public Bitmap resultBitmap;
    /** Set before a background change: the next draw rebuilds the background picture first. */
    public boolean needsRedraw;
    public Bitmap scaledBitmap;
    public Bitmap tileBitmap;
    public BitmapShader tileShader;

    public GradientDrawable backgroundDrawable;
    public String sourceId;
    public final Paint paint = new Paint(3);
    public String title;
    public Uri sourceUri;
    public int displayMode;
    public int scaleType2;
    public int backgroundColor;
    public Uri imageUri;
    public int sourceWidth;
    public int sourceHeight;
    public MaskedImageView sourceRenderer;
    /** The crop of the photo the background shows, set when that photo is also the collage's photo. */
    public ImageFilter filter;
    public int tileCountX;
    public int tileCountY;
    public int savedFrame;

    public ImageCanvasRenderer(Context scope) {
        super(scope);
        this.title = "";
        CoroutineScope editorScope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) this.host);
        if (ActivityFlags.isFeatureOn()) {
            StateValue displayModeKey = (StateValue) PreferenceKeys.displayModeKey.getValue();
            ObserverLambda displayModeObserver = new ObserverLambda(this, null, 1);
            AdStateHolder.observe(displayModeKey, editorScope, displayModeObserver);

            AdStateHolder.observe((StateValue) PreferenceKeys.sourceIdKey.getValue(), editorScope, new ObserverLambda(this, null, 2));
            AdStateHolder.observe((StateValue) PreferenceKeys.backgroundColorKey.getValue(), editorScope, new ObserverLambda(this, null, 3));
            AdStateHolder.observe((StateValue) PreferenceKeys.imageUriKey.getValue(), editorScope, new ObserverLambda(this, null, 4));
        } else {
            this.setDisplayMode(1);
            this.setSourceId(StringDecoder.decode("", ""));
            this.setBackgroundColor(-1);
            this.setImageUri(null);
            if (this.getDisplayMode() == 2 && this.getScaleType2() == -1) {
                this.setScaleType2(2);
                StateValue imageScaleTypeKey = (StateValue) PreferenceKeys.imageScaleTypeKey.getValue();
                CommonHelpers.writeInt(2, AdStateHolder.INSTANCE, imageScaleTypeKey);
            }
        }

        // These run after the setters above and overwrite what they stored in the fields
        this.sourceId = "";
        this.savedFrame = -1;
        this.backgroundColor = -1;
        // the starting blur level: 0 (the first commit chose 2 under isTargetVersion4AndLater, a check not in this build)
        this.scaleType2 = 0;
    }

    public static void drawDrawableWithAlpha(ImageCanvasRenderer renderer, Canvas canvas) {
        renderer.drawGradient(canvas, 255);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        if (ActivityFlags.isFeatureOn()) {
            StateValue displayModeKey = (StateValue) PreferenceKeys.displayModeKey.getValue();
            CommonHelpers.writeInt(displayMode, AdStateHolder.INSTANCE, displayModeKey);
        }
    }

    public final void setSourceId(String sourceId) {
        this.sourceId = sourceId;
        if (ActivityFlags.isFeatureOn()) {
            StateValue sourceIdKey = (StateValue) PreferenceKeys.sourceIdKey.getValue();
            AdStateHolder.putString(sourceIdKey, sourceId);
        }
    }

    public final void setBackgroundColor(int color) {
        this.backgroundColor = color;
        if (ActivityFlags.isFeatureOn()) {
            StateValue backgroundColorState = (StateValue) PreferenceKeys.backgroundColorKey.getValue();
            CommonHelpers.writeInt(color, AdStateHolder.INSTANCE, backgroundColorState);
        }
    }

    public final void setImageUri(Uri sourceUri) {
        this.imageUri = sourceUri;
        if (ActivityFlags.isFeatureOn()) {
            StateValue imageUriKey = (StateValue) PreferenceKeys.imageUriKey.getValue();

            String valueAsString = sourceUri != null ? sourceUri.toString() : null;
            AdStateHolder.putString(imageUriKey, valueAsString);

            if (!TextUtils.isEmpty(this.title)) {
                StateValue backgroundTitleState = (StateValue) PreferenceKeys.backgroundTitleKey.getValue();
                AdStateHolder.putString(backgroundTitleState, this.title);
            }
        }
    }

    @Override
    public void saveState() {
        super.saveState();
        Uri uri = this.getSourceUri();
        Bundle bundle = this.extras;
        if (uri != null) {
            String decodedString = StringDecoder.decode("", "");
            bundle.putString(decodedString, this.getSourceUri().toString());
        } else {
            String decodedString = StringDecoder.decode("", "");
            bundle.remove(decodedString);
        }

        bundle.putInt(StringDecoder.decode("", ""), this.getDisplayMode());
        bundle.putString(StringDecoder.decode("", ""), this.sourceId);

        if (this.imageUri != null) {
            bundle.putString(StringDecoder.decode("", ""), String.valueOf(this.imageUri));
        }

        bundle.putInt(StringDecoder.decode("", ""), this.savedFrame);

        bundle.putInt(StringDecoder.decode("", ""), this.backgroundColor);
    }

    public Uri getSourceUri() {
        return this.sourceUri;
    }

    public void setSourceUri(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public final void setSourceRenderer(MaskedImageView sourceRenderer) {
        if (sourceRenderer != null) {
            this.sourceRenderer = sourceRenderer;
            this.setSourceUri(null);
        }
    }

    @Override
    public final void decodeBitmap(int maxWidth, int maxHeight) {
        if (this.isImageMode()) {
            if (this.getSourceUri() != null) {
                int maxDimension = Math.max(maxWidth, maxHeight);
                BitmapFactory.Options options = new BitmapFactory.Options();
                this.sampledBitmap = null;

                if (this.getScaleType2() != -1) {
                    int sampleSize = 1;
                    if (this.getScaleType2() != 0) {
                        int sessionMaxDimension = Math.min(320, maxDimension);

                        int sampledWidth = this.sourceWidth;
                        int sampledHeight = this.sourceHeight;
                        if (sessionMaxDimension > 0 && sessionMaxDimension > 0 && (sampledHeight > sessionMaxDimension || sampledWidth > sessionMaxDimension)) {
                            int halfHeight = sampledHeight / 2;
                            int halfWidth = sampledWidth / 2;
                            // Double the sample size until both halves fit the limit
                            while (true) {
                                if ((halfHeight / sampleSize > sessionMaxDimension ? 1 : 0) == 0) {
                                    if (!(halfWidth / sampleSize > sessionMaxDimension)) {
                                        break;
                                    }
                                }
                                sampleSize *= 2;
                            }
                        }
                        options.inSampleSize = sampleSize;
                    } else {
                        int sampledWidth = this.sourceWidth;
                        int sampledHeight = this.sourceHeight;
                        if (maxWidth > 0 && maxHeight > 0 && (sampledHeight > maxHeight || sampledWidth > maxWidth)) {
                            int halfHeight = sampledHeight / 2;
                            int halfWidth = sampledWidth / 2;
                            while (true) {
                                if ((halfHeight / sampleSize > maxHeight ? 1 : 0) == 0) {
                                    if (!(halfWidth / sampleSize > maxWidth)) {
                                        break;
                                    }
                                }
                                sampleSize *= 2;
                            }
                        }
                        options.inSampleSize = sampleSize;
                    }
                    sampledBitmap = BitmapUtils.decodeSampled(this.context, this.getSourceUri(), options, 2);
                }
            } else {
                final MaskedImageView sourceObject = this.sourceRenderer;
                if (sourceObject != null) {
                    sourceObject.decodeBitmap(maxWidth, maxHeight);
                    Bitmap sourceBitmap = sourceObject.bitmap;
                    if(sourceBitmap != null)
                        this.resultBitmap = this.applyTransform(sourceBitmap);
                }
            }
        }
    }

    public final Bitmap applyTransform(Bitmap sourceBitmap) {
        EditorManager.prepare();
        float previewScale = EditorManager.getTemplateRatio(this.context);
        return BitmapUtils.fitToScaleType(sourceBitmap, this.getScaleType2(), (int) this.rotation, this.matrix, previewScale, false);
    }

    public final Bitmap decodeSourceUri(Uri uri) {
        if (uri != null) {
            Context context = this.context;
            this.rotation2 = BitmapUtils.readRotation(context, uri);
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;
            BitmapUtils.decodeBounds(context, uri, bitmapOptions);
            this.sourceHeight = bitmapOptions.outHeight;
            this.sourceWidth = bitmapOptions.outWidth;

            StringBuilder builder = new StringBuilder();
            CommonHelpers.appendDecoded(this.sourceHeight, "F2wlcnpnfnIqSFBpAGhAPQ==", "WRSlyRJG", builder);
            LogAppender.appendAndLog("WSAybE1yc2cCclJXDmRAaD0=", "s4lN7STv", builder, this.sourceWidth, LOG_TAG);

            if (this.sourceHeight >= 0 && this.sourceWidth >= 0) {
                bitmapOptions.inSampleSize = BitmapUtils.calculateInSampleSize(this.viewWidth, this.viewHeight, this.sourceWidth, this.sourceHeight);
                bitmapOptions.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapCache.getInstance(context).get(uri.toString());
                if (bitmap == null) {
                    bitmap = BitmapUtils.decodeSampled(context, uri, bitmapOptions, 2);
                    BitmapCache.getInstance(context).put(uri.toString(), bitmap);
                }

                if (bitmap != null) {
                    Matrix matrix = new Matrix();
                    int angle = this.rotation2;
                    if (angle != 0) {
                        matrix.postRotate(angle, 0.0F, 0.0F);
                    }

                    Bitmap resultBitmap;
                    if (!ActivityFlags.isMirrorMode() && !ActivityFlags.isDoubleMode()) {
                        EditorManager.prepare();
                        float reviewScale = EditorManager.getTemplateRatio(context);
                        resultBitmap = BitmapUtils.fitToScaleType(bitmap, getScaleType2(), this.rotation2, matrix, reviewScale, false);
                    } else {
                        resultBitmap = BitmapUtils.applyMatrix(bitmap, matrix);
                    }
                    this.resultBitmap = resultBitmap;

                    return resultBitmap;
                }
            }
        }
        Bitmap resampledBitmap = this.bitmapCache.getBitmap();
        if (resampledBitmap != null) {
            return this.applyTransform(resampledBitmap);
        } else {
            return null;
        }
    }

    public int getDisplayMode() {
        return this.displayMode;
    }

    public final boolean isTileMode() {
        return this.getDisplayMode() == 16;
    }

    public final boolean isDrawableMode() {
        return this.getDisplayMode() == 8;
    }

    public final boolean isColorMode() {
        return this.getDisplayMode() == 1 || this.getDisplayMode() == 4;
    }

    public final boolean isCenterCropMode() {
        return this.getDisplayMode() == 32;
    }

    public final boolean isShaderMode() {
        return this.getDisplayMode() == 64;
    }

    public final boolean isImageMode() {
        return this.getDisplayMode() == 2;
    }

    @Override
    public final void release() {
        synchronized (ImageCanvasRenderer.class) {
            this.bitmapCache.release();
        }
    }

    public void setScaleType2(int scaleType2) {
        if (scaleType2 != this.scaleType2) {
            this.scaleType2 = scaleType2;
            if (ActivityFlags.isLegacy()) {
                StateValue scaleType = (StateValue) PreferenceKeys.alternateScaleTypeKey.getValue();
                CommonHelpers.writeInt(scaleType2, AdStateHolder.INSTANCE, scaleType);
            } else if (ActivityFlags.isFeatureOn()) {
                StateValue scaleType = (StateValue) PreferenceKeys.scaleTypeKey.getValue();
                CommonHelpers.writeInt(scaleType2, AdStateHolder.INSTANCE, scaleType);
            }
        }
    }

    public final void updateTiles() {
        synchronized (this) {
            if (!this.isTileMode() && !this.isCenterCropMode()) {
                if (this.isShaderMode()) {
                    Resources resources = this.context.getResources();
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_color_png_bg);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        bitmap = null;
                    }

                    this.tileBitmap = bitmap;
                    Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                    this.tileShader = new BitmapShader(Objects.requireNonNull(this.tileBitmap), tileMode, tileMode);
                } else {
                    this.onBitmapChanged();
                }

            } else {
                this.loadBackgroundBitmap();
                Bitmap scaledBitmap = this.scaledBitmap;
                if (scaledBitmap != null && !scaledBitmap.isRecycled() && scaledBitmap.getWidth() > 0 && scaledBitmap.getHeight() > 0) {
                    int viewWidth = this.viewWidth;
                    int viewHeight = this.viewHeight;
                    int scaledBitmapWidth = this.scaledBitmap != null ? this.scaledBitmap.getWidth() : 0;
                    int scaledBitmapHeight = this.scaledBitmap != null ? this.scaledBitmap.getHeight() : 0;
                    this.tileCountX = viewWidth % scaledBitmapWidth != 0 ? viewWidth / scaledBitmapWidth + 1 : viewWidth / scaledBitmapWidth;
                    this.tileCountY = viewHeight % scaledBitmapHeight != 0 ? viewHeight / scaledBitmapHeight + 1 : viewHeight / scaledBitmapHeight;
                }
            }

        }
    }

    @Override
    public void draw(Canvas canvas) {
        synchronized (ImageCanvasRenderer.class) {
            if (this.needsRedraw) {
                this.needsRedraw = false;
                if (this.isImageMode()) {
                    this.onBitmapChanged();
                }
            }
            if (this.isColorMode()) {
                canvas.drawColor(this.backgroundColor);
            }

            if (this.isShaderMode() && this.tileShader != null) {
                this.paint.setShader(this.tileShader);
                canvas.drawRect(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight(), this.paint);
                this.paint.setShader(null);
            }


            if (this.isImageMode()) {
                Bitmap resultBitmap = this.resultBitmap;
                if (resultBitmap != null && !resultBitmap.isRecycled() && resultBitmap.getWidth() > 0 && resultBitmap.getHeight() > 0) {
                    Paint paint = this.paint;
                    Rect srcRect = new Rect(0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());

                    RectF destinationRect = new RectF(0.0F, 0.0F, this.viewWidth, this.viewHeight);
                    try {
                        canvas.drawBitmap(resultBitmap, srcRect, destinationRect, paint);
                    } catch (Exception e) {
                        AppUtils.reportException(e);
                    }
                }
            }

            if (this.isCenterCropMode()) {
                this.drawCenterCrop(canvas, this.paint);
            }

            if (this.isTileMode()) {
                this.drawTiles(canvas, null);
            }

            if (this.isDrawableMode()) {
                drawDrawableWithAlpha(this, canvas);
            }

        }
    }



    @Override
    public void onBitmapChanged() {
        final Uri fileUri = this.getSourceUri();
        Bitmap resampledBitmap = null;
        final String path = fileUri != null ? fileUri.getPath() : null;
        if (ObjectUtils.isValidPath(path)) {
            resampledBitmap = this.decodeSourceUri(this.getSourceUri());
        } else {
            if (this.sourceRenderer == null) {
                CollageEditor editor = EditorManager.session.getEditor();
                if (editor != null) {
                    MaskedImageView activeItem = editor.getActiveItem();
                    this.setSourceRenderer(activeItem == null ? editor.getFirstItem() : activeItem);
                }
            }
            final MaskedImageView sourceRenderer = this.sourceRenderer;
            if (sourceRenderer != null) {
                BitmapHolder bitmapCache = sourceRenderer.bitmapCache;
                if (bitmapCache != null) {
                    Bitmap resampledSourceBitmap = bitmapCache.getBitmap();
                    if (resampledSourceBitmap != null)
                        resampledBitmap = this.applyTransform(resampledSourceBitmap);
                }
            }
        }
        this.resultBitmap = resampledBitmap;


    }

    @Override
    public final boolean loadCurrentImage() {
        throw null;
    }

    @Override
    public void setBitmap(Bitmap sourceBitmap) {
        final Canvas canvas = new Canvas(sourceBitmap);
        final Paint paint = new Paint();
        paint.setFilterBitmap(true);

        if (scaleType == 7) {
            canvas.drawColor(0);
            return;
        }

        if (isColorMode()) {
            canvas.drawColor(backgroundColor);
        }

        if (isImageMode()) {
            if (!BitmapUtils.isUsable(this.resultBitmap)) {
                Bitmap resultBitmap;
                final Matrix matrix = new Matrix();
                int rotation = this.rotation2;
                if (rotation != 0 && getSourceUri() != null) {
                    matrix.postRotate(rotation, 0.0F, 0.0F);
                }
                EditorManager.prepare();
                float reviewScale = EditorManager.getTemplateRatio(context);
                if (BitmapUtils.isUsable(this.sampledBitmap)) {

                    if (!ActivityFlags.isMirrorMode() && !ActivityFlags.isDoubleMode()) {
                        resultBitmap = BitmapUtils.fitToScaleType(this.sampledBitmap, this.getScaleType2(), this.rotation2, matrix, reviewScale, false);
                    } else {
                        resultBitmap = BitmapUtils.applyMatrix(this.sampledBitmap, matrix);
                    }
                } else {
                    matrix.reset();
                    matrix.set(this.matrix);
                    if (!ActivityFlags.isMirrorMode() && !ActivityFlags.isDoubleMode()) {
                        resultBitmap = BitmapUtils.fitToScaleType(this.bitmap, this.getScaleType2(), (int) this.rotation, matrix, reviewScale, false);
                    } else {
                        resultBitmap = BitmapUtils.applyMatrix(this.bitmap, matrix);
                    }
                }

                this.resultBitmap = resultBitmap;
            }

            if (BitmapUtils.isUsable(this.resultBitmap)) {
                final int bitmapWidth = this.resultBitmap.getWidth();
                final int bitmapHeight = this.resultBitmap.getHeight();

                final Rect srcRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
                final float CANVASWIDTH = (float) canvas.getWidth();
                final float CANVASHEIGHT = (float) canvas.getHeight();
                final RectF dstRect = new RectF(0.0F, 0.0F, CANVASWIDTH, CANVASHEIGHT);
                canvas.drawBitmap(this.resultBitmap, srcRect, dstRect, paint);
            }
        }

        if (isTileMode()) {
            final Matrix scaleMatrix = new Matrix();
            scaleMatrix.postScale(
                    1.0F * (float) canvas.getWidth() / this.viewWidth,
                    1.0F * (float) canvas.getHeight() / this.viewHeight,
                    0.0F, 0.0F);
            canvas.save();
            canvas.concat(scaleMatrix);
            drawTiles(canvas, null);
            canvas.restore();
        }

        if (isCenterCropMode()) {
            canvas.save();
            drawCenterCrop(canvas, paint);
            canvas.restore();
        }

        if (isDrawableMode()) {
            drawDrawableWithAlpha(this, canvas);
        }

    }

    public final void drawGradient(Canvas canvas, Integer alpha) {
        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        }
        if (backgroundDrawable != null) {
            backgroundDrawable.setAlpha(alpha);
        }

        if (this.backgroundDrawable != null) {
            this.backgroundDrawable.draw(canvas);
        }
    }

    public final void drawTiles(Canvas canvas, Paint paint) {
        if (scaledBitmap == null
                || scaledBitmap.isRecycled()
                || scaledBitmap.getWidth() <= 0
                || scaledBitmap.getHeight() <= 0) {
            loadBackgroundBitmap();
        }
        final Bitmap scaledBitmap = this.scaledBitmap;
        if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
            scaledBitmap.setDensity(canvas.getDensity());

            for (int y = 0; y < tileCountY; ++y) {
                for (int x = 0; x < tileCountX; ++x) {
                    int xPosition = scaledBitmap.getWidth() * x;
                    int yPosition = scaledBitmap.getHeight() * y;
                    canvas.drawBitmap(scaledBitmap, xPosition, yPosition, paint);
                }
            }

        }

    }
    public final void drawCenterCrop(Canvas canvas, Paint paint) {
        if (scaledBitmap == null
                || scaledBitmap.isRecycled()
                || scaledBitmap.getWidth() <= 0
                || scaledBitmap.getHeight() <= 0) {
            loadBackgroundBitmap();
        }
        final Bitmap scaledBitmap = this.scaledBitmap;
        if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
            scaledBitmap.setDensity(canvas.getDensity());

            float widthRatio = 1.0F * (float) canvas.getWidth() / (float) canvas.getHeight();
            float bitmapRatio = 1.0F * (float) scaledBitmap.getWidth() / (float) scaledBitmap.getHeight();
            int srcRectWidth;
            int srcRectHeight;
            if (widthRatio >= bitmapRatio) {
                srcRectWidth = scaledBitmap.getWidth();
                srcRectHeight = (int) ((float) srcRectWidth / widthRatio);
            } else {
                srcRectHeight = scaledBitmap.getHeight();
                srcRectWidth = (int) ((float) srcRectHeight * widthRatio);
            }

            Rect srcRect = new Rect(scaledBitmap.getWidth() / 2 - srcRectWidth / 2,
                    scaledBitmap.getHeight() / 2 - srcRectHeight / 2,
                    scaledBitmap.getWidth() / 2 - srcRectWidth / 2 + srcRectWidth,
                    scaledBitmap.getHeight() / 2 - srcRectHeight / 2 + srcRectHeight);

            RectF dstRect = new RectF(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight());
            canvas.drawBitmap(scaledBitmap, srcRect, dstRect, paint);
        }

    }

    public final void loadBackgroundBitmap() {
        boolean isResourceBackground = StringUtils2.startsWith(String.valueOf(this.imageUri),
                LogFormatter.decodeAndJoin("FW4zcllpUi4ZZUFvLXIiZVcvLw==", "4ftW66E7", AppUtils.getAppPackage(), new StringBuilder()), false);
        final Uri backgroundUri = this.imageUri;
        String tag = LOG_TAG;
        Bitmap backgroundBitmap = null;
        if (isResourceBackground) {
            String backgroundIconName = BitmapUtils.extractName(String.valueOf(backgroundUri));
            Context context = this.context;
            int predefinedStyleRes = DimensionUtils.getDrawableId(context, backgroundIconName);
            LogAppender.appendAndLog("B2U1SVcgeSA=", "zRhnDNiw", new StringBuilder(), predefinedStyleRes, tag);
            Resources res = context.getResources();

            try {
                backgroundBitmap = BitmapFactory.decodeResource(res, predefinedStyleRes);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        } else {
            Logger3.debug(tag, StringDecoder.decode("", "") + backgroundUri);
            String filePath = String.valueOf(imageUri);
            try {
                backgroundBitmap = BitmapFactory.decodeFile(filePath);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }

        this.scaledBitmap = backgroundBitmap;
    }

    public int getScaleType2() {
        return this.scaleType2;
    }
}
