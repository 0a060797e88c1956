/*
 * Loads cloud background images from a downloaded folder whose info.json holds a JSON array of
 * file names. Each name is joined to the folder path and parsed into the URI of a
 * CloudBackgroundItem added to cloudBackgrounds.
 */
package com.jalralin.collagemaker.vm

import android.app.Application
import android.net.Uri
import java.io.File
import java.util.ArrayList
import org.json.JSONArray
import unnamed.AppUtils
import unnamed.BackgroundItem
import unnamed.CloudBackgroundItem
import unnamed.DimensionUtils
import unnamed.FontStorage
import unnamed.InsetsController
import unnamed.Logger

class BackgroundPicViewModel(application: Application) : BaseEditViewModel(application) {
    val cloudBackgrounds = ArrayList<BackgroundItem>()

    //远程背景图
    fun loadCloudBackgrounds(path: String?) {
        // A null path keeps the previous list.
        path ?: return
        // Cleared first, so a missing or unreadable info.json leaves the list empty.
        cloudBackgrounds.clear()
        //背景图的路径
        val base = FontStorage.getFolderPath(path)
        val bgJson = File("$base/info.json")
        if (bgJson.exists()) {
            val json = InsetsController.readText(bgJson, "utf-8")
            if (json != null) {
                try {
                    val arr = JSONArray(json)
                    for (i in 0 until arr.length()) {
                        // For example, base /x and entry a.jpg give /x/a.jpg.
                        val res = "$base/${arr.getString(i)}"
                        val asset: BackgroundItem = CloudBackgroundItem()
                        DimensionUtils.dpToPx(AppUtils.getAppContext(), 73.0f)
                        asset.uri = Uri.parse(res)
                        cloudBackgrounds.add(asset)
                    }
                } catch (e: Exception) {
                    Logger.debug("BackgroundPicViewModel", "addCloudBackground e: $e")
                    e.printStackTrace()
                }
            }
        }
    }
}
