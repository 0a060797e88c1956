package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Decoded photos kept in memory by key (a uri, or a uri with a suffix for a scaled copy), so that the editor pieces
 * that show the same photo decode it once. Least recently used bitmaps go first once the size (in megabytes) is
 * reached. The app shares one, {@link #instance}.
 */
public final class BitmapCache {
    /** An eighth of the heap, in megabytes (at least 4). */
    private static final int DEFAULT_MEGABYTES =
            Math.max(4, (int) (Runtime.getRuntime().maxMemory() / (1024L * 1024L) / 8L));

    /**
     * A 256 MB heap gives a 32 MB cache. A heap under 32 MB still gets 4 MB.
     */
    public static final BitmapCache instance = new BitmapCache(DEFAULT_MEGABYTES);
    public static final BitmapCache INSTANCE = instance;

    private final LruCache<String, Bitmap> cache;

    public BitmapCache(int megabytes) {
        // The budget is counted in bytes, so 4 MB allows 4,194,304 bytes of bitmaps. A value below
        // 1 becomes 1 MB.
        cache = new LruCache<String, Bitmap>(Math.max(1, megabytes) * 1024 * 1024) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Charges the full allocation, so a reused bitmap that is larger than its current
                // pixels counts in full.
                return value.getAllocationByteCount();
            }
        };
    }

    public static BitmapCache getInstance(Context context) {
        return instance;
    }

    public static BitmapCache getInstance() {
        return instance;
    }

    /** The bitmap kept under {@code key}; null when there is none or it was recycled meanwhile. */
    public Bitmap get(String key) {
        if (key == null) {
            return null;
        }
        Bitmap bitmap = cache.get(key);
        // A bitmap recycled elsewhere is dropped on read, so a freed bitmap is never handed out.
        if (bitmap != null && bitmap.isRecycled()) {
            cache.remove(key);
            return null;
        }
        return bitmap;
    }

    /** Keeps {@code bitmap} under {@code key}; a null key or bitmap, or a recycled one, is not kept. */
    public void put(String key, Bitmap bitmap) {
        if (key == null || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        cache.put(key, bitmap);
    }

    public Bitmap remove(String key) {
        return key == null ? null : cache.remove(key);
    }

    public void clear() {
        cache.evictAll();
    }
}
