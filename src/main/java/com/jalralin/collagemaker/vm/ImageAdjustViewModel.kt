package com.jalralin.collagemaker.vm

import android.app.Application
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import photoframe.lovecollage.truelove.loveframes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdjustItem
import unnamed.EditorManager
import unnamed.FilterProperty

/**
 * The adjust panel. Its tools, in the order the panel's tool numbers use: 0 exposure, 1 brightness, 2 saturation,
 * 3 contrast, 4 fade, 5 highlight, 6 shadow, 7 tint, 8 warmth, 9 sharpen, 10 vignette, 11 grain.
 */
class ImageAdjustViewModel(application: Application) : BaseEditViewModel(application) {

    @JvmField
    val tag = "ImageAdjustViewModel"

    private val adjustItems = listOf(
        AdjustItem(R.drawable.icon_adjust, R.string.adjust_exposure),
        AdjustItem(R.drawable.icon_adjust, R.string.adjust_brightness),
        AdjustItem(R.drawable.icon_adjust, R.string.adjust_saturation),
        AdjustItem(R.drawable.icon_adjust, R.string.adjust_contrast),
        AdjustItem(R.drawable.icon_adjust, R.string.adjust_fade),
        AdjustItem(R.drawable.icon_adjust, R.string.highlight),
        AdjustItem(R.drawable.icon_adjust, R.string.shadow),
        AdjustItem(R.drawable.icon_adjust, R.string.adjust_tint),
        AdjustItem(R.drawable.icon_adjust, R.string.adjust_warmth),
        AdjustItem(R.drawable.icon_adjust, R.string.adjust_sharpen),
        AdjustItem(R.drawable.icon_adjust, R.string.adjust_vignette),
        AdjustItem(R.drawable.icon_adjust, R.string.adjust_grain)
    )

    fun getAdjustItems(): List<AdjustItem> = adjustItems

    /**
     * The photo wall's adjust page: [property] goes to the wall's chosen cell (its filter type kept), or to every
     * photo when none is chosen; off the main thread, between the progress and render events.
     */
    fun applyFilter(property: FilterProperty) {
        val wall = EditorManager.session.layout ?: return
        sendEvent(showProgressEvent)
        viewModelScope.launch(Dispatchers.IO) {
            synchronized(wall) {
                val processor = wall.getSelectedPiece()?.editItem?.processor
                wall.applyFilterType(processor?.filterType ?: 0, property)
            }
            dispatchEvent(renderEvent)
            dispatchEvent(dismissProgressEvent)
        }
    }

    /** Gives every tab of [tabLayout] a fixed [width] and [margin] on both sides, so the indicator under it is as wide. */
    fun updateTabIndicator(tabLayout: TabLayout, margin: Int, width: Int) {
        val strip = tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until strip.childCount) {
            val tabView = strip.getChildAt(i)
            val params = tabView.layoutParams as? LinearLayout.LayoutParams ?: continue
            params.width = width
            params.weight = 0f
            params.marginStart = margin
            params.marginEnd = margin
            tabView.layoutParams = params
        }
        strip.requestLayout()
    }
}
