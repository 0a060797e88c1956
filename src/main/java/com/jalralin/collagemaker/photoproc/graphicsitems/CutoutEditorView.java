package com.jalralin.collagemaker.photoproc.graphicsitems;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import photoframe.lovecollage.truelove.loveframes.R;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineDispatchers;
import unnamed.EditorManager;
import unnamed.PreferenceKeys;
import unnamed.DownloadListener2;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import unnamed.DownloadManager;
import unnamed.BaseImageEditor;
import unnamed.BitmapUtils;
import unnamed.ImageFilter;
import unnamed.CoroutineUtils;
import unnamed.StringDecoder;
import unnamed.MediaFileInfo;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.AdStateHolder;
import unnamed.Logger3;
import kotlin.jvm.functions.Function2;
import unnamed.ObjectUtils;
import unnamed.CutoutModelInfo;
import unnamed.FontStorage;
import unnamed.PersonSegmenter;
import unnamed.SegmentCutoutTask;
import kotlin.jvm.functions.Function0;

public final class CutoutEditorView extends View implements DownloadListener2 {

    public static final int DEFAULT_STATE = 0;

    public final String tag;

    public Bitmap autoAiCutout;

    public Bitmap sourceBitmap;

    public int bitmapWidth;

    public int bitmapHeight;

    public int displayWidth;

    public int displayHeight;

    public float scale;

    public final RectF imageRect = new RectF();

    public final Matrix imageMatrix = new Matrix();

    public final Paint paint = new Paint(7);

    public BitmapShader alphaShader;

