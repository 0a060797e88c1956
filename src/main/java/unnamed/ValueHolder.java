package unnamed;

import java.util.BitSet;

/**
 * Two small holders merged (ObjectHolder uses both): kinds 0/1 a metadata value that remembers whether the user
 * set it (withDefault / withUserValue, read as {@code value} and {@code userProvided}); kind 2 a set of int flags
 * ({@code add}, {@code contains}).
 */
public final class ValueHolder {
    /**
     * Fixed at creation: 0 comes from withDefault and 1 from withUserValue. The flag set is the
     * part used by kind 2.
     */
    public final int kind;
    public boolean userProvided;
    public Object value;
    public final BitSet flags = new BitSet();

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    public static ValueHolder withDefault(Object value) {
        ValueHolder holder = new ValueHolder(0);
        holder.value = value;
        holder.userProvided = false;
        return holder;
    }

    public static ValueHolder withUserValue(Object value) {
        ValueHolder holder = new ValueHolder(1);
        holder.value = value;
        holder.userProvided = true;
        return holder;
    }

    /**
     * A negative flag throws IndexOutOfBoundsException, as BitSet.set does. Setting the same flag
     * twice changes nothing.
     */
    public void add(int flag) {
        flags.set(flag);
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
