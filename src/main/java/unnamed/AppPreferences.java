package unnamed;

/** The app's stored state ({@link AdStateHolder}) under the name some screens use, with their extra keys. */
public final class AppPreferences {
    /** Keys these screens read through {@code AppPreferences.keys}. */
    public static final Keys keys = new Keys();

    private AppPreferences() {
    }

    public static final class Keys {
        /** Whether the storage permission was asked for (the same setting as {@link PreferenceKeys#storagePermission()}). */
        public StateValue<Boolean> permissionAskedKey() {
            return PreferenceKeys.storagePermission();
        }
    }

    public static boolean isPro() {
        return AdStateHolder.isPro();
    }

    /**
     * isPremium and isPro return the same value.
     */
    public static boolean isPremium() {
        return AdStateHolder.isPro();
    }

    /**
     * Every accessor here delegates to AdStateHolder, so both class names read and write the same
     * stored state.
     */
    public static boolean getBoolean(Object key, boolean defaultValue) {
        return AdStateHolder.getBoolean(key, defaultValue);
    }

    public static int getInt(Object key, int defaultValue) {
        return AdStateHolder.getInt(key, defaultValue);
    }

    public static String getString(Object key, String defaultValue) {
        return AdStateHolder.getString(key, defaultValue);
    }

    public static void put(Object key, Object value) {
        AdStateHolder.put(key, value);
    }

    /**
     * Same as put.
     */
    public static void putValue(Object key, Object value) {
        AdStateHolder.put(key, value);
    }
}
