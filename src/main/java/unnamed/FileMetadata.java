package unnamed;

/**
 * A stored file's metadata as read from its JSON description (ObjectHolder kind 28): each field is a ValueHolder
 * that tells whether the value came from the description or is the default.
 */
public final class FileMetadata {
    /**
     * Each field holds a ValueHolder, typed as Object; cast before use.
     */
    public Object contentType;
    public Object cacheControl;
    public Object contentDisposition;
    public Object contentEncoding;
    public Object contentLanguage;
    public Object customMetadata;
}
