package unnamed

/**
 * What the home screen has chosen and where the user came from, read by the selector and editor screens.
 * [selectMode] is the job picked on home: 1001 single frame, 1002 double frame, 1003 collage, 1004 picture in
 * picture, 1006 photo wall, 1007 AI face swap, 128 mirror; 0 until one is picked in this process.
 */
object HomeState {
    /**
     * No backing field: reads and writes ActivityFlags.mode, so a value set here is what every
     * reader of that flag sees, and a value set there shows up here.
     */
    @JvmStatic var selectMode: Int
        get() = ActivityFlags.mode // the session mode the picker and editor read
        set(value) { ActivityFlags.mode = value }
    @JvmStatic var clickFromHome: Boolean = false
    @JvmStatic var openAiSwapStore: Boolean = false
    @JvmStatic var aiSwapFromHome: Boolean = false
    @JvmStatic var isEditing: Boolean = false
    /** Set when the photo selection must be cleared the next time home opens. */
    @JvmStatic var pendingReset: String? = ""
    /** The frame picked on home: the session's frame the picker and editor read (as the frame store sets them). */
    @JvmStatic var selectedItem: FrameItem?
        get() = ActivityFlags.frameBean as? FrameItem
        set(value) { ActivityFlags.frameBean = value }
    /**
     * A separate slot from selectedItem (currentFrame, not frameBean). The safe cast gives null
     * when that slot holds anything other than a FrameItem.
     */
    @JvmStatic var selectedFrame: FrameItem?
        get() = ActivityFlags.currentFrame as? FrameItem
        set(value) { ActivityFlags.currentFrame = value }
    /**
     * The home layout plan of the running experiment: plan A lists a group's templates as they are, plan B puts
     * group tabs over each list and a "more" entry at its end. Set by whoever reads the experiment's value.
     */
    @JvmStatic var planA: Boolean = false

    @JvmStatic fun isPlanA(): Boolean = planA

    @JvmStatic fun isAiSwapMode(): Boolean = selectMode == 1007

    @JvmStatic fun isCollageMode(): Boolean = selectMode == 1003

    /**
     * Single (1001) and double (1002) frame both count as frame mode.
     */
    @JvmStatic fun isFrameMode(): Boolean = selectMode == 1001 || selectMode == 1002

    @JvmStatic fun isPipMode(): Boolean = selectMode == 1004
}
