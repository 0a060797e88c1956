package unnamed;

/**
 * Hears the cloud store: {@link #onStoreDataChanged} when a store config has been (re)loaded, and the
 * download callbacks of single store packages. Each screen overrides only the events it cares about;
 * the rest are ignored.
 */
public interface DownloadListener {

    /** type: which store config was loaded (CloudStoreManager notifies 0..20); success: it loaded. */
    default void onStoreDataChanged(int type, boolean success) {
        // A download-only listener does not react to store refreshes.
    }

    /** Called when the owner goes away; owners that registered themselves remove themselves here. */
    default void unregisterStoreListener() {
        // Nothing was registered by a listener that does not override this.
    }

    /**
     * The download callbacks default to nothing, so a screen that only follows store refreshes
     * need not write them. Downloader calls these on its worker threads.
     */
    default void downloadStart(String tag) {
        // Ignored unless overridden.
    }

    default void downloadProgress(String tag, int progress) {
        // Ignored unless overridden.
    }

    default void downloadSuccess(String tag, String path) {
        // Ignored unless overridden.
    }

    default void downloadFailed(String tag, boolean enableTip) {
        // Ignored unless overridden.
    }
}
