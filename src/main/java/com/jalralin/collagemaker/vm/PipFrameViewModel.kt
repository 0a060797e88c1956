package com.jalralin.collagemaker.vm

import android.app.Application
import unnamed.CloudStoreManager
import unnamed.FrameCategory

/** The picture-in-picture frame page: the frame categories of the store (empty until the store config is loaded). */
class PipFrameViewModel(app: Application) : BaseEditViewModel(app) {
    /**
     * toMutableList makes a new list on every call, so the page can edit it without touching the
     * store's list.
     */
    fun getFrameCategories(): MutableList<FrameCategory> = CloudStoreManager.sharedInstance.getPipCategories().toMutableList()
}
