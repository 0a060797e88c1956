/*
 * Builds the face-swap store list from CloudStoreManager. When cached categories exist, it
 * prepends an "All" group holding every store item. Otherwise it requests a refresh and registers
 * as a listener, then rebuilds the list and posts it to resultLiveData when the store reports new
 * data.
 */
package com.jalralin.collagemaker.vm

import android.app.Application
import android.content.Context
import java.util.ArrayList
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.BaseViewModel
import unnamed.CategoryBinding as CategoryGroup
import unnamed.CloudStoreManager
import unnamed.DownloadListener
import androidx.lifecycle.MutableLiveData as ObservableValue

class AiSwapStoreViewModel(app: Application): BaseViewModel(app), DownloadListener {

    /**
     * Saved by buildItemList so a later store callback can rebuild the list.
     */
    var context: Context? = null

    val resultLiveData = ObservableValue<ArrayList<Any>>()

    override fun unregisterStoreListener() {
        CloudStoreManager.sharedInstance.listeners.remove(this)
    }

    override fun onStoreDataChanged(packageId: Int, complete: Boolean) {
        // Callbacks for any other package id are ignored.
        if (packageId != 149) {
            return
        }
        val context = this.context ?: return
        val deque = buildItemList(context)
        // Uses setValue, so the callback has to arrive on the main thread.
        resultLiveData.setValue(deque)
    }

    fun buildItemList(context: Context): ArrayList<Any> {
        this.context = context;
        var projectItemGroupList = ArrayList<Any>(CloudStoreManager.sharedInstance.storeCategoriesRaw)
        if (projectItemGroupList.isEmpty()) {
            CloudStoreManager.sharedInstance.requestStoreRefresh()
            CloudStoreManager.sharedInstance.addStoreDataListener(this)
            // The caller gets an empty list until onStoreDataChanged posts the real one.
            return ArrayList()
        } else {
            val storeItems = ArrayList(CloudStoreManager.sharedInstance.storeItemsRaw)
            val headerPreviewUrlHashMap = HashMap<Any, Any>()
            val cateGroup = CategoryGroup(null, headerPreviewUrlHashMap)
            cateGroup.items.addAll(storeItems)
            cateGroup.title = context.getString(R.string.all)
            // The "All" group goes at index 0, ahead of every category.
            projectItemGroupList.add(0, cateGroup)
        }
        return projectItemGroupList
    }
}
