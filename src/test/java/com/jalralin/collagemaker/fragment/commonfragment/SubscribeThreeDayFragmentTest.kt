package com.jalralin.collagemaker.fragment.commonfragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jalralin.collagemaker.CollageApplication
import org.junit.Assert.assertEquals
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
import unnamed.AppActivity
import unnamed.AppUtils
import unnamed.DimensionUtils
import unnamed.FragmentNavigator
import unnamed.PreferenceHelper

/**
 * J13 subscription: the three-day trial page with its "remind me" row (shown when the remote setting turns it on).
 * Without the notification permission the row offers the reminder and its text leaves the switch 92 dp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
class SubscribeThreeDayFragmentTest {
    class Host : AppActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.full_screen_fragment_container })
        }
    }

    @Before
    fun setUp() {
        // what CollageApplication.onCreate sets only in the app's own process
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun theReminderRowLeavesRoomForItsSwitch() {
        val app = RuntimeEnvironment.getApplication()
        // The remote setting is stored as the string "true". commit() writes it synchronously, so
        // it is in place before the page reads it.
        PreferenceHelper.prefs(app).edit().putString("enableShowNewUserNotification", "true").commit()
        // The controller is kept so the page can be destroyed at the end.
        val screen = Robolectric.buildActivity(Host::class.java).setup()
        val host = screen.get()
        FragmentNavigator.showFragment(host, SubscribeThreeDayFragment::class.java, Bundle(), R.id.full_screen_fragment_container, true)
        shadowOf(Looper.getMainLooper()).idle()

        val root = host.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val text = host.findViewById<TextView>(R.id.tv_button_text)!!
        val switch = host.findViewById<View>(R.id.btn_switch)!!
        assertTrue(text.isShown && switch.isShown)
        assertEquals(app.getString(R.string.notify_me_before_the_trial_ends), text.text.toString())
        // The text spans the screen width minus 92 dp; for example, on a 720 px screen at density
        // 2 it is 720 − 184 = 536 px.
        assertEquals(AppUtils.getScreenWidth() - DimensionUtils.dpToPx(host, 92f), text.width)
        // The text ends at or before the switch's left edge, so the two never overlap.
        assertTrue(text.right <= switch.left)
        // the page leaves the billing listeners with its view
        screen.pause().stop().destroy()
    }
}
