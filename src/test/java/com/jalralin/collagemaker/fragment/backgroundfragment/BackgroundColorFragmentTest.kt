package com.jalralin.collagemaker.fragment.backgroundfragment

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import com.jalralin.collagemaker.CollageApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppActivity
import unnamed.CollageEditor
import unnamed.ColorAdapter
import unnamed.EditorManager

/**
 * Background colour (J9, menu 17 -> background page -> colour tab): tapping a swatch paints the collage background
 * in that colour; the first swatch turns the plain colour off. The colour tab runs no signature check, but the
 * background page and the editor around it do: the tab is shown in a plain host screen (BaseFragment takes any
 * AppActivity) over an edit session holding a collage, as the editor would have it.
 */
@RunWith(RobolectricTestRunner::class)
// Every photo item builds a filter whose CVUtils loads the native libcvutils, which no JVM has: CVUtils alone is
// instrumented, so Robolectric turns its System.loadLibrary into a no-op (nothing native is called here).
@Config(application = CollageApplication::class, instrumentedPackages = ["com.jalralin.collagemaker.utils.CVUtils"])
class BackgroundColorFragmentTest {
    class Host : AppActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Any id works here, as long as add() below uses the same CONTAINER.
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    @Before
    fun appContext() {
        // CollageApplication.attachBaseContext sets this in the app's own process; here the base context has no
        // application yet at that point, so it is set as the application would.
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun tappingASwatchPaintsTheBackgroundAndTheFirstTurnsItOff() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // the editor screen builds the collage with itself as context
        val collage = CollageEditor(host)
        // EditorManager.instance is shared between tests; it is cleared at the end.
        EditorManager.instance.item = collage
        val page = BackgroundColorFragment()
        host.supportFragmentManager.beginTransaction().add(CONTAINER, page).commitNow()
        val redraws = mutableListOf<Int>()
        // observeForever needs no lifecycle owner; the list records each event's id in order.
        page.vm.eventLiveData.observeForever { redraws += it.id }
        // the swatch list's tap, as the list hands it on
        val swatches = page.vb.rvColor.adapter as ColorAdapter
        // The list calls its listener with the adapter, the list and the position; the test makes
        // the same call.
        val tap = { position: Int -> swatches.itemClickListener!!.invoke(swatches, page.vb.rvColor, position) }

        // The swatch's colour is read before the tap, to compare with the painted background.
        val swatch = swatches.data[3]
        tap(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.parseColor(swatch.colorValue), collage.background.backgroundColor)
        // 1 is the display mode a plain colour leaves; 0 and 64 below are compared the same way.
        assertEquals(1, collage.background.displayMode)
        // One tap must cause exactly one redraw, the render event.
        assertEquals(listOf(page.vm.renderEvent), redraws)

        tap(0)
        shadowOf(Looper.getMainLooper()).idle()
        // After the first swatch, the display mode is 64, the state this test checks for colour
        // off.
        assertEquals(64, collage.background.displayMode)
        EditorManager.instance.item = null
    }

    companion object {
        const val CONTAINER = 0x7f0a7778
    }
}
