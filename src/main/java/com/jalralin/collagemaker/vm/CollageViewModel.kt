package com.jalralin.collagemaker.vm

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.TextUtils
import com.jalralin.collagemaker.activity.ImageSelectorActivity
import unnamed.BaseViewModel
import unnamed.HomeState
import unnamed.LogUtils

/**
 * The collage layouts screen (CollageActivity, CollageStoreFragment): the side bar's letters (photo counts) and
 * the list position of each, and picking a layout, which opens the photo selector for a collage in it.
 */
class CollageViewModel(app: Application) : BaseViewModel(app) {

    val letters: MutableList<String> = ArrayList()

    val letterPositions: HashMap<String, Int> = HashMap()

    /** The layout [layoutId] was picked at list position [selectedPos]: the selector opens for a collage in it. */
    fun applyLayout(activity: Activity?, layoutId: String?, selectedPos: Int) = startCollage(activity, layoutId, selectedPos)

    companion object {
        private const val TAG = "CollageViewModel"

        /** Opens the photo selector (collage mode 1003) for a collage in the layout [layoutId], picked at [position]. */
        @JvmStatic
        fun startCollage(activity: Activity?, layoutId: String?, position: Int) {
            // A missing or finishing activity, or a null or empty layout id, opens nothing.
            if (activity == null || activity.isFinishing || TextUtils.isEmpty(layoutId)) return
            val intent = Intent(activity, ImageSelectorActivity::class.java)
            // With CLEAR_TOP, a selector already in the task is reused and the activities above it
            // are closed, instead of stacking another one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("key_from_home_type", true)
            intent.putExtra("key_mode_type", 1003)
            intent.putExtra("key_LAYOUT_ID", layoutId)
            // Set before the start, so it stays 1003 even when the start fails.
            HomeState.selectMode = 1003
            LogUtils.d(TAG, "startCollage layout=$layoutId position=$position")
            try {
                activity.startActivity(intent)
                // Set only once startActivity has returned without throwing.
                HomeState.clickFromHome = true
            } catch (e: Exception) {
                // A failed start is only logged.
                LogUtils.e(TAG, "showImageSelectorActivity occur exception", e)
            }
        }
    }
}
