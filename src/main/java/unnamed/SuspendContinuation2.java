/*
 * Continuation that re-enters CloudStoreManager.loadStickerConfig, carrying the resumed result and
 * the progress label.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public int label;
    public Object result;
    public final CloudStoreManager manager;

    public SuspendContinuation2(CloudStoreManager cloudStoreManager, ContinuationBase completion) {
        super(completion);
        this.manager = cloudStoreManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered function that this continuation is being
        // resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return CloudStoreManager.loadStickerConfig(this.manager, this);
    }
}
