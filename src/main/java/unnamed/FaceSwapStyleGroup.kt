package unnamed

/**
 * One tab of the AI face-swap edit screen's style list: its title and styles. The styles of all tabs follow each
 * other in the one image list below the tabs, where this tab's first style sits at [startIndex] ([count] styles).
 */
class FaceSwapStyleGroup(@JvmField val title: String, @JvmField val styles: List<AiSwapFaceBean>) {
    /**
     * The tab's first style in the flat list; e.g. tabs of 3 and 5 styles start at 0 and 3.
     */
    @JvmField
    var startIndex: Int = 0

    /**
     * Number of this tab's styles in the flat list.
     */
    @JvmField
    var count: Int = 0
}
