package unnamed

import com.jalralin.collagemaker.activity.BackActivity
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeDiscountFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import photoframe.lovecollage.truelove.loveframes.R

/**
 * A suspend block of one of several screens, picked by [kind] (R8 merged their coroutine lambdas into one class;
 * the continuation it was made with is always null at the callers). Written: kind 4, BackActivity resumed while the
 * app-open ad is already loaded: the ad is shown over the screen at once (no waiting bar), or the screen closes
 * when the ad cannot show (as its progress end does). Kind 8, ImageEditActivity when the subscribe flag turns
 * true: on the main thread the editor takes the Pro state (notifyPro(true): Pro unlock, subscribe button hidden,
 * watermark refreshed). Kind 24, the discount page's Continue: its purchase loading shows, and after 2 s the weekly
 * Pro plan is bought through Play with the page's discount offer (its stored discount tag; a guess, as the three-day
 * page's subscribe), or a toast says there is no network. Owners of the other kinds (NoAdsFragment's five-value form) add theirs.
 */
class MultiStateCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> withContext(Dispatchers.Main) {
                val activity = target as BackActivity
                // The ad is never shown over a screen that is closing.
                if (activity.isFinishing) return@withContext
                val loader = AppOpenAdLoader
                // With no ready ad the screen closes instead of waiting.
                if (loader.isReady()) {
                    loader.show(activity)
                } else {
                    activity.finish()
                }
            }
            8 -> withContext(Dispatchers.Main) {
                val activity = target as ImageEditActivity
                // A closing editor does not take the Pro state.
                if (!activity.isFinishing) {
                    activity.notifyPro(true)
                }
            }
            24 -> subscribeDiscount(target as SubscribeDiscountFragment)
            else -> throw IllegalArgumentException("MultiStateCoroutine kind $kind is not written")
        }
    }

    private suspend fun subscribeDiscount(fragment: SubscribeDiscountFragment) {
        // The flag is set before the 2 s wait, so it stays set even when the page goes away during
        // the wait.
        fragment.mIsClickSubscribe = true
        fragment.showSubscribeLoading()
        delay(2000L)
        val activity = fragment.activity
        // The page may detach, or its activity may close, during the delay. Then nothing more
        // happens, and no toast is shown.
        if (!fragment.isAdded || activity == null || activity.isFinishing) return
        val context = activity.applicationContext
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast(0, context.getString(R.string.network_unavailable))
            return
        }
        // Without a "pro" product the call ends silently, with no toast.
        val product = BillingManager.getProductDetails("pro") ?: return
        val offer = DimensionUtils.findOffer(product, "weekly", fragment.mDiscountTag)
        // When no weekly offer matches the page's discount tag, the purchase-failed toast shows
        // instead.
        if (offer == null) {
            ToastUtils.showToast(0, context.getString(R.string.purchase_failed_tile))
        } else {
            BillingManager.launchBillingFlow(fragment.appActivity, offer)
            // mIsBilling is set only after the billing flow has been launched.
            fragment.mIsBilling = true
        }
    }
}
