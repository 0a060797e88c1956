package unnamed;

import android.os.Environment;
import android.os.StatFs;

/** Storage figures for the feedback e-mail (AppUtils.sendFeedbackEmail): block size and free space. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** Size of one block of the file system. */
    public static long getBlockSize(StatFs statFs) {
        return statFs.getBlockSizeLong();
    }

    /** Free space of the internal data partition in whole MiB. */
    public static long getFreeInternalMb() {
        // Integer division rounds down: 1,572,864 free bytes (1.5 MiB) give 1.
        return getFreeBytes(Environment.getDataDirectory().getPath()) / (1024L * 1024L);
    }

    /** Bytes free to the app at path; a path that cannot be read (e.g. missing) gives 0. */
    public static long getFreeBytes(String path) {
        try {
            // Counts only the space free to the app, which can be less than all free blocks.
            return new StatFs(path).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            // StatFs throws this for a path it cannot read.
            return 0L;
        }
    }
}
