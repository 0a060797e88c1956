package unnamed;

public final class PipelineContinuation extends ContinuationBase {
    public Object result;
    public int labelBits;
    public Object lastInput;
    public final MultiUtilityHelper owner;

    public PipelineContinuation(MultiUtilityHelper owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.fetchInstallationId(null, this);
    }
}
