package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int end;
    public final int start;
    public final int[] values;

    public IntArrayView(int[] values2, int start2, int end2) {
        this.values = values2;
        this.start = start2;
        this.end = end2;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Integer) {
            int intValue = (Integer) obj;
            int index = this.start;
            while (true) {
                if (index >= this.end) {
                    index = -1;
                    break;
                }
                if (this.values[index] == intValue) {
                    break;
                }
                index++;
            }
            return index != -1;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntArrayView)) {
            return super.equals(other);
        }
        IntArrayView intArrayView = (IntArrayView) other;
        int size = size();
        if (intArrayView.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (this.values[this.start + i] != intArrayView.values[intArrayView.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        PreferenceHelper.checkIndex(index, size());
        return Integer.valueOf(this.values[this.start + index]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        int i2 = this.end;
        for (int i3 = this.start; i3 < i2; i3++) {
            i = (i * 31) + this.values[i3];
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = (Integer) obj;
            int first = this.start;
            int index = first;
            while (true) {
                if (index >= this.end) {
                    index = -1;
                    break;
                }
                if (this.values[index] == intValue) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                return index - first;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = (Integer) obj;
            int index = this.end - 1;
            int first;
            while (true) {
                first = this.start;
                if (index < first) {
                    index = -1;
                    break;
                }
                if (this.values[index] == intValue) {
                    break;
                }
                index--;
            }
            if (index >= 0) {
                return index - first;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final Object set(int i, Object obj) {
        Integer integer = (Integer) obj;
        PreferenceHelper.checkIndex(i, size());
        int[] iArr = this.values;
        int i2 = this.start + i;
        int i3 = iArr[i2];
        iArr[i2] = integer;
        return Integer.valueOf(i3);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List subList(int i, int i2) {
        PreferenceHelper.checkRange(i, i2, size());
        if (i == i2) {
            return Collections.emptyList();
        }
        return new IntArrayView(this.values, i + this.start, i2 + this.start);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        sb.append(this.values[this.start]);
        int i = this.end;
        for (int i2 = this.start + 1; i2 < i; i2++) {
            sb.append(", ");
            sb.append(this.values[i2]);
        }
        sb.append(']');
        return sb.toString();
    }
}
