package unnamed;

public interface MutableLongList extends ModifiableList {
    void addLong(long j);

    long getLong(int i);

    @Override // unnamed.ModifiableList
    boolean isModifiable();

    @Override // unnamed.ModifiableList
    void makeImmutable();

    @Override // unnamed.ModifiableList
    MutableLongList mutableCopyWithCapacity(int i);

    long setLong(int i, long j);
}
