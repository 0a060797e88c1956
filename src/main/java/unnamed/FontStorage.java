package unnamed;

import java.io.File;

/** Where downloaded store packages are unpacked: one folder per package under files/store/. */
public final class FontStorage {

    /** The store font the text panel waits for: when its package finishes downloading, its config is read. */
    public static FontInfo currentFont;
    /** The config of {@link #currentFont}'s package, once downloaded. */
    public static FontConfig config;

    private FontStorage() {
    }

    public static File getRootDir() {
        // Internal files storage, under the context PreferenceKeys holds.
        return new File(PreferenceKeys.getContext().getFilesDir(), "store");
    }

    /** The folder of a package, ending in a separator so file names can be appended. */
    public static String pathFor(String packageName) {
        // A null package gives the store root itself, <files>/store/; "abc" gives
        // <files>/store/abc/.
        return new File(getRootDir(), packageName == null ? "" : packageName).getAbsolutePath() + File.separator;
    }

    public static String getFolderPath(String packageName) {
        return pathFor(packageName);
    }
}
