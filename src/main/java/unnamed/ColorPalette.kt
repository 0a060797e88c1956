/*
 * A fixed list of background colours as "#RRGGBB" strings: grey shades first, then hue groups,
 * each running from light to dark. getColors hands the same list to every caller.
 */
package unnamed

/** The plain colours offered as backgrounds, as "#RRGGBB", light to dark by hue. */
object ColorPalette {
    private val colors = listOf(
        "#FFFFFF", "#F2F2F2", "#CCCCCC", "#999999", "#666666", "#333333", "#000000",
        "#FFEBEE", "#FFCDD2", "#EF9A9A", "#E57373", "#F44336", "#D32F2F", "#B71C1C",
        "#FCE4EC", "#F8BBD0", "#F48FB1", "#EC407A", "#C2185B",
        "#F3E5F5", "#CE93D8", "#AB47BC", "#7B1FA2",
        "#E8EAF6", "#9FA8DA", "#5C6BC0", "#303F9F",
        "#E3F2FD", "#90CAF9", "#42A5F5", "#1976D2",
        "#E0F7FA", "#80DEEA", "#26C6DA", "#0097A7",
        "#E8F5E9", "#A5D6A7", "#66BB6A", "#388E3C",
        "#FFFDE7", "#FFF59D", "#FFEE58", "#FBC02D",
        "#FFF3E0", "#FFCC80", "#FFA726", "#F57C00",
        "#EFEBE9", "#BCAAA4", "#8D6E63", "#5D4037"
    )

    /**
     * JvmStatic lets Java callers write ColorPalette.getColors() without going through INSTANCE.
     */
    @JvmStatic
    fun getColors(): List<String> = colors
}
