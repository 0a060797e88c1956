package unnamed;

import android.widget.Toast;

/** Tells the user, on the UI thread, that the save folder cannot be used (AppUtils.showStorageError). */
public final class StorageErrorRunnable implements Runnable {
    public final int error;
    public final int kind;
    public final String message;

    public StorageErrorRunnable(int error, int kind, String message) {
        this.error = error;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        // The error code goes only to the log; the user sees just the message, as a long toast.
        Logger3.log("AppUtils", "storage error " + error + ": " + message);
        AppUtils.showToast(Toast.LENGTH_LONG, message);
    }
}
