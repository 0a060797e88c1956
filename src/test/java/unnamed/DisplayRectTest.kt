package unnamed

import android.app.Activity
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The edit preview's rect: the fragments set it through DisplayRectController, which moves the shared display
 * rect and the save preview rect and tells the view model the size only when asked; the fragments' navigation-bar
 * override flips the icon tint through InsetsControllerImpl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DisplayRectTest {
    @Test
    fun displayRectMovesAndNotifiesOnlyWhenAsked() {
        val sizes = mutableListOf<Pair<Int, Int>>()
        val controller = DisplayRectController(object : ViewModelHooks {
            override fun onDisplaySizeChanged(width: Int, height: Int) { sizes += width to height }
        })
        controller.setDisplayRect(Rect(10, 20, 1090, 1460), false)
        assertEquals(Rect(10, 20, 1090, 1460), DisplayRectController.displayRect)
        // The preview rect is the display rect moved to the origin: 1090 - 10 = 1080 wide, 1460 -
        // 20 = 1440 high.
        assertEquals(Rect(0, 0, 1080, 1440), SaveResultPresenter.previewRect)
        // With false the view model hears nothing.
        assertTrue(sizes.isEmpty())

        controller.setDisplayRect(Rect(0, 0, 720, 720), true)
        assertEquals(Rect(0, 0, 720, 720), SaveResultPresenter.previewRect)
        // With true it hears the size once, as width and height.
        assertEquals(listOf(720 to 720), sizes)
    }

    @Test
    fun navigationBarIconsTurnLightAndBack() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        // Both kinds must flip the light-icon flag on and back off.
        for (kind in intArrayOf(0, 1)) {
            val controller = InsetsControllerImpl(window, null, kind)
            controller.setAppearanceLightNavigationBars(true)
            assertTrue(controller.isAppearanceLightNavigationBars())
            controller.setAppearanceLightNavigationBars(false)
            assertFalse(controller.isAppearanceLightNavigationBars())
        }
    }
}
