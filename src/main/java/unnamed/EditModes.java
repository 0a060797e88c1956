package unnamed;

/**
 * Which tools the selected photo's menu (SelectImageEditMenuView) offers, by the session's entry
 * ({@link ActivityFlags#mode}): the photo wall has every tool; a single frame or mirror photo (one photo) only the
 * transform tools; the double frame the standard tools (filter and swap, no moving); a grid collage and
 * picture-in-picture add the zoom and move tools (and delete, which the screen asks for on multi-cell grids).
 */
public final class EditModes {
    private EditModes() {
    }

    public static boolean isAllToolsMode() {
        return ActivityFlags.isPhotoWallMode();
    }

    public static boolean isTransformMode() {
        // Single and mirror entries share the transform-only tool set.
        return ActivityFlags.isSingleMode() || ActivityFlags.isMirrorMode();
    }

    public static boolean isStandardMode() {
        return ActivityFlags.isDoubleMode();
    }

    public static boolean isMovableMode() {
        // Collage and PIP both get the move and zoom tools.
        return ActivityFlags.isCollageMode() || ActivityFlags.isPipMode();
    }
}
