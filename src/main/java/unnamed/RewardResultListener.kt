/*
 * Sets mHasRewarded on the one host it was built with: a fragment or an AI face activity, the
 * other left null.
 */
package unnamed

import com.jalralin.collagemaker.activity.BaseAiFaceActivity
import com.jalralin.collagemaker.fragment.baseFragment.BaseAdFragment

/** The AI screens' reward listener ([AdManager.rewardListener]): marks the host screen as rewarded. */
class RewardResultListener private constructor(
    private val fragment: BaseAdFragment<*, *>?,
    private val activity: BaseAiFaceActivity<*, *>?,
) : RewardListener {
    constructor(fragment: BaseAdFragment<*, *>) : this(fragment, null)

    constructor(activity: BaseAiFaceActivity<*, *>) : this(null, activity)

    /**
     * Each write skips a null target, so only that host changes.
     */
    override fun onRewarded() {
        fragment?.mHasRewarded = true
        activity?.mHasRewarded = true
    }
}
