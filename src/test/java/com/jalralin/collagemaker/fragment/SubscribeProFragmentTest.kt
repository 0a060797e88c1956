package com.jalralin.collagemaker.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.jalralin.collagemaker.CollageApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.AppActivity
import unnamed.BillingManager
import unnamed.FragmentNavigator
import unnamed.showProPage

/**
 * J13 subscription: the Pro page (FragmentNavigator.showProPage, as every "go Pro" button opens it). The page has no
 * signature check; it is shown over a plain AppActivity. The billing stand-in answers unpaid; a purchase here comes
 * only from the test's own call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
class SubscribeProFragmentTest {
    class Host : AppActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // showProPage adds the page into the container with this id.
            setContentView(FrameLayout(this).apply { id = R.id.full_screen_fragment_container; visibility = View.GONE })
        }
    }

    @Before
    fun setUp() {
        // what CollageApplication.onCreate sets only in the app's own process
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
    }

    /**
     * Continue cannot reach Play here: the page's loading text colours a span with Color.parseColor of a hidden
     * string, which throws before the purchase (noted). Play's delivery of a completed subscription (the test's own
     * call, as Play would make it) makes the user Pro, and the page, following the stored Pro state, closes.
     */
    @Test
    fun aDeliveredSubscriptionMakesTheUserProAndClosesTheProPage() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        FragmentNavigator.showProPage(host, Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(FragmentNavigator.findFragment(host, SubscribeProFragment::class.java))
        // Starts unpaid, so Pro can only come from the delivered purchase below.
        assertFalse(AdStateHolder.isPro())

        val ok = BillingResult(BillingManager.OK, "")
        // This calls the listener Play would call on a completed purchase.
        BillingManager.onPurchasesUpdated(ok, listOf(Purchase("""{"productId":"pro","purchaseToken":"t1","purchaseState":0}""", "")))
        // The Pro state change and the page's close both run as posted work.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(AdStateHolder.isPro())
        assertNull(FragmentNavigator.findFragment(host, SubscribeProFragment::class.java))
    }

    /** The page's X, tapped once as the page opens, closes it (its loading view starts hidden). */
    @Test
    fun theFirstXClosesTheProPage() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        FragmentNavigator.showProPage(host, Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        // The page sits in the host's view tree, so its X is found through the host.
        host.findViewById<View>(R.id.btn_back)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(FragmentNavigator.findFragment(host, SubscribeProFragment::class.java))
    }
}
