@file:JvmName("PhotoWallSizes")

package unnamed

import android.content.Context
import android.graphics.Rect

/** [dp] density-independent pixels in pixels on this context's screen. */
fun Context.dp2px(dp: Float): Int = DimensionUtils.dp2px(this, dp)

/** The screen width in pixels. */
fun Context.screenWidth(): Int = DimensionUtils.getScreenWidth(this)

/**
 * The rect the photo wall is shown in: a rect at 0,0 of [ratio] (width over height) inside [maxRect], with [margin]
 * pixels taken off the bottom when it would take the full height.
 */
fun calPuzzleShowSize(margin: Int, ratio: Float, maxRect: Rect): Rect = ObjectUtils.calculateRect(margin, ratio, maxRect)
