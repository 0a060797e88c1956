package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.jalralin.collagemaker.vm.BaseEditViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class ItemLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorHost host;
    public final BitmapCache callback;
    public InitState result;
    public final boolean forceRender;
    public InitState secondResult;
    public final BaseEditViewModel model;
    public final FrameItem item;
    public final boolean needsReload;
    public final ObjectRef state;
    public Object rawValue;
    public final List layers;
    public final CollageEditor editor;
    public int label;

    public ItemLoadCoroutine(CollageEditor editor, EditorHost host, boolean needsReload, FrameItem item,
                              boolean forceRender, ObjectRef state, BaseEditViewModel model,
                              List layers, BitmapCache callback, Continuation completion) {
        super(2, completion);
        this.editor = editor;
        this.host = host;
        this.needsReload = needsReload;
        this.item = item;
        this.forceRender = forceRender;
        this.state = state;
        this.model = model;
        this.layers = layers;
        this.callback = callback;
    }

    @Override

    public final Continuation create(Object value, Continuation completion) {
        List list = this.layers;
        BitmapCache callback = this.callback;
        ItemLoadCoroutine coroutine = new ItemLoadCoroutine(this.editor,
                this.host,
                this.needsReload,
                this.item,
                this.forceRender,
                this.state,
                this.model,
                list,
                callback,
                completion);
        coroutine.rawValue = value;
        return coroutine;
    }

    @Override

    public final Object invoke(Object scope, Object completion) {
        return ((ItemLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override

    public final Object invokeSuspend(Object value) {
        CoroutineScope scope = (CoroutineScope) this.rawValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        InitState first;
        InitState second;
        if (label == 0) {
            ResultKt.throwOnFailure(value);
            first = new InitState();
            Logger3.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            );
            if (this.editor == null) {
                Logger3.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                );
                this.host.busy.set(false);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                CoroutineDispatcher mainDispatcher = MainDispatcher.main;
                StateResetCoroutine reset = new StateResetCoroutine(0, null, this.model);
                this.rawValue = null;
                this.result = null;
                this.label = 1;
                if (BuildersKt.withContext(mainDispatcher, reset, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            if (!StringDecoder.isActive(scope)) {
                Logger3.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                );
                this.host.busy.set(false);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                CoroutineDispatcher mainDispatcher = MainDispatcher.main;
                StateResetCoroutine reset = new StateResetCoroutine(1, null, this.model);
                this.rawValue = null;
                this.result = null;
                this.label = 2;
                if (BuildersKt.withContext(mainDispatcher, reset, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            PhotoItem photo = this.editor.getActiveItem();
            second = new InitState();
            second.value = this.needsReload;
            EditorHost host = this.host;
            ImageFilter filter = host.filter;
            if (filter != null) {
                CollageEditor editor = this.editor;
                Logger3.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                );
                if (photo != null) {
                    second.value = false;
                    editor.setAlpha(0.0F);
                    editor.transformState = filter;
                    ImageCanvasRenderer background = editor.background;
                    BaseImageEditor activeItem = editor.getActiveItem();
                    boolean same;
                    if (activeItem != null) {
                        Uri uri = activeItem.uri;
                        Uri uri1 = background.uri;
                        if (uri != null && uri1 != null) {
                            same = TextUtils.equals(BitmapUtils.toPath(uri), BitmapUtils.toPath(uri1));
                        } else {
                            same = false;
                        }
                        if (same && background.sourceUri == null) {
                            same = true;
                        } else {
                            Uri uri2 = activeItem.uri;
                            Uri sourceUri = background.sourceUri;
                            if (uri2 != null && sourceUri != null) {
                                same = TextUtils.equals(BitmapUtils.toPath(uri2), BitmapUtils.toPath(sourceUri));
                            } else {
                                same = false;
                            }
                        }
                    } else {
                        same = false;
                    }
                    if (same) {
                        background.getClass();
                        background.filter = filter;
                    }
                    photo.filter = filter;
                    photo.addRotation(0.0F);
                    photo.flipped = false;
                    photo.flipY = false;
                    photo.matrix.reset();
                    photo.getBaseMatrix().reset();
                }
                host.filter = null;
            }
            String tag = StringDecoder.decode("", "");
            FrameItem frame = this.item;
            boolean forceRender = this.forceRender;
            LogFormatter.log(
                    "WSArTFxhIEZBYRRlTj0g", "vIkjPdeP",
                    new StringBuilder().append(StringDecoder.decode("", "")).append(frame),
                    forceRender,
                    tag
            );
            if (this.item != null && this.forceRender) {
                BaseFrameItem baseFrame = this.item;
                if (baseFrame.isValid()) {
                    boolean enabled = ActivityFlags.enabled;
                    ActivityFlags.pendingFrame = baseFrame;
                }

                EditorManager.instance.getClass();
                ArrayList textStickers = EditorManager.store.textStickers;
                if (!textStickers.isEmpty()) {
                    int size = textStickers.size();
                    int i = 0;
                    while (i < size) {
                        Object item = textStickers.get(i);
                        ++i;
                        TextSticker sticker = (TextSticker) item;
                        EditorHost.config.getClass();
                        Rect canvas = EditorHost.canvasRect;
                        sticker.width = canvas.width();
                        sticker.height = canvas.height();
                        sticker.rebuildLayouts();
                    }
                }

                CollageEditor editor = this.editor;
                FrameItem sourceFrame = this.item;
                String path = (String) this.state.element;
                Rect canvas = EditorHost.canvasRect;
                EditorContext hostContext = this.host.context;
                editor.getClass();
                path.getClass();

                ArrayList stickers = new ArrayList();
                if (sourceFrame != null) {
                    Iterator iterator = sourceFrame.elements.iterator();
                    iterator.getClass();

                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        String assetName;
                        if (next instanceof ImageStickerData) {
                            ImageStickerData imageData = (ImageStickerData) next;
                            float xPercent = imageData.left;
                            assetName = imageData.path;
                            if (!TextUtils.isEmpty(assetName)) {
                                ImageSticker sticker = new ImageSticker(hostContext);
                                sticker.width = canvas.width();
                                sticker.height = canvas.height();
                                sticker.snapEnabled = !imageData.locked;

                                Uri uri = BitmapUtils.parseUri("" + path + assetName);
                                if (uri != null) {
                                    sticker.targetWidth = (float) canvas.width() * xPercent / 100.0F;
                                    sticker.targetHeight = (float) canvas.height() * imageData.top / 100.0F;
                                    if (sticker.loadFromUri(uri, (imageData.right - xPercent) / 100.0F, false)) {
                                        sticker.rotateAround((float) imageData.rotation, sticker.getCenterX(), sticker.getCenterY());
                                        sticker.applyLayout();
                                        stickers.add(sticker);
                                    }
                                }
                            }
                        } else if (next instanceof TextStickerData) {
                            TextStickerData textData = (TextStickerData) next;
                            String colorHex = textData.color;
                            float yPercent = textData.centerY;
                            String text = textData.text;
                            float xPercent = textData.centerX;
                            String alignment = textData.alignment;
                            String fontFile = textData.font;
                            if (!TextUtils.isEmpty(text)) {
                                TextSticker sticker = new TextSticker(hostContext);
                                TextPaint paint = sticker.textPaint;
                                sticker.setText(text);
                                sticker.width = canvas.width();
                                sticker.height = canvas.height();
                                sticker.layoutMode = 2;

                                if (xPercent > 0.0F) {
                                    sticker.autoSize = true;
                                    sticker.setOpacity(100);
                                    sticker.setupDefaults();
                                    sticker.snapEnabled = !textData.locked;

                                    if (!TextUtils.isEmpty(fontFile)) {
                                        if (StringUtils2.endsWith(fontFile, StringDecoder.decode("", ""), false)) {
                                            FontStorage.instance.getClass();
                                            String fontDir = FontStorage.fontDir;
                                            String fontFolder = textData.fontFolder;
                                            String fontFileName = textData.fontFileName;
                                            StringBuilder builder = LogAppender.createBuilder(fontDir);
                                            LogBuilder.append("Wi42b1Z0", "WgLOr5ya", fontFolder, builder);
                                            String fontPath = LogFormatter.format("Lw==", "QHGsPeDJ", fontFileName, builder);
                                            if (new File(fontPath).exists()) {
                                                sticker.setTypeface(Typeface.createFromFile(fontPath));
                                                sticker.setFontName(fontPath);
                                            }
                                        } else if (RectCalculator.fileExists("" + path + fontFile)) {
                                            sticker.setTypeface(TypefaceLoader.load(this.host.getContext(), "" + path + fontFile));
                                            sticker.setFontName("" + path + fontFile);
                                        } else {
                                            sticker.setTypeface(TypefaceLoader.load(this.host.getContext(), fontFile));
                                            sticker.setFontName(fontFile);
                                        }
                                    }

                                    float xPx = (float) canvas.width() * xPercent / 100.0F;
                                    float yPx = (float) canvas.height() * yPercent / 100.0F;
                                    float boxWidthPx = (float) canvas.width() * textData.boxWidth / 100.0F;
                                    float boxHeightPx = (float) canvas.height() * textData.boxHeight / 100.0F;
                                    float fontSizePx = (float) canvas.height() * textData.fontSize / 100.0F;
                                    float canvasWidth = (float) canvas.width();
                                    float gapPx = textData.gap * canvasWidth / 100.0F;
                                    String displayText;
                                    TextPaint paint1;
                                    StaticLayout layout = new StaticLayout(displayText = sticker.displayText,
                                            paint1 = paint,
                                            MathUtils.roundUp(TextSticker.measureMaxLineWidth(paint, displayText)),
                                            sticker.alignment,
                                            sticker.spacing,
                                            0.0F,
                                            true);
                                    paint = paint1;
                                    float layoutWidth = (float) layout.getWidth();
                                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                                    int max = Math.max(1, layout.getLineCount());
                                    float textHeight = (fontMetrics.descent - fontMetrics.ascent) * (float) max;
                                    float scale;
                                    if (fontSizePx > 0.0F && paint.getTextSize() > 0.0F) {
                                        scale = fontSizePx / paint.getTextSize();
                                    } else if (boxHeightPx > 0.0F && textHeight > 0.0F) {
                                        scale = boxHeightPx / (textHeight * 1.1F);
                                    } else {
                                        scale = boxWidthPx / layoutWidth;
                                    }
                                    if (boxWidthPx > 0.0F && layoutWidth * scale > boxWidthPx) {
                                        scale = boxWidthPx / layoutWidth;
                                    }
                                    sticker.requestedTextSize = gapPx / scale;

                                    sticker.relayout(true);
                                    Layout layout1 = sticker.mainLayout;
                                    if (layout1 == null) {
                                        RectCalculator.throwUninitializedProperty(StringDecoder.decode("", ""));
                                        throw null;
                                    } else {
                                        float xOffset = xPx - (float) layout1.getWidth() / 2.0F;
                                        Layout layout2 = sticker.mainLayout;
                                        if (layout2 == null) {
                                            RectCalculator.throwUninitializedProperty(StringDecoder.decode("", ""));
                                            throw null;
                                        } else {
                                            float yOffset = yPx - (float) layout2.getHeight() / 2.0F;
                                            sticker.translateBy(xOffset, yOffset);
                                            sticker.flippedMatrix.postTranslate(0.0F, yOffset);
                                            sticker.scaleBy(scale, xPx, yPx);

                                            float rotation = textData.rotation;
                                            if (rotation != 0.0F) {
                                                sticker.rotateAround(rotation, (float) canvas.width() * xPercent / 100.0F, (float) canvas.height() * yPercent / 100.0F);
                                            }

                                            if (!TextUtils.isEmpty(alignment)) {
                                                sticker.setAlignment(Layout.Alignment.valueOf(alignment));
                                            }

                                        }
                                    }
                                } else {
                                    sticker.colorX = (int) ((float) canvas.width() * textData.offsetX / 100.0F);
                                    sticker.colorY = (int) ((float) canvas.height() * textData.offsetY / 100.0F);
                                    sticker.setupDefaults();

                                    if (!TextUtils.isEmpty(alignment)) {
                                        sticker.setAlignment(Layout.Alignment.valueOf(alignment));
                                    }

                                    int fontSizeDp = textData.fontSizeDp;
                                    if (fontSizeDp > 0) {
                                        sticker.setFontSize(fontSizeDp);
                                    }

                                    if (!TextUtils.isEmpty(fontFile)) {
                                        if (RectCalculator.fileExists("" + path + fontFile)) {
                                            sticker.setTypeface(TypefaceLoader.load(this.host.getContext(), "" + path + fontFile));
                                            sticker.setFontName("" + path + fontFile);
                                        } else {
                                            sticker.setTypeface(TypefaceLoader.load(this.host.getContext(), fontFile));
                                            sticker.setFontName(fontFile);
                                        }
                                    }
                                }


                                if (!TextUtils.isEmpty(colorHex)) {
                                    sticker.setTextColor(Color.parseColor(colorHex));
                                }

                                sticker.setOpacity(textData.opacity);
                                if (textData.bold) {
                                    sticker.textPaint.setFakeBoldText(true);
                                    sticker.strokeTextPaint.setFakeBoldText(true);
                                    sticker.shadowTextPaint.setFakeBoldText(true);
                                    sticker.blurTextPaint.setFakeBoldText(true);
                                }

                                if (textData.italic) {
                                    sticker.setItalic(true);
                                }

                                if (textData.underline) {
                                    sticker.textPaint.setUnderlineText(true);
                                    sticker.strokeTextPaint.setUnderlineText(true);
                                    sticker.shadowTextPaint.setUnderlineText(true);
                                    sticker.blurTextPaint.setUnderlineText(true);
                                }

                                if (textData.strikethrough) {
                                    paint.setStrikeThruText(true);
                                    sticker.blurPaint.setStrikeThruText(true);
                                    sticker.strokeTextPaint.setStrikeThruText(true);
                                    sticker.shadowTextPaint.setStrikeThruText(true);
                                    sticker.relayout(false);
                                }

                                sticker.shrinkToFit();
                                stickers.add(sticker);
                            }
                        } else if (next instanceof CropItemData) {
                            CropItemData cropData = (CropItemData) next;
                            String cropPath = cropData.path;
                            if (!TextUtils.isEmpty(cropPath)) {
                                CropOverlayDrawable overlay = new CropOverlayDrawable(hostContext,
                                        BitmapUtils.parseUri("" + path + cropPath),
                                        cropData.cropRatios,
                                        cropData.style);
                                Context overlayContext = overlay.context;
                                Uri overlayUri = overlay.uri;


                                if (overlayUri != null) {
                                    float[] ratios = overlay.cropRatios;
                                    if (ratios != null && ratios.length == 4) {
                                        if (!BitmapUtils.isBitmapValid(overlay.bitmap)) {
                                            BitmapFactory.Options options = new BitmapFactory.Options();
                                            options.inJustDecodeBounds = true;
                                            BitmapUtils.decodeBounds(overlayContext, overlayUri, options);
                                            int outHeight = options.outHeight;
                                            int outWidth = options.outWidth;
                                            if (outWidth >= 0 && outHeight >= 0) {
                                                int max = Math.max(overlay.viewWidth, overlay.viewHeight);
                                                options.inSampleSize = BitmapUtils.
                                                        calculateInSampleSize(max, max, outWidth, outHeight);
                                                options.inJustDecodeBounds = false;
                                                overlay.bitmap = BitmapUtils.decodeBitmap(overlayContext,
                                                        overlayUri,
                                                        options,
                                                        1);
                                                overlay.sampleSize = options.inSampleSize;
                                            } else {
                                                String logTag = CropOverlayDrawable.TAG;
                                                StringBuilder message = new StringBuilder();
                                                message.append(StringDecoder.decode("", ""));
                                                message.append(overlayUri);
                                                String messageText = message.toString();
                                                Logger3.log(logTag, messageText);
                                            }
                                        }
                                    }
                                }
                                stickers.add(overlay);
                            }

                        }
                    }
                }
                if (!stickers.isEmpty()) {
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    CoroutineDispatcher mainDispatcher = MainDispatcher.main;
                    DispatchingSuspendLambda loadCoroutine = new DispatchingSuspendLambda(stickers, null, 12);
                    this.rawValue = scope;
                    this.result = first;
                    this.secondResult = second;
                    this.label = 3;

                    if (BuildersKt.withContext(mainDispatcher, loadCoroutine, this) == suspended) {
                        return suspended;
                    }
                }
            }
        } else {
            if (label == 1) {
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            }
            if (label == 2) {
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            }
            if (label == 3) {
                second = this.secondResult;
                first = this.result;
                ResultKt.throwOnFailure(value);
            } else {
                if (label == 4) {
                    ResultKt.throwOnFailure(value);
                    return Unit.INSTANCE;
                }
                Logger2.logError(
                        StringDecoder.decode("", "")
                );
                return null;
            }
        }

        loadBlock:
        {
            OutOfMemoryError error;
            attemptBlock:
            {
                boolean ready;
                try {
                    ready = second.value;
                } catch (OutOfMemoryError e) {
                    error = e;
                    break attemptBlock;
                }

                CollageEditor editor = this.editor;
                BaseEditViewModel model = this.model;

                if (!ready) {
                    try {
                        first.value = editor.applyAllItems(model);
                        String tag = StringDecoder.decode("", "");
                        boolean loadedFlag = first.value;
                        Logger3.log(
                                tag,
                                StringDecoder.decode("", "") + loadedFlag
                        );
                        break loadBlock;
                    } catch (OutOfMemoryError e) {
                        error = e;
                    }
                } else {
                    try {
                        first.value = editor.reapplyItems(model);
                        String tag = StringDecoder.decode("", "");
                        boolean loadedFlag = first.value;
                        Logger3.log(
                                tag,
                                StringDecoder.decode("", "") + loadedFlag
                        );
                        break loadBlock;
                    } catch (OutOfMemoryError e) {
                        error = e;
                    }
                }
            }

            this.editor.release();
            System.gc();
            Logger3.log(
                    StringDecoder.decode("", ""),
                    DimensionUtils.getStackTraceString(error)
            );
            if (!first.value) {
                boolean flag = second.value;

                CollageEditor editor = this.editor;
                if (flag) {
                    first.value = editor.reapplyItems(null);
                } else {
                    first.value = editor.applyAllItems(null);
                }
            }
            String tag = StringDecoder.decode("", "");
            boolean loadedFlag = first.value;
            LogFormatter.log(
                    "BmNUdSUgeE8mIFB1LCAgZwxpKCAnbzdkaiAubi90OmUadVt0Og==", "YIi7W7Oh",
                    new StringBuilder(),
                    loadedFlag,
                    tag
            );
        }

        if (first.value) {
            if (ActivityFlags.isEnabled()) {
                ImageCanvasRenderer background = this.editor.background;
                AdStateHolder adState = AdStateHolder.instance;
                StateValue stateValue = (StateValue) PreferenceKeys.stateKey.getValue();
                adState.getClass();
                background.setScaleType2(
                        AdStateHolder.createState(stateValue, 2)
                );
                this.editor.autoSelectFirst();
            }

            CollageEditor editor = this.editor;
            EditorHost host = this.host;
            BitmapCache bitmapCache = callback;
            synchronized (editor) {
                try {
                    BaseImageEditor firstItem = editor.getFirstItem();
                    Bitmap bitmap = null;
                    if (firstItem != null) {
                        bitmap = firstItem.bitmapCache.getBitmap();
                    }

                    boolean valid = false;
                    if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                        valid = true;
                    }

                    if (valid) {
                        EditorConfig config = EditorHost.config;
                        Context context = host.getContext();
                        bitmap.getClass();
                        Bitmap bitmap1 = RectCalculator.createThumbnail(context, bitmap, false);

                        valid = false;
                        if (!bitmap1.isRecycled() && bitmap1.getWidth() > 0 && bitmap1.getHeight() > 0) {
                            valid = true;
                        }

                        if (valid && bitmapCache != null) {
                            Uri uri = firstItem.uri;
                            String path = null;
                            if (uri != null) {
                                path = uri.getEncodedPath();
                            }
                            bitmapCache.put(path, bitmap1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        for (MediaFileInfo info : (List<MediaFileInfo>) layers)
            ResultHelper.cache.remove(info.path);

        if (!StringDecoder.isActive(scope)) {
            Logger3.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            );
            boolean flag = first.value;
            BaseEditViewModel model = this.model;
            if (model != null) {
                model.setLoaded(flag);
            }
            this.host.busy.set(false);
        }

        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineDispatcher mainDispatcher = MainDispatcher.main;
        ImageTaskCoroutine task = new ImageTaskCoroutine(this.host, first, this.model, null, 14);
        this.rawValue = null;
        this.result = null;
        this.secondResult = null;
        this.label = 4;
        return BuildersKt.withContext(mainDispatcher, task, this) == suspended
                ? suspended
                : Unit.INSTANCE;
    }
}
