package unnamed

/**
 * One swatch of a colour list: [type] 0 is the "no background" swatch, 2 a plain colour ([colorHex], "#RRGGBB"),
 * 3 a gradient ([gradientColors], or one named by [name]).
 */
class ColorItem @JvmOverloads constructor(@JvmField var type: Int = TYPE_COLOR) {
    @JvmField
    var name: String? = null

    @JvmField
    var colorHex: String = "#FFFFFF"

    @JvmField
    var gradientColors: IntArray? = null

    /** The colour as "#RRGGBB" (callers' other name for [colorHex]). */
    val colorValue: String
        get() = colorHex

    fun setColor(hex: String) {
        colorHex = hex
    }

    /**
     * Same as setColor.
     */
    fun applyColor(hex: String) = setColor(hex)

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_COLOR = 2
        const val TYPE_GRADIENT = 3
    }
}
