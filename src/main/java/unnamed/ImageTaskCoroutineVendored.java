/*
 * Runs one of several image-editing tasks as a coroutine lambda, with the task chosen by the
 * integer kind. The constructors capture up to three objects in value, param1 and param2. create
 * copies them into a fresh instance bound to a continuation, invoke calls create and then
 * invokeSuspend with Unit, and invokeSuspend switches on kind. The tasks are storing a snapshot
 * entry, building a cutout, reapplying a filter, reloading a puzzle layout, saving a
 * background-replaced image, resizing a layout, watermarking a saved file and checking one of two
 * views. Several kinds read or write EditorManager's static editor state, so their results depend
 * on what the editor currently holds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import com.jalralin.collagemaker.activity.SaveResultActivity;
import com.jalralin.collagemaker.fragment.imagefragment.ImageBlurFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageFilterFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageReplaceBgFragment;
import com.jalralin.collagemaker.photoproc.graphicsitems.CutoutEditorView;
import com.jalralin.collagemaker.vm.BaseEditViewModel;
import com.jalralin.collagemaker.vm.FilterViewModel;
import com.jalralin.collagemaker.vm.ImageAdjustViewModel;
import com.jalralin.collagemaker.vm.ImageGalleryViewModel;
import com.jalralin.collagemaker.vm.ImageReplaceBgViewModel;
import com.jalralin.collagemaker.vm.PhotoWallFilterViewModel;
import com.jalralin.collagemaker.vm.PhotoWallRatioViewModel;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import photoframe.lovecollage.truelove.loveframes.R;

/**
 * Moved out of ImageTaskCoroutine.java unchanged (core2): the cases of the R8-merged coroutine lambda that no reached
 * caller creates. The only reached creator is CollageEditor (kind 1: the background gradient preset read from the
 * stored config); kind 14 comes from ItemLoadCoroutine, which nothing reaches, and every other kind from nowhere (the
 * tool fragments and view models now write these lambdas inline in Kotlin). They reach members those Kotlin classes keep
 * private or no longer have, and classes declared nowhere (SnapshotHolder, BitmapCache, FilterProperty, BgReplaceState,
 * ToggleHolder, VoidCallback, ...). Each block below is a method of the class with its moved cases, kept here, in
 * not-built.txt, as the record of those kinds. Kinds 7 and 8 (and the five-argument constructor) went back to
 * ImageTaskCoroutine once ImageFilterFragment and ImageGalleryFragment created them (imagefrag, round 7). The nested
 * class repeats the superclass, fields and constructors the moved cases use, and invoke/invokeSuspend their locals,
 * as the class declares them.
 */
final class ImageTaskCoroutineVendored {
    // The members as they were declared in ImageTaskCoroutine.
    static final class /* as declared there */ ImageTaskCoroutine extends SuspendLambda {
    /**
     * Picks the branch in invokeSuspend, invoke and create alike. The handled values are 0, 2 to
     * 6, 9 to 17, and anything else falls into the default branch. create writes 18 for that
     * default case, so an unlisted kind stays in the default branch after copying.
     */
    public final int kind;
    /**
     * Not final, because kinds 0, 13 and the default case are built without a value and get it
     * assigned afterwards from create's argument.
     */
    public Object value;
    public final Object param1;
    public final Object param2;

    /**
     * Stores obj in value, obj2 in param1 and obj3 in param2. This is the order create relies on
     * for every kind except 0, 13 and the default case. The 2 passed to SuspendLambda is the arity
     * that matches invoke's two arguments.
     */
    public ImageTaskCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.value = obj;
        this.param1 = obj2;
        this.param2 = obj3;
    }

    /**
     * Leaves value null. create's default branch fills it right after construction with the
     * Boolean that invoke received.
     */
    public ImageTaskCoroutine(Object checkable, Object checkable2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.param1 = checkable;
        this.param2 = checkable2;
    }

