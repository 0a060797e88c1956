/*
 * An immutable-reference key/value pair that implements Map.Entry. Equality compares key and value
 * through yw1.c, the hash combines both, and setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyMapEntry implements Map.Entry, EntryMarker {
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ReadOnlyMapEntry can be equal, so a different Map.Entry type holding the
        // same key and value compares unequal.
        if (!(obj instanceof ReadOnlyMapEntry)) {
            return false;
        }
        ReadOnlyMapEntry readOnlyMapEntry = (ReadOnlyMapEntry) obj;
        if (!yw1.c(this.key, readOnlyMapEntry.key) || !yw1.c(this.value, readOnlyMapEntry.value)) {
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Object obj = this.key;
        int i2 = 0;
        // A null key or value contributes 0. The result is keyHash*31 + valueHash; for example,
        // key hash 2 and value hash 5 give 67.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.value;
        if (obj2 != null) {
            i2 = obj2.hashCode();
        }
        return hashCode + i2;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Entries cannot be changed after construction through this interface.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ')';
    }
}
