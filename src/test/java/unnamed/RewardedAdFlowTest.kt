/*
 * Exercises AdManager's rewarded flow by recording every listener callback into one list, so each
 * test can compare which events fired and their order.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rewarded ad that unlocks items and AI generation: the reward comes before the close, and Pro users get no ad. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardedAdFlowTest {
    /**
     * Fresh for each test instance, so events from one test never show up in the other.
     */
    private val events = mutableListOf<String>()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // AdManager's state is static. release is called before the new listeners are set, so each
        // test starts from it.
        AdManager.release()
        AdManager.videoListener = object : AdStateListener() {
            override fun onAdLoaded(context: Context) { events += "loaded" }
            override fun onAdFailed(message: String) { events += "failed" }
            override fun onClosed() { events += "closed" }
        }
        AdManager.rewardListener = RewardListener { events += "reward" }
    }

    @Test
    fun rewardIsEarnedBeforeTheAdClosesAndTheAdIsUsedUp() {
        AdManager.loadAd(activity)
        // The main looper is idled so posted callbacks run before isReady is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdManager.isReady)

        AdManager.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded", "reward", "closed"), events)
        assertFalse(AdManager.isAdLoaded())
    }

    @Test
    fun proUserGetsNoAd() {
        AdStateHolder.put(PreferenceKeys.purchaseState, true)
        AdManager.loadAd(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AdManager.isAdLoaded())
        // The Pro check reports through onAdFailed: exactly one "failed" and no "loaded".
        assertEquals(listOf("failed"), events)
    }
}
