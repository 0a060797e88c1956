package unnamed;

/** Host of the store's resources: config paths without a scheme are relative to it. */
public final class DefaultMimeTypes {
    public static final String PREFIX = "https://service.example/";
    public static final String prefix = PREFIX;

    private DefaultMimeTypes() {
    }
}
