/*
 * Wraps an li4 factory so that its a() result is computed at most once and then returned to every
 * caller, with a volatile fast path and a lock on the instance for the first call.
 */
package unnamed;

public final class ScopedProvider implements mi4 {
    public static final Object UNINITIALIZED = new Object();
    public volatile li4 provider;
    public volatile Object value;

    public static ScopedProvider of(li4 factory) {
        // An instance that is already a ScopedProvider is returned as it is, not wrapped a second
        // time.
        if ((Object) factory instanceof ScopedProvider) {
            return (ScopedProvider) (Object) factory;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.value = UNINITIALIZED;
        scopedProvider.provider = factory;
        return scopedProvider;
    }

    @Override
    public final Object a() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.value;
                if (obj == obj2) {
                    obj = this.provider.a();
                    Object obj3 = this.value;
                    // If the factory call re-entered a() and stored a value, a different result
                    // throws, while an identical one is accepted.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.value = obj;
                    // The factory is dropped once the value is cached, because later calls never
                    // reach it.
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
