package com.jalralin.collagemaker.vm

import android.app.Activity
import android.app.Application
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.BaseViewModel
import unnamed.EditorManager
import unnamed.LogAppender
import unnamed.PhotoRatioItem

/**
 * The photo-wall ratio page: the ratios offered (1:1, 4:5, 5:4, 9:16, 16:9, 3:4, 4:3, in that order), and the
 * resizing of the wall to a chosen ratio's display rect, after which [ratioRect] holds the new rect and
 * [ratioChanged] tells that the wall was laid out again.
 */
class PhotoWallRatioViewModel(app: Application) : BaseViewModel(app) {

    @JvmField
    val ratioRect = MutableLiveData<Rect>()

    @JvmField
    val ratioChanged = MutableLiveData<Boolean>()

    @JvmField
    val mRatioItems = ArrayList<PhotoRatioItem>()

    /**
     * The order of these calls is the order of mRatioItems.
     */
    init {
        addRatio(R.drawable.ratio_1_1, R.string.ratio_ins_1_1, R.drawable.ratio_1_1_click, 1, 1)
        addRatio(R.drawable.ratio_4_5, R.string.ratio_ins_4_5, R.drawable.ratio_4_5_click, 4, 5)
        addRatio(R.drawable.ratio_5_4, R.string.ratio_5_4, R.drawable.ratio_5_4_click, 5, 4)
        addRatio(R.drawable.ratio_9_16, R.string.ratio_9_16, R.drawable.ratio_9_16_click, 9, 16)
        addRatio(R.drawable.ratio_16_9, R.string.ratio_16_9, R.drawable.ratio_16_9_click, 16, 9)
        addRatio(R.drawable.ratio_3_4, R.string.ratio_3_4, R.drawable.ratio_3_4_click, 3, 4)
        addRatio(R.drawable.ratio_4_3, R.string.ratio_4_3, R.drawable.ratio_4_3_click, 4, 3)
    }

    /**
     * width and height are the ratio's terms, e.g. 4 and 5 for 4:5.
     */
    private fun addRatio(icon: Int, label: Int, selectedIcon: Int, width: Int, height: Int) {
        mRatioItems.add(PhotoRatioItem(icon, LogAppender.getString(appContext, label), selectedIcon, width, height))
    }

    /**
     * Lays the wall out again in [rect] (the size the chosen ratio is shown at), off the main thread, then posts
     * [rect] to [ratioRect] and true to [ratioChanged]. With no wall, only the two posts happen.
     */
    fun setNewDisplayRect(rect: Rect, activity: Activity) {
        // activity is not read here; only rect decides the new size.
        viewModelScope.launch(Dispatchers.Default) {
            val layout = EditorManager.session.layout
            if (layout != null) {
                synchronized(layout) {
                    // Resize first: boundsRect is read only after the wall has its new size.
                    layout.resize(rect.width(), rect.height())
                    // Copied before setShape, so the frame the stickers and texts were placed in
                    // survives whatever setShape does to boundsRect.
                    val bounds = RectF(layout.boundsRect)
                    // E.g. going from 1000×1000 to 800×1000, CENTER scales the items by 0.8 (the
                    // smaller of the two ratios) and moves them down 100 to centre them.
                    layout.setShape(layout.currentShape)
                    // setShape fits the wall to the new size anew: its stickers and texts follow
                    layout.moveItems(Matrix().apply { setRectToRect(bounds, layout.boundsRect, Matrix.ScaleToFit.CENTER) })
                }
            }
            // Posted even with no wall. The rect goes first, so it is already set when
            // ratioChanged arrives.
            ratioRect.postValue(rect)
            ratioChanged.postValue(true)
        }
    }
}
