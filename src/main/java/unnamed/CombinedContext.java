package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A context that delegates every call to another context and carries an exception.
 */
public final class CombinedContext implements CoroutineContext {

    /**
     * Context all calls are delegated to.
     */
    public final CoroutineContext left;

    /**
     * Exception carried alongside the delegate context.
     */
    public final Throwable exception;

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return left.fold(initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return left.get(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return left.plus(context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return left.minusKey(key);
    }

    public CombinedContext(CoroutineContext left, Throwable exception) {
        this.left = left;
        this.exception = exception;
    }
}
