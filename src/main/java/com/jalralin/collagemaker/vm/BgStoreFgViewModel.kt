package com.jalralin.collagemaker.vm

import android.app.Activity
import android.app.Application
import unnamed.BaseViewModel
import unnamed.CloudStoreManager
import unnamed.StoreReplaceBgBean

/** The AI background store (ReplaceBgStoreFragment): the store's backgrounds in groups, one tab each. */
class BgStoreFgViewModel(app: Application) : BaseViewModel(app) {

    /** The store's AI backgrounds grouped by their group, in store order; asks the store for its configs when it has none. */
    fun bindCategoryData(activity: Activity?): List<StoreReplaceBgBean> {
        val items = CloudStoreManager.getInstance().replaceBgItems
        // With no items a refresh is requested and an empty list is returned at once; the store's
        // answer is not awaited.
        if (items.isEmpty()) {
            CloudStoreManager.getInstance().requestStoreRefresh()
            return emptyList()
        }
        // Groups keep the order of their first item, and backgrounds with no group name share the
        // "" group.
        return items.groupBy { it.groupName ?: "" }.map { (group, backgrounds) -> StoreReplaceBgBean(group, backgrounds) }
    }
}
