/*
 * Continuation for Loader.load: invokeSuspend stores the value it is resumed with in result, sets
 * the top bit of label without touching its low bits, and calls load again passing itself.
 */
package unnamed;

public final class LoaderContinuation extends ContinuationBase {
    public final Loader host;
    public Object result;
    public int label;

    public LoaderContinuation(Loader loader, ContinuationBase continuation) {
        super(continuation);
        this.host = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.load(null, null, this);
    }
}
