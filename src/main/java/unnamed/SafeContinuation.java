package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class SafeContinuation extends CancellableContinuation {
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(SafeContinuation.class, "_decision$volatile");

    // 0: undecided, 1: resume the delegate now, 2: marked as resumed
    private volatile int _decision$volatile;

    public SafeContinuation(Continuation continuation, CoroutineBody ctx) {
        super(continuation, ctx);
    }

    @Override
    public final void resume(Object result) {
        resumeWith(result);
    }

    @Override
    public final void resumeWith(Object result) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        do {
            atomicIntegerFieldUpdater = DECISION_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i == 1) {
                    StringDecoder.resumeWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(this.delegate), ResultCodec.toResult(result));
                    return;
                }
                Logger2.warn("Already resumed");
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }
}
