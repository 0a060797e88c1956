package unnamed;

import java.util.Objects;

public final class ImmutableEntryList extends CatalogRegistry {
    public final transient Object[] entries;
    public final transient int offset;
    public final transient int length;

    public ImmutableEntryList(Object[] objArr, int i, int i2) {
        entries = objArr;
        offset = i;
        length = i2;
    }

    @Override
    public final Object get(int i) {
        PreferenceHelper.checkIndex(i, length);
        // entries are stored in pairs; take every other slot starting at offset
        Object obj = entries[(i * 2) + offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        return length;
    }
}
