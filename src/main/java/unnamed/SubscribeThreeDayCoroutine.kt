package unnamed

import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment
import kotlinx.coroutines.delay
import photoframe.lovecollage.truelove.loveframes.R
import kotlin.coroutines.Continuation

/**
 * The suspend blocks of [SubscribeThreeDayFragment], picked by [kind] ([completion] is the continuation the
 * merged class was made with, null at the callers):
 * - 0: the subscribe button, as the Pro page's (ProSubscribeCoroutine kind 0): loading shown, after 2 s the
 *   weekly Pro plan is bought through Play (its free-trial offer while the trial is available), or a toast
 *   says there is no network;
 * - 1: one tick of the close-button countdown: the seconds left are shown.
 */
class SubscribeThreeDayCoroutine(
    private val fragment: SubscribeThreeDayFragment,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> subscribe()
            // The emitted value is shown through toString(), so 5 shows "5" and null shows "null".
            1 -> fragment.vb.tvCountdown.text = value.toString()
            else -> throw IllegalArgumentException("SubscribeThreeDayCoroutine kind $kind")
        }
    }

    private suspend fun subscribe() {
        // Set before the 2 s wait, so it stays true even when the purchase is never started.
        fragment.mIsClickSubscribe = true
        fragment.showSubscribeLoading()
        // mIsBilling is set only when the page outlived the wait. mIsSubscribeFail is cleared
        // before the purchase is tried.
        if (subscribe(fragment) { fragment.mIsSubscribeFail = false }) fragment.mIsBilling = true
    }

    companion object {
        /**
         * After 2 s of the page's loading, the weekly Pro plan is bought through Play (or a toast says there is no
         * network); false when the page is gone by then. [onResumed] runs first once the page is still there. The
         * no-ads page's Continue (DispatchingSuspendLambda kind 17) takes this too.
         */
        suspend fun subscribe(fragment: BaseFragment<*, *>, onResumed: () -> Unit = {}): Boolean {
            // The wait comes before every check, so the page may be closed while it runs. The next
            // check catches that.
            delay(2000L)
            val activity = fragment.activity
            // If the page is detached or its activity is finishing, nothing is bought and false is
            // returned.
            if (!fragment.isAdded || activity == null || activity.isFinishing) return false
            onResumed()
            val context = fragment.requireContext().applicationContext
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtils.showToast(0, context.getString(R.string.network_unavailable))
            } else {
                val product = BillingManager.getProductDetails("pro")
                // If there are no "pro" product details, no toast shows and true is still
                // returned.
                if (product != null) {
                    val trial = AdStateHolder.getBoolean(PreferenceKeys.freeTrialAvailable, false)
                    // The "freetrial" offer is asked for only while the trial flag is set. An
                    // unset flag counts as false.
                    val offer = DimensionUtils.findOffer(product, "weekly", if (trial) "freetrial" else null)
                    if (offer == null) {
                        ToastUtils.showToast(0, context.getString(R.string.purchase_failed_tile))
                    } else {
                        BillingManager.launchBillingFlow(fragment.appActivity, offer)
                    }
                }
            }
            // True only means the page was still there. No network, no product and no offer all
            // return true as well.
            return true
        }
    }
}
