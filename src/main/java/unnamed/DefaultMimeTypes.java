package unnamed;

/** Host of the store's resources: config paths without a scheme are relative to it. */
public final class DefaultMimeTypes {
    public static final String PREFIX = "https://service.example/";
    /**
     * Holds the same value as PREFIX under a second name.
     */
    public static final String prefix = PREFIX;

    /**
     * The text panel's recently used and favourite colours (#RRGGBB), shown after the palette. Nothing in the tree
     * records them, so they stay empty until something adds to them.
     */
    public static final kotlin.Lazy<java.util.List<String>> recentTypes = new LazyValue<>(java.util.ArrayList::new);
    /**
     * Like recentTypes, this LazyValue builds one mutable list on first access, and every caller
     * shares that list.
     */
    public static final kotlin.Lazy<java.util.List<String>> favoriteTypes = new LazyValue<>(java.util.ArrayList::new);

    /** The pictures folder on shared storage (legacy storage only): camera shots are written there first. */
    public static final String cacheDir =
            android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath();

    /**
     * The plain background colours offered after the no-colour cell (#RRGGBB). The tree does not hold the original
     * list: these are the basic colours, light to dark, then the hues.
     */
    public static java.util.List<String> defaultColors() {
        // Returns a new list on each call. Arrays.asList gives a fixed size: set works, but add
        // and remove throw.
        return java.util.Arrays.asList("#FFFFFF", "#D9D9D9", "#8C8C8C", "#404040", "#000000", "#F44336", "#FF9800",
                "#FFEB3B", "#4CAF50", "#00BCD4", "#2196F3", "#3F51B5", "#9C27B0", "#E91E63", "#795548");
    }

    /** The privacy policy page (the discount page's link): {@link AppConfig#getPolicyUrl}. */
    public static String getPrivacyUrl() {
        return AppConfig.getPolicyUrl();
    }

    /** The terms of use page in the app's language, built as the splash's terms link builds it. */
    public static String getTermsUrl() {
        // The language code passes through LogAppender.encodeParam before it is joined to the
        // policy URL.
        return LogFormatter.decodeAndJoin("SmUrYVpseWxcdhxjAWxdYS5lTGYMZSZiKmMIQDdtFWkZLiVvXiY0b19pGnk9", "lPMoKcPt",
                AppConfig.getPolicyUrl(), LogAppender.encodeParam(AppConfig.getLanguageCode()));
    }

    private DefaultMimeTypes() {
    }
}