    /**
     * Each branch passes obj to CommonUtils.throwOnFailure before acting on its captured objects.
     * Most branches then return Unit, but kinds 2, 11 and 17 return a value of their own, and
     * invoke hands those back to the caller.
     */
    public final Object invokeSuspend(Object obj) {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                // value is the SnapshotHolder that invoke supplied, param2 is the StateValue key
                // and param1 is the value stored under it.
                case 0: {
                    CommonUtils.throwOnFailure(obj);
                    SnapshotHolder snapshotHolder = (SnapshotHolder) this.value;
                    StateValue stateValue = (StateValue) this.param2;
                    snapshotHolder.put(stateValue, this.param1);
                    return unit;
                }
                case 2:
                    CommonUtils.throwOnFailure(obj);
                    // The cutout that the view model builds from the bitmap and loading state
                    // becomes this coroutine's result, and invoke returns it unchanged.
                    return ((BaseEditViewModel) this.value).createCutout((Bitmap) this.param1, (LoadingState) this.param2);
                case 3: {
                    CutoutEditorView cutoutEditorView = (CutoutEditorView) this.param2;
                    CommonUtils.throwOnFailure(obj);

                    // The ObjectRef's element holds the segment bitmap. segmentValid needs both
                    // that bitmap and the source bitmap to be non-null, not recycled, and at least
                    // one pixel wide and high.
                    ObjectRef objectRef = (ObjectRef) this.value;
                    Bitmap segmentBitmap = (Bitmap) objectRef.element;
                    Bitmap bitmap = (Bitmap) this.param1;
                    boolean segmentValid = segmentBitmap != null && !segmentBitmap.isRecycled() && segmentBitmap.getWidth() > 0 && segmentBitmap.getHeight() > 0
                            && (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0);
                    if (segmentValid) {
                        // without a current item the result is kept until one is available
                        if (EditorManager.getCurrentPhotoItem() != null) {
                            // The segment goes straight to the current item's blendBitmap. When
                            // there is no current item, it waits in EditorManager.pendingBitmap.
                            MaskedImageView currentPhotoItem = EditorManager.getCurrentPhotoItem();
                            currentPhotoItem.blendBitmap = (Bitmap) objectRef.element;
                        } else {
                            EditorManager.pendingBitmap = (Bitmap) objectRef.element;
                        }
                    }
                    // The listener is called for both outcomes and gets segmentValid together with
                    // the view's bounds, so a failed segment is reported too.
                    Function2 onLoadSegmentFinish = cutoutEditorView.getOnLoadSegmentFinish();
                    if (onLoadSegmentFinish != null) {
                        onLoadSegmentFinish.invoke(segmentValid, cutoutEditorView.bounds);
                    }

                    // An analytics event is logged, and its second string is chosen by whether the
                    // segment was valid.
                    Context context = cutoutEditorView.getContext();
                    String event = StringDecoder.decode("", "");
                    String q2 = (!segmentValid) ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                    Analytics.logEvent(context, event, q2);
                    return unit;
                }
                case 4: {
                    CommonUtils.throwOnFailure(obj);
                    MaskedImageView maskedImageView = (MaskedImageView) this.value;
                    // A null MaskedImageView skips the whole task and still returns Unit.
                    boolean hasItem = maskedImageView != null;
                    if (hasItem) {
                        BitmapCache bitmapCache = (BitmapCache) this.param1;
                        FilterViewModel filterViewModel = (FilterViewModel) this.param2;
                        Uri uri = maskedImageView.uri;
                        // The cache key is the uri's encoded path, or null when the item has no
                        // uri.
                        Bitmap cached = bitmapCache.get(uri != null ? uri.getEncodedPath() : null);
                        if (BitmapUtils.isValid(cached)) {
                            GpuFilterProcessor processor = maskedImageView.bitmapFilter;
                            int filterType = processor.filterType;
                            FilterProperty filterSettings = processor.filterSettings;
                            // postScale and postRotate append to the matrix, so the flips are
                            // applied before the rotation. For example, an item flipped
                            // horizontally with rotation 90 is mirrored first and then turned 90
                            // degrees.
                            Matrix matrix = new Matrix();
                            if (maskedImageView.flippedHorizontal) {
                                matrix.postScale(-1.0f, 1.0f);
                            }
                            if (maskedImageView.flippedVertical) {
                                matrix.postScale(1.0f, -1.0f);
                            }
                            float rotation = maskedImageView.rotation;
                            if (rotation != 0.0f) {
                                matrix.postRotate(rotation);
                            }
                            Bitmap scaleBitmap = BitmapUtils.transform(cached, matrix, cached.getWidth(), cached.getHeight());
                            // String concatenation gives the state of the transform. For example,
                            // rotation 90.0 with only the horizontal flip gives "90.0truefalse".
                            // LogFormatter.join combines that with the path using "_".
                            String keyPrefix = "" + rotation + maskedImageView.flippedHorizontal + maskedImageView.flippedVertical;
                            String key = LogFormatter.join(keyPrefix, uri != null ? uri.getEncodedPath() : null, "_");
                            if (BitmapUtils.isValid(scaleBitmap)) {
                                // The event carries five items in a fixed order: the cache, the
                                // key, the filter type, the filter settings and the transformed
                                // bitmap. If the transformed bitmap is not valid, no event is
                                // sent.
                                int event = filterViewModel.applyFilterEvent;
                                Object[] objArr = new Object[5];
                                objArr[0] = bitmapCache;
                                objArr[1] = key;
                                objArr[2] = Integer.valueOf(filterType);
                                objArr[3] = filterSettings;
                                objArr[4] = scaleBitmap;
                                filterViewModel.sendEvent(event, objArr);
                            }
                        } else {
                            // On a cache miss, an ImageLoadTask is launched in the view model's
                            // scope. It gets the item's inSampleSize, the view model, the uri, the
                            // item and the cache, so the bitmap is loaded before filtering.
                            int inSampleSize = maskedImageView.inSampleSize;
                            CoroutineScope scope = MiscUtils.getViewModelScope(filterViewModel);
                            CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher,
                                    new ImageLoadTask(inSampleSize, filterViewModel, uri, maskedImageView, bitmapCache, null, 1), 2);
                        }
                    }
                    return unit;
                }
                case 5: {
                    // The log tag is read from the view model before throwOnFailure runs.
                    String tag = ((ImageAdjustViewModel) this.param2).tag;
                    CommonUtils.throwOnFailure(obj);
                    PuzzleLayout puzzleLayout = (PuzzleLayout) this.value;
                    if (puzzleLayout != null) {
                        int retryTime = 0;
                        // retries the reload up to three times when memory runs out
                        while (retryTime <= 2) {
                            // A successful reload returns at once. Each OutOfMemoryError triggers
                            // two System.gc calls and raises retryTime. After the attempts with
                            // retryTime 0, 1 and 2 have all failed, retryTime reaches 3, the loop
                            // ends, and Unit is returned without any error.
                            try {
                                puzzleLayout.reloadImage((FilterProperty) this.param1);
                                LogUtils.debug(tag, "reloadImage in onFilterSelected, reloadImageSuccess=" + true);
                                LogUtils.debug("TesterLog-Filter", "对图片设置滤镜后重新加载图片");
                                return unit;
                            } catch (OutOfMemoryError e) {
                                LogUtils.debug(tag, "BackgroundItem init in onFilterSelected, caught an oom!");
                                LogUtils.debug("TesterLog-Filter", "失败：对图片设置滤镜后重新加载图片");
                                System.gc();
                                System.gc();
                                retryTime++;
                                LogUtils.debug(tag, "Out of memory in onFilterSelected, retryTime=" + retryTime);
                            }
                        }
                        return unit;
                    }
                    return unit;
                }
                case 6: {
                    ImageBlurFragment imageBlurFragment = (ImageBlurFragment) this.param1;
                    CommonUtils.throwOnFailure(obj);

                    Boolean bool = (Boolean) this.value;
                    // areEqual with TRUE means that a null or FALSE flag skips the update. The
                    // progress view is dismissed in every case.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE)) {
                        ImageBlurFragment.access$getVm(imageBlurFragment).updateItem((MaskedImageView) this.param2);
                    }
                    imageBlurFragment.dismissProgressView();

