/*
 * Holds index-addressed slots in an AtomicReferenceArray. Reads beyond the end return null, and
 * writes beyond the end replace the array with a larger copy. The volatile field lets readers see
 * the newest array after growth.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSlotList {

    private volatile AtomicReferenceArray<Object> array;

    public AtomicSlotList(int capacity) {
        array = new AtomicReferenceArray(capacity);
    }

    public final int size() {
        return array.length();
    }

    public final Object get(int index) {
        // Out-of-range reads give null instead of throwing, so unset high slots behave like empty
        // ones.
        return index < array.length() ? array.get(index) : null;
    }


    // Grows the backing array to at least twice its length when the index is out of range.
    public final void set(int index, Object value) {
        AtomicReferenceArray current = array;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
        } else {
            // Example: with length 4, index 5 gives a new length of 8, while index 10 gives 11
            // because doubling would not reach it. With length 0, the required size alone decides.
            int newLength = length * 2;
            int required = index + 1;
            if (newLength < required) {
                newLength = required;
            }

            AtomicReferenceArray grown = new AtomicReferenceArray(newLength);

            for (int i = 0; i < length; ++i) {
                grown.set(i, current.get(i));
            }

            grown.set(index, value);
            array = grown;
        }

    }
}
