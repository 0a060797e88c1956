package unnamed

import android.app.Activity
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The editor preview: a template ratio fitted into the free area (a margin off the bottom when it fills the height); no banner room for Pro. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreviewRectTest {
    @Test
    fun ratioFitsAndTakesTheMarginOnlyWhenFullHeight() {
        // Ratio 1 in 1000 x 800 fills the height of 800, less the 100 margin, giving 700 x 700.
        assertEquals(Rect(0, 0, 700, 700), ObjectUtils.calculateRect(100, 1f, Rect(0, 0, 1000, 800)))
        // Ratio 2 gives 1000 x 500, which doesn't fill the height of 800, so no margin is taken.
        assertEquals(Rect(0, 0, 1000, 500), ObjectUtils.calculateRect(100, 2f, Rect(0, 0, 1000, 800)))
    }

    @Test
    fun proUserLeavesNoRoomForTheBanner() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ObjectUtils.getBannerAdHeight(activity) > 0)
        // A stored purchase makes the banner room 0.
        AdStateHolder.put(PreferenceKeys.purchaseState, true)
        assertEquals(0, ObjectUtils.getBannerAdHeight(activity))
    }
}
