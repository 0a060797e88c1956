package com.jalralin.collagemaker.vm

import android.app.Activity
import android.app.Application
import unnamed.BaseViewModel
import unnamed.CloudStoreManager
import unnamed.FrameCategory

/**
 * The tabs of the single (1001) or double frame store. While the store has none loaded yet this asks for a
 * refresh; the screen, registered with the store, loads them again when it hears the refresh.
 */
class FrameStoreFragmentViewModel(app: Application) : BaseViewModel(app) {

    fun loadFrameCategories(activity: Activity?): MutableList<FrameCategory> =
        refreshIfEmpty(CloudStoreManager.sharedInstance.getSingleCategories())

    fun loadSecondaryFrameCategories(activity: Activity?): MutableList<FrameCategory> =
        refreshIfEmpty(CloudStoreManager.sharedInstance.getDoubleCategories())

    private fun refreshIfEmpty(list: MutableList<FrameCategory>): MutableList<FrameCategory> {
        if (list.isEmpty()) {
            CloudStoreManager.sharedInstance.requestStoreRefresh()
        }
        return list
    }
}
