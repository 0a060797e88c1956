package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Kind 4 ({@code first} the app context, {@code second} the {@link AdManager}): RewardedAdHolder.showAd's reward
 * listener, handing the earned reward to the manager.
 */
public final class ConsumerChain implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConsumerChain(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Every other kind ignores the reward. The first field is never read here, and second must
        // be an AdManager for kind 4.
        if (kind == 4) {
            ((AdManager) second).onUserEarnedReward();
        }
    }
}
