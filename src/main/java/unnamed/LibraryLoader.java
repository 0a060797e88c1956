package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Loads a native library by name for the JNI helpers (CVUtils, the matting, landmark and token utilities) when the
 * plain {@code System.loadLibrary} of their static start failed: it tries the system path again, then the library file
 * in the app's native library folder.
 */
public final class LibraryLoader {
    private static final String TAG = "LibraryLoader";
    /** Debug flags the callers pass (8); kept for the log lines. */
    public final int flags;

    public LibraryLoader(int flags) {
        this.flags = flags;
    }

    public static void log(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    /** Loads {@code name}; throws the last {@link UnsatisfiedLinkError} when neither place has it. */
    public void loadLibrary(Context context, String name) {
        try {
            System.loadLibrary(name);
            log("%s was loaded normally!", name);
            return;
        } catch (UnsatisfiedLinkError e) {
            // The first failure is only logged. The attempt from the app's folder below decides
            // the outcome.
            log("Loading the library normally failed: %s", Log.getStackTraceString(e));
        }
        String dir = context.getApplicationInfo().nativeLibraryDir;
        // mapLibraryName adds the platform prefix and suffix, so "foo" becomes "libfoo.so".
        File file = new File(dir, System.mapLibraryName(name));
        log("%s was not loaded normally, trying %s", name, file.getAbsolutePath());
        // This load is not caught. If it fails, its UnsatisfiedLinkError reaches the caller and
        // the success line is not logged.
        System.load(file.getAbsolutePath());
        log("%s was loaded from the app's native library folder!", name);
    }
}
