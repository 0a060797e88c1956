package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public final class ContentEntry {

    public final int id;
    public final String key;
    public final TreeSet<CacheSpan> spans;
    public final ArrayList locks;

    public CacheMetadata metadata;

    public ContentEntry(int id, String key, CacheMetadata metadata) {
        this.id = id;
        this.key = key;
        this.metadata = metadata;
        this.spans = new TreeSet<>();
        this.locks = new ArrayList();
    }

    public final long getCachedLength(long position) {
        LazyFactory.checkArgument(position >= 0);
        CacheSpan span = this.findSpan(0L, position);
        long cachedEnd = span.c;
        if (!span.d) {
            long skipAmount = cachedEnd == -1L ? Long.MAX_VALUE : cachedEnd;
            return -Math.min(skipAmount, position);
        } else {
            long readLimit = position < 0 ? Long.MAX_VALUE : position;
            long cursor = span.b + cachedEnd;
            if (cursor < readLimit) {
                for (CacheSpan next : this.spans.tailSet(span, false)) {
                    long nextDistance = next.b;
                    if (nextDistance > cursor) {
                        break;
                    }

                    cursor = Math.max(cursor, nextDistance + next.c);
                    if (cursor >= readLimit) {
                        break;
                    }
                }
            }

            return Math.min(cursor, position);
        }
    }

    public final CacheSpan findSpan(long idx, long offset) {
        CacheSpan key = new CacheSpan(this.key, idx, -1L, -9223372036854775807L, null);
        TreeSet spans = this.spans;
        CacheSpan floorSpan = (CacheSpan) spans.floor(key);

        if (floorSpan != null && floorSpan.b + floorSpan.c > idx) return floorSpan;

        CacheSpan ceilingSpan = (CacheSpan) spans.ceiling(key);
        if (ceilingSpan != null) {
            long offset2 = ceilingSpan.b - idx;
            if (offset == -1) offset = offset2;
            else offset = Math.min(offset2, offset);
        }

        return new CacheSpan(this.key, idx, offset, -9223372036854775807L, null);
    }

    public final boolean isLocked(long idx, long offset) {
        ArrayList locks = this.locks;
        for (int i = 0; i < locks.size(); ++i) {
            RangeLock lock = (RangeLock) locks.get(i);
            long requestedPos = lock.position;
            long requestedLength = lock.length;

            if ((requestedLength == -1) ?
                    idx >= requestedPos :
                    offset != -1 && requestedPos <= idx && idx + offset <= requestedPos + requestedLength) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (ContentEntry.class == cls) {
                ContentEntry contentEntry = (ContentEntry) obj;
                if (this.id != contentEntry.id || !this.key.equals(contentEntry.key) || !this.spans.equals(contentEntry.spans) || !this.metadata.equals(contentEntry.metadata)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.metadata.hashCode() + HashCombiner.combine(this.id * 31, 31, this.key);
    }
}
