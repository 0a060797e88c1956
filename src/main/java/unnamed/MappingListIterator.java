package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends TransformingIterator implements ListIterator {
    public final int mode;
    public final AbstractList source;

    public MappingListIterator(AbstractList abstractList, ListIterator listIterator, int i) {
        super(listIterator);
        this.mode = i;
        source = abstractList;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) backingIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) backingIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object transform(Object obj) {
        switch (mode) {
            case 0:
                return ((MappedList) source).function.apply(obj);
            default:
                return ((MappedSequentialList) source).function.apply(obj);
        }
    }
}
