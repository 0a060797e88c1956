/*
 * Computes a value from its initializer on the first get() and returns that cached value on every
 * later call, using double-checked locking on this instance.
 */
package unnamed;

public final class SynchronizedLazy implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider initializer;
    public volatile Object value = UNINITIALIZED;

    public SynchronizedLazy(ValueProvider initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object current = this.value;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            Object result;
            // checked again under the lock so the initializer runs only once
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = initializer.get();
                    this.value = result;
                    // Clearing the initializer after success releases whatever it references. If
                    // it throws, value stays UNINITIALIZED and a later get() runs it again.
                    initializer = null;
                }
            }
            return result;
        }
        return current;
    }
}
