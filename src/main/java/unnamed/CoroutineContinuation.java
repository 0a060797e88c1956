/*
 * Holds the suspended state of a CloudStoreManager coroutine, meaning its last result and its
 * label. On resumption it stores the incoming result and calls CloudStoreManager.resumeSuspended
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    
    public final CloudStoreManager owner;
    public Object result;
    public int label;
    
    public CoroutineContinuation(final CloudStoreManager cloudStoreManager, final Continuation completion) {
        super(completion);
        this.owner = cloudStoreManager;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORs in the sign bit while keeping label's lower bits, so resumeSuspended receives this
        // continuation with that bit set.
        this.label |= Integer.MIN_VALUE;
        return CloudStoreManager.resumeSuspended(this.owner, this);
    }
}
