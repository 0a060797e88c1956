package unnamed;

/** A mutable holder of one value that a lambda or collector writes and its caller reads afterwards. */
public final class ValueRef {
    /**
     * Starts null with the no-argument constructor until someone writes it.
     */
    public Object value;

    public ValueRef() {
    }

    public ValueRef(Object value) {
        this.value = value;
    }
}
