/*
 * Runs one of many short coroutine bodies, picked by the integer classId, on behalf of editor
 * screens, pickers and view models: storage-permission prompts, image saving and reloading,
 * preview decoding, selection updates and result callbacks. A caller holds an instance whose value
 * and target were set by a constructor; invoke calls create, which builds a fresh instance with
 * the same classId and references, then calls invokeSuspend on it with Unit as the resumed result.
 * invokeSuspend checks that result, switches on classId and casts value and target to the types
 * that branch expects, so each id must be paired with matching field types. No branch suspends;
 * each runs straight through.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import com.bumptech.glide.Glide;
import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.activity.ImageEditActivity;
import com.jalralin.collagemaker.activity.ImageSelectorActivity;
import com.jalralin.collagemaker.activity.MainActivity;
import com.jalralin.collagemaker.databinding.ActivityEditBinding;
import com.jalralin.collagemaker.databinding.ActivityMainBinding;
import com.jalralin.collagemaker.fragment.aiface.AiFacePickFragment;
import com.jalralin.collagemaker.fragment.commonfragment.GalleryPreviewFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageReplaceBgFragment;
import com.jalralin.collagemaker.fragment.storefragment.CollageStoreFragment;
import com.jalralin.collagemaker.fragment.storefragment.FrameStorePanel;
import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView;
import com.jalralin.collagemaker.vm.BaseEditViewModel;
import com.jalralin.collagemaker.vm.CloudBackgroundViewModel;
import com.jalralin.collagemaker.vm.EditViewModel;
import com.jalralin.collagemaker.vm.GalleryWallEditViewModel;
import com.jalralin.collagemaker.vm.ImageBlurViewModel;
import com.jalralin.collagemaker.vm.ImageGalleryViewModel;
import com.jalralin.collagemaker.vm.ImageMirrorViewModel;
import com.jalralin.collagemaker.vm.ImageReplaceBgViewModel;
import com.jalralin.collagemaker.vm.ImageSelectorViewModel;
import com.github.chrisbanes.photoview.PhotoView;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;
import photoframe.lovecollage.truelove.loveframes.R;

/**
 * Moved out of SuspendTaskLambda.java unchanged (core2): the cases of the R8-merged coroutine lambda that no reached
 * caller creates. The only reached creator is ImageEditActivity (kind 13: the full-screen guide once the editor is shown);
 * kinds 23 (ImageTaskLambda.kt) and 27 (MainDownloadListener) come from files nothing reaches, every other kind from
 * nowhere (the screens now write these lambdas inline in Kotlin). They load tool-fragment and view-model state of every
 * screen through members those Kotlin classes keep private or no longer have, and classes declared nowhere
 * (SortableItem, SnapshotHolder, ConfigLoadLambda, PathResolver, GLRenderer, ...). Each block below is a method of the
 * class with its moved cases, kept here, in not-built.txt, as the record of those kinds.
 */
final class SuspendTaskLambdaVendored {
    // The members as they were declared in SuspendTaskLambda.
    static final class /* as declared there */ SuspendTaskLambda extends SuspendLambda implements Function2 {
    /**
     * Cached Unit returned by most branches, and passed by invoke as the resumed result so
     * throwOnFailure never throws on that path.
     */
    private static final Unit unit = Unit.INSTANCE;
    /**
     * Chooses the branch in invokeSuspend, create and invoke; set only by the constructors and
     * never changed afterwards, and any id without its own case falls to the default branch.
     */
    int classId;
    /**
     * First captured object; its type depends on classId, and for ids 1, 7, 26 and 28 create fills
     * it from the invoke argument instead of copying it.
     */
    Object value;
    /**
     * Second captured object, usually the screen or view model the branch acts on; create copies
     * this reference into every new instance.
     */
    Object target;

