package unnamed;

public final class DelegatingFlow implements ValueStore {
    public final ValueStore delegate;

    public DelegatingFlow(ValueStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object updateData(SuspendTransform transform, ContinuationBase continuationBase) {
        return this.delegate.updateData(new CoroutineBlock(transform, null, 1), continuationBase);
    }

    @Override
    public final Flow getData() {
        return this.delegate.getData();
    }
}
