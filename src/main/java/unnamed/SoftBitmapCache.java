/*
 * Keeps string-keyed bitmaps in memory under a total-size limit. Each bitmap's size is its row
 * byte count times its height. When an entry is evicted, it moves into the owning ImageCache's
 * soft-reference map.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

public final class SoftBitmapCache extends MemoryCache {
    public final ImageCache bitmapCache;

    public SoftBitmapCache(ImageCache cache, int size) {
        super(size);

        this.bitmapCache = cache;
    }

    // Evicted bitmaps are kept as soft references
    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        String name = (String) key;
        Bitmap oldBitmap = (Bitmap) oldValue;
        if (evicted && oldBitmap != null) {
            bitmapCache.softRefs.put(name, new SoftReference<>(oldBitmap));
        }
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        if (bitmap != null) {
            // A bitmap with 400 row bytes and 100 rows counts as 40,000 units, and a null value
            // counts as 0.
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
        return 0;
    }
}