                    return unit;
                }
                case 9: {
                    CommonUtils.throwOnFailure(obj);

                    ObjectRef objectRef = (ObjectRef) this.value;
                    ImageReplaceBgFragment imageReplaceBgFragment = (ImageReplaceBgFragment) this.param1;
                    BaseActivity activity = imageReplaceBgFragment.getAppActivity();
                    Uri uri = (Uri) this.param2;
                    // The uri is decoded at a size derived from 70 by 90 dp. The result goes into
                    // the ObjectRef's element, so whoever holds the same ObjectRef can read the
                    // bitmap once this coroutine finishes.
                    objectRef.element = CoroutineUtils.decodeBitmap(DimensionUtils.dpToPx(imageReplaceBgFragment.getAppActivity(), 70.0f),
                            DimensionUtils.dpToPx(imageReplaceBgFragment.getAppActivity(), 90.0f), activity, uri);
                    return unit;
                }
                case 10: {
                    CommonUtils.throwOnFailure(obj);

                    BgReplaceState bgReplaceState = (BgReplaceState) this.value;
                    LazyValue contextHolder = bgReplaceState.context;
                    MaskedImageView maskedImageView = (MaskedImageView) this.param1;
                    BitmapHolder bitmapHolder = maskedImageView.bitmapHolder;
                    // PNG output is chosen when the source uri is a PNG or when the item's
                    // contentType is 1.
                    bgReplaceState.usePng = ImageFileUtils.isPng(maskedImageView.mediaFile.uri) || maskedImageView.contentType == 1;
                    // A save path is built only once and reused by later runs. In media store mode
                    // it is a content uri string created from the output name. Otherwise it is a
                    // file path whose extension depends on usePng.
                    if (TextUtils.isEmpty(bgReplaceState.savePath)) {
                        String path;
                        if (StorageUtils.useMediaStore) {
                            Uri uri = ImageFileUtils.createImageUri((Context) contextHolder.getValue(), StringDecoder.decode("", ""),
                                    maskedImageView.outputName, bgReplaceState.usePng);
                            path = uri != null ? uri.toString() : null;
                        } else {
                            path = StorageUtils.getOutputPath((Context) contextHolder.getValue(), maskedImageView.outputName,
                                    bgReplaceState.usePng ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                        }
                        bgReplaceState.savePath = path;
                    }
                    String tag = BgReplaceState.TAG;
                    LogFormatter.appendAndLog("GFMxdl1keG0sZ1BQBnRcOg==", "PreIprSd", bgReplaceState.savePath, tag, new StringBuilder());
                    String savePath = bgReplaceState.savePath;
                    int[] sizeLevels = ImageFileUtils.sizeLevels;
                    // Each exit from saveBlock sets resultCode. 256 means storage is not mounted,
                    // 257 means the pictures directory could not be ensured, 0 means success, 261
                    // means every size level failed, and 260 means an exception was thrown.
                    int resultCode;
                    saveBlock: {
                        try {
                            if (!Environment.getExternalStorageState().equals("mounted")) {
                                LogUtils.debug(tag, StringDecoder.decode("", ""));
                                resultCode = 256;
                                break saveBlock;
                            }
                            File externalFilesDir = ((Context) contextHolder.getValue())
                                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            if (!FileUtils.ensureDirectory(externalFilesDir.getAbsolutePath())) {
                                LogUtils.debug(tag, StringDecoder.decode("",
                                        ""));
                                resultCode = 257;
                                break saveBlock;
                            }
                            StateValue key = PreferenceKeys.saveQualityKey();
                            int level;
                            // Saving starts at size level 0 only when the quality preference is on
                            // (its default is true) and getMemorySize reports at least 2048.
                            // Otherwise it starts at level 5.
                            if (AppPreferences.getBoolean(key, true) && CommonUtils.getMemorySize((Context) contextHolder.getValue()) >= 2048L) {
                                level = 0;
                            } else {
                                level = 5;
                            }
                            EditorState editorState = EditorManager.getEditorState();
                            BaseImageItem currentItem;
                            if (editorState != null) {
                                currentItem = editorState.photoItem;
                            } else {
                                currentItem = null;
                            }
                            // skip the size levels the current image does not reach
                            if (currentItem != null && currentItem.getImageSize() < sizeLevels[level]) {
                                // startLevel is the starting level plus the number of entries from
                                // the next index through index 12 whose size exceeds the image.
                                // For example, if level 5 is too large for the image and three of
                                // sizeLevels[6..12] exceed it, saving starts at level 8. This loop
                                // and the save loop read indices up to 12, so sizeLevels must hold
                                // at least 13 entries.
                                int startLevel = level;
                                while (level < 12) {
                                    level++;
                                    if (sizeLevels[level] > currentItem.getImageSize()) {
                                        startLevel++;
                                    }
                                }
                                level = startLevel;
                            }
                            // tries each remaining size until one is saved
                            while (level < 13) {
                                try {
                                    // A nonzero return from saveImage, an OutOfMemoryError or any
                                    // other Throwable moves on to the next size level. Only a
                                    // return of 0 ends the search with resultCode 0.
                                    if (bgReplaceState.saveImage(sizeLevels[level], savePath) != 0) {
                                        level++;
                                        continue;
                                    }
                                } catch (OutOfMemoryError e) {
                                    CommonUtils.onOutOfMemory(tag);
                                    level++;
                                    continue;
                                } catch (Throwable e) {
                                    level++;
                                    continue;
                                }
                                LogUtils.debug(tag, StringDecoder.decode("", ""));
                                resultCode = 0;
                                break saveBlock;
                            }
                            // The save loop only ends without success at level 13, so reaching
                            // this point means every size level failed.
                            if (level == 13) {
                                LogUtils.debug(tag, StringDecoder.decode("",
                                        ""));
                                resultCode = 261;
                                break saveBlock;
                            }
                        } catch (Exception e) {
                            // An exception anywhere in the save sequence is logged and reported,
                            // and control falls through to result code 260.
                            e.printStackTrace();
                            StorageUtils.logException(e);
                        }
                        LogUtils.debug(tag, StringDecoder.decode("", ""));
                        resultCode = 260;
                    }
                    String newPath = bgReplaceState.savePath;
                    // On success, the item is marked modified, its transformHelper is replaced
                    // with a fresh ImageFilter, its media file points at the saved path, and it is
                    // reloaded. Other result codes leave the item as it was.
                    if (resultCode == 0) {
                        maskedImageView.setModified(true);
                        maskedImageView.transformHelper = new ImageFilter();
                        maskedImageView.setMediaFile(new MediaFileInfo(Uri.parse(newPath), newPath, 0));
                        boolean reloaded = maskedImageView.reload();
                        // In cutout mode, a successful reload that yields a valid bitmap gets a
                        // new blend bitmap. The background view model builds it from that bitmap
                        // with a null loading state.
                        if (EditorManager.isCutoutMode && reloaded) {
                            Bitmap bitmap = bitmapHolder.getBitmap();
                            if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0
                                    && bitmap.getHeight() > 0) {
                                BaseEditViewModel baseEditViewModel = (ImageReplaceBgViewModel) this.param2;
                                Bitmap source = bitmapHolder.getBitmap();
                                maskedImageView.blendBitmap = baseEditViewModel.createCutout(source, null);
                            }
                        }
                    }
                    return unit;
                }
                case 11: {
                    CommonUtils.throwOnFailure(obj);

                    // The result stays null when the view model has no editor state, and becomes
                    // Unit once the item has been updated. invoke returns this value directly, so
                    // callers can tell whether the update ran.
                    Object result = null;
                    EditorState editorState = ((ImageReplaceBgViewModel) this.value).editorState;
                    if (editorState != null) {
                        String path = (String) this.param1;
                        String sourceKey = (String) this.param2;
                        MaskedImageView maskedImageView = editorState.photoItem;
                        if (maskedImageView != null) {
                            // The photo item is given source type 0, content type 8, the new path
                            // and the source key. Each field is guarded separately against a null
                            // item.
                            maskedImageView.sourceType = 0;
                        }
                        if (maskedImageView != null) {
                            maskedImageView.contentType = 8;
                        }
                        if (maskedImageView != null) {
                            maskedImageView.sourcePathString = path;
                        }
                        if (maskedImageView != null) {
                            maskedImageView.sourceKey = sourceKey;
                        }
                        Uri fromFile = BitmapUtils.fileToUri(path);
                        MaskedImageView currentItem = editorState.photoItem;
                        if (currentItem != null) {
                            // The scratch bitmap is loaded through the editor state from a file
                            // uri built from the same path.
                            currentItem.scratchBitmap = editorState.loadBitmap(fromFile);
                        }
                        result = unit;
                    }
                    return result;
                }
                case 12: {
                    ImageReplaceBgViewModel imageReplaceBgViewModel = (ImageReplaceBgViewModel) this.param1;
                    CommonUtils.throwOnFailure(obj);

                    Boolean bool = (Boolean) this.value;
                    VoidCallback voidCallback = (VoidCallback) this.param2;
                    // Only a TRUE flag sets progressState to 1 and refreshes the view model. The
                    // callback runs in every case.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE)) {
                        imageReplaceBgViewModel.setValue(imageReplaceBgViewModel.progressState, new Integer(1));
                        imageReplaceBgViewModel.refresh();
                    }
                    voidCallback.invoke();
                    return unit;
                }
                case 13:
                    CommonUtils.throwOnFailure(obj);
                    ((SnapshotHolder) this.value).put((StateValue) this.param2, (Long) this.param1);
                    return unit;
                case 14: {
                    CommonUtils.throwOnFailure(obj);

                    ToggleHolder toggleHolder = (ToggleHolder) this.value;
                    // canceled is reset before the callback runs, so the callback receives true
                    // unless canceled is set again before it is read.
                    toggleHolder.canceled = false;
                    boolean hasValidItem = EditorManager.hasValidItem();
                    String tag = StringDecoder.decode("", "");
                    InitState initState = (InitState) this.param1;
                    boolean success = initState.success;
                    BaseEditViewModel baseEditViewModel = (BaseEditViewModel) this.param2;
                    StringBuilder sb = new StringBuilder();
                    LogFormatter.appendBoolean("M2koaUBoIWQTZQFlDXVFZWlMDWENRzBpDEk7YQplMXQQbRJhQGtkOhNTDGMNZUJzaT0g", "foCdhVmx",
                            sb, success);
                    LogFormatter.appendBooleanAndLog("RiABdAhtIXQCbEEuMXMGcgRkBW8ldDdpKGU1STJlBVYLbCFkRSlUPSA=", "rNjHmtI2",
                            sb.append(StringDecoder.decode("", "")).append(baseEditViewModel), hasValidItem, tag);

                    // The view model is told the init result only when it is non-null and
                    // EditorManager reports a valid item.
                    if (baseEditViewModel != null && hasValidItem) {
                        baseEditViewModel.onInitResult(initState.success);
                    }
                    // After the callback has run, it is cleared and running is set back to false,
                    // so the holder can start another run.
                    Function1 callback = toggleHolder.callback;
                    if (callback != null) {
                        callback.invoke(Boolean.valueOf(!toggleHolder.canceled));
                    }
                    toggleHolder.callback = null;
                    toggleHolder.running.set(false);
                    return unit;
                }
                case 15: {
                    CommonUtils.throwOnFailure(obj);
                    EditItem editItem = (EditItem) this.value;
                    boolean b = true;
                    if (editItem == null) {
                        b = false;
                    }
                    if (b) {
                        // Follows the same steps as kind 4, but for an EditItem in the photo wall.
                        // A cache miss launches a CoroutineTask of kind 12 instead of an
                        // ImageLoadTask.
                        BitmapCache bitmapCache = (BitmapCache) this.param1;
                        PhotoWallFilterViewModel photoWallFilterViewModel = (PhotoWallFilterViewModel) this.param2;
                        Uri uri = editItem.source.getUri();
                        Bitmap cached = bitmapCache.get(uri != null ? uri.getEncodedPath() : null);
                        if (BitmapUtils.isValid(cached)) {
                            GpuFilterProcessor processor = editItem.filterProcessor;
                            int filterType = processor.filterType;
                            FilterProperty filterSettings = processor.filterSettings;
                            Matrix matrix = new Matrix();
                            if (editItem.flippedHorizontal) {
                                matrix.postScale(-1.0f, 1.0f);
                            }
                            if (editItem.flippedVertical) {
                                matrix.postScale(1.0f, -1.0f);
                            }
                            float rotation = editItem.rotation;
                            if (rotation != 0.0f) {
                                matrix.postRotate(rotation);
                            }
                            Bitmap scaleBitmap = BitmapUtils.transform(cached, matrix, cached.getWidth(), cached.getHeight());
                            // Builds the same kind of key as kind 4: rotation followed by the two
                            // flip flags, joined with the encoded path by "_".
                            String prefixKey = "" + rotation + editItem.flippedHorizontal + editItem.flippedVertical;
                            String encodedPath = null;
                            if (uri != null) {
                                encodedPath = uri.getEncodedPath();
                            }
                            String key = LogFormatter.join(prefixKey, encodedPath, "_");
                            if (BitmapUtils.isValid(scaleBitmap)) {
                                int event = photoWallFilterViewModel.applyFilterEvent;
                                Object[] objArr = new Object[5];
                                objArr[0] = bitmapCache;
                                objArr[1] = key;
                                objArr[2] = Integer.valueOf(filterType);
                                objArr[3] = filterSettings;
                                objArr[4] = scaleBitmap;
                                photoWallFilterViewModel.sendEvent(event, objArr);
                            }
                        } else {
                            CoroutineScope scope = MiscUtils.getViewModelScope(photoWallFilterViewModel);
                            CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher,
                                    new CoroutineTask(photoWallFilterViewModel, uri, editItem, bitmapCache, null, 12), 2);
                        }
                    }
                    return unit;
                }
                case 16: {
                    CommonUtils.throwOnFailure(obj);

                    PuzzleLayout puzzleLayout = (PuzzleLayout) this.value;
                    Rect rect = (Rect) this.param1;
                    int width = rect.width();
                    int height = rect.height();
                    // Spacing is set to 0 and the layout, view and helper sizes are all set to the
                    // rect's size before the shape is reapplied. This way the shape is computed
                    // for the new dimensions, and then the helper applies them.
                    puzzleLayout.setSpacing(0);
                    puzzleLayout.layoutWidth = width;
                    puzzleLayout.layoutHeight = height;
                    puzzleLayout.viewWidth = width;
                    puzzleLayout.viewHeight = height;
                    BlurConfig blurConfig = puzzleLayout.helper;
                    blurConfig.width = width;
                    blurConfig.height = height;
                    puzzleLayout.applyShape(puzzleLayout.currentShape);
                    puzzleLayout.layoutChanged = true;
                    blurConfig.apply();
                    PhotoWallRatioViewModel photoWallRatioViewModel = (PhotoWallRatioViewModel) this.param2;
                    // The view model receives the new rect and then a TRUE flag saying the ratio
                    // changed.
                    photoWallRatioViewModel.ratioRect.post(rect);
                    photoWallRatioViewModel.ratioChanged.post(Boolean.TRUE);

                    return unit;
                }
                case 17: {
                    String outputPath = (String) this.param2;
                    SaveResultActivity activity = (SaveResultActivity) this.param1;
                    CommonUtils.throwOnFailure(obj);
                    String sourcePath = (String) this.value;
                    // Returns FALSE when the source cannot be decoded. Later FALSE returns cover a
                    // failed copy, a screen width that is not positive, a missing drawable and a
                    // null output stream.
                    Bitmap bitmap = BitmapFactory.decodeFile(sourcePath);
                    if (bitmap == null) {
                        return Boolean.FALSE;
                    }
                    // A Canvas needs a mutable bitmap, so an immutable decode is copied to
                    // ARGB_8888. The original is recycled before the copy is checked, so a failed
                    // copy leaves nothing to free.
                    if (!bitmap.isMutable()) {
                        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                        bitmap.recycle();
                        if (copy == null) {
                            return Boolean.FALSE;
                        }

                        bitmap = copy;
                    }
                    boolean saved = false;
                    try {
                        int screenWidth = DimensionUtils.getScreenWidth(activity);
                        if (screenWidth <= 0) {
                            return Boolean.FALSE;
                        }
                        // the watermark is sized for the screen, so scale it up to the bitmap width
                        float scale = (float) bitmap.getWidth() / screenWidth;
                        Drawable drawable = ResourceUtils.getDrawable(activity, R.drawable.img_watermark);
                        if (drawable == null) {
                            return Boolean.FALSE;
                        }
                        // The watermark is 83 by 26 dp and offset 10 dp from the corner, and the
                        // canvas scale then multiplies both. For example, a 2160-pixel-wide bitmap
                        // on a 1080-pixel-wide screen gives a scale of 2, so the mark is drawn at
                        // twice its dp size and twice the offset.
                        int left = DimensionUtils.dpToPx(activity, 10.0F);
                        int top = DimensionUtils.dpToPx(activity, 10.0F);
                        drawable.setBounds(left, top, DimensionUtils.dpToPx(activity, 83.0F) + left,
                                DimensionUtils.dpToPx(activity, 26.0F) + top);
                        Canvas canvas = new Canvas(bitmap);
                        canvas.save();
                        canvas.scale(scale, scale);
                        drawable.draw(canvas);
                        canvas.restore();
                        Bitmap.CompressFormat format;
                        // PNG is used when TextHelper.endsWith matches the source path against the
                        // decoded suffix. Any other path is compressed as JPEG at quality 100.
                        if (TextHelper.endsWith(sourcePath, StringDecoder.decode("", ""), true)) {
                            format = Bitmap.CompressFormat.PNG;
                        } else {
                            format = Bitmap.CompressFormat.JPEG;
                        }
                        OutputStream stream;
                        // In media store mode the output path is parsed as a content uri and
                        // opened through the content resolver. Otherwise it is written as a plain
                        // file.
                        if (StorageUtils.useMediaStore) {
                            stream = activity.getContentResolver().openOutputStream(Uri.parse(outputPath));
                            if (stream == null) {
                                return Boolean.FALSE;
                            }
                        } else {
                            stream = new FileOutputStream(new File(outputPath));
                        }
                        boolean compressed;
                        // If compress throws, the stream is closed through IoUtils.closeFinally
                        // and the throwable is rethrown. An Exception then reaches the catch
                        // below, and saved stays false.
                        try {
                            compressed = bitmap.compress(format, 100, stream);
                        } catch (Throwable e) {
                            IoUtils.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                        saved = compressed;
                    } catch (Exception e) {
                        LogUtils.debug(activity.getTAG(),
                                StringDecoder.decode("", "") + e.getMessage());
                    } finally {
                        // Runs for every path through the try, including the early FALSE returns,
                        // so the working bitmap is always recycled once it exists.
                        bitmap.recycle();
                    }
                    return saved;
                }
                default: {
                    Boolean bool = (Boolean) this.value;
                    CommonUtils.throwOnFailure(obj);

                    // The flag picks which of the two views is checked. FALSE checks param1, while
                    // TRUE or null checks param2.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.FALSE)) {
                        ((CheckableView) this.param1).setChecked(true);
                    } else {
                        ((CheckableView) this.param2).setChecked(true);
                    }
                    return Unit.INSTANCE;
                }
            }
    }

    /**
     * Each call builds a fresh instance through create and runs it with Unit, so the instance
     * receiving the call is never resumed itself. Kinds 2, 11 and 17 pass back invokeSuspend's
     * result. All other kinds return Unit whatever the task produced.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (i) {
            case 0:
                ((ImageTaskCoroutine) create((SnapshotHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 12:
                ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((ImageTaskCoroutine) create((SnapshotHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 17:
                return ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((ImageTaskCoroutine) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Copies the captured fields into a new instance in the order value, param1, param2. Only
     * kinds 0, 13 and the default case use obj, which becomes the new instance's value. Every
     * other kind ignores it.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Because param2 is cast to StateValue, overload resolution selects the StateValue
                // constructor. param2 therefore stays the key and param1 stays the stored value.
                ImageTaskCoroutine task = new ImageTaskCoroutine((StateValue) this.param2, this.param1, continuation, 0);
                task.value = obj;
                return task;
            }
            case 2: {
                BaseEditViewModel baseEditViewModel = (BaseEditViewModel) this.value;
                Bitmap bitmap = (Bitmap) this.param1;
                return new ImageTaskCoroutine(baseEditViewModel, bitmap, (LoadingState) this.param2, continuation, 2);
            }
            case 3:
                return new ImageTaskCoroutine((ObjectRef) this.value, (Bitmap) this.param1, (CutoutEditorView) this.param2, continuation, 3);
            case 4:
                return new ImageTaskCoroutine((MaskedImageView) this.value, (BitmapCache) this.param1, (FilterViewModel) this.param2, continuation, 4);
            case 5:
                return new ImageTaskCoroutine((PuzzleLayout) this.value, (FilterProperty) this.param1, (ImageAdjustViewModel) this.param2, continuation, 5);
            case 6:
                return new ImageTaskCoroutine((Boolean) this.value, (ImageBlurFragment) this.param1, (MaskedImageView) this.param2, continuation, 6);
            case 9:
                return new ImageTaskCoroutine((ObjectRef) this.value, (ImageReplaceBgFragment) this.param1, (Uri) this.param2, continuation, 9);
            case 10:
                return new ImageTaskCoroutine((BgReplaceState) this.value, (MaskedImageView) this.param1, (ImageReplaceBgViewModel) this.param2, continuation, 10);
            case 11:
                return new ImageTaskCoroutine((ImageReplaceBgViewModel) this.value, (String) this.param1, (String) this.param2, continuation, 11);
            case 12:
                return new ImageTaskCoroutine((Boolean) this.value, (ImageReplaceBgViewModel) this.param1, (VoidCallback) this.param2, continuation, 12);
            case 13: {
                ImageTaskCoroutine task = new ImageTaskCoroutine((StateValue) this.param2, (Long) this.param1, continuation, 13);
                task.value = obj;
                return task;
            }
            case 14:
                return new ImageTaskCoroutine((ToggleHolder) this.value, (InitState) this.param1, (BaseEditViewModel) this.param2, continuation, 14);
            case 15:
                return new ImageTaskCoroutine((EditItem) this.value, (BitmapCache) this.param1, (PhotoWallFilterViewModel) this.param2, continuation, 15);
            case 16:
                return new ImageTaskCoroutine((PuzzleLayout) this.value, (Rect) this.param1, (PhotoWallRatioViewModel) this.param2, continuation, 16);
            case 17:
                return new ImageTaskCoroutine((String) this.value, (SaveResultActivity) this.param1, (String) this.param2, continuation, 17);
            default: {
                // The kind is written as 18 whatever the original kind was. The new instance still
                // reaches the default branch, which checks one of the two views.
                ImageTaskCoroutine task = new ImageTaskCoroutine((CheckableView) this.param1, (CheckableView) this.param2, continuation, 18);
                task.value = obj;
                return task;
            }
        }
    }

    /**
     * Unlike the other four-argument constructor, this one puts its first argument in param2 and
     * its second in param1. A caller passing a StateValue first therefore gets the key and value
     * in the slots that kinds 0 and 13 read.
     */
    public ImageTaskCoroutine(StateValue stateValue, Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.param2 = stateValue;
        this.param1 = obj;
    }
    }
}
