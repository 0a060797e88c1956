/*
 * Base for bindings that attach and detach listeners, holding an atomic listener reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class LifecycleBinding {

    public AtomicReference listenerRef;

    public abstract void attach(BindingListener listener);

    public abstract void detach(BindingListener listener);

}
