/*
 * Runs one of two background jobs, picked by stage, with five untyped fields whose meaning changes
 * with the stage. Stage 0 decodes an image from a Uri at reduced size and applies the item's
 * filter, flips and rotation. It then makes a thumbnail and hands it to the filter view model
 * together with a cache key. Any other stage writes an HTTP body stream to a temporary file,
 * renames it to the target path and reports the outcome to a DownloadListener. create rebuilds a
 * fresh instance with the same fields, and invoke runs it at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.jalralin.collagemaker.vm.PhotoWallFilterViewModel;

import java.io.File;
import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;

public final class FilterDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stage;
    public final Serializable source;
    public final Object model;
    public final Object listener;
    public final Object path;
    public final Object callback;

    public FilterDownloadCoroutine(Serializable source, Object model, Object listener, Object path, Object callback, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.source = source;
        this.model = model;
        this.listener = listener;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int stage = this.stage;
        Object callback = this.callback;
        Object path = this.path;
        Object listener = this.listener;
        Object model = this.model;
        Serializable source = this.source;
        switch (stage) {
            case 0:
                // Stage 0 roles: source holds the bitmap ObjectRef, model the view model, listener
                // the image Uri, path the EditItem and callback the FilterCallback; mismatched
                // types throw ClassCastException here.
                return new FilterDownloadCoroutine((ObjectRef) source, (PhotoWallFilterViewModel) model, (Uri) listener, (EditItem) path, (FilterCallback) callback, continuation, 0);
            default:
                // Stage 1 roles: source is the destination file path, model the HTTP body,
                // listener the DownloadListener, path the URL and callback the Retryable.
                return new FilterDownloadCoroutine((String) source, (HttpBody) model, (DownloadListener) listener, (String) path, (Retryable) callback, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Continuation continuation = (Continuation) continuationObj;
        switch (stage) {
            case 0: {
                ((FilterDownloadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((FilterDownloadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stage = this.stage;
        Object model = this.model;
        Object listener = this.listener;
        Object path = this.path;
        Serializable source = this.source;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        switch (stage) {
            case 0: {
                Uri uri = (Uri) listener;
                ObjectRef bitmapRef = (ObjectRef) source;
                EditItem editItem = (EditItem) path;
                PhotoWallFilterViewModel filterModel = (PhotoWallFilterViewModel) model;
                Context context = filterModel.context;
                ResultKt.throwOnFailure(result);
                BitmapFactory.Options options = new BitmapFactory.Options();
                try {
                    options.inSampleSize = 4;
                    options.inJustDecodeBounds = false;
                    // A sample size of 4 decodes a 4000x3000 image at about 1000x750; the result
                    // goes into the ObjectRef passed in, so any holder of that reference sees it.
                    bitmapRef.element = BitmapUtils.decodeBitmap(context, uri, options, 2);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    // One retry at half that resolution again (sample size 8, about 500x375 for
                    // the same image); a second OutOfMemoryError is not caught and propagates.
                    options.inSampleSize *= 2;
                    options.inJustDecodeBounds = false;
                    bitmapRef.element = BitmapUtils.decodeBitmap(context, uri, options, 2);
                }
                Logger3.log("TesterLog-Filter", "启动滤镜界面");
                GpuFilterProcessor processor = editItem.processor;
                // The filter runs on the decoded bitmap before any flip or rotation is applied.
                Bitmap bitmap = editItem.filter.apply((Bitmap) bitmapRef.element);
                if (BitmapUtils.isValid(bitmap)) {
                    Matrix matrix = new Matrix();
                    // Transforms are post-concatenated in order: horizontal flip, vertical flip,
                    // then rotation. Both flips together amount to a 180 degree turn.
                    if (editItem.flipHorizontal) {
                        matrix.postScale(-1.0F, 1.0F);
                    }
                    if (editItem.flipVertical) {
                        matrix.postScale(1.0F, -1.0F);
                    }
                    float rotation = editItem.rotation;
                    if (rotation != 0.0F) {
                        matrix.postRotate(rotation);
                    }
                    bitmap.getClass();
                    Bitmap rotatedBitmap = BitmapUtils.createTransformed(bitmap, matrix, bitmap.getWidth(), bitmap.getHeight());
                    // The key prefix is rotation and flags as text, for example rotation 90.0 with
                    // only a horizontal flip gives "90.0truefalse". It is joined with the Uri's
                    // encoded path, or null when there is no Uri.
                    String cacheKey = LogFormatter.join("" + rotation + editItem.flipHorizontal + editItem.flipVertical, uri != null ? uri.getEncodedPath() : null, "_");
                    if (BitmapUtils.isValid(rotatedBitmap)) {
                        rotatedBitmap.getClass();
                        context.getClass();
                        Bitmap thumbnail = ThumbnailMaker.createThumbnail(context, rotatedBitmap, true);
                        int filterType = processor.filterType;
                        FilterProperty filterSettings = processor.filterSettings;
                        Logger3.log(filterModel.tag, "loadImageForFilter-thumbnailBmp:" + thumbnail);
                        // An invalid bitmap at any of the three checks ends this stage without
                        // calling addThumbnail.
                        if (BitmapUtils.isValid(thumbnail)) {
                            filterModel.addThumbnail(filterModel.filterItems, (FilterCallback) callback, cacheKey, new Integer(filterType), filterSettings, thumbnail);
                        }
                    }
                }
                return unit;
            }
            default: {
                Retryable retryable = (Retryable) callback;
                String filePath = (String) source;
                String url = (String) path;
                DownloadListener downloadListener = (DownloadListener) listener;
                ResultKt.throwOnFailure(result);
                try {
                    // The stream is written to path plus "_temp" first, so the final path appears
                    // only through the rename after a successful write.
                    File file = new File(filePath + "_temp");
                    File parentFile = file.getParentFile();
                    // A path with no directory part has no parent. It is reported with true, the
                    // same value the other failure branches pass when the Retryable allows no
                    // retry.
                    if (parentFile == null) {
                        downloadListener.downloadFailed(url, true);
                    } else {
                        // The mkdirs result is not checked; if the directory still cannot be made,
                        // createNewFile throws and the catch reports the failure.
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        // The && short-circuits, so the rename is tried only after writeStream
                        // returns true. Either step failing takes the failure branch.
                        if (FileUtils.writeStream(file, ((HttpBody) model).byteStream()) && file.renameTo(new File(filePath))) {
                            downloadListener.downloadSuccess(url, filePath);
                        } else {
                            downloadListener.downloadFailed(url, !retryable.canRetry());
                        }
                    }
                } catch (Exception e) {
                    downloadListener.downloadFailed(url, !retryable.canRetry());
                }
                return unit;
            }
        }
    }
}
