package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens follow the Pro state through the store's change feed: off until a purchase is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProStateFlowTest {
    @Test
    fun feedStartsOffThenGivesTheStoredPurchase() = runBlocking {
        // first() reads the feed's current value, which is false before any purchase is stored.
        assertEquals(false, AdStateHolder.observe(PreferenceKeys.currentState).first())
        // Writing purchaseState changes what the currentState feed gives.
        AdStateHolder.put(PreferenceKeys.purchaseState, true)
        assertEquals(true, AdStateHolder.observe(PreferenceKeys.currentState).first())
    }
}
