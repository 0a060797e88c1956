package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The keys of the app's stored state ({@link AdStateHolder}). Callers use them as lazy fields
 * ({@code PreferenceKeys.openCountKey.getValue()}) or as functions ({@code PreferenceKeys.launchCountKey()}); names
 * that callers use for the same setting share one stored name. Boolean keys read false until set.
 */
public final class PreferenceKeys {
    private PreferenceKeys() {
    }

    /** The application context the store is opened with: the running application. */
    public static Context getContext() {
        // The running application is found by reflection, so no Context is passed in. A failed
        // lookup is rethrown as IllegalStateException; a result that is not an Application throws
        // ClassCastException.
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }

    /**
     * Every call builds a new StateValue. Keys are told apart only by their name string, so
     * renaming one leaves values already saved under the old name unread.
     */
    private static <T> StateValue<T> key(String name, T defaultValue) {
        return new StateValue<>(name, defaultValue);
    }

    /** The GPU model entry of {@link AdStateHolder#GPU_INFO_SP_NAME}. */
    public static String getKey() {
        // Plain text, not a StateValue; the same name that getGpuModelKey wraps.
        return "gpu_model";
    }

    public static StateValue<String> getGpuModelKey() {
        return key("gpu_model", null);
    }

    /**
     * Fields build their StateValue once, when first asked for; the functions further down build a
     * new one per call. languageSelectedKey and languageSelected are one entry.
     */
    public static final LazyValue<StateValue<Boolean>> languageSelectedKey = new LazyValue<>(() -> key("language_selected", false));
    public static final LazyValue<StateValue<Boolean>> languageSelected = new LazyValue<>(() -> key("language_selected", false));
    /**
     * purchaseState and currentState both use purchase_state, so writing through one changes what
     * the other reads. subscription_state further down is a separate entry.
     */
    public static final LazyValue<StateValue<Boolean>> purchaseState = new LazyValue<>(() -> key("purchase_state", false));
    public static final LazyValue<StateValue<Boolean>> currentState = new LazyValue<>(() -> key("purchase_state", false));
    /**
     * Keys with a null default read null until set; unboxing that in Java into long, int or float
     * throws NullPointerException.
     */
    public static final LazyValue<StateValue<Long>> redeemExpireTime = new LazyValue<>(() -> key("redeem_expire_time", null));
    /**
     * freeTrialKey, freeTrialAvailable and the freeTrialKey() function all use
     * free_trial_available.
     */
    public static final LazyValue<StateValue<Boolean>> freeTrialKey = new LazyValue<>(() -> key("free_trial_available", false));
    public static final LazyValue<StateValue<Boolean>> freeTrialAvailable = new LazyValue<>(() -> key("free_trial_available", false));
    public static final LazyValue<StateValue<Boolean>> screenshotState = new LazyValue<>(() -> key("screenshot_state", false));
    public static final LazyValue<StateValue<Integer>> openCountKey = new LazyValue<>(() -> key("open_count", null));
    public static final LazyValue<StateValue<String>> deviceIdKey = new LazyValue<>(() -> key("device_id", null));
    /**
     * version_code is separate from update_version, first_install_version and home_version.
     */
    public static final LazyValue<StateValue<Integer>> versionKey = new LazyValue<>(() -> key("version_code", null));
    public static final LazyValue<StateValue<Integer>> initStateKey = new LazyValue<>(() -> key("init_state", null));
    public static final LazyValue<StateValue<String>> configKey = new LazyValue<>(() -> key("config", null));
    /**
     * Object-typed keys give the stored value no type; the caller's cast decides it.
     */
    public static final LazyValue<StateValue<Object>> bucketFlagKey = new LazyValue<>(() -> key("bucket_flag", null));
    public static final LazyValue<StateValue<Integer>> bucketCountKey = new LazyValue<>(() -> key("bucket_count", null));
    public static final LazyValue<StateValue<Integer>> firstInstallVersion = new LazyValue<>(() -> key("first_install_version", null));
    /**
     * Same entry as getRateCount(); rated and rate_dismissed are separate flags.
     */
    public static final LazyValue<StateValue<Integer>> rateCountKey = new LazyValue<>(() -> key("rate_count", null));
    public static final LazyValue<StateValue<Integer>> rateStateKey = new LazyValue<>(() -> key("rate_state", null));
    public static final LazyValue<StateValue<Boolean>> ratedKey = new LazyValue<>(() -> key("rated", false));
    public static final LazyValue<StateValue<Boolean>> notifyDeniedOnce = new LazyValue<>(() -> key("notify_denied_once", false));
    public static final LazyValue<StateValue<Boolean>> notifyDeniedTwice = new LazyValue<>(() -> key("notify_denied_twice", false));
    public static final LazyValue<StateValue<Boolean>> notifyPermissionShown = new LazyValue<>(() -> key("notify_permission_shown", false));
    /**
     * notify_permission_requested is separate from permission_requested and
     * photos_permission_requested.
     */
    public static final LazyValue<StateValue<Boolean>> notifyPermissionRequested = new LazyValue<>(() -> key("notify_permission_requested", false));
    public static final LazyValue<StateValue<Boolean>> notifyPermissionDenied = new LazyValue<>(() -> key("notify_permission_denied", false));
    public static final LazyValue<StateValue<Boolean>> agreePolicy = new LazyValue<>(() -> key("agree_policy", false));
    public static final LazyValue<StateValue<String>> shapeIdKey = new LazyValue<>(() -> key("shape_id", null));
    public static final LazyValue<StateValue<Integer>> displayModeKey = new LazyValue<>(() -> key("display_mode", null));
    public static final LazyValue<StateValue<Integer>> homeVersion = new LazyValue<>(() -> key("home_version", null));
    public static final LazyValue<StateValue<String>> homeItemsJson = new LazyValue<>(() -> key("home_items_json", null));
    public static final LazyValue<StateValue<String>> homeTabsJson = new LazyValue<>(() -> key("home_tabs_json", null));
    public static final LazyValue<StateValue<String>> homeOtherJson = new LazyValue<>(() -> key("home_other_json", null));
    public static final LazyValue<StateValue<String>> homeLayoutJson = new LazyValue<>(() -> key("home_layout_json", null));
    public static final LazyValue<StateValue<Long>> updateConfigTime = new LazyValue<>(() -> key("update_config_time", null));
    /**
     * The g_ names are kept exactly as stored, prefix and case included.
     */
    public static final LazyValue<StateValue<Integer>> g_UserFlowIndex = new LazyValue<>(() -> key("g_UserFlowIndex", null));
    public static final LazyValue<StateValue<Integer>> g_WeekSaveStackedCount = new LazyValue<>(() -> key("g_WeekSaveStackedCount", null));
    public static final LazyValue<StateValue<Boolean>> g_WeekSaveLeastCountEventCalled = new LazyValue<>(() -> key("g_WeekSaveLeastCountEventCalled", false));
    public static final LazyValue<StateValue<Integer>> g_WeekSaveWeekOfYear = new LazyValue<>(() -> key("g_WeekSaveWeekOfYear", null));
    public static final LazyValue<StateValue<Integer>> g_WeekSaveYear = new LazyValue<>(() -> key("g_WeekSaveYear", null));
    /**
     * Twelve history keys, a Pro and a Free one for each of six names; each is its own entry.
     */
    public static final LazyValue<StateValue<Object>> g_ProShareHistory = new LazyValue<>(() -> key("g_ProShareHistory", null));
    public static final LazyValue<StateValue<Object>> g_ProEditHistory = new LazyValue<>(() -> key("g_ProEditHistory", null));
    public static final LazyValue<StateValue<Object>> g_ProStickerHistory = new LazyValue<>(() -> key("g_ProStickerHistory", null));
    public static final LazyValue<StateValue<Object>> g_ProFrameHistory = new LazyValue<>(() -> key("g_ProFrameHistory", null));
    public static final LazyValue<StateValue<Object>> g_ProSaveHistory = new LazyValue<>(() -> key("g_ProSaveHistory", null));
    public static final LazyValue<StateValue<Object>> g_ProShareAltHistory = new LazyValue<>(() -> key("g_ProShareAltHistory", null));
    public static final LazyValue<StateValue<Object>> g_FreeShareHistory = new LazyValue<>(() -> key("g_FreeShareHistory", null));
    public static final LazyValue<StateValue<Object>> g_FreeEditHistory = new LazyValue<>(() -> key("g_FreeEditHistory", null));
    public static final LazyValue<StateValue<Object>> g_FreeStickerHistory = new LazyValue<>(() -> key("g_FreeStickerHistory", null));
    public static final LazyValue<StateValue<Object>> g_FreeFrameHistory = new LazyValue<>(() -> key("g_FreeFrameHistory", null));
    public static final LazyValue<StateValue<Object>> g_FreeSaveHistory = new LazyValue<>(() -> key("g_FreeSaveHistory", null));
    public static final LazyValue<StateValue<Object>> g_FreeShareAltHistory = new LazyValue<>(() -> key("g_FreeShareAltHistory", null));
    public static final LazyValue<StateValue<String>> gpuInfo = new LazyValue<>(() -> key("gpu_info", null));
    public static final LazyValue<StateValue<Boolean>> photoWallNewShown = new LazyValue<>(() -> key("photo_wall_new_shown", false));
    /**
     * Same entry as storagePermission(); storage_check, read by getState(), is separate.
     */
    public static final LazyValue<StateValue<Boolean>> storagePermissionAsked = new LazyValue<>(() -> key("storage_permission_asked", false));
    public static final LazyValue<StateValue<Boolean>> appInBackground = new LazyValue<>(() -> key("app_in_background", false));
    public static final LazyValue<StateValue<Boolean>> addFaceTipShownKey = new LazyValue<>(() -> key("add_face_tip_shown", false));
    public static final LazyValue<StateValue<Boolean>> remoteRequestDoneKey = new LazyValue<>(() -> key("remote_request_done", false));
    public static final LazyValue<StateValue<Boolean>> editBackgroundKey = new LazyValue<>(() -> key("edit_background", false));
    /**
     * fullGuideShown and collageGuideState share full_guide_shown; swapTipState is stored as
     * swap_tip_shown.
     */
    public static final LazyValue<StateValue<Boolean>> fullGuideShown = new LazyValue<>(() -> key("full_guide_shown", false));
    public static final LazyValue<StateValue<Boolean>> swapTipState = new LazyValue<>(() -> key("swap_tip_shown", false));
    public static final LazyValue<StateValue<Boolean>> collageGuideState = new LazyValue<>(() -> key("full_guide_shown", false));
    public static final LazyValue<StateValue<Integer>> stickerTabKey = new LazyValue<>(() -> key("sticker_tab", null));
    public static final LazyValue<StateValue<Boolean>> blurGuideShown = new LazyValue<>(() -> key("blur_guide_shown", false));
    public static final LazyValue<StateValue<Boolean>> replaceBgPictureHint = new LazyValue<>(() -> key("replace_bg_picture_hint", false));
    public static final LazyValue<StateValue<Boolean>> replaceBgGuideShown = new LazyValue<>(() -> key("replace_bg_guide_shown", false));
    public static final LazyValue<StateValue<Boolean>> mirrorShowing = new LazyValue<>(() -> key("mirror_showing", false));
    public static final LazyValue<StateValue<Long>> sampleShowRateStartKey = new LazyValue<>(() -> key("sample_show_rate_start", null));
    public static final LazyValue<StateValue<Integer>> sampleShowRatePassCountKey = new LazyValue<>(() -> key("sample_show_rate_pass_count", null));
    public static final LazyValue<StateValue<Boolean>> photosPermissionRequested = new LazyValue<>(() -> key("photos_permission_requested", false));
    public static final LazyValue<StateValue<String>> galleryEntry = new LazyValue<>(() -> key("gallery_entry", null));
    public static final LazyValue<StateValue<Boolean>> folderHint = new LazyValue<>(() -> key("folder_hint", false));
    public static final LazyValue<StateValue<Integer>> stateKey = new LazyValue<>(() -> key("state", null));
    public static final LazyValue<StateValue<Integer>> collageModeKey = new LazyValue<>(() -> key("collage_mode", null));
    public static final LazyValue<StateValue<String>> fontKey = new LazyValue<>(() -> key("font", null));
    /**
     * Upper-case fields are stored under lower-case names, e.g. BORDER_SIZE as border_size.
     */
    public static final LazyValue<StateValue<Integer>> BORDER_SIZE = new LazyValue<>(() -> key("border_size", null));
    public static final LazyValue<StateValue<Integer>> SHRINK_AMOUNT = new LazyValue<>(() -> key("shrink_amount", null));
    public static final LazyValue<StateValue<Integer>> LINE_WIDTH = new LazyValue<>(() -> key("line_width", null));
    public static final LazyValue<StateValue<Integer>> MAX_DEPTH = new LazyValue<>(() -> key("max_depth", null));
    public static final LazyValue<StateValue<Integer>> backgroundTypeKey = new LazyValue<>(() -> key("background_type", null));
    public static final LazyValue<StateValue<Integer>> sampleModeKey = new LazyValue<>(() -> key("sample_mode", null));
    public static final LazyValue<StateValue<Integer>> solidColorKey = new LazyValue<>(() -> key("solid_color", null));
    public static final LazyValue<StateValue<Integer>> gradientStyleKey = new LazyValue<>(() -> key("gradient_style", null));
    public static final LazyValue<StateValue<String>> backgroundImageKey = new LazyValue<>(() -> key("background_image", null));
    public static final LazyValue<StateValue<Integer>> templateVersion = new LazyValue<>(() -> key("template_version", null));
    public static final LazyValue<StateValue<Integer>> singleVersion = new LazyValue<>(() -> key("single_version", null));
    public static final LazyValue<StateValue<Integer>> doubleVersion = new LazyValue<>(() -> key("double_version", null));
    public static final LazyValue<StateValue<Integer>> pipVersion = new LazyValue<>(() -> key("pip_version", null));
    public static final LazyValue<StateValue<Integer>> layoutVersion = new LazyValue<>(() -> key("layout_version", null));
    public static final LazyValue<StateValue<Integer>> stickerVersion = new LazyValue<>(() -> key("sticker_version", null));
    public static final LazyValue<StateValue<Integer>> effectVersion = new LazyValue<>(() -> key("effect_version", null));
    public static final LazyValue<StateValue<Integer>> bannerVersion = new LazyValue<>(() -> key("banner_version", null));
    public static final LazyValue<StateValue<Integer>> collageVersion = new LazyValue<>(() -> key("collage_version", null));
    public static final LazyValue<StateValue<String>> sourceIdKey = new LazyValue<>(() -> key("source_id", null));
    public static final LazyValue<StateValue<String>> imageUriKey = new LazyValue<>(() -> key("image_uri", null));
    public static final LazyValue<StateValue<Integer>> fontPositionKey = new LazyValue<>(() -> key("font_position", null));
    public static final LazyValue<StateValue<String>> fontPathKey = new LazyValue<>(() -> key("font_path", null));
    public static final LazyValue<StateValue<Object>> t0 = new LazyValue<>(() -> key("t0", null));
    public static final LazyValue<StateValue<Integer>> TEXT_COLOR = new LazyValue<>(() -> key("text_color", null));
    public static final LazyValue<StateValue<String>> TEXT_ALIGNMENT = new LazyValue<>(() -> key("text_alignment", null));
    public static final LazyValue<StateValue<String>> TEXT_FONT = new LazyValue<>(() -> key("text_font", null));
    public static final LazyValue<StateValue<String>> FONT_NAME = new LazyValue<>(() -> key("font_name", null));
    public static final LazyValue<StateValue<Boolean>> debugToggleKey = new LazyValue<>(() -> key("debug_toggle", false));
    public static final LazyValue<StateValue<Boolean>> secondDebugToggleKey = new LazyValue<>(() -> key("second_debug_toggle", false));
    public static final LazyValue<StateValue<Boolean>> featureToggleKey = new LazyValue<>(() -> key("feature_toggle", false));
    public static final LazyValue<StateValue<Boolean>> extraToggleKey = new LazyValue<>(() -> key("extra_toggle", false));
    /**
     * ads_state (ADS_STATE) and ad_state (adState) are different entries.
     */
    public static final LazyValue<StateValue<Boolean>> ADS_STATE = new LazyValue<>(() -> key("ads_state", false));
    public static final LazyValue<StateValue<Object>> adState = new LazyValue<>(() -> key("ad_state", null));
    public static final LazyValue<StateValue<Boolean>> optionKey = new LazyValue<>(() -> key("option", false));
    public static final LazyValue<StateValue<Boolean>> featureKey = new LazyValue<>(() -> key("feature", false));
    public static final LazyValue<StateValue<Boolean>> extraOptionKey = new LazyValue<>(() -> key("extra_option", false));
    public static final LazyValue<StateValue<Boolean>> extraSwitchKey = new LazyValue<>(() -> key("extra_switch", false));
    public static final LazyValue<StateValue<Boolean>> toggleKey = new LazyValue<>(() -> key("toggle", false));
    /**
     * Each of these text settings has two fields on one entry: opacity, shadow alpha and
     * background color.
     */
    public static final LazyValue<StateValue<Integer>> opacityKey = new LazyValue<>(() -> key("text_opacity", null));
    public static final LazyValue<StateValue<Integer>> opacity = new LazyValue<>(() -> key("text_opacity", null));
    public static final LazyValue<StateValue<Integer>> shadowAlphaKey = new LazyValue<>(() -> key("text_shadow_alpha", null));
    public static final LazyValue<StateValue<Integer>> shadowAlpha = new LazyValue<>(() -> key("text_shadow_alpha", null));
    public static final LazyValue<StateValue<Integer>> backgroundColorKey = new LazyValue<>(() -> key("text_background_color", null));
    public static final LazyValue<StateValue<Integer>> backgroundColor = new LazyValue<>(() -> key("text_background_color", null));
    public static final LazyValue<StateValue<Float>> sizeRatioKey = new LazyValue<>(() -> key("size_ratio", null));
    public static final LazyValue<StateValue<Float>> cornerRatioKey = new LazyValue<>(() -> key("corner_ratio", null));
    public static final LazyValue<StateValue<Integer>> gradientIndex = new LazyValue<>(() -> key("gradient_index", null));
    /**
     * blurLevel (blur_level), BLUR_LEVEL (photo_wall_blur_level) and blurLevelKey()
     * (blur_level_ratio, a Float) are three separate entries.
     */
    public static final LazyValue<StateValue<Integer>> blurLevel = new LazyValue<>(() -> key("blur_level", null));
    public static final LazyValue<StateValue<Integer>> BLUR_LEVEL = new LazyValue<>(() -> key("photo_wall_blur_level", null));
    /**
     * recentEmojiKey and RECENT_EMOJI are one entry.
     */
    public static final LazyValue<StateValue<String>> recentEmojiKey = new LazyValue<>(() -> key("recent_emoji", null));
    public static final LazyValue<StateValue<String>> RECENT_EMOJI = new LazyValue<>(() -> key("recent_emoji", null));
    /**
     * BACKGROUND_COLOR is photo_wall_background_color, separate from backgroundColor
     * (text_background_color).
     */
    public static final LazyValue<StateValue<Integer>> BACKGROUND_COLOR = new LazyValue<>(() -> key("photo_wall_background_color", null));
    public static final LazyValue<StateValue<Integer>> BACKGROUND_GRADIENT = new LazyValue<>(() -> key("photo_wall_background_gradient", null));
    public static final LazyValue<StateValue<Integer>> PHOTO_WALL_SPACING = new LazyValue<>(() -> key("photo_wall_spacing", null));
    public static final LazyValue<StateValue<Long>> adShowTimeKey = new LazyValue<>(() -> key("ad_show_time", null));
    public static final LazyValue<StateValue<String>> pipInAppConfig = new LazyValue<>(() -> key("pip_in_app_config", null));
    public static final LazyValue<StateValue<String>> STICKER = new LazyValue<>(() -> key("config_sticker", null));
    public static final LazyValue<StateValue<String>> AI_FACE = new LazyValue<>(() -> key("config_ai_face", null));
    public static final LazyValue<StateValue<String>> PIP = new LazyValue<>(() -> key("config_pip", null));
    public static final LazyValue<StateValue<String>> COLLAGE = new LazyValue<>(() -> key("config_collage", null));
    public static final LazyValue<StateValue<String>> LAYOUT = new LazyValue<>(() -> key("config_layout", null));
    public static final LazyValue<StateValue<String>> DOUBLE = new LazyValue<>(() -> key("config_double", null));
    public static final LazyValue<StateValue<String>> TEMPLATE = new LazyValue<>(() -> key("config_template", null));
    public static final LazyValue<StateValue<String>> SINGLE = new LazyValue<>(() -> key("config_single", null));
    public static final LazyValue<StateValue<String>> BANNER = new LazyValue<>(() -> key("config_banner", null));
    public static final LazyValue<StateValue<String>> EFFECT = new LazyValue<>(() -> key("config_effect", null));
    public static final LazyValue<StateValue<Integer>> MAX_SIZE = new LazyValue<>(() -> key("max_size", null));
    public static final LazyValue<StateValue<Integer>> COUNT = new LazyValue<>(() -> key("count", null));
    public static final LazyValue<StateValue<Float>> defaultSpacingKey = new LazyValue<>(() -> key("default_spacing", null));
    public static final LazyValue<StateValue<Float>> minSpacingKey = new LazyValue<>(() -> key("min_spacing", null));
    public static final LazyValue<StateValue<Integer>> sourceModeKey = new LazyValue<>(() -> key("source_mode", null));
    public static final LazyValue<StateValue<Float>> defaultPaddingKey = new LazyValue<>(() -> key("default_padding", null));
    public static final LazyValue<StateValue<Float>> extraPaddingKey = new LazyValue<>(() -> key("extra_padding", null));
    public static final LazyValue<StateValue<String>> backgroundUriKey = new LazyValue<>(() -> key("background_uri", null));
    /**
     * logKey is stored as scale_type_log, separate from scale_type and image_scale_type.
     */
    public static final LazyValue<StateValue<Integer>> logKey = new LazyValue<>(() -> key("scale_type_log", null));
    public static final LazyValue<StateValue<Object>> fetchKey = new LazyValue<>(() -> key("fetch", null));
    public static final LazyValue<StateValue<Integer>> imageScaleTypeKey = new LazyValue<>(() -> key("image_scale_type", null));
    public static final LazyValue<StateValue<String>> backgroundTitleKey = new LazyValue<>(() -> key("background_title", null));
    public static final LazyValue<StateValue<Integer>> alternateScaleTypeKey = new LazyValue<>(() -> key("alternate_scale_type", null));
    public static final LazyValue<StateValue<Integer>> scaleTypeKey = new LazyValue<>(() -> key("scale_type", null));
    public static final LazyValue<StateValue<String>> selectedKey = new LazyValue<>(() -> key("selected", null));
    /**
     * stateValue is rate_show_state, separate from rate_state.
     */
    public static final LazyValue<StateValue<Integer>> stateValue = new LazyValue<>(() -> key("rate_show_state", null));
    public static final LazyValue<StateValue<Boolean>> cutoutStateKey = new LazyValue<>(() -> key("cutout_state", false));
    public static final LazyValue<StateValue<Boolean>> cutoutExtraStateKey = new LazyValue<>(() -> key("cutout_extra_state", false));
    /**
     * Same name as the entry showUpdateDialog writes into the default preferences file.
     */
    public static final LazyValue<StateValue<Integer>> updateKey = new LazyValue<>(() -> key("update_version", null));
    public static final LazyValue<StateValue<Boolean>> pendingFlagKey = new LazyValue<>(() -> key("pending_flag", false));
    public static final LazyValue<StateValue<Integer>> maxTextureSizeKey = new LazyValue<>(() -> key("max_texture_size", null));
    public static final LazyValue<StateValue<Boolean>> aiSwapFaceState = new LazyValue<>(() -> key("ai_swap_face_state", false));
    public static final LazyValue<StateValue<Boolean>> lazyFlagKey = new LazyValue<>(() -> key("lazy_flag", false));

