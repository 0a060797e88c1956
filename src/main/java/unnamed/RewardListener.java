package unnamed;

/** Told by the rewarded-ad manager ({@link AdManager#rewardListener}) when the user has earned the ad's reward. */
public interface RewardListener {
    /**
     * Takes no arguments: the reward's type and amount are not passed on.
     */
    void onRewarded();
}
