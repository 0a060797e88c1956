/*
 * Growable byte buffer whose build() returns a ByteArrayHolder of the filled part.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends ArrayBuilder {

    public byte[] buffer;

    public int size;

    @Override
    public final Object build() {
        byte[] storage = Arrays.copyOf(buffer, size);
        return new ByteArrayHolder(storage);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        // Grows to double the length, or to capacity if larger: length 8 asked 10 gives 16, asked
        // 20 gives 20.
        if (buffer.length < capacity) {
            byte[] buffer = this.buffer;
            int newSize = buffer.length * 2;
            this.buffer = Arrays.copyOf(buffer, capacity < newSize ? newSize : capacity);
        }
    }

    @Override
    public final int length() {
        return this.size;
    }
}
