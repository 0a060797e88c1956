package com.jalralin.collagemaker.vm

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.BlurItem
import unnamed.BlurStyleItem
import unnamed.MaskedImageView
import unnamed.PersonSegmenter

/**
 * The blur panel (ImageBlurFragment): the photo is blurred by its own blur pipeline (BaseImageEditor.applyFilter:
 * GpuFilterProcessor.doBlur with the photo's ShapeOptions, style = type, level = strength) and [blurItem], the layer
 * over the display, draws that blur with the subject sharp on top.
 */
class ImageBlurViewModel(app: Application) : BaseEditViewModel(app) {

    /** The blur layer on the canvas while the panel is open. */
    var blurItem: BlurItem? = null

    /**
     * The panel's styles, the ShapeOptions types GpuFilterProcessor.doBlur knows: none (-100), plain blur (-1), and
     * the dot, heart, polygon and star shapes (4-7). Every style shows the blur icon (no style art in the tree).
     */
    val blurStyles: MutableList<BlurStyleItem> = mutableListOf(
        BlurStyleItem(-100, R.drawable.ic_icon_text_blur, R.string.blur_style_none),
        BlurStyleItem(-1, R.drawable.ic_icon_text_blur, R.string.blur_style_plain),
        BlurStyleItem(4, R.drawable.ic_icon_text_blur, R.string.blur_style_dots),
        BlurStyleItem(5, R.drawable.ic_icon_text_blur, R.string.blur_style_hearts),
        BlurStyleItem(6, R.drawable.ic_icon_text_blur, R.string.blur_style_polygons),
        BlurStyleItem(7, R.drawable.ic_icon_text_blur, R.string.blur_style_stars)
    )

    /**
     * Blurs [item] at its chosen style and level and shows it on the blur layer; a photo with no style yet takes the
     * plain blur at half strength (the panel opens on style 1). Runs on any thread.
     */
    fun updateBlur(item: MaskedImageView?) {
        val photo = item ?: return
        val params = photo.getFilter()
        if (params.type == 0 && params.strength == 0f) {
            params.type = -1
            params.strength = 50f
        }
        blurItem?.imageItem = photo
        photo.applyFilter()
        dispatchEvent(renderEvent, 1)
    }

    /** Sets how the subject stays sharp (32 cut-out, 64 centre, 128 band) and redraws. */
    fun setBlurType(item: MaskedImageView?, type: Int) {
        val photo = item ?: return
        photo.blurType = type
        blurItem?.imageItem = photo
        dispatchEvent(renderEvent, 1)
    }

    /** The subject of [bitmap] cut out by the segmentation engine (null: no mask found), posted when done. */
    fun getCutoutBitmap(bitmap: Bitmap?): LiveData<Bitmap?> {
        val result = MutableLiveData<Bitmap?>()
        viewModelScope.launch(Dispatchers.IO) { result.postValue(PersonSegmenter.cutOut(bitmap)) }
        return result
    }
}
