/*
 * Immutable set that always reports zero elements: size, hashCode and the array bounds are 0,
 * contains is false, and iteration yields nothing. The shared EMPTY instance uses one zero-length
 * array for both elements and table.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyRegularSet extends BaseImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final EmptyRegularSet EMPTY = new EmptyRegularSet(EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient Object[] table;

    public EmptyRegularSet(Object[] objArr, Object[] objArr2) {
        this.elements = objArr;
        this.table = objArr2;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, 0, 0);
        return 0;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final int arrayEnd() {
        return 0;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj == null) {
            return false;
        }
        int length;
        length = this.table.length;
        return false;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        ArrayImmutableList list = this.cachedList;
        if (list == null) {
            ListIteratorBase emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
            list = ArrayImmutableList.EMPTY;
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return 0;
    }
}
