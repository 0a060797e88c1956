/*
 * Streams a URL into a temporary sibling file on a shared pool of three worker threads, so a
 * partial body never sits at the final path. Listener callbacks run on that worker thread. Every
 * failure, whether a non-2xx status, a failed rename or an I/O error, ends in the same failure
 * callback.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads one file over HTTP(S) off the main thread: the body goes to {@code path + ".tmp"} and is renamed
 * to {@code path} when complete. The caller tells the start; the listener then hears
 * progress (0..100), success (tag, path) or failure (tag, true).
 */
public final class Downloader {
    /**
     * At most three downloads run at once; further calls wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final int TIMEOUT_MS = 30_000;

    private Downloader() {
    }

    public static void download(String tag, String url, String path, DownloadListener2 listener) {
        EXECUTOR.execute(() -> run(tag, url, path, listener));
    }

    private static void run(String tag, String url, String path, DownloadListener2 listener) {
        File target = new File(path);
        File temp = new File(path + ".tmp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code + " for " + url);
            }
            // This is -1 when the server sends no length; then no progress is reported, only the
            // outcome.
            long total = connection.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // For example, 4096 of 8192 bytes gives 50; only changes are reported, so
                        // at most 101 progress calls.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            listener.downloadProgress(tag, percent);
                        }
                    }
                }
            }
            // This reads as (exists and delete fails) or rename fails: an old file is replaced,
            // and either failure throws.
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new java.io.IOException("cannot move " + temp + " to " + target);
            }
            listener.downloadSuccess(tag, target.getAbsolutePath());
        } catch (Exception e) {
            Logger3.log("Downloader", "download failed " + tag + ": " + e);
            // Removing the partial body lets the next try write from the start.
            temp.delete();
            listener.downloadFailed(tag, true);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
