package unnamed

/**
 * One ratio of the photo-wall ratio list: its icon, label and selected-state icon, and the ratio as
 * [ratioWidth]:[ratioHeight].
 */
class PhotoRatioItem(
    @JvmField val iconRes: Int,
    @JvmField val name: String,
    @JvmField val selectedIconRes: Int,
    @JvmField val ratioWidth: Int,
    @JvmField val ratioHeight: Int
) {
    /** Width over height; 0 when the height part is 0. */
    val ratio: Float
        get() = if (ratioHeight == 0) 0f else ratioWidth.toFloat() / ratioHeight
}
