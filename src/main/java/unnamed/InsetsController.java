package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * The look of a window's system bars as a controller implementation sets it (light or dark navigation bar
 * icons), plus the file helpers callers reach under this name.
 */
public abstract class InsetsController {
    public abstract boolean isAppearanceLightNavigationBars();

    public abstract void setAppearanceLightNavigationBars(boolean light);

    /** The whole text of {@code file} in {@code charsetName}. */
    public static String readText(File file, String charsetName) throws IOException {
        // Reads in 8192-char chunks until read returns -1; an empty file gives "".
        // try-with-resources closes the reader even when a read fails, and an unknown charset name
        // throws UnsupportedEncodingException.
        StringBuilder sb = new StringBuilder();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), charsetName)) {
            char[] buffer = new char[8192];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
        }
        return sb.toString();
    }

    /** Closes {@code closeable}; a failure to close is added to {@code cause} when there is one, else thrown. */
    public static void closeWith(AutoCloseable closeable, Throwable cause) throws Exception {
        // A null closeable is a no-op.
        if (closeable == null) {
            return;
        }
        // With no pending failure, a close failure reaches the caller. With one, it is attached as
        // suppressed, so the first failure is the one that propagates, as try-with-resources does.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
