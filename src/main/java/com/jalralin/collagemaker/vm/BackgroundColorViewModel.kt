/*
 * Supplies the background color palette: each default color becomes a type-2 ColorItem and
 * ColorItem(0) is put first, so five defaults give six items.
 */
package com.jalralin.collagemaker.vm

import android.app.Application
import java.util.ArrayList
import unnamed.ColorItem
import unnamed.DefaultMimeTypes
import unnamed.EditorManager
import unnamed.ImageCanvasRenderer

class BackgroundColorViewModel(application: Application) : BaseEditViewModel(application) {
    val TAG: String = "BackgroundColorViewModel"
    /**
     * Captured once, when the view model is constructed.
     */
    val editor: ImageCanvasRenderer? = EditorManager.getBackgroundRenderer()

    fun buildColorList(): ArrayList<ColorItem> {
        return DefaultMimeTypes.defaultColors().map {
            ColorItem().apply {
                this.type = 2
                setColor(it)
            }
        }.let {
            val colorList: ArrayList<ColorItem> = ArrayList(it)
            colorList.add(0, ColorItem(0))
            colorList
        }
    }
}
