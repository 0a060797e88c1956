/*
 * Works out the editor's width-over-height ratio and stores it in the shared AtomicReference, then
 * hands off to RatioApplyLambda on the main dispatcher. A blur setting takes priority, then the
 * legacy and multi-ratio flags. With a single media item in mode 7 or single-frame mode, the ratio
 * is then recomputed from the filter, the current photo or the file's decoded size. A rotation
 * that is not a multiple of 180 degrees inverts the ratio unless a filter supplies it.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import com.jalralin.collagemaker.vm.BaseEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

public suspend fun ratioInit(
    baseEditViewModel: BaseEditViewModel,
    filterMediaInfos: List<MediaFileInfo>,
    ratio: AtomicReference<Float>,
    filter: ImageFilter?,
    forceRatio: Rect,
    bitmapRef: Ref.ObjectRef<Bitmap>,
    flag: Boolean,
    bitmapCache: BitmapCache,
    blurRef: Ref.ObjectRef<BlurBean?>
): Unit {
    // Marks a ratio that was taken from the filter; it is passed on to RatioApplyLambda.
    val ratioFromFilter = Ref.BooleanRef()
    var itemFilter: ImageFilter? = null
    val blur = blurRef.element
    if (blur != null) {
        var dimensions = blur.dimensions
        // In single-frame mode with exactly one file, the image's own size replaces the blur's
        // stored dimensions.
        if (EditorManager.isFrameSingleMode && filterMediaInfos.size == 1) {
            dimensions = BitmapUtils.getImageSizeFromPath(filterMediaInfos.get(0).path)
        }
        // A NaN ratio leaves the earlier value in place, and applyRatio still runs with that
        // value.
        if (!dimensions.ratio().isNaN()) {
            ratio.set(dimensions.ratio())
        }
        EditorManager.applyRatio(baseEditViewModel.context, ratio.get())
    } else {
        if (ActivityFlags.isLegacyRatio()) {
            ratio.set(1.0f)
            EditorManager.applyRatio(baseEditViewModel.context, 1.0f)
        } else {
            if (ActivityFlags.isMultiRatio()) {
                val uri = filterMediaInfos.get(0).uri()
                if (uri != null) {
                    // The order is an explicit filter, then a valid transform on the current item,
                    // then the file's decoded size, with 1.0 used when that size gives a ratio of
                    // 0.
                    if (filter != null) {
                        ratioFromFilter.element = true
                        ratio.set(filter.ratio)
                    } else {
                        val bitmapItem = EditorManager.currentItem
                        itemFilter = bitmapItem?.transformHelper
                        if (itemFilter != null && itemFilter.isValid()) {
                            ratio.set(itemFilter.ratio)
                        } else {
                            val size = BitmapUtils.getImageSize(baseEditViewModel.context, uri)
                            if (size.ratio == 0.0f) {
                                ratio.set(1.0f)
                            } else {
                                ratio.set(size.ratio)
                            }
                        }
                    }
                    val transformable = EditorManager.currentPhoto()
                    // A photo turned 90 degrees swaps width and height, so a 4:3 ratio of 1.333
                    // becomes 0.75.
                    if (transformable != null && transformable.rotation % 180.0f != 0.0f && filter == null) {
                        ratio.set(1.0f / ratio.get())
                        DebugLog.debug(
                            baseEditViewModel.logTag,
                            "GlobalData.isFrameSingleMode --- 1.0F / ratio = " + ratio
                        )
                    }
                    EditorManager.applyRatio(baseEditViewModel.context, ratio.get())
                }
            } else {
                // Without the multi-ratio flag, the default ratio is stored but applyRatio is not
                // called in this branch.
                ratio.set(
                    EditorActions.getDefaultRatio(
                        MiscUtils.getAppContext()
                    )
                )
            }
        }
    }
    // These cases override whatever ratio the branches above produced.
    if (filterMediaInfos.size == 1) {
        val mode = EditorActions.getMode()
        if (mode == 7 || EditorManager.isFrameSingleMode) {
            val uri = filterMediaInfos.get(0).uri()
            if (uri != null) {
                val size = BitmapUtils.getImageSize(baseEditViewModel.context, uri)
                val width = size.width
                val height = size.height
                val photo = EditorManager.currentPhoto()
                DebugLog.debug(
                    baseEditViewModel.logTag,
                    "item=" + photo + ", path=" + uri + ", filter=" + filter + ", size=" + size
                )
                if (filter != null && photo != null) {
                    ratioFromFilter.element = true
                    ratio.set(filter.ratio)
                } else if (filter == null && photo == null) {
                    // With no filter and no photo, the decoded size is used: 1920x1080 gives
                    // 1.777, and a height of 0 or less falls back to 1.0.
                    ratio.set(if (height <= 0) 1.0f else width.toFloat() / height)
                } else if (filter == null && photo != null) {
                    ratio.set(photo.width.toFloat() / photo.height)
                    // A 0x0 photo divides 0f by 0 and gives NaN, so the file's size is used
                    // instead.
                    if (ratio.get().isNaN()) {
                        ratio.set(if (height <= 0) 1.0f else width.toFloat() / height)
                    }
                }
                if (photo != null && photo.rotation % 180.0f != 0.0f && filter == null) {
                    ratio.set(1.0f / ratio.get())
                    DebugLog.debug(
                        baseEditViewModel.logTag, "1.0F / ratio = " + ratio
                    )
                }
            }
        }
    }
    val applyRatio = RatioApplyLambda(
        ratio,
        forceRatio,
        ratioFromFilter,
        baseEditViewModel,
        filter,
        filterMediaInfos,
        bitmapRef, blurRef, flag, bitmapCache, null
    )
    // withContext suspends until RatioApplyLambda finishes on the main dispatcher, and that lambda
    // reads the shared references set above.
    withContext(Dispatchers.Main, applyRatio)
}
