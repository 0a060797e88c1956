package unnamed;

/** Listener of the DownloadManager: start, progress, success and failure of one download, named by its tag. */
public interface DownloadListener2 {

    /**
     * Callers pick the thread. Downloader calls progress, success and failure from its worker
     * threads, so a listener that touches views must move to the main thread itself.
     */
    void downloadStart(String tag);

    void downloadProgress(String tag, int progress);

    /** path is null when the download was unpacked in place. */
    void downloadSuccess(String tag, String path);

    void downloadFailed(String tag, boolean enableTip);

    /** Reports a finished download without a file path. */
    static void dispatchSuccess(DownloadListener2 listener, String tag) {
        listener.downloadSuccess(tag, null);
    }

    /** Same as dispatchSuccess, used when a whole package has completed. */
    static void notifyCompleted(DownloadListener2 listener, String tag) {
        listener.downloadSuccess(tag, null);
    }
}
