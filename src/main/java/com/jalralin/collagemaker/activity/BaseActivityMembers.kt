package com.jalralin.collagemaker.activity

import android.content.Intent
import unnamed.AppExitUtils
import unnamed.CloudStoreManager
import unnamed.DownloadManager

/*
 * What every screen reaches through its BaseActivity: the cloud store, the package downloads, the exit state
 * and whether another app shared photos into it. Extensions in the activity package (callers there need no
 * import), as BaseActivity is built before the store classes are.
 */

val BaseActivity<*, *>.storeManager: CloudStoreManager
    get() = CloudStoreManager.getInstance()

val BaseActivity<*, *>.downloadManager: DownloadManager
    get() = DownloadManager.getInstance()

val BaseActivity<*, *>.appExitUtils: AppExitUtils
    get() = AppExitUtils

/** Opened by another app's share (one or several photos sent to this app). */
fun BaseActivity<*, *>.isFromShareActivity(): Boolean {
    val action = intent?.action
    return action == Intent.ACTION_SEND || action == Intent.ACTION_SEND_MULTIPLE
}

/** Back to the home screen: home comes to the front (the screens above it close) and this screen finishes. */
fun BaseActivity<*, *>.return2MainActivity() {
    val intent = Intent(this, MainActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    startActivity(intent)
    finish()
}
