/*
 * Immutable holder for a single WrappedValue, set once at construction.
 */
package unnamed;

public final class ValueWrapper {
    public final WrappedValue wrapped;

    public ValueWrapper(WrappedValue wrapped) {
        this.wrapped = wrapped;
    }
}
