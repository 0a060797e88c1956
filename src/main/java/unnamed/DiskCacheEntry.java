/*
 * Holds one key's record in an LruDiskStore: two value files, each with a clean name and a
 * temporary dirty name in the store's directory. It also keeps their lengths and the flags and
 * counters that govern reading while a write is in progress. snapshot opens both clean files as
 * sources and bundles them with a copy of the lengths and the current sequence number.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

public final class DiskCacheEntry {
    public final long[] lengths;
    public final LruDiskStore cache;
    public final String key;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public CacheEditor currentEditor;
    public boolean readable;
    public boolean writable;
    public long sequenceNumber;
    public int openSnapshotCount;

    public DiskCacheEntry(LruDiskStore cache, String key) {
        key.getClass();
        this.cache = cache;
        this.key = key;
        cache.getClass();
        // Slot i of lengths, cleanFiles and dirtyFiles all describe the same value file, for i
        // equal to 0 and 1.
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        // For key "abc" the builder holds "abc." (length 4). Pass 0 adds "abc.0" and "abc.0.tmp",
        // then setLength(4) restores "abc.", so pass 1 yields "abc.1" and "abc.1.tmp".
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            this.cleanFiles.add(new File(cache.directory, fileBuilder.toString()));
            fileBuilder.append(".tmp");
            this.dirtyFiles.add(new File(cache.directory, fileBuilder.toString()));
            fileBuilder.setLength(truncateTo);
        }
    }

    public final CacheSnapshot snapshot() throws CloneNotSupportedException {
        byte[] emptyBytes = CacheUtil.EMPTY_BYTES;
        if (this.readable) {
            LruDiskStore cache = this.cache;
            // On a file system that is not civilized, no snapshot is given while an editor is
            // attached or the entry is flagged writable.
            if (!cache.civilizedFileSystem && (this.currentEditor != null || this.writable)) {
                return null;
            }
            ArrayList sources = new ArrayList();
            // Cloned so that later length changes on the entry do not show up in this snapshot.
            long[] lengthsCopy = (long[]) this.lengths.clone();
            int i = 0;
            try {
                while (i < 2) {
                    File cleanFile = (File) this.cleanFiles.get(i);
                    cleanFile.getClass();
                    Logger logger = OkioLogging.logger;
                    ByteSource source = new StreamSource(new FileInputStream(cleanFile), SourceTimeout.none);
                    // Each wrapped source adds one to openSnapshotCount, so a full snapshot adds
                    // two.
                    if (!cache.civilizedFileSystem) {
                        this.openSnapshotCount++;
                        source = new SnapshotSource(source, cache, this);
                    }
                    sources.add(source);
                    i++;
                }
                return new CacheSnapshot(this.cache, this.key, this.sequenceNumber, sources, lengthsCopy);
            } catch (FileNotFoundException ignored) {
                int i2 = sources.size();
                for (int i3 = 0; i3 < i2; i3++) {
                    CacheUtil.closeQuietly((ByteSource) sources.get(i3));
                }
                try {
                    // removeEntry may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.removeEntry(this);
                    return null;
                } catch (IOException ignored2) {
                    return null;
                }
            }
        }
        return null;
    }
}