    // Reads the install referrer and stores it
    private final Object saveInstallReferrer(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any referrer is read.
        ResultKt.throwOnFailure(result);
        try {
            // value must be the ReferrerClientHolder and target the Context; the referrer is read
            // from the response extras under the "install_referrer" key.
            String string = ((Bundle) ((ReferrerClientHolder) this.value).getReferrerResponse().extras).getString("install_referrer");
            String referrer = "";
            // A missing key gives null, which becomes the empty string so saveReferrer always gets
            // a non-null referrer.
            if (string != null) {
                referrer = string;
            }
            LazyValue store = ReferrerStore.store;
            ReferrerStore.saveReferrer((Context) this.target, referrer);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each case reads value and target with the casts its create case set up; cases 7 and 15
     * return a Boolean and every other case returns Unit.
     */
    public final Object invokeSuspend(Object result) {
        switch (this.classId) {
            case 0:
                ResultKt.throwOnFailure(result);
                // ObjectUtils.isEqual with TRUE makes a null flag count as false, so a null value
                // leads straight to the system permission request.
                boolean showStorageDialog = ObjectUtils.isEqual((Boolean) this.value, Boolean.TRUE);
                AiFacePickFragment aiFacePickFragment = (AiFacePickFragment) this.target;
                // true shows the storage explanation fragment with a callback back into the
                // fragment; false launches the permission request at once.
                if (showStorageDialog) {
                    aiFacePickFragment.showAllowStorageAccessFragment(new PermissionCallback(aiFacePickFragment, 3));
                } else {
                    aiFacePickFragment.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("", "")});
                }
                return unit;
            case 1:
                // value is the SnapshotHolder taken from the invoke argument, and target the
                // StateValue it receives.
                ResultKt.throwOnFailure(result);
                ((SnapshotHolder) this.value).setState((StateValue) this.target);
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                BaseEditViewModel baseEditViewModel = (BaseEditViewModel) this.value;
                // Looks up the failure text from the view model's own context, while the toast
                // itself is shown with the application context.
                String string = baseEditViewModel.context.getString(R.string.load_failed);
                // getClass() on a null string throws NullPointerException here, before any toast.
                string.getClass();
                Context applicationContext = CollageApplication.instance;
                AssetUtils.showToast(MiscUtils.getAppContext(), 0, string);
                LoadingState loadingState = (LoadingState) this.target;
                // target may be null; only a present LoadingState is cleared to null.
                if (loadingState != null) {
                    loadingState.setValue(null);
                }
                FontHelper.clear();
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                // value is the list of MaskedImageView items, and target the EditViewModel whose
                // TAG is used for logging.
                Iterator it = ((List) this.value).iterator();
                EditViewModel editViewModel = (EditViewModel) this.target;
                while (it.hasNext()) {
                    MaskedImageView item = (MaskedImageView) it.next();
                    // An OutOfMemoryError is caught per item, so one failed reload asks for
                    // garbage collection, logs, and the loop moves on to the next item.
                    try {
                        item.reloadImage();
                    } catch (OutOfMemoryError e) {
                        System.gc();
                        Logger3.log(editViewModel.TAG, "reloadItemsBitmapForLargerCell OOM: " + e.getMessage());
                    }
                }
                return unit;
            case 4:
                ResultKt.throwOnFailure(result);
                ((BlurConfig) this.value).applyConfig();
                // The loading flag is set to TRUE only after applyConfig has returned; an
                // exception from applyConfig skips it.
                CloudBackgroundViewModel cloudBackgroundViewModel = (CloudBackgroundViewModel) this.target;
                cloudBackgroundViewModel.loadingLiveData.setValue(Boolean.TRUE);
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                // value is the manager and target the JSON config; all ten launches below share
                // both.
                CloudStoreManager cloudStoreManager = (CloudStoreManager) this.value;
                JSONObject config = (JSONObject) this.target;
                LazyInstance sharedInstance = CloudStoreManager.sharedInstance;
                try {
                    SettingsStore settingsStore = SettingsStore.INSTANCE;
                    // Each launch pairs one preference key with a ConfigLoadLambda of a different
                    // kind number, 1 to 9 and then 0 for EFFECT.
                    SettingsStore.launchIn(settingsStore, (StateValue) PreferenceKeys.STICKER.getValue(), new ConfigLoadLambda(cloudStoreManager, config, null, 1));
                    SettingsStore.launchIn(settingsStore, (StateValue) PreferenceKeys.AI_FACE.getValue(), new ConfigLoadLambda(cloudStoreManager, config, null, 2));
                    SettingsStore.launchIn(settingsStore, (StateValue) PreferenceKeys.PIP.getValue(), new ConfigLoadLambda(cloudStoreManager, config, null, 3));
                    SettingsStore.launchIn(settingsStore, (StateValue) PreferenceKeys.COLLAGE.getValue(), new ConfigLoadLambda(cloudStoreManager, config, null, 4));
                    SettingsStore.launchIn(settingsStore, (StateValue) PreferenceKeys.LAYOUT.getValue(), new ConfigLoadLambda(cloudStoreManager, config, null, 5));
                    SettingsStore.launchIn(settingsStore, (StateValue) PreferenceKeys.DOUBLE.getValue(), new ConfigLoadLambda(cloudStoreManager, config, null, 6));
                    SettingsStore.launchIn(settingsStore, (StateValue) PreferenceKeys.TEMPLATE.getValue(), new ConfigLoadLambda(cloudStoreManager, config, null, 7));
                    SettingsStore.launchIn(settingsStore, (StateValue) PreferenceKeys.SINGLE.getValue(), new ConfigLoadLambda(cloudStoreManager, config, null, 8));
                    SettingsStore.launchIn(settingsStore, (StateValue) PreferenceKeys.BANNER.getValue(), new ConfigLoadLambda(cloudStoreManager, config, null, 9));
                    SettingsStore.launchIn(settingsStore, (StateValue) PreferenceKeys.EFFECT.getValue(), new ConfigLoadLambda(cloudStoreManager, config, null, 0));
                } catch (Throwable th) {
                    th.printStackTrace();
                    AppUtils.reportException(th);
                }
                return unit;
            case 6:
                CollageStoreFragment collageStoreFragment = (CollageStoreFragment) this.target;
                ResultKt.throwOnFailure(result);
                // The explanation fragment is shown only if value is TRUE and the SDK is below 34;
                // for example value TRUE on SDK 33 shows the fragment, while value TRUE on SDK 34
                // goes to the two-permission request.
                if (ObjectUtils.isEqual((Boolean) this.value, Boolean.TRUE) && Build.VERSION.SDK_INT < 34) {
                    collageStoreFragment.showAllowStorageAccessFragment(new CacheHolder(collageStoreFragment, 9));
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // SDK 34 and above request two permissions, SDK 33 requests one, and older
                    // versions hand the fragment to a shared helper.
                    if (sdkInt >= 33) {
                        if (sdkInt >= 34) {
                            collageStoreFragment.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")});
                        } else {
                            collageStoreFragment.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("", "")});
                        }
                    } else {
                        CoroutineUtilsKt.requestStoragePermissionFromFragment(collageStoreFragment);
                    }
                }
                return unit;
            case 7:
                ResultKt.throwOnFailure(result);
                // value comes from the invoke argument and target is the item it is compared with;
                // for priorities 3 and 5 the result is true, and any non-PriorityItem value gives
                // false.
                SortableItem sortableItem = (SortableItem) this.value;
                // Only prioritized items that do not rank above the target pass
                return Boolean.valueOf(sortableItem instanceof PriorityItem && ((PriorityItem) sortableItem).priority <= ((PriorityItem) this.target).priority);
            case 8:
                FrameStorePanel frameStorePanel = (FrameStorePanel) this.target;
                ResultKt.throwOnFailure(result);
                // Same decision as case 6, but the callback is a BillingLogger with 17, and below
                // SDK 33 the panel's activity is passed to the helper.
                if (ObjectUtils.isEqual((Boolean) this.value, Boolean.TRUE) && Build.VERSION.SDK_INT < 34) {
                    frameStorePanel.showAllowStorageAccessFragment(new BillingLogger(frameStorePanel, 17));
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 33) {
                        if (sdkInt >= 34) {
                            frameStorePanel.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")});
                        } else {
                            frameStorePanel.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("", "")});
                        }
                    } else {
                        CoroutineUtilsKt.requestStoragePermissionFromActivity(frameStorePanel.getAppActivity());
                    }
                }
                return unit;
            case 9:
                GalleryPreviewFragment galleryPreviewFragment = (GalleryPreviewFragment) this.target;
                ResultKt.throwOnFailure(result);
                // Reads the stored size limit; only a limit above 1024 is used, and otherwise a
                // fixed 1024 bound applies.
                int maxSize = SettingsStore.getInt(SettingsStore.INSTANCE, (StateValue) PreferenceKeys.MAX_SIZE.getValue());
                ObjectRef sizeRef = (ObjectRef) this.value;
                // A null size skips everything, so no image is loaded and no tap listener is set.
                if (sizeRef.element != null) {
                    // Landscape or square images are capped by width and portrait by height; with
                    // mMax 2000 and a 4000x3000 size, width becomes 2000 and height 2000 divided
                    // by getRatio(), which is 1500 if getRatio() returns 4/3.
                    if (((ImageSize) sizeRef.element).width >= ((ImageSize) sizeRef.element).height) {
                        if (((ImageSize) sizeRef.element).width > galleryPreviewFragment.mMax) {
                            sizeRef.element = new ImageSize(galleryPreviewFragment.mMax, (int) (((float) galleryPreviewFragment.mMax) / ((ImageSize) sizeRef.element).getRatio()));
                        }
                    } else if (((ImageSize) sizeRef.element).height > galleryPreviewFragment.mMax) {
                        sizeRef.element = new ImageSize((int) (((ImageSize) sizeRef.element).getRatio() * ((float) galleryPreviewFragment.mMax)), galleryPreviewFragment.mMax);
                    }
                    // Halve the decode size until both sides fit the limit
                    int sampleSize = 1;
                    // Example with limit 2048 and a 5000x3000 size: 5000 exceeds it, so the sample
                    // size doubles to 2 (2500 still exceeds it), then to 4 (1250 and 750 fit),
                    // ending at 4.
                    if (maxSize > 1024) {
                        int width = ((ImageSize) sizeRef.element).width;
                        int height = ((ImageSize) sizeRef.element).height;
                        if (maxSize > 0 && maxSize > 0 && (height > maxSize || width > maxSize)) {
                            while (height / sampleSize > maxSize || width / sampleSize > maxSize) {
                                sampleSize *= 2;
                            }
                        }
                    } else {
                        int previewWidth = ((ImageSize) sizeRef.element).width;
                        int previewHeight = ((ImageSize) sizeRef.element).height;
                        // Same halving loop with a fixed 1024 bound; a size already within 1024 on
                        // both sides keeps sample size 1.
                        if (previewHeight > 1024 || previewWidth > 1024) {
                            sampleSize = 1;
                            while (previewHeight / sampleSize > 1024 || previewWidth / sampleSize > 1024) {
                                sampleSize *= 2;
                            }
                        } else {
                            sampleSize = 1;
                        }
                        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, set only on this path where
                        // the stored limit is 1024 or less.
                        GalleryPreviewFragment.access$getVb(galleryPreviewFragment).photoView.setLayerType(1, null);
                    }
                    GalleryPreviewFragment.access$getVb(galleryPreviewFragment).photoView.setOnViewTapListener(galleryPreviewFragment);
                    try {
                        // The decode size is overridden to the clamped size divided by the sample
                        // size; for example 2000x1500 with sample size 2 gives 1000x750, loaded
                        // into the photo view with the progress bar.
                        GlideRequest request = ((GlideRequests) Glide.getRetriever(galleryPreviewFragment.getContext()).get(galleryPreviewFragment)).load(galleryPreviewFragment.mPath);
                        RequestConfig requestConfig = new RequestConfig();
                        requestConfig.sizeOption = new SizeOption(16);
                        GlideRequest configuredRequest = request.apply(requestConfig);
                        int targetWidth = ((ImageSize) sizeRef.element).width / sampleSize;
                        ImageRequest sizedRequest = configuredRequest.override(targetWidth, ((ImageSize) sizeRef.element).height / sampleSize);
                        PhotoView photoView = GalleryPreviewFragment.access$getVb(galleryPreviewFragment).photoView;
                        ProgressBar progressBar = GalleryPreviewFragment.access$getVb(galleryPreviewFragment).progressBar;
                        sizedRequest.into(new ImageTarget((ImageView) photoView, (View) progressBar, (AppCompatImageView) null), sizedRequest);
                    } catch (Exception e) {
                        String mTag = galleryPreviewFragment.getMTag();
                        LogFormatter.appendLog("EXIHb0MgWSA=", "7Wtu1cgx", e.getMessage(), mTag, new StringBuilder());
                        e.printStackTrace();
                        GlideRequest request = ((GlideRequests) Glide.getRetriever(galleryPreviewFragment.getContext()).get(galleryPreviewFragment)).load(galleryPreviewFragment.mPath);
                        RequestConfig requestConfig = new RequestConfig();
                        requestConfig.sizeOption = new SizeOption(16);
                        GlideRequest configuredRequest = request.apply(requestConfig);
                        int targetWidth = ((ImageSize) sizeRef.element).width / sampleSize;
                        ImageRequest sizedRequest = configuredRequest.override(targetWidth, ((ImageSize) sizeRef.element).height / sampleSize);
                        PhotoView photoView = GalleryPreviewFragment.access$getVb(galleryPreviewFragment).photoView;
                        ProgressBar progressBar = GalleryPreviewFragment.access$getVb(galleryPreviewFragment).progressBar;
                        sizedRequest.into(new ImageTarget((ImageView) photoView, (View) progressBar, (AppCompatImageView) null), sizedRequest);
                    }
                }
                return unit;
            case 10:
                ResultKt.throwOnFailure(result);
                GalleryWallEditViewModel galleryWallEditViewModel = (GalleryWallEditViewModel) this.value;
                // Publishes the initialized flag from target, then clears isRunning so the view
                // model can accept work again.
                galleryWallEditViewModel.loadingState.update(((InitState) this.target).initialized);
                galleryWallEditViewModel.isRunning.set(false);
                // A size change kept in pendingRect while the task ran is applied now; the field
                // is cleared first, so each pending size is applied at most once.
                Rect rect = galleryWallEditViewModel.pendingRect;
                if (rect != null) {
                    galleryWallEditViewModel.pendingRect = null;
                    galleryWallEditViewModel.updateSize(rect.width(), rect.height());
                }
                return unit;
            case 11:
                ResultKt.throwOnFailure(result);
                // value is the blur outcome and target the ImageBlurViewModel; a null outcome
                // counts as failure.
                boolean blurResult = ObjectUtils.isEqual((Boolean) this.value, Boolean.TRUE);
                ImageBlurViewModel imageBlurViewModel = (ImageBlurViewModel) this.target;
                String blurTag = imageBlurViewModel.tag;
                if (blurResult) {
                    Logger3.log(blurTag, "result = true,   mBlurImageItem = " + imageBlurViewModel.blurItem);
                    MaskedCollageView blurItem = imageBlurViewModel.blurItem;
                    // Throws NullPointerException if blurItem is null, before it is stored in the
                    // shared holder.
                    blurItem.getClass();
                    EditorManager.INSTANCE.getClass();
                    // The blurred item is placed in EditorManager's holder before applyBlur(true),
                    // so that call finds the item.
                    EditorManager.holder.set(blurItem);
                    EditorManager.applyBlur(true);
                    // Success posts state 1; the failure branch posts the failed state without a
                    // value and reports the log line.
                    imageBlurViewModel.postState(imageBlurViewModel.successState, new Integer(1));
                } else {
                    imageBlurViewModel.postState(imageBlurViewModel.failedState);
                    MiscUtils.reportLog(Logger3.logWithLevel(6, blurTag, "result = false,   mBlurImageItem = " + imageBlurViewModel.blurItem));
                }
                return unit;
            case 12:
                ResultKt.throwOnFailure(result);
                // value is the PathResolver holding the save path and target the photo item being
                // saved.
                PathResolver pathResolver = (PathResolver) this.value;
                LazyValue contextProvider = pathResolver.contextProvider;
                MaskedImageView photoItem = (MaskedImageView) this.target;
                // The scoped flag is taken from the item's source path and picks the extension or
                // URI kind below.
                pathResolver.scoped = PathUtils.isScopedPath(photoItem.source.path);
                // A path is built only when none is set yet, so repeated runs reuse the first
                // path.
                if (TextUtils.isEmpty(pathResolver.path)) {
                    String savePath;
                    // With scoped storage the path is a content URI string, or null if no URI
                    // could be created; otherwise it is a temp file path whose extension depends
                    // on the scoped flag.
                    if (AppUtils.isScopedStorage) {
                        Uri contentUri = PathUtils.createContentUri((Context) contextProvider.getValue(), StringDecoder.decode("", ""), photoItem.sourceName, pathResolver.scoped);
                        savePath = contentUri != null ? contentUri.toString() : null;
                    } else {
                        Context saveContext = (Context) contextProvider.getValue();
                        String sourceName = photoItem.sourceName;
                        String extension;
                        String extensionKey;
                        if (pathResolver.scoped) {
                            extension = "W3A-Zw==";
                            extensionKey = "WJNSACln";
                        } else {
                            extension = "Fmo5Zw==";
                            extensionKey = "6i8I1EF7";
                        }
                        savePath = AppUtils.createTempPath(saveContext, sourceName, StringDecoder.decode(extension, extensionKey));
                    }
                    pathResolver.path = savePath;
                }
                String tag = PathResolver.TAG;
                LogFormatter.appendLog("XFMKdhJkAW0KZ1dQOXQpOg==", "sX1kwHdu", pathResolver.path, tag, new StringBuilder());
                String targetPath = pathResolver.path;
                targetPath.getClass();
                int[] saveSizes = PathUtils.saveSizes;
                // Index into saveSizes where attempts start: 5 by default, or 0 when the
                // high-resolution setting (default true) is on and the memory size is at least
                // 2048.
                int sizeIndex = 5;
                MaskedImageView blurPhotoItem = null;
                int saveResult;
                // Every exit from this labelled block sets saveResult: 256 for storage not
                // mounted, 257 when the directory can't be made, 0 after a save, 261 when every
                // size failed, and 260 after an exception.
                save:
                {
                    try {
                        if (!Environment.getExternalStorageState().equals("mounted")) {
                            Logger3.log(tag, StringDecoder.decode("", ""));
                            saveResult = 256;
                            break save;
                        }
                        // A null external files directory makes getClass() throw
                        // NullPointerException, which the outer catch turns into result 260.
                        File externalFilesDir = ((Context) contextProvider.getValue()).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        externalFilesDir.getClass();
                        if (!FileUtils.ensureDirectory(externalFilesDir.getAbsolutePath())) {
                            Logger3.log(tag, StringDecoder.decode("", ""));
                            saveResult = 257;
                            break save;
                        }
                        if (SettingsStore.getBoolean(PreferenceKeys.highResolutionKey(), true) && RuntimeHelper.getMemorySize((Context) contextProvider.getValue()) >= 2048L) {
                            sizeIndex = 0;
                        }
                        EditorManager.INSTANCE.getClass();
                        // The long side is taken from the photo in the view currently held by
                        // EditorManager, not from the item being saved.
                        MaskedCollageView currentView = EditorManager.holder.get();
                        if (currentView != null) {
                            blurPhotoItem = currentView.photoItem;
                        }
                        // Skip the sizes that are larger than the current photo
                        if (blurPhotoItem != null && blurPhotoItem.getLongSide() < saveSizes[sizeIndex]) {
                            // The start index moves forward once for each entry after it, up to
                            // index 12, that is larger than the long side; with start 0 and three
                            // such later entries, saving starts at index 3.
                            int startIndex = sizeIndex;
                            while (sizeIndex < 12) {
                                sizeIndex++;
                                if (saveSizes[sizeIndex] > blurPhotoItem.getLongSide()) {
                                    startIndex++;
                                }
                            }
                            sizeIndex = startIndex;
                        }
                        // Try each size in turn until one is saved
                        while (sizeIndex < 13) {
                            try {
                                // A non-zero trySave result, an OutOfMemoryError or any other
                                // Throwable moves on to the next size; only a zero result stops
                                // the loop with result 0.
                                if (pathResolver.trySave(saveSizes[sizeIndex], targetPath) != 0) {
                                    sizeIndex++;
                                    continue;
                                }
                            } catch (OutOfMemoryError e) {
                                RuntimeHelper.onOutOfMemory(tag);
                                sizeIndex++;
                                continue;
                            } catch (Throwable e) {
                                sizeIndex++;
                                continue;
                            }
                            Logger3.log(tag, StringDecoder.decode("", ""));
                            saveResult = 0;
                            break save;
                        }
                        // The loop can end only by reaching index 13, so this test holds whenever
                        // no size was saved.
                        if (sizeIndex == 13) {
                            Logger3.log(tag, StringDecoder.decode("", ""));
                            saveResult = 261;
                            break save;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.reportException(e);
                    }
                    Logger3.log(tag, StringDecoder.decode("", ""));
                    saveResult = 260;
                }
                Integer saveCode = saveResult;
                String savedPath = pathResolver.path;
                savedPath.getClass();
                // Only a successful save changes the item: its cached bitmap and filter are reset
                // and it reloads from the saved path; every other code leaves it as it was.
                if (saveCode.intValue() == 0) {
                    photoItem.clearCachedBitmap();
                    photoItem.filter = new ImageFilter();
                    photoItem.setSource(new MediaFileInfo(BitmapUtils.toUri(savedPath), savedPath, 0));
                    photoItem.load();
                }
                return unit;
            case 14:
                ImageGalleryFragment imageGalleryFragment = (ImageGalleryFragment) this.target;
                ResultKt.throwOnFailure(result);
                // Once the dialog has been shown this time, app settings are opened whatever the
                // flag; otherwise TRUE shows the dialog and FALSE launches the permission request.
                if (!ObjectUtils.isEqual((Boolean) this.value, Boolean.TRUE) || imageGalleryFragment.mIsAllowStorageAccessDlgShownThisTime) {
                    if (imageGalleryFragment.mIsAllowStorageAccessDlgShownThisTime) {
                        FragmentNavigator.INSTANCE.getClass();
                        FragmentNavigator.openAppSettings(imageGalleryFragment.getAppActivity());
                    } else {
                        imageGalleryFragment.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("", "")});
                    }
                } else {
                    imageGalleryFragment.showAllowStorageAccessFragment(new PermissionCallback(imageGalleryFragment, 20));
                }
                return unit;
            case 15:
                ImageGalleryViewModel imageGalleryViewModel = (ImageGalleryViewModel) this.target;
                String galleryTag = imageGalleryViewModel.tag;
                ResultKt.throwOnFailure(result);
                // value is the list of chosen media, applied in order to the item EditorManager
                // reports as current.
                for (MediaFileInfo mediaFileInfo : (List<MediaFileInfo>) this.value) {
                    EditorManager.INSTANCE.getClass();
                    MaskedImageView currentItem = EditorManager.getCurrentItem();
                    // Without a current item the branch returns FALSE at once, and media already
                    // applied earlier in the loop stay applied.
                    if (currentItem == null) {
                        Logger3.log(galleryTag, "processReplaceItem failed: selectedItem not a ImageItem");
                        return Boolean.FALSE;
                    }
                    currentItem.release();
                    mediaFileInfo.getClass();
                    currentItem.setSource(mediaFileInfo);
                    boolean initResult = false;
                    // An OutOfMemoryError while replacing or loading releases the item, asks for
                    // garbage collection and retries load once, logging the retry result.
                    try {
                        CollageEditor collageEditor = imageGalleryViewModel.collageEditor;
                        collageEditor.getClass();
                        collageEditor.replaceItem(mediaFileInfo, currentItem.index);
                        initResult = currentItem.load();
                        Logger3.log(galleryTag, "replace item init result: " + initResult);
                    } catch (OutOfMemoryError e) {
                        currentItem.release();
                        System.gc();
                        Logger3.log(galleryTag, DimensionUtils.formatError(e));
                        if (!initResult) {
                            initResult = currentItem.load();
                        }
                        Logger3.log(galleryTag, "occur OOM but again load, initResult:" + initResult);
                    }
                    if (initResult) {
                        CollageEditor collageEditor = imageGalleryViewModel.collageEditor;
                        collageEditor.getClass();
                        collageEditor.autoSelectFirst();
                    }
                    // A failed load returns FALSE before any selection is changed.
                    if (!initResult) {
                        new Exception("replace item init failed");
                        return Boolean.FALSE;
                    }
                    CollageEditor editor = imageGalleryViewModel.collageEditor;
                    editor.getClass();
                    ArrayList items = editor.items;
                    int size = items.size();
                    TransformableItem nextSelected = null;
                    // Every item is deselected, and the first selectable item other than the
                    // replaced one becomes selected, with selectedIndex and lastSelectedIndex set
                    // to its index.
                    for (int index = 0; index < size; index++) {
                        MaskedImageView item = (MaskedImageView) items.get(index);
                        item.selected = false;
                        if (item != currentItem && item.selectable && nextSelected == null) {
                            editor.selectedIndex = index;
                            editor.lastSelectedIndex = index;
                            nextSelected = item;
                        }
                    }
                    // With no other selectable item the replaced item stays selected and the loop
                    // breaks, so any media later in the list are not applied.
                    if (nextSelected == null) {
                        currentItem.selected = true;
                        editor.locked = true;
                        break;
                    }
                    nextSelected.selected = true;
                    editor.locked = true;
                }
                return Boolean.TRUE;
            case 16:
                ImageMirrorViewModel imageMirrorViewModel = (ImageMirrorViewModel) this.target;
                ResultKt.throwOnFailure(result);
                // On success EditorManager is reset, then takes the mirror renderer when one
                // exists, before applyMirror(true).
                if (ObjectUtils.isEqual((Boolean) this.value, Boolean.TRUE)) {
                    EditorManager.INSTANCE.getClass();
                    EditorManager.reset();
                    ImageState imageState = imageMirrorViewModel.imageState;
                    if (imageState != null && imageState.renderer != null) {
                        EditorManager.holder.set(imageState.renderer);
                    }
                    EditorManager.applyMirror(true);
                    imageMirrorViewModel.postState(imageMirrorViewModel.successState);
                } else {
                    // On failure garbage collection is requested and Glide's memory cache cleared
                    // before the edit state is reset and the failure posted.
                    System.gc();
                    Context mirrorAppContext = CollageApplication.instance;
                    Glide.get(MiscUtils.getAppContext()).clearMemory();
                    imageMirrorViewModel.resetEditState();
                    imageMirrorViewModel.postState(imageMirrorViewModel.failedState);
                }
                return unit;
            case 17:
                ResultKt.throwOnFailure(result);
                ObjectRef imageRef = (ObjectRef) this.value;
                Context appContext = AppUtils.getAppContext();
                // target is a path string turned into a Uri; a null Uri makes getClass() throw
                // NullPointerException.
                Uri uri = BitmapUtils.toUri((String) this.target);
                uri.getClass();
                // The built item is written into the shared ObjectRef, so the code that created
                // this lambda can read it after it finishes.
                imageRef.element = BitmapUtils.buildImageItem(appContext, uri);
                return unit;
            case 18:
                ResultKt.throwOnFailure(result);
                Group group = ((ImageReplaceBgFragment) this.target).groupGuide;
                boolean hideGuide = ObjectUtils.isEqual((Boolean) this.value, Boolean.TRUE);
                if (group != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE; TRUE hides the guide and FALSE or null
                    // shows it.
                    int visibility = 8;
                    if (!hideGuide) {
                        visibility = 0;
                    }
                    // Visibility is set only when it would change; a null group, such as before
                    // the view exists, is skipped.
                    if (group.getVisibility() != visibility) {
                        group.setVisibility(visibility);
                    }
                }
                return unit;
            case 19:
                ImageReplaceBgViewModel imageReplaceBgViewModel = (ImageReplaceBgViewModel) this.target;
                ResultKt.throwOnFailure(result);
                if (ObjectUtils.isEqual((Boolean) this.value, Boolean.TRUE)) {
                    EditorManager.INSTANCE.getClass();
                    EditorManager.applyReplaceBg(true);
                    imageReplaceBgViewModel.postState(imageReplaceBgViewModel.successState, new Integer(1));
                } else {
                    imageReplaceBgViewModel.postState(imageReplaceBgViewModel.failedState);
                }
                // Runs after both outcomes, so the selected state is refreshed whether or not the
                // background was replaced.
                imageReplaceBgViewModel.updateSelectedState();
                return unit;
            case 20:
                ResultKt.throwOnFailure(result);
                // Same choice as case 0 for the selector activity: TRUE shows the explanation
                // fragment, anything else launches the permission request.
                boolean showSelectorDialog = ObjectUtils.isEqual((Boolean) this.value, Boolean.TRUE);
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.target;
                if (showSelectorDialog) {
                    imageSelectorActivity.showAllowStorageAccessFragment(new BillingLogger(imageSelectorActivity, 19));
                } else {
                    imageSelectorActivity.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("", "")});
                }
                return unit;
            case 21:
                ResultKt.throwOnFailure(result);
                String selectorTag = ((ImageSelectorViewModel) this.value).logTag;
                MediaFileInfo preloadInfo = (MediaFileInfo) this.target;
                Logger3.logWithLevel(3, selectorTag, "preLoadImageItem " + preloadInfo.path);
                // First pass reads only the bounds, giving the image size without decoding pixels.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                Context selectorContext = CollageApplication.instance;
                BitmapUtils.decodeBounds(MiscUtils.getAppContext(), preloadInfo.getUri(), options);
                int outHeight = options.outHeight;
                int outWidth = options.outWidth;
                // The screen's longer side is used as both required width and height; on a
                // 1080x2400 screen both are 2400.
                int max = Math.max(ObjectUtils.getScreenSize(MiscUtils.getAppContext()).width(), ObjectUtils.getScreenSize(MiscUtils.getAppContext()).height());
                MiscUtils.getAppContext();
                options.inSampleSize = BitmapUtils.calculateInSampleSize(max, max, outWidth, outHeight);
                // Second pass decodes the pixels with the sample size just computed.
                options.inJustDecodeBounds = false;
                Bitmap decodedBitmap = BitmapUtils.decodeBitmap(MiscUtils.getAppContext(), preloadInfo.getUri(), options, 1);
                if (decodedBitmap != null) {
                    CacheHolder cacheHolder = RuntimeHelper.bitmapCacheHolder;
                    if (((BitmapCache) cacheHolder.value) != null) {
                        Uri imageUri = preloadInfo.getUri();
                        // The cache key is the URI's path and is null when there is no URI.
                        String path = imageUri != null ? imageUri.getPath() : null;
                        Bitmap.Config bitmapConfig = decodedBitmap.getConfig();
                        // A null config falls back to ARGB_8888, and the cache stores this
                        // immutable copy rather than the decoded bitmap.
                        Bitmap copy = decodedBitmap.copy(bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig, false);
                        BitmapCache bitmapCache = (BitmapCache) cacheHolder.value;
                        if (bitmapCache != null) {
                            bitmapCache.put(path, copy);
                        }
                    }
                }
                return unit;
            case 22:
                ResultKt.throwOnFailure(result);
                Context viewModelContext = ((ImageSelectorViewModel) this.value).context;
                Uri selectedUri = (Uri) this.target;
                // The path is recorded only when a real file path can be found for the URI.
                if (!TextUtils.isEmpty(BitmapUtils.getRealPath(viewModelContext, selectedUri))) {
                    ObjectUtils.addPath(BitmapUtils.toFilePath(selectedUri));
                }
                return unit;
            case 23:
                // Kept in its own method; it runs only when value is a ReferrerClientHolder and
                // target a Context.
                return saveInstallReferrer(result);
            case 24:
                ResultKt.throwOnFailure(result);
                EditorManager.INSTANCE.getClass();
                // EditorManager is reset before the new item is bound, so no state from earlier
                // edits remains.
                EditorManager.reset();
                ItemBinder itemBinder = (ItemBinder) this.value;
                ItemView itemView = itemBinder.itemView;
                itemView.bindItem(itemBinder.position, (TransformableItem) ((ObjectRef) this.target).element);
                GLRenderer renderer = itemView.renderer;
                // A missing renderer reports an error and then throw null raises a
                // NullPointerException, ending this branch before any render request.
                if (renderer == null) {
                    ObjectUtils.reportError(StringDecoder.decode("", ""));
                    throw null;
                }
                renderer.requestRender(3);
                Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                return unit;
            case 25:
                ResultKt.throwOnFailure(result);
                // The callback is optional; when set it gets the initialized flag from target.
                ResultCallback callback = ((VisibilityHolder) this.value).callback;
                if (callback != null) {
                    callback.onResult(((InitState) this.target).initialized);
                }
                return unit;
            case 26:
                ResultKt.throwOnFailure(result);
                LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.target;
                Lifecycle lifecycle = lifecycleScope.lifecycle;
                // Lifecycle states are ordered from DESTROYED up, so only a destroyed lifecycle
                // falls below INITIALIZED; any other state registers the scope as an observer.
                if (((LifecycleRegistry) lifecycle).state.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                } else {
                    // For a destroyed lifecycle the Job in the invoke argument's context is
                    // cancelled, if there is one.
                    Job job = (Job) ((CoroutineScope) this.value).getCoroutineContext().get(Job.Key);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return unit;
            case 27:
                ResultKt.throwOnFailure(result);
                MainActivity mainActivity = (MainActivity) this.value;
                View loadingView = ((ActivityMainBinding) mainActivity.getVb()).flLoading;
                // 8 is View.GONE; the loading view is hidden only if present and not already gone.
                if (loadingView != null && loadingView.getVisibility() != 8) {
                    loadingView.setVisibility(8);
                }
                FrameItem frameItem = (FrameItem) this.target;
                // The selector opens only for a non-null frame, using the activity's current mode.
                if (frameItem != null) {
                    mainActivity.toSelectorPic(frameItem, mainActivity.mMode);
                }
                return unit;
            case 28:
                Integer count = (Integer) this.value;
                ResultKt.throwOnFailure(result);
                // A null count or one at most LIMIT.ordinal() logs the count check; a larger count
                // stores 100 under COUNT, so with an ordinal of 2 a count of 5 stores 100.
                if (count == null || count.intValue() <= CountLevel.LIMIT.ordinal()) {
                    EventLogger eventLogger = Analytics.INSTANCE;
                    Analytics.logCountCheck((MainActivity) this.target, CountLevel.LIMIT);
                } else {
                    SettingsStore.putValue((StateValue) PreferenceKeys.COUNT.getValue(), new Integer(100));
                }
                return unit;
            default:
                MainActivity storageActivity = (MainActivity) this.target;
                ResultKt.throwOnFailure(result);
                // Same decision as case 6 for MainActivity, with an ObjectHolder callback and the
                // activity passed to the helper below SDK 33.
                if (ObjectUtils.isEqual((Boolean) this.value, Boolean.TRUE) && Build.VERSION.SDK_INT < 34) {
                    storageActivity.showAllowStorageAccessFragment(new ObjectHolder(storageActivity, 19));
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 33) {
                        if (sdkInt >= 34) {
                            storageActivity.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")});
                        } else {
                            storageActivity.getRequestPermissionLauncher().launch(new String[]{StringDecoder.decode("", "")});
                        }
                    } else {
                        CoroutineUtilsKt.requestStoragePermissionFromActivity(storageActivity);
                    }
                }
                return unit;
        }
    }

    /**
     * Builds a fresh instance through create and runs it at once with Unit as the result, so
     * nothing suspends between the two calls.
     */
    public final Object invoke(Object input, Object continuation) {
        switch (this.classId) {
            case 1:
                ((SuspendTaskLambda) create((SnapshotHolder) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((SuspendTaskLambda) create((SortableItem) input, (Continuation) continuation)).invokeSuspend(unit);
            case 15:
                // create for id 15 ignores input, so the CoroutineScope cast only checks the
                // argument's type.
                return ((SuspendTaskLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
            case 28:
                ((SuspendTaskLambda) create((Integer) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
        // All other ids pass the argument through uncast; only create cases 26 and the four above
        // use it.
        return ((SuspendTaskLambda) create(input, (Continuation) continuation)).invokeSuspend(unit);
    }

    /**
     * Each call returns a new instance, so the same lambda can start several times without one run
     * changing another's fields.
     */
    public final Continuation create(Object input, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new SuspendTaskLambda((Boolean) this.value, (AiFacePickFragment) this.target, continuation, 0);
            case 1:
                // For ids 1, 7, 26 and 28 the invoke argument becomes the new instance's value,
                // and target is copied.
                SuspendTaskLambda stateLambda = new SuspendTaskLambda((StateValue) this.target, continuation, 1);
                stateLambda.value = input;
                return stateLambda;
            case 2:
                return new SuspendTaskLambda((BaseEditViewModel) this.value, (LoadingState) this.target, continuation, 2);
            case 3:
                return new SuspendTaskLambda((List) this.value, (EditViewModel) this.target, continuation, 3);
            case 4:
                return new SuspendTaskLambda((BlurConfig) this.value, (CloudBackgroundViewModel) this.target, continuation, 4);
            case 5:
                return new SuspendTaskLambda((CloudStoreManager) this.value, (JSONObject) this.target, continuation, 5);
            case 6:
                return new SuspendTaskLambda((Boolean) this.value, (CollageStoreFragment) this.target, continuation, 6);
            case 7:
                SuspendTaskLambda sortLambda = new SuspendTaskLambda((SortableItem) this.target, continuation, 7);
                sortLambda.value = input;
                return sortLambda;
            case 8:
                return new SuspendTaskLambda((Boolean) this.value, (FrameStorePanel) this.target, continuation, 8);
            case 9:
                return new SuspendTaskLambda((ObjectRef) this.value, (GalleryPreviewFragment) this.target, continuation, 9);
            case 10:
                return new SuspendTaskLambda((GalleryWallEditViewModel) this.value, (InitState) this.target, continuation, 10);
            case 11:
                return new SuspendTaskLambda((Boolean) this.value, (ImageBlurViewModel) this.target, continuation, 11);
            case 12:
                return new SuspendTaskLambda((PathResolver) this.value, (MaskedImageView) this.target, continuation, 12);
            case 14:
                return new SuspendTaskLambda((Boolean) this.value, (ImageGalleryFragment) this.target, continuation, 14);
            case 15:
                return new SuspendTaskLambda((List) this.value, (ImageGalleryViewModel) this.target, continuation, 15);
            case 16:
                return new SuspendTaskLambda((Boolean) this.value, (ImageMirrorViewModel) this.target, continuation, 16);
            case 17:
                return new SuspendTaskLambda((ObjectRef) this.value, (String) this.target, continuation, 17);
            case 18:
                // Id 18 uses its own constructor, which takes target first and value second.
                return new SuspendTaskLambda((ImageReplaceBgFragment) this.target, (Boolean) this.value, continuation);
            case 19:
                return new SuspendTaskLambda((Boolean) this.value, (ImageReplaceBgViewModel) this.target, continuation, 19);
            case 20:
                return new SuspendTaskLambda((Boolean) this.value, (ImageSelectorActivity) this.target, continuation, 20);
            case 21:
                return new SuspendTaskLambda((ImageSelectorViewModel) this.value, (MediaFileInfo) this.target, continuation, 21);
            case 22:
                return new SuspendTaskLambda((ImageSelectorViewModel) this.value, (Uri) this.target, continuation, 22);
            case 23:
                return new SuspendTaskLambda((ReferrerClientHolder) this.value, (Context) this.target, continuation, 23);
            case 24:
                return new SuspendTaskLambda((ItemBinder) this.value, (ObjectRef) this.target, continuation, 24);
            case 25:
                return new SuspendTaskLambda((VisibilityHolder) this.value, (InitState) this.target, continuation, 25);
            case 26:
                SuspendTaskLambda lifecycleLambda = new SuspendTaskLambda((LifecycleCoroutineScopeImpl) this.target, continuation, 26);
                lifecycleLambda.value = input;
                return lifecycleLambda;
            case 27:
                return new SuspendTaskLambda((MainActivity) this.value, (FrameItem) this.target, continuation, 27);
            case 28:
                SuspendTaskLambda countLambda = new SuspendTaskLambda((MainActivity) this.target, continuation, 28);
                countLambda.value = input;
                return countLambda;
            default:
                // Ids without their own case build an instance with id 29, which invokeSuspend
                // sends to its default branch.
                return new SuspendTaskLambda((Boolean) this.value, (MainActivity) this.target, continuation, 29);
        }
    }

    public SuspendTaskLambda(ImageReplaceBgFragment imageReplaceBgFragment, Boolean bool, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the input and the continuation.
        super(2, continuation);
        this.classId = 18;
        this.target = imageReplaceBgFragment;
        this.value = bool;
    }

    public SuspendTaskLambda(Object value, Object target, Continuation continuation, int classId) {
        // Stores both references as given; their types are checked only by the casts in create and
        // invokeSuspend.
        super(2, continuation);
        this.classId = classId;
        this.value = value;
        this.target = target;
    }

    /**
     * Leaves value null; create sets it from the invoke argument for the ids that use this
     * constructor.
     */
    public SuspendTaskLambda(Object target, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.target = target;
    }
    }
}
