package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The subscribe screens' way to Play Billing: the products Play offers, the purchase flow, restoring purchases,
 * and the Pro state a purchase gives.
 *
 * Pro is stored ([PreferenceKeys.purchaseState], which [AdStateHolder.isPro] and the screens' Pro observers read)
 * only by [onPurchasesUpdated] receiving a completed purchase of the "pro" subscription, as Play delivers it when
 * its purchase screen ends. Play's side is reached through the app's billing client (`BillingHelper`,
 * `FragmentRegistry`), which is not in the build: without it Play answers every request with BILLING_UNAVAILABLE,
 * so no product details arrive, a purchase flow ends without a purchase (the waiting screens hear
 * [SubscribeCallback.onCancelOrFailResult]) and a restore finds nothing.
 */
class BillingManager private constructor() {

    /** Pro: a delivered purchase is stored (or a redeem code has not expired). */
    val isPro: Boolean
        get() = AdStateHolder.isPro()

    companion object {
        const val TAG = "AppBillingManager"
        const val PRO_PRODUCT_ID = "pro"
        const val FREE_TRIAL_OFFER_ID = "freetrial"

        // Play Billing response codes
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3

        // Purchase JSON "purchaseState": 4 is a pending purchase (not paid yet), anything else a completed one
        private const val PURCHASE_STATE_PENDING = 4

        // Created eagerly with the companion object, so getInstance never returns null.
        private val instance = BillingManager()

        @JvmStatic
        fun getInstance(): BillingManager = instance

        /** Screens waiting on a purchase flow they started. */
        @JvmField
        val listeners: MutableList<SubscribeCallback> = CopyOnWriteArrayList()

        /** Told the products after each product-details query. */
        @JvmStatic
        var billingListener: SkuDetailsListener? = null

        /** The products Play last described, for every subscribe screen that shows prices. */
        @JvmField
        val productList = MutableLiveData<List<ProductInfo>>()

        // Guarded by its own lock; it is written by onProductDetailsResponse and read by
        // getProductDetails. Insertion order keeps productList in the order the products were
        // first described.
        private val productDetails = LinkedHashMap<String, ProductInfo>()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** What Play answers while the app's billing client is not in the build. */
        private fun noBillingClient() = BillingResult(BILLING_UNAVAILABLE, "Billing client not available")

        /** Starts the billing connection and queries the product details of the subscription. */
        @JvmStatic
        fun initialize() {
            Logger3.log(TAG, "initialize: query product details of $PRO_PRODUCT_ID")
            onProductDetailsResponse(noBillingClient(), emptyList())
        }

        /**
         * Play's answer to the product-details query. On success the products are kept, and the free-trial state
         * follows whether Play offers this user the trial of the subscription.
         */
        @JvmStatic
        fun onProductDetailsResponse(result: BillingResult, products: List<ProductInfo>) {
            // A later answer replaces a product with the same id. Products that are no longer
            // listed are kept.
            if (result.a == OK) {
                synchronized(productDetails) {
                    products.forEach { productDetails[it.id] = it }
                }
                val pro = products.firstOrNull { it.id == PRO_PRODUCT_ID }
                if (pro != null) {
                    // Left as stored when the answer does not include the "pro" product.
                    AdStateHolder.put(PreferenceKeys.freeTrialAvailable, pro.offers.any { it.offerId == FREE_TRIAL_OFFER_ID })
                }
            } else {
                Logger3.log(TAG, "product details: ${result.a} ${result.b}")
            }
            // A failed answer still posts the known products, so productList observers and
            // billingListener always hear back.
            val known = synchronized(productDetails) { productDetails.values.toList() }
            // postValue, so this may be called off the main thread.
            productList.postValue(known)
            billingListener?.onSkuDetails(known)
        }

        /** The product [productId] as Play last described it, or null before Play has answered. */
        @JvmStatic
        fun getProductDetails(productId: String): ProductInfo? =
            synchronized(productDetails) { productDetails[productId] }

        /** Opens Play's purchase screen for [offer]; its end arrives at [onPurchasesUpdated]. */
        @JvmStatic
        fun launchPurchase(activity: Activity, offer: OfferInfo) {
            Logger3.log(TAG, "launch purchase ${offer.product.id}/${offer.basePlanId}/${offer.offerId} from ${activity.localClassName}")
            val result = noBillingClient()
            // Play answers a purchase flow later, on the main thread
            mainHandler.post { onPurchasesUpdated(result, null) }
        }

        @JvmStatic
        fun launchBillingFlow(activity: Activity, offer: OfferInfo) = launchPurchase(activity, offer)

        /**
         * The end of a purchase flow, as Play delivers it: completed purchases of the subscription store Pro;
         * a cancel, a failure, or no completed subscription purchase tells the waiting screens.
         */
        @JvmStatic
        fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
            // A non-OK result counts as no purchase even when purchases come with it. A null list
            // counts as empty.
            val bought = if (result.a == OK) purchases.orEmpty().filter { isCompletedProPurchase(it) } else emptyList()
            if (bought.isNotEmpty()) {
                Logger3.log(TAG, "purchase of $PRO_PRODUCT_ID delivered")
                // Only failures reach the listeners; success shows up as the stored Pro state.
                AdStateHolder.put(PreferenceKeys.purchaseState, true)
                return
            }
            Logger3.log(TAG, "purchase flow ended without a purchase: ${result.a} ${result.b}")
            listeners.forEach { it.onCancelOrFailResult() }
        }

        // A purchase without "purchaseState" counts as completed (default 1); only 4, pending, is
        // excluded.
        private fun isCompletedProPurchase(purchase: Purchase): Boolean =
            PRO_PRODUCT_ID in purchase.a() &&
                JSONObject(purchase.a).optInt("purchaseState", 1) != PURCHASE_STATE_PENDING

        /**
         * Asks Play for the purchases the user owns and answers whether a subscription purchase is among them.
         * Without Play's answer the stored state stays as it is.
         */
        @JvmStatic
        fun restorePurchaseState(callback: (Boolean) -> Unit) {
            Logger3.log(TAG, "start restorePurchaseState")
            val result = noBillingClient()
            // Posted even though the result is already known, so the callback always runs later,
            // on the main thread. false leaves the stored Pro state as it is.
            mainHandler.post {
                Logger3.log(TAG, "restore: ${result.a} ${result.b}")
                callback(false)
            }
        }
    }
}
