package unnamed;

/** Unit conversions of the splash's device report. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Whole megabytes (MiB) in a byte count. */
    public static long toMegabytes(long bytes) {
        // Integer division drops the remainder, so 1,572,864 bytes (1.5 MiB) gives 1.
        return bytes / (1024L * 1024L);
    }
}
