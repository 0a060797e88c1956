package unnamed

/**
 * The editor's kind of work, read from [ActivityFlags.mode]: as a value (the source named in the exit event) and as
 * checks. Cutout mode is the single-photo editor, where the person is cut out of the photo for frames and AI
 * backgrounds; multi-file modes edit several photos at once (double frame, collage).
 */
enum class EditMode {
    SINGLE, DOUBLE, COLLAGE, PIP, OTHER;

    companion object {
        /** Set once the AI replace-background tool was opened for this edit. */
        @JvmStatic
        var isReplaceBgOpened = false

        @JvmStatic
        fun isPipMode(): Boolean = ActivityFlags.isPipMode()

        /**
         * The same check as isPipMode, so template mode and PIP mode never differ.
         */
        @JvmStatic
        fun isTemplateMode(): Boolean = ActivityFlags.isPipMode()

        @JvmStatic
        fun isCollageMode(): Boolean = ActivityFlags.isCollageMode()

        /**
         * Cutout mode is ActivityFlags' single mode.
         */
        @JvmStatic
        fun isCutoutMode(): Boolean = ActivityFlags.isSingleMode()

        /**
         * True for double-frame or collage sessions. PIP does not count, though it can hold
         * several photos.
         */
        @JvmStatic
        fun isMultiFileMode(): Boolean = ActivityFlags.isDoubleMode() || ActivityFlags.isCollageMode()
    }
}
