/*
 * Drives AppOpenAdLoader through load, isReady and show on a Robolectric activity. Each listener
 * callback is recorded as a string, so every test can compare the exact order of callbacks. Each
 * load and show is followed by idling the main looper so posted callbacks run before the asserts.
 */
package unnamed

import android.app.Activity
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

/** The app-open ad: usable for 4 hours after loading, shown once, and never loaded for Pro users. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppOpenAdTest {
    /**
     * Callback names in the order they arrive, compared whole with listOf.
     */
    private val events = mutableListOf<String>()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The loader is a shared object, so an ad left by an earlier test is cleared before the
        // new listener is set.
        AppOpenAdLoader.destroy(activity)
        AppOpenAdLoader.listener = object : AdStateListener() {
            override fun onAdFailed(message: String) { events += "failed" }
            override fun onShowResult(shown: Boolean) { events += "shown $shown" }
            override fun onClosed() { events += "closed" }
        }
    }

    private fun loadNow() {
        AppOpenAdLoader.load(activity)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun freshAdShowsOnceThenIsUsedUp() {
        loadNow()
        assertTrue(AppOpenAdLoader.isReady())
        AppOpenAdLoader.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // A show reports success and then a close. After that the same ad is no longer ready.
        assertEquals(listOf("shown true", "closed"), events)
        assertFalse(AppOpenAdLoader.isReady())
    }

    @Test
    fun adOlderThanFourHoursIsNotShown() {
        loadNow()
        // 4 * 60 * 60 * 1000 is 14,400,000 ms. One more makes the ad 1 ms past the four-hour limit
        // without waiting.
        AppOpenAdLoader.loadTimeMillis -= 4 * 60 * 60 * 1000L + 1
        assertFalse(AppOpenAdLoader.isReady())
        AppOpenAdLoader.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // A stale ad only reports that nothing was shown, with no close event.
        assertEquals(listOf("shown false"), events)
    }

    @Test
    fun proUserGetsNoAppOpenAd() {
        // The purchase flag is stored before loading, so the load ends in one failure callback and
        // no ad.
        AdStateHolder.put(PreferenceKeys.purchaseState, true)
        loadNow()
        assertFalse(AppOpenAdLoader.isReady())
        assertEquals(listOf("failed"), events)
    }
}