    public static StateValue<Boolean> freeTrialKey() {
        return key("free_trial_available", false);
    }

    /**
     * permissionRequestedKey() and permissionRequested() are one entry.
     */
    public static StateValue<Boolean> permissionRequestedKey() {
        return key("permission_requested", false);
    }

    public static StateValue<Boolean> permissionRequested() {
        return key("permission_requested", false);
    }

    public static StateValue<Boolean> highResolutionKey() {
        return key("high_resolution", false);
    }

    /**
     * launch_count reads null, not 0, before its first write.
     */
    public static StateValue<Integer> launchCountKey() {
        return key("launch_count", null);
    }

    public static StateValue<Integer> newUserKey() {
        return key("new_user", null);
    }

    public static StateValue<Integer> showCountKey() {
        return key("subscribe_show_count", null);
    }

    public static StateValue<Boolean> storagePermission() {
        return key("storage_permission_asked", false);
    }

    public static StateValue<Integer> retainShowCount() {
        return key("retain_show_count", null);
    }

    public static StateValue<Integer> counterKey() {
        return key("counter", null);
    }

    public static StateValue<Float> canvasRatioKey() {
        return key("canvas_ratio", null);
    }

    public static StateValue<Float> templateRatio() {
        return key("template_ratio", null);
    }

