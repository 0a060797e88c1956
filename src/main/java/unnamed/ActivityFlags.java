package unnamed;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide state of the current editing session and of the screens around it. {@link #mode} is the home
 * entry the session was started from (the "key_mode_type" extra): 1001 single frame, 1002 double frame,
 * 1003 collage, 1004 picture-in-picture, 128 mirror, 1006 photo wall, 1007 AI face swap; the mode
 * predicates read it.
 */
public final class ActivityFlags {
    public static final int MODE_SINGLE_FRAME = 1001;
    public static final int MODE_DOUBLE_FRAME = 1002;
    public static final int MODE_COLLAGE = 1003;
    public static final int MODE_PIP = 1004;
    /**
     * Mirror's value lies outside the 1001–1007 run. The predicates compare by value, so every
     * mode must stay distinct.
     */
    public static final int MODE_MIRROR = 128;
    public static final int MODE_PHOTO_WALL = 1006;
    public static final int MODE_AI_FACE_SWAP = 1007;

    /** The mode of the current session. */
    public static int mode;
    /** The mode a screen saved or restored for itself. */
    public static int savedMode;
    public static int homeModeType;
    public static int launchFrom;
    public static int storeMode;
    public static int enterFrom;
    public static int startCount;
    public static int aiSwapTabIndex;
    public static int aiSwapScrollY;

    /**
     * Read by both isActive and isEnabled.
     */
    public static boolean enabled;
    public static boolean isSet;
    public static boolean retainDialogShown;
    public static boolean needClearTop;
    public static boolean clearTop;
    public static boolean isStartingExternalActivity;
    public static boolean isExternalActivityStarted;
    public static boolean sharing;
    public static boolean isSharing;
    public static boolean pendingResult;
    public static boolean resourceFlag;
    public static boolean screenshotEnabled;
    public static boolean isLayoutPending;
    public static boolean isSecureScreen;
    public static boolean frameApplied;
    public static boolean isPendingSourceLog;
    public static boolean pendingOnceFlag;
    public static boolean replaceBgApplied;
    public static boolean logEntryEnabled;
    public static boolean editorReady;
    public static boolean isEditSessionOpen;
    public static boolean isEditSessionDirty;
    public static boolean isEditSessionSaved;
    public static boolean isEditSessionShared;
    public static boolean fromMainActivity;
    public static boolean storeItemClicked;
    public static boolean skipUpdate;
    public static boolean collageFeatureFlag;
    public static boolean pipFeatureFlag;
    public static boolean editFeatureFlag;
    public static boolean extraFeatureFlag;

    public static String savedPrompt;
    public static String sharePackageName;
    public static String lastPackageName;

    /** The splash screen while it is up. */
    public static Activity splashActivity;
    /**
     * A static reference keeps its activity reachable until it is set back to null.
     */
    public static Activity pendingActivity;
    public static Activity resultActivity;
    public static Activity currentActivity;

    /**
     * Atomic, so it can be written from any thread; the plain statics here carry no such
     * guarantee.
     */
    public static final AtomicInteger lastErrorCode = new AtomicInteger();

    /**
     * Static members only; no instances.
     */
    private ActivityFlags() {
    }

    /** Whether the session's {@link #enabled} flag is on. */
    public static boolean isActive() {
        return enabled;
    }

    public static boolean isSingleMode() {
        return mode == MODE_SINGLE_FRAME;
    }

    /**
     * This and the following aliases all return isSingleMode, so changing that check changes every
     * one of them.
     */
    public static boolean isSingleFrame() {
        return isSingleMode();
    }

    public static boolean isSingleEditMode() {
        return isSingleMode();
    }

    public static boolean isSingleEdit() {
        return isSingleMode();
    }

    public static boolean isEditType1001() {
        return isSingleMode();
    }

    public static boolean isPrimaryMode() {
        return isSingleMode();
    }

    public static boolean isFrameMode() {
        return isSingleMode();
    }

    public static boolean isSourceA() {
        return isSingleMode();
    }

    public static boolean isDoubleMode() {
        return mode == MODE_DOUBLE_FRAME;
    }

    /**
     * Aliases of isDoubleMode; they read the same mode value.
     */
    public static boolean isDoubleFrame() {
        return isDoubleMode();
    }

    public static boolean isEditType1002() {
        return isDoubleMode();
    }

    public static boolean isSecondaryMode() {
        return isDoubleMode();
    }

    public static boolean isFrameStyleMode() {
        return isDoubleMode();
    }

    public static boolean isSourceB() {
        return isDoubleMode();
    }

    public static boolean isCollageMode() {
        return mode == MODE_COLLAGE;
    }

    /**
     * Aliases of isCollageMode.
     */
    public static boolean isCollage() {
        return isCollageMode();
    }

    public static boolean isEditType1003() {
        return isCollageMode();
    }

    public static boolean isSourceC() {
        return isCollageMode();
    }

    public static boolean isPipMode() {
        return mode == MODE_PIP;
    }

    /**
     * Aliases of isPipMode.
     */
    public static boolean isPip() {
        return isPipMode();
    }

    public static boolean isEditType1004() {
        return isPipMode();
    }

    public static boolean isSourceD() {
        return isPipMode();
    }

    public static boolean isMirrorMode() {
        return mode == MODE_MIRROR;
    }

    /**
     * Aliases of isMirrorMode.
     */
    public static boolean isMirror() {
        return isMirrorMode();
    }

    public static boolean isSourceE() {
        return isMirrorMode();
    }

    public static boolean isPhotoWallMode() {
        return mode == MODE_PHOTO_WALL;
    }

    public static boolean isAiFaceSwapMode() {
        return mode == MODE_AI_FACE_SWAP;
    }

    /** Whether the app was built debuggable. */
    public static boolean isDebug() {
        // Reads the flag on every call and relies on PreferenceKeys.getContext() returning a
        // context.
        return (PreferenceKeys.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The editor's layout-resize path, on once the editor's onCreate has set {@link #editorReady}: a tool page resizes
     * the preview to the room it leaves (BaseFragment.processDisplayRect, through the view model's display size).
     */
    public static boolean isFlagEnabled() {
        return editorReady;
    }
    /** The picture-in-picture entry: the picker and editor call it the template mode (one photo in a frame template). */
    public static boolean isTemplateMode() {
        // The same check as isPipMode.
        return isPipMode();
    }

    /** The double-frame entry (two photos). */
    public static boolean isDualMode() {
        // The same check as isDoubleMode.
        return isDoubleMode();
    }

    /**
     * The frame template the session was started with (a store FrameItem, or one rebuilt from its saved JSON);
     * null when the session uses a plain layout. Cleared when the picker goes back home.
     */
    public static BaseFrameItem frameBean;
    /** The frame item the editor applies now (cleared with the session). */
    public static BaseFrameItem currentFrame;

    public static boolean hasFrameTemplate() {
        // null means the session uses a plain layout.
        return frameBean != null;
    }
    /**
     * The grid collage entry as the collage editor reads it: spacing, padding and the collage's display settings apply
     * and are stored.
     */
    public static boolean isFeatureOn() {
        // The same check as isCollageMode.
        return isCollageMode();
    }

    /** The single-photo frame entry as the collage editor reads it (its background shows the photo). */
    public static boolean isLegacy() {
        // The same check as isSingleMode.
        return isSingleMode();
    }
    /** The frame applied when the picture-in-picture page opened (compared with {@link #currentFrame} on leaving). */
    public static BaseFrameItem lastAppliedFrame;
    /** A frame waiting to be applied once the editor has loaded its items. */
    public static BaseFrameItem pendingFrame;

    /** The photo picker's grid keeps its selection marks as they are (borders, counts, masks): off until set. */
    public static boolean galleryLocked;
    /** The photo picker's grid shows no selection counts (the mask still shows): off until set. */
    public static boolean hideGalleryCount;

    public static boolean isLocked() {
        return galleryLocked;
    }

    public static boolean isHideCount() {
        return hideGalleryCount;
    }

    /** The {@link #enabled} flag as callers ask it. */
    public static boolean isEnabled() {
        // Returns the same field as isActive.
        return enabled;
    }

    /** Whether an edit session is open (rotation limits of the collage apply then). */
    public static boolean isEditing() {
        return isEditSessionOpen;
    }

    /** Whether the content usage events are logged: the entry logging switch. */
    public static boolean isLoggingEnabled() {
        return logEntryEnabled;
    }
}
