/*
 * Continuation for OndemandFetcher.fetch: invokeSuspend stores the resumed value in result, sets
 * the top bit of label and calls fetch again with host and itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public final OndemandFetcher host;
    public Object result;
    public OndemandFetcher owner;
    public int label;

    public SuspendContinuation4(OndemandFetcher fetcher, ContinuationBase continuation2) {
        super(continuation2);
        this.host = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return OndemandFetcher.fetch(this.host, this);
    }
}
