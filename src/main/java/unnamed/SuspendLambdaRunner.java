package unnamed;

public final class SuspendLambdaRunner extends ContinuationBase {
    public int state;
    public final yg1 block;
    public final tc0 receiver;

    public SuspendLambdaRunner(tc0 completion, kd0 context, yg1 block, tc0 receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                Logger2.j("This coroutine had already completed");
                return null;
            }
            this.state = 2;
            tj1.g0(result);
            return result;
        }
        this.state = 1;
        tj1.g0(result);
        yg1 function = this.block;
        InsetsController.g(2, function);
        return function.invoke(this.receiver, this);
    }
}
