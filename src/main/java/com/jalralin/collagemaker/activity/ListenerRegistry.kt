package com.jalralin.collagemaker.activity

import java.util.concurrent.CopyOnWriteArrayList
import unnamed.CloudStoreManager
import unnamed.DownloadListener
import unnamed.StoreManager

/**
 * The screens that show the picture-in-picture store ([StoreManager.OnStoreChangedListener]): each is told, with the
 * store's pip category count, when a store config has been (re)loaded. The registry hears the cloud store once the
 * first screen registers.
 */
object ListenerRegistry : DownloadListener {

    @JvmField
    val listeners: MutableList<StoreManager.OnStoreChangedListener> = CopyOnWriteArrayList()

    private var listening = false

    @JvmStatic
    fun register(listener: StoreManager.OnStoreChangedListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
        if (!listening) {
            listening = true
            CloudStoreManager.getInstance().listeners.add(this)
        }
    }

    override fun onStoreDataChanged(type: Int, success: Boolean) {
        val pageCount = CloudStoreManager.getInstance().getPipCategories().size
        for (listener in listeners) listener.onStoreChanged(pageCount)
    }
}
