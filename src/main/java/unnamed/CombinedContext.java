package unnamed;

/**
 * A context that delegates every call to another context and carries an exception.
 */
public final class CombinedContext implements CoroutineBody {

    /**
     * Context all calls are delegated to.
     */
    public final CoroutineBody left;

    /**
     * Exception carried alongside the delegate context.
     */
    public final Throwable exception;

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return left.fold(initial, operation);
    }

    @Override
    public final CoroutineContext2 get(ContextKey key) {
        return left.get(key);
    }

    @Override
    public final CoroutineBody plus(CoroutineBody context) {
        return left.plus(context);
    }

    @Override
    public final CoroutineBody minusKey(ContextKey key) {
        return left.minusKey(key);
    }

    public CombinedContext(CoroutineBody left, Throwable exception) {
        this.left = left;
        this.exception = exception;
    }
}