    public final PorterDuffXfermode srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public final PorterDuffXfermode dstOverMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);

    public final AtomicBoolean segmenting = new AtomicBoolean(false);

    public Function0 onLoadSegmentStart;

    public Function2 onLoadSegmentFinish;

    public final Function2 getOnLoadSegmentFinish() {
        return this.onLoadSegmentFinish;
    }

    public final Function0 getOnLoadSegmentStart() {
        return this.onLoadSegmentStart;
    }

    public final void setDisplayHeight(int i) {
        this.displayHeight = i;
    }

    public final void setDisplayWidth(int i) {
        this.displayWidth = i;
    }

    private final void setAutoAiCutout(Bitmap bitmap) {
        this.autoAiCutout = bitmap;
        invalidate();
    }

    public final void setOnLoadSegmentFinish(Function2 callback) {
        this.onLoadSegmentFinish = callback;
    }

    public final void setOnLoadSegmentStart(Function0 callback) {
        this.onLoadSegmentStart = callback;
    }

    public final boolean loadCutout(CoroutineScope coroutineScope, MediaFileInfo mediaFileInfo, boolean forceReload, ImageFilter imageFilter) {
        coroutineScope.getClass();
        if (mediaFileInfo == null) {
            return false;
        }
        Uri uri = mediaFileInfo.getUri();
        if (!ObjectUtils.isValid(uri)) {
            return false;
        }
        this.autoAiCutout = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        float f = ((float) this.displayHeight) * 0.25f;
        EditorManager.INSTANCE.getClass();
        BaseImageEditor editor = EditorManager.getCurrentEditor();
        Bitmap bitmap = editor != null ? editor.bitmapCache.getBitmap() : null;
        if (!BitmapUtils.isValid(bitmap) || forceReload) {
            Context context = getContext();
            context.getClass();
            int i = (int) (((float) this.displayWidth) * 0.25f);
            uri.getClass();
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap decoded = BitmapUtils.decodeSampledBitmap(i, (int) f, context, uri);
            bitmap = imageFilter != null ? imageFilter.apply(decoded) : decoded;
        }
        if (!BitmapUtils.isValid(bitmap)) {
            return false;
        }
        this.sourceBitmap = bitmap;
        if (!BitmapUtils.isValid(bitmap)) {
            return false;
        }
        Bitmap source = this.sourceBitmap;
        source.getClass();
        this.bitmapWidth = source.getWidth();
        Bitmap source2 = this.sourceBitmap;
        source2.getClass();
        this.bitmapHeight = source2.getHeight();
        // Fit the bitmap into the display area and center it
        this.scale = Math.min(((float) this.displayHeight) / ((float) this.bitmapHeight), ((float) this.displayWidth) / ((float) this.bitmapWidth));
        this.imageMatrix.reset();
        this.imageMatrix.postScale(this.scale, this.scale);
        this.imageMatrix.postTranslate((((float) this.displayWidth) / 2.0f) - ((((float) this.bitmapWidth) * this.scale) / 2.0f), (((float) this.displayHeight) / 2.0f) - ((((float) this.bitmapHeight) * this.scale) / 2.0f));
        this.imageRect.set(0.0f, 0.0f, ((float) this.bitmapWidth) * this.scale, ((float) this.bitmapHeight) * this.scale);
        this.imageRect.offset((((float) this.displayWidth) / 2.0f) - ((((float) this.bitmapWidth) * this.scale) / 2.0f), (((float) this.displayHeight) / 2.0f) - ((((float) this.bitmapHeight) * this.scale) / 2.0f));
        try {
            Bitmap pattern = null;
            Resources resources = getContext().getResources();
            try {
                pattern = BitmapFactory.decodeResource(resources, R.drawable.bg_alpha_white);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            if (pattern != null) {
                this.alphaShader = new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            }
            postInvalidateOnAnimation();
            if (PersonSegmenter.isResourceReady(DownloadManager.cutOutResource)) {
                startSegmentation(coroutineScope, this.sourceBitmap);
            } else {
                Integer progress = DownloadManager.getInstance().getProgress(StringDecoder.decode("", ""));
                if (progress == null || progress.intValue() == -1 || !new File(FontStorage.pathFor(DownloadManager.cutOutResource)).isDirectory()) {
                    DownloadManager.getInstance().startDownload(new CutoutModelInfo(new JSONObject()), false);
                    DownloadManager.getInstance().addListener(this);
                }
            }
            return true;
        } catch (OutOfMemoryError e) {
            System.gc();
            Logger3.error(this.tag, StringDecoder.decode("", ""));
            return false;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DownloadManager downloadManager = DownloadManager.getInstance();
        downloadManager.getClass();
        downloadManager.listeners.remove(this);
        this.autoAiCutout = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        synchronized (this) {
            Bitmap source = this.sourceBitmap;
            Bitmap cutout = this.autoAiCutout;
            boolean hasCutout = false;
            boolean hasSource = source != null && !source.isRecycled() && source.getWidth() > 0 && source.getHeight() > 0;
            if (cutout != null && !cutout.isRecycled() && cutout.getWidth() > 0 && cutout.getHeight() > 0) {
                hasCutout = true;
            }
            if (hasSource) {
                if (hasCutout) {
                    // Mask the source with the cutout, then fill the transparent area with the checkerboard pattern
                    canvas.saveLayer(this.imageRect, null);
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    cutout.getClass();
                    canvas.drawBitmap(cutout, this.imageMatrix, this.paint);
                    this.paint.setXfermode(this.srcInMode);
                    source.getClass();
                    canvas.drawBitmap(source, this.imageMatrix, this.paint);
                    this.paint.setXfermode(null);
                    BitmapShader bitmapShader = this.alphaShader;
                    if (bitmapShader != null) {
                        this.paint.setShader(bitmapShader);
                        this.paint.setXfermode(this.dstOverMode);
                        canvas.drawRect(this.imageRect, this.paint);
                        this.paint.setShader(null);
                        this.paint.setXfermode(null);
                    }
                    canvas.restore();
                } else {
                    source.getClass();
                    canvas.drawBitmap(source, this.imageMatrix, null);
                }
            }
        }
    }

    @Override
    public final void downloadProgress(String str, int i) {
        if (StringDecoder.decode("", "").equals(str)) {
            Function0 callback = this.onLoadSegmentStart;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public final void downloadStart(String str) {
    }

    @Override
    public final void downloadSuccess(String str, String str2) {
        if (StringDecoder.decode("", "").equals(str)) {
            Bitmap bitmap = this.sourceBitmap;
            if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                startSegmentation(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), this.sourceBitmap);
            }
        }
    }

    @Override
    public final void downloadFailed(String str, boolean cancelled) {
        if (StringDecoder.decode("", "").equals(str)) {
            Function2 callback = this.onLoadSegmentFinish;
            if (callback != null) {
                callback.invoke(Boolean.FALSE, null);
            }
        }
    }

    // Segmentation is started only once per view
    public final void startSegmentation(CoroutineScope coroutineScope, Bitmap bitmap) {
        AtomicBoolean atomicBoolean = this.segmenting;
        if (!atomicBoolean.get()) {
            atomicBoolean.set(true);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineUtils.launch(coroutineScope, CoroutineDispatchers.BACKGROUND, new SegmentCutoutTask(bitmap, this, null), 2);
        }
    }

    public CutoutEditorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        StringDecoder.decode("", "");
        context.getClass();
        StringDecoder.decode("", "");
        attributeSet.getClass();
        this.tag = StringDecoder.decode("", "");
    }

    public CutoutEditorView(Context context) {
        super(context);
        StringDecoder.decode("", "");
        context.getClass();
        this.tag = StringDecoder.decode("", "");
    }

    public CutoutEditorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        StringDecoder.decode("", "");
        context.getClass();
        StringDecoder.decode("", "");
        attributeSet.getClass();
        this.tag = StringDecoder.decode("", "");
    }
}
