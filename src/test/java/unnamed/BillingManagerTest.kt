/*
 * Exercises BillingManager without a Play connection. It calls launchPurchase on a plain activity,
 * feeds onPurchasesUpdated with hand-built Purchase JSON, and feeds onProductDetailsResponse with
 * ProductInfo lists. A SubscribeCallback in BillingManager.listeners counts cancel-or-fail
 * results. The Pro state is read back from both BillingManager and AdStateHolder.
 */
package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Pro comes only from a delivered purchase of the subscription; a purchase flow Play cannot serve leaves it off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingManagerTest {
    /**
     * How many times the screen was told a purchase was cancelled or failed.
     */
    private var failures = 0
    private val screen = object : SubscribeCallback {
        override fun onCancelOrFailResult() { failures++ }
    }

    @After
    fun tearDown() {
        // The listener list is static state on BillingManager, so the callback is removed after
        // each test to keep counts from leaking into later tests.
        BillingManager.listeners.remove(screen)
    }

    @Test
    fun purchaseFlowWithoutPlayEndsUnpaid() {
        BillingManager.listeners.add(screen)
        val pro = ProductInfo(BillingManager.PRO_PRODUCT_ID, "subs")
        val offer = OfferInfo(pro, "weekly", null, "token", "$1")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        BillingManager.launchPurchase(activity, offer)
        // The failure is delivered through the main looper, so it is idled before the asserts.
        ShadowLooper.idleMainLooper()

        assertEquals(1, failures)
        assertFalse(BillingManager.getInstance().isPro)
        assertFalse(AdStateHolder.isPro())
    }

    @Test
    fun onlyACompletedProPurchaseSetsPro() {
        BillingManager.listeners.add(screen)
        val ok = BillingResult(BillingManager.OK, "")
        // Three updates that must not grant Pro: a user cancel with no purchases, a finished
        // purchase of another product, and a Pro purchase with purchaseState 4. Each counts as one
        // failure.
        BillingManager.onPurchasesUpdated(BillingResult(BillingManager.USER_CANCELED, ""), null)
        BillingManager.onPurchasesUpdated(ok, listOf(Purchase("""{"productId":"other","purchaseToken":"t1"}""", "")))
        BillingManager.onPurchasesUpdated(ok, listOf(Purchase("""{"productId":"pro","purchaseToken":"t2","purchaseState":4}""", "")))
        assertEquals(3, failures)
        assertFalse(AdStateHolder.isPro())

        // Only the token and the purchaseState differ from the last update. This one turns Pro on
        // and adds no failure.
        BillingManager.onPurchasesUpdated(ok, listOf(Purchase("""{"productId":"pro","purchaseToken":"t3","purchaseState":0}""", "")))
        assertTrue(BillingManager.getInstance().isPro)
        assertEquals(3, failures)
    }

    @Test
    fun freeTrialFollowsTheOffersPlayLists() {
        val pro = ProductInfo(BillingManager.PRO_PRODUCT_ID, "subs")
        pro.offers += OfferInfo(pro, "weekly", BillingManager.FREE_TRIAL_OFFER_ID, "t", "$0")
        // An offer carrying FREE_TRIAL_OFFER_ID sets the stored free-trial flag.
        BillingManager.onProductDetailsResponse(BillingResult(BillingManager.OK, ""), listOf(pro))
        assertTrue(AdStateHolder.getBoolean(PreferenceKeys.freeTrialAvailable, false))

        val noTrial = ProductInfo(BillingManager.PRO_PRODUCT_ID, "subs")
        noTrial.offers += OfferInfo(noTrial, "weekly", null, "t", "$1")
        // A later response without that offer sets the flag back to false. The flag follows each
        // response rather than staying set.
        BillingManager.onProductDetailsResponse(BillingResult(BillingManager.OK, ""), listOf(noTrial))
        assertFalse(AdStateHolder.getBoolean(PreferenceKeys.freeTrialAvailable, false))
        // The latest response replaces the details kept for the product id.
        assertEquals(noTrial, BillingManager.getProductDetails(BillingManager.PRO_PRODUCT_ID))
    }
}