    public static StateValue<Float> photoWallRatio() {
        return key("photo_wall_ratio", null);
    }

    public static StateValue<Float> blurLevelKey() {
        return key("blur_level_ratio", null);
    }

    public static StateValue<Integer> getRateCount() {
        return key("rate_count", null);
    }

    public static StateValue<Boolean> isRateDismissed() {
        return key("rate_dismissed", false);
    }

    public static StateValue<Integer> saveModeKey() {
        return key("save_mode", null);
    }

    public static StateValue<String> folderNameKey() {
        return key("folder_name", null);
    }

    public static StateValue<Integer> getSaveStateKey() {
        return key("save_state", null);
    }

    public static StateValue<String> selectSourceKey() {
        return key("select_source", null);
    }

    public static StateValue<Boolean> feedbackSent() {
        return key("feedback_sent", false);
    }

    public static StateValue<Boolean> retainDiscountEnabled() {
        return key("retain_discount_enabled", false);
    }

    public static StateValue<Boolean> subscriptionState() {
        return key("subscription_state", false);
    }

    public static StateValue<Integer> saveQualityKey() {
        return key("save_quality", null);
    }

    public static StateValue<String> selectedFolder() {
        return key("selected_folder", null);
    }

    /**
     * Despite the name, this is the storage_check flag.
     */
    public static StateValue<Boolean> getState() {
        return key("storage_check", false);
    }

    /**
     * cutout_default_state is separate from cutout_state and cutout_extra_state.
     */
    public static StateValue<Boolean> getDefaultState() {
        return key("cutout_default_state", false);
    }
    /** How far the user got in the picture-in-picture start (2: photo picked, editor opening). */
    public static StateValue<Integer> templateStep() {
        // The only Integer key that reads 0 rather than null before it is set, so it unboxes
        // without a null check.
        return key("template_step", 0);
    }
}
