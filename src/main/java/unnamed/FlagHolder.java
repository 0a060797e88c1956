package unnamed;

/** A mutable int shared with a lambda or coroutine (Kotlin's IntRef); Kotlin callers see it as {@code count}. */
public final class FlagHolder {
    public int value;

    /**
     * Both accessors go through the public field, so the two names always read and write the same
     * int.
     */
    public int getCount() {
        return value;
    }

    public void setCount(int count) {
        value = count;
    }
}
