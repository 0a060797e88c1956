package unnamed;

/** One preview picture of a store pack. */
public final class PreviewImage {
    /**
     * The picture's url as the pack's preview list gives it. It is never empty when PreviewData
     * makes it.
     */
    public final String url;

    public PreviewImage(String url) {
        this.url = url;
    }
}
