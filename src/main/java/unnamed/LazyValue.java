/*
 * Computes a value once, on the first getValue, through a Function0. UNSET marks the empty state,
 * so a null result is cached too.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value computed on first use by its initializer, once, under a lock (Kotlin's synchronized lazy). */
public final class LazyValue<T> implements Lazy<T>, Serializable {
    private static final Object UNSET = new Object();
    private Function0<? extends T> initializer;
    /**
     * volatile lets getValue's unlocked read see a value set under the lock.
     */
    private volatile Object value = UNSET;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object v = value;
        if (v != UNSET) {
            return (T) v;
        }
        synchronized (this) {
            // Checked again under the lock, because another thread may have set it since the first
            // read.
            if (value == UNSET) {
                value = initializer.invoke();
                // Releases what the initializer captured.
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
