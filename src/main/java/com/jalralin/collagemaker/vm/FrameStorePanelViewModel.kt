package com.jalralin.collagemaker.vm

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.jalralin.collagemaker.activity.ImageSelectorActivity
import unnamed.ActivityFlags
import unnamed.BaseViewModel
import unnamed.LogUtils

/** A frame page of the frames store: picking a frame there opens the photo selector for it. */
class FrameStorePanelViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Opens the photo selector in the store's mode (ActivityFlags.storeMode) for the frame at [position] of
     * the page's list on tab [tabPos]; the frame itself is already in ActivityFlags.pendingFrameItem.
     */
    fun showImageSelectorActivity(activity: Activity?, position: Int, tabPos: Int) {
        if (activity == null || activity.isFinishing) return
        LogUtils.d("FrameStorePanelViewModel", "showImageSelectorActivity position=$position tab=$tabPos")
        val intent = Intent(activity, ImageSelectorActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("key_mode_type", ActivityFlags.storeMode)
        intent.putExtra("key_from_home_type", false)
        activity.startActivity(intent)
    }
}
