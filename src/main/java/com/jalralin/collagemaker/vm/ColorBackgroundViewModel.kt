package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import unnamed.BaseViewModel
import unnamed.ColorItem
import unnamed.ColorPalette

/**
 * The photo-wall colour background page: the swatches ("no background" first, then the palette), and
 * [shouldRequestRender], set when the wall's background changed and the photo must be drawn again.
 */
class ColorBackgroundViewModel(app: Application) : BaseViewModel(app) {
    val logTag: String = "ColorBackgroundViewModel"

    @JvmField
    val shouldRequestRender = MutableLiveData<Boolean>()

    /**
     * Built once, on first use. The "no background" swatch is at 0, so palette colour i sits at i
     * + 1.
     */
    private val items: List<ColorItem> by lazy {
        val list = ArrayList<ColorItem>()
        list.add(ColorItem(ColorItem.TYPE_NONE))
        for (hex in ColorPalette.getColors()) {
            list.add(ColorItem(ColorItem.TYPE_COLOR).apply { setColor(hex) })
        }
        list
    }

    fun colorItems(): List<ColorItem> = items
}
