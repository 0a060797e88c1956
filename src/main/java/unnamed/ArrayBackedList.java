package unnamed;

import java.util.RandomAccess;

public final class ArrayBackedList extends BaseList
     implements RandomAccess {
    public final ListEntry[] items;
    public final int[] offsets;

    public ArrayBackedList(ListEntry[] items, int[] offsets) {
        super(0);
        this.items = items;
        this.offsets = offsets;
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object element) {
            if (!(element instanceof ListEntry)) {
                return false;
            } else {
                return super.contains((ListEntry) element);
            }

    }

    @Override
    public final Object get(int index) {
            return this.items[index];
    }

    @Override
    public final int indexOf(Object element) {
            if (!(element instanceof ListEntry)) {
                return -1;
            } else {
                return super.indexOf((ListEntry) element);
            }

    }

    @Override
    public final int lastIndexOf(Object element) {
            if (!(element instanceof ListEntry)) {
                return -1;
            } else {
                return super.lastIndexOf((ListEntry) element);
            }

    }
}
