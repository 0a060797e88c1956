/*
 * Coroutine body that saves a mirrored image in one of two modes, set by the constructor used.
 * Mode 1 does the save: it checks external storage, picks a starting entry in SizeTable.sizes and
 * tries each size in turn. On success it points the current collage editor's first item at the
 * saved file. Unless the request was cancelled, it then switches to
 * MainDispatcherHolder.dispatcher and runs a mode 0 instance, which hands the status code to the
 * view model through onSaveMirrorFinished.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.jalralin.collagemaker.vm.ImageMirrorViewModel;

import java.io.File;
import java.util.ArrayList;

public final class MirrorSaveCoroutine extends iu3 implements SegmentLoadListener {

    public final ImageMirrorViewModel viewModel;
    /**
     * In mode 0 this holds the status code to report; in mode 1 it is the resume label, 0 on first
     * entry and 1 after the main-thread step suspends.
     */
    public int position;
    public final MirrorRequest request;

    public MirrorSaveCoroutine(ImageMirrorViewModel imageMirrorViewModel, int i, MirrorRequest mirrorRequest, tc0 continuation) {
        super(2, continuation);
        this.mode = 0;
        this.viewModel = imageMirrorViewModel;
        this.position = i;
        this.request = mirrorRequest;
    }

    public MirrorSaveCoroutine(MirrorRequest mirrorRequest, ImageMirrorViewModel imageMirrorViewModel, tc0 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.viewModel = imageMirrorViewModel;
        this.request = mirrorRequest;
    }

    @Override
    public final tc0 create(Object obj, tc0 continuation) {
        switch (this.mode) {
            case 0:
                return new MirrorSaveCoroutine(this.viewModel, this.position, this.request, continuation);
            default:
                return new MirrorSaveCoroutine(this.request, this.viewModel, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        v44 unit = v44.a;
        ud0 scope = (ud0) obj;
        tc0 continuation = (tc0) obj2;
        switch (i) {
            // Mode 0 discards invokeSuspend's value and returns the unit, while mode 1 passes its
            // value through, which can be the suspended marker.
            case 0:
                ((MirrorSaveCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((MirrorSaveCoroutine) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = v44.a;
        MirrorRequest mirrorRequest = this.request;
        ImageMirrorViewModel model = this.viewModel;
        switch (this.mode) {
            case 0:
                CommonUtils.throwIfFailure(obj);
                // The position here is the code computed in mode 1: 0 on success, otherwise 256,
                // 257, 260 or 261.
                model.onSaveMirrorFinished(this.position, mirrorRequest.path);
                return result;
            default: {
                LazyValue lazyValue = mirrorRequest.context;
                int label = this.position;
                // Label 1 is reached on resume after withContext suspended and only rethrows a
                // failure before returning the unit; any other nonzero label logs an error and
                // returns null.
                if (label != 0) {
                    if (label == 1) {
                        CommonUtils.throwIfFailure(obj);
                    } else {
                        Logger2.error(StringDecoder.decode("FmEqbBN0KyAUchxzG21UJ2liB2YGcicgYGkFdiJrCidVdy90WyAnb0FvDHQHbmU=", "Fe4jGkMo"));
                        result = null;
                    }
                } else {
                    CommonUtils.throwIfFailure(obj);
                    String path = mirrorRequest.path;
                    int[] sizes = SizeTable.sizes;
                    String tag = MirrorRequest.TAG;
                    // 260 is the fallback code: it stays when the request is cancelled inside the
                    // size loop or when an Exception is caught.
                    int code = 260;
                    storageCheck: {
                        saveLoop: {
                            try {
                                // Storage that is not mounted ends with 256, and a directory
                                // rejected by isValidDir ends with 257; both leave before any
                                // write is tried.
                                if (!Environment.getExternalStorageState().equals("mounted")) {
                                    Logger3.log(tag, StringDecoder.decode("kb_b5Z6YoZuN5_CHiJeH5caRhY7ZUwbl-KGUnMbm6oKdvb0=", "uVxiurlf"));
                                    code = 256;
                                    break storageCheck;
                                }
                                File externalFilesDir = ((Context) lazyValue.getValue()).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                // A null directory throws NullPointerException here, which the
                                // catch below turns into code 260.
                                externalFilesDir.getClass();
                                if (!NetworkUtils.isValidDir(externalFilesDir.getAbsolutePath())) {
                                    Logger3.log(tag, StringDecoder.decode("kb_N5ZWY1Jvz57yHgZeC5caRtI7_5oeht5z55eyFhIjz58qE36Ow59aY0qnd6aO0", "QpiaIam3"));
                                    code = 257;
                                    break storageCheck;
                                }
                                AdStateHolder holder = AdStateHolder.INSTANCE;
                                StateValue value = PreferenceKeys.getState();
                                holder.getClass();
                                int index;
                                // Starts at entry 0 only when AdStateHolder allows it and at least
                                // 2048 is reported available; otherwise it starts at entry 5.
                                if (AdStateHolder.isAllowed(value, true) && CommonUtils.availableStorage((Context) lazyValue.getValue()) >= 2048L) {
                                    index = 0;
                                } else {
                                    index = 5;
                                }
                                EditorManager.INSTANCE.getClass();
                                BaseImageEditor currentEditor = EditorManager.getCurrentEditor();
                                // When the editor's scaled length is below the starting size, the
                                // start moves forward by the number of later entries, up to index
                                // 12, that exceed that length. Example: starting at 5 with three
                                // of sizes[6] to sizes[12] above it gives 8. The table needs at
                                // least 13 entries.
                                if (currentEditor != null && currentEditor.getScaledLength() < sizes[index]) {
                                    int adjusted = index;
                                    while (index < 12) {
                                        index++;
                                        if (sizes[index] > currentEditor.getScaledLength()) {
                                            adjusted++;
                                        }
                                    }
                                    index = adjusted;
                                }
                                // Try each candidate size in turn until one is written.
                                while (index < 13) {
                                    // Cancellation leaves with code still 260 and skips both the
                                    // success log and the fallback log.
                                    if (mirrorRequest.isCancelled()) {
                                        break saveLoop;
                                    }
                                    try {
                                        // A nonzero result, an OutOfMemoryError (passed to
                                        // onOutOfMemory first) or any other Throwable moves on to
                                        // the next entry; only a 0 result succeeds, with code 0.
                                        if (mirrorRequest.write(sizes[index], path) != 0) {
                                            index++;
                                            continue;
                                        }
                                    } catch (OutOfMemoryError e) {
                                        CommonUtils.onOutOfMemory(tag);
                                        index++;
                                        continue;
                                    } catch (Throwable e) {
                                        index++;
                                        continue;
                                    }
                                    Logger3.log(tag, StringDecoder.decode("k4jA5bKf3rzX5Iqdgq2s5dK-tImH", "TN0pwgBv"));
                                    code = 0;
                                    break saveLoop;
                                }
                                // The start index is never above 12, so the loop ends here only
                                // after every remaining entry has failed, giving 261.
                                if (index == 13) {
                                    Logger3.log(tag, StringDecoder.decode("kKT36Ielq7yp5Madi62p5dK-hYnu5tW2jZm559innYjF5tqA1rDL5IqfnI__56WfBk9N", "lcftd4bx"));
                                    code = 261;
                                    break saveLoop;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ErrorReporter.report(e);
                            }
                            // Reached only after the catch above, since every other path breaks
                            // out of saveLoop or storageCheck.
                            Logger3.log(tag, StringDecoder.decode("0qSG6Pelubzx5I2dva3Z5fa-oYnM5sG2o4_W59KfjYWB5IyWprzU5dO4", "wo77CVgY"));
                        }
                    }
                    // On success the editor's first item gets the saved file as its source, fresh
                    // MirrorTransform and MirrorParams and a refresh flag; the border radius is
                    // set to 0 and cachedSources is reduced to that one source; prepareItems runs
                    // whenever an editor exists.
                    if (code == 0) {
                        EditorManager.INSTANCE.getClass();
                        CollageEditor collageEditor = EditorManager.holder.editor;
                        if (collageEditor != null) {
                            MaskedImageView content = collageEditor.getFirstItem();
                            if (code == 0) {
                                if (content != null) {
                                    content.setSource(new MediaFileInfo(PathUtils.toUri(mirrorRequest.path), mirrorRequest.path, 0));
                                }
                                if (content != null) {
                                    content.transform = new MirrorTransform();
                                    content.params = new MirrorParams();
                                }
                                if (content != null) {
                                    content.needsRefresh = true;
                                }
                                collageEditor.setBorderRadius(0.0F);
                                MediaFileInfo source;
                                if (content != null) {
                                    source = content.source;
                                } else {
                                    source = null;
                                }
                                ArrayList arrayList = collageEditor.cachedSources;
                                if (source != null) {
                                    arrayList.clear();
                                    arrayList.add(source);
                                }
                            }
                            collageEditor.prepareItems(null);
                        }
                    }
                    // A cancelled request skips the main-thread report and returns the unit.
                    if (!mirrorRequest.isCancelled()) {
                        io0 defaultScheduler = ms0.a;
                        MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                        MirrorSaveCoroutine mirrorSaveCoroutine = new MirrorSaveCoroutine(model, code, mirrorRequest, null);
                        // label is set to 1 before withContext, so a later resume lands in the
                        // label 1 branch.
                        this.position = 1;
                        Object outcome = CoroutineUtils.withContext(mainDispatcher, mirrorSaveCoroutine, this);
                        vd0 coroutineSingletons = vd0.COROUTINE_SUSPENDED;
                        // Returning COROUTINE_SUSPENDED tells the caller this call has not
                        // finished yet; otherwise the unit is returned.
                        if (outcome == coroutineSingletons) {
                            result = coroutineSingletons;
                        }
                    }
                }
                return result;
            }
        }
    }

    public final int mode;
}
