/*
 * Keeps the list of canvas aspect-ratio choices and turns a picked ratio into a new preview size.
 * The ratio list is filled once at construction. changeRatio fits the preview to the ratio,
 * reports the size, then asks for a redraw. Size changes from the view are passed on unchanged as
 * the same size event.
 */
package com.jalralin.collagemaker.vm

import android.app.Application
import android.graphics.Rect

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.LogAppender
import unnamed.RatioItem

class ImageRatioViewModel(app: Application) : BaseEditViewModel(app) {

    override fun onSizeChanged(width: Int, height: Int) {
        sendEvent(displaySizeEvent, width, height)
    }

    /**
     * This must stay declared above the init block. Kotlin runs initializers in source order, so
     * the block would otherwise add to a list that does not exist yet.
     */
    val ratioItems = ArrayList<RatioItem>()

    /**
     * The canvas took [ratio] (width / height): the preview becomes the largest rect of that ratio inside [maxSize];
     * the screen hears the new size, then renders.
     */
    fun changeRatio(ratio: Float, maxSize: Rect) {
        val rect = calculateDisplayRect(ratio, maxSize)
        updateDisplayRect(rect)
        // The new size is sent before the render event, so the screen can resize before it draws.
        sendEvent(displaySizeEvent, rect.width(), rect.height())
        sendEvent(renderEvent)
    }

    init {
        // There are seven entries, in this order: 1:1, 4:5, 5:4, 9:16, 16:9, 3:4, 4:3. The two
        // trailing numbers repeat the ratio in the resource names, for example 4 then 5 for
        // ratio_4_5. Only the first two labels use the ratio_ins_ strings.
        ratioItems.add(
            RatioItem(
                R.drawable.ratio_1_1,
                LogAppender.getString(appContext, R.string.ratio_ins_1_1),
                R.drawable.ratio_1_1_click,
                1,
                1
            )
        )
        ratioItems.add(
            RatioItem(
                R.drawable.ratio_4_5,
                LogAppender.getString(appContext, R.string.ratio_ins_4_5),
                R.drawable.ratio_4_5_click,
                4,
                5
            )
        )
        ratioItems.add(
            RatioItem(
                R.drawable.ratio_5_4,
                LogAppender.getString(appContext, R.string.ratio_5_4),
                R.drawable.ratio_5_4_click,
                5,
                4
            )
        )
        ratioItems.add(
            RatioItem(
                R.drawable.ratio_9_16,
                LogAppender.getString(appContext, R.string.ratio_9_16),
                R.drawable.ratio_9_16_click,
                9,
                16
            )
        )
        ratioItems.add(
            RatioItem(
                R.drawable.ratio_16_9,
                LogAppender.getString(appContext, R.string.ratio_16_9),
                R.drawable.ratio_16_9_click,
                16,
                9
            )
        )
        ratioItems.add(
            RatioItem(
                R.drawable.ratio_3_4,
                LogAppender.getString(appContext, R.string.ratio_3_4),
                R.drawable.ratio_3_4_click,
                3,
                4
            )
        )
        ratioItems.add(
            RatioItem(
                R.drawable.ratio_4_3,
                LogAppender.getString(appContext, R.string.ratio_4_3),
                R.drawable.ratio_4_3_click,
                4,
                3
            )
        )
    }
}
