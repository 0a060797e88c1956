/*
 * Growable short array: ensureCapacity grows the storage, size counts the used slots, and build
 * returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuffer extends PrimitiveBufferBase {
    public short[] data;

    public int size;

    @Override
    public final Object build() {
        // The copy is sized to size and shares nothing with data, so later writes to the buffer
        // leave the returned array unchanged.
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] sArr = this.data;
        // Grows only when the capacity is short. It doubles the length or jumps to the requested
        // size if that is larger: a length of 4 needing 5 becomes 8, and needing 20 becomes 20.
        if (sArr.length < i) {
            int length = sArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.data = Arrays.copyOf(sArr, length);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
