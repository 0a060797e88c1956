package com.jalralin.collagemaker.vm

import android.app.Activity
import android.app.Application
import unnamed.BaseViewModel
import unnamed.CloudStoreManager
import unnamed.FrameCategory

/** The pip template store's tabs; an empty list asks the store for a refresh (the screen listens for it). */
class PipStoreViewModel(app: Application) : BaseViewModel(app) {

    fun getPipCategoryList(activity: Activity?): List<FrameCategory> {
        val list = CloudStoreManager.sharedInstance.getPipCategories()
        // The empty list is still returned. The refreshed tabs come later by way of the store, not
        // from this call.
        if (list.isEmpty()) {
            CloudStoreManager.sharedInstance.requestStoreRefresh()
        }
        return list
    }

    /** The tabs as the screen keeps them (a copy it may replace when the store answers). */
    fun loadCategories(activity: Activity?): ArrayList<FrameCategory> = ArrayList(getPipCategoryList(activity))
}
