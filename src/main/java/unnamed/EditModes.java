package unnamed;

/**
 * Which tools the selected photo's menu (SelectImageEditMenuView) offers, by the session's entry
 * ({@link ActivityFlags#mode}): the photo wall has every tool; a frame or mirror photo (one photo per frame) only the
 * transform tools; a grid collage the standard tools (filter and swap, no moving); picture-in-picture adds the zoom
 * and move tools, since its photo moves freely in the frame.
 */
public final class EditModes {
    private EditModes() {
    }

    public static boolean isAllToolsMode() {
        return ActivityFlags.isPhotoWallMode();
    }

    public static boolean isTransformMode() {
        return ActivityFlags.isSingleMode() || ActivityFlags.isDoubleMode() || ActivityFlags.isMirrorMode();
    }

    public static boolean isStandardMode() {
        return ActivityFlags.isCollageMode();
    }

    public static boolean isMovableMode() {
        return ActivityFlags.isPipMode();
    }
}
