package unnamed

/**
 * The last AI face swap: the style, the two uploaded photos' storage paths, the result's server path, and each
 * style's result path so the edit page can reopen a result without asking the server again. The feedback form
 * sends these paths. (Callers also named it FaceSwapCache and AiFaceSwapRecord.)
 */
object FaceSwapSession {
    /**
     * "" before any swap.
     */
    @JvmField
    var styleName: String = ""

    /** Storage path of the first uploaded photo (the face). */
    @JvmField
    var imageName: String = ""

    /** Storage path of the second uploaded photo, "" when only one was sent. */
    @JvmField
    var imageName2: String = ""

    /** Server path of the last result image. */
    @JvmField
    var imageUrl: String = ""

    /** False once the user discards the swap (the edit screen's confirm-discard); nothing in the tree reads it yet. */
    @JvmField
    var active: Boolean = false

    /** Result server path by style name. */
    @JvmField
    val urlCache: MutableMap<String, String> = HashMap()
}
