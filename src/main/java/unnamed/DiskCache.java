package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.security.NoSuchAlgorithmException;

public final class DiskCache implements Closeable, Flushable {

    public final LruDiskStore diskCache;

    public DiskCache(File directory, long maxSize) {
        directory.getClass();
        this.diskCache = new LruDiskStore(directory, maxSize, TaskRunnerHolder.defaultRunner);
    }

    public final void remove(HttpRequest key) throws NoSuchAlgorithmException {
        key.getClass();
        LruDiskStore cache = this.diskCache;
        String hash = IoUtils.cacheKey(key.url);
        synchronized (cache) {
            hash.getClass();
            cache.initialize();
            cache.checkNotClosed();
            LruDiskStore.validateKey(hash);
            DiskCacheEntry entry = (DiskCacheEntry) cache.entries.get(hash);
            if (entry != null) {
                cache.removeEntry(entry);
                if (cache.size <= cache.maxSize) {
                    cache.trimFailed = false;
                }
            }
        }
    }

    @Override
    public final void close() {
        this.diskCache.close();
    }

    @Override
    public final void flush() {
        this.diskCache.flush();
    }
}
