package unnamed;

import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragment;

/**
 * Reward callback that marks its target UnLockFragment as rewarded. target must hold an
 * UnLockFragment before onRewarded runs, and the no-argument constructor leaves it null.
 */
public final class MultiTargetAdapter
        implements RewardListener {
    public final int type;
    public Object target;

    @Override
    public void onRewarded() {
        ((UnLockFragment) target).mRewarded = true;
    }

    public MultiTargetAdapter(Object object, int n) {
        super();
        type = n;
        target = object;
    }

    public MultiTargetAdapter() {
        super();
        type = 10;
    }

}
