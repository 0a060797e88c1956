/*
 * Suspend helpers that turn picker results, face crops, preference items and lifecycle states into
 * view model work. The two picker handlers share one pattern: request code 4 is a camera result
 * whose URI is stored in the shared AtomicReference, while codes 10 and 11 read the returned
 * intent's clip data, or its single data URI, into the caller's MediaFileInfo list after granting
 * read access. swapFaces crops and caches two faces, uploads both at once and asks for a swap only
 * when both uploads yield names. observeLifecycle suspends on a continuation held by a lifecycle
 * observer and always detaches it afterwards.
 */
package unnamed

import android.content.ClipData
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.jalralin.collagemaker.vm.AiFacePickViewModel
import com.jalralin.collagemaker.vm.AiFaceSwapPickViewModel
import com.jalralin.collagemaker.vm.ImageGalleryViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * After reading the result, the collected list, if non-empty, is applied to the view model's
 * selected slot; otherwise the URI left in uri is applied, so gallery items win over a camera URI.
 */
internal suspend fun handleAiFacePickResult(requestCode: Int, uri: AtomicReference<Uri?>, viewModel: AiFacePickViewModel, activity: AppActivity, cameraUri: Uri?, resultIntent: Intent?, context: ArrayList<MediaFileInfo>) {
    val tag = viewModel.tag
    var resultUri: Uri? = cameraUri
    if (requestCode == 4) {
        if (requestCode != 4) {
            LogUtils.d(tag, "processTakePhotoResult failed: requestCode != MessageDef.TAKE_PHOTO_REQUEST_CODE")
            resultUri = null
        } else if (resultUri != null) {
            try {
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION.
                activity.grantUriPermission("photoframe.lovecollage.truelove.loveframes", resultUri, 1)
                LogUtils.d(tag, "Take photo filePath=$resultUri")
                if (!AppUtils.isScopedStorage) {
                    // Without scoped storage, the captured content URI is resolved to a file and
                    // rebuilt as a file-path URI.
                    resultUri = BitmapUtils.filePathToUri(CameraUtils.getFileFromUri(activity, resultUri).absolutePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The captured file is deleted here, but resultUri keeps its current value and is
                // still stored below.
                RectCalculator.deleteFileOrUri(BitmapUtils.uriToPath(resultUri))
            }
        } else {
            LogUtils.d(tag, "processTakePhotoResult failed: uri == null")
            resultUri = null
        }
        // The tail of this function reads this reference back to apply a camera result.
        uri.set(resultUri)
    } else if (requestCode == 11 || requestCode == 10) {
        // Results returned from Google Photos
        if (resultIntent != null && activity.intent != null) {
            LogUtils.d(tag, "return from googlephotos, selected photo size = " + LayoutRules.getSelectedPhotoSize())
            val clipData: ClipData? = resultIntent.clipData
            if (clipData != null) {
                var resolvedUri: Uri? = null
                // Only the first returned item is used: 0 items add nothing, and 3 items add one.
                val min = Math.min(clipData.itemCount, 1)
                if (min > 0) {
                    for (i in 0 until min) {
                        resolvedUri = clipData.getItemAt(i).uri
                        if (resolvedUri != null) {
                            try {
                                activity.grantUriPermission("photoframe.lovecollage.truelove.loveframes", resolvedUri, 1)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // If granting fails, a normalized URI is used instead, and only
                                // when it is non-null.
                                resolvedUri = BitmapUtils.normalizeUri(resolvedUri)
                            }
                            if (resolvedUri != null) {
                                val imageItem = AppUtils.buildImageItem(resolvedUri)
                                imageItem.setSource(1)
                                context.add(imageItem)
                            }
                        }
                    }
                }
            } else {
                // Without clip data, the single data URI is used; a failed grant is only logged
                // and the item is still added.
                val uri: Uri? = resultIntent.data
                if (uri != null) {
                    LogUtils.d(tag, "Other uri = $uri")
                    try {
                        activity.grantUriPermission("photoframe.lovecollage.truelove.loveframes", uri, 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val imageItem2 = AppUtils.buildImageItem(uri)
                    imageItem2.setSource(1)
                    context.add(imageItem2)
                }
            }
        }
    }
    // For code 4 this is the value just set; for other codes it is whatever the caller put in the
    // reference.
    val resolvedUri = uri.get()
    val targetIndex = viewModel.selectedIndex
    if (context.size > 0) {
        viewModel.applyImages(targetIndex, context)
    } else if (resolvedUri != null) {
        viewModel.applyImages(targetIndex, arrayOf<Any>(AppUtils.buildImageItem(resolvedUri).also { it.setSource(1) }))
    }
}

/**
 * Both pairs need a non-null bitmap and rect or the !! throws. A failed crop on either side posts
 * a false result and stops before any upload; a left crop stays cached if the right one fails.
 */
internal suspend fun swapFaces(scope: CoroutineScope, viewModel: AiFaceSwapPickViewModel, left: Pair<Bitmap?, RectF?>, right: Pair<Bitmap?, RectF?>, styleName: String) {
    val memoryCache = viewModel.bitmapCache
    val resultData = viewModel.resultData
    val cropBitmap = AiFaceSwapPickViewModel.cropBitmap(viewModel, left.first!!, left.second!!)
    if (cropBitmap == null) {
        resultData.setValue(Pair2(false, null))
        return
    }
    memoryCache.put("ai_swap_face_left", cropBitmap)
    val cropBitmap2 = AiFaceSwapPickViewModel.cropBitmap(viewModel, right.first!!, right.second!!)
    if (cropBitmap2 == null) {
        resultData.setValue(Pair2(false, null))
        return
    }
    memoryCache.put("ai_swap_face_right", cropBitmap2)
    // Both uploads start together on the caller's scope and differ only in the boolean flag.
    val await = scope.async { AiFaceSwapPickViewModel.uploadBitmap(viewModel, cropBitmap, true) }
    val await2 = scope.async { AiFaceSwapPickViewModel.uploadBitmap(viewModel, cropBitmap2, false) }
    // join waits without rethrowing a failure of the first upload, while await on the second
    // rethrows its failure.
    await.join()
    await2.await()
    // Upload results are read from imageName and imageName2; when connected is false and both are
    // set, nothing is posted here.
    if (viewModel.imageName == null || viewModel.imageName2 == null) {
        resultData.setValue(Pair2(false, null))
    } else if (!viewModel.isNotConnected) {
        viewModel.requestFaceSwap(styleName)
    }
}

/**
 * Folds initial through each item whose shouldApply accepts the current value, adding one
 * ResultEntry per applied item; each delegate receives the previous output, so list order matters,
 * and an empty list returns initial unchanged.
 */
internal suspend fun collectPreferenceResults(prefsItems: List<PreferenceItem>, results: ArrayList<ResultEntry>, initial: Any?): Any? {
    var out = initial
    for (prefsItem in prefsItems) {
        if (prefsItem.shouldApply(out)) {
            results.add(ResultEntry(prefsItem))
            // prefs.value must be a SharedPreferences, or the cast throws.
            val store = PreferenceStore(prefsItem.prefs.value as SharedPreferences, prefsItem.keys)
            out = prefsItem.delegate.invoke(store, out)
        }
    }
    return out
}

/**
 * Unlike the face picker handler, this only fills the list and the reference; applying them is
 * left to the caller.
 */
internal suspend fun handleImageGalleryResult(requestCode: Int, uri: AtomicReference<Uri?>, viewModel: ImageGalleryViewModel, activity: AppActivity, cameraUri: Uri?, resultIntent: Intent?, context: ArrayList<MediaFileInfo>) {
    val tag = viewModel.tag
    var resultUri: Uri? = cameraUri
    if (requestCode == 4) {
        if (requestCode != 4) {
            LogUtils.d(tag, "processTakePhotoResult failed: requestCode != MessageDef.TAKE_PHOTO_REQUEST_CODE")
        } else if (resultUri == null) {
            LogUtils.d(tag, "processTakePhotoResult failed: uri == null")
        } else {
            try {
                activity.grantUriPermission("photoframe.lovecollage.truelove.loveframes", resultUri, 1)
                LogUtils.d(tag, "Take photo filePath=$resultUri")
                if (!AppUtils.isScopedStorage) {
                    resultUri = BitmapUtils.filePathToUri(CameraUtils.getFileFromUri(activity, resultUri).absolutePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                RectCalculator.deleteFileOrUri(BitmapUtils.uriToPath(resultUri))
            }
        }
        uri.set(resultUri)
    } else if (requestCode == 11 || requestCode == 10) {
        // Results returned from Google Photos
        if (!FeatureFlags.isMultiSelectEnabled()) {
            // With multi-select off, the view model's current limit is reapplied before results
            // are read.
            viewModel.applyLimit(viewModel.limit)
        }
        if (resultIntent != null && activity.intent != null) {
            val selectedPhotoSize = LayoutRules.getSelectedPhotoSize()
            LogUtils.d(tag, "return from googlephotos, selected photo size = $selectedPhotoSize")
            val clipData: ClipData? = resultIntent.clipData
            if (clipData != null) {
                val itemCount = clipData.itemCount
                // Single mode takes 1 item. Otherwise the cap is 25 minus those already selected;
                // for example, with 20 selected and 8 returned, 5 are taken. At 25 or more
                // selected, nothing is added. With unlimited selection, every returned item is
                // taken.
                val min = Math.min(itemCount, if (viewModel.isSinglePick) 1 else if (!FeatureFlags.isUnlimitedSelection()) 25 - selectedPhotoSize else itemCount)
                if (min > 0) {
                    for (i in 0 until min) {
                        var resolvedUri: Uri? = clipData.getItemAt(i).uri
                        if (resolvedUri != null) {
                            try {
                                activity.grantUriPermission("photoframe.lovecollage.truelove.loveframes", resolvedUri, 1)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                resolvedUri = BitmapUtils.normalizeUri(resolvedUri)
                            }
                            if (resolvedUri != null) {
                                val imageItem = AppUtils.buildImageItem(resolvedUri)
                                imageItem.setSource(1)
                                context.add(imageItem)
                            }
                        }
                    }
                }
            } else {
                val uri: Uri? = resultIntent.data
                if (uri != null) {
                    LogUtils.d(tag, "Other uri = $uri")
                    try {
                        activity.grantUriPermission("photoframe.lovecollage.truelove.loveframes", uri, 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val imageItem2 = AppUtils.buildImageItem(uri)
                    imageItem2.setSource(1)
                    context.add(imageItem2)
                }
            }
        }
    }
}

/**
 * Returns at once if the lifecycle is already DESTROYED; otherwise it suspends until
 * LifecycleObserverImpl, which holds the continuation, the scope, a mutex and block, resumes or
 * the caller is cancelled.
 */
internal suspend fun observeLifecycle(owner: Lifecycle, state: Lifecycle.State, scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?) {
    if (owner.currentState != Lifecycle.State.DESTROYED) {
        val value = ObjectRef<Any?>()
        val value2 = ObjectRef<Any?>()
        try {
            suspendCancellableCoroutine { continuation: CancellableContinuation<Any?> ->
                // Event that moves the lifecycle up to the requested state
                val lifecycleEvent = when (state.ordinal) {
                    // Ordinals 2, 3 and 4 are CREATED, STARTED and RESUMED; INITIALIZED and
                    // DESTROYED give null.
                    2 -> Lifecycle.Event.ON_CREATE
                    3 -> Lifecycle.Event.ON_START
                    4 -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                // downFrom gives the event that leaves the state, for example ON_STOP for STARTED.
                val lifecycleImpl = LifecycleObserverImpl(lifecycleEvent, value2, scope, Lifecycle.Event.downFrom(state), continuation, DimensionUtils.createMutex(), block)
                // Kept outside the suspension so the finally block can detach the observer even
                // after cancellation.
                value.element = lifecycleImpl
                owner.addObserver(lifecycleImpl)
            }
        } finally {
            (value2.element as Job?)?.cancel(null)
            // Runs however the wait ends: the job the observer stored in value2 has just been
            // cancelled, and the observer, if it was created, is now removed.
            val lifecycleImpl2 = value.element as LifecycleObserver?
            if (lifecycleImpl2 != null) {
                owner.removeObserver(lifecycleImpl2)
            }
        }
    }
}
