package com.jalralin.collagemaker.fragment.commonfragment

import android.content.Context
import android.graphics.PixelFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import com.jalralin.collagemaker.CollageApplication
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdManager
import unnamed.AdStateHolder
import unnamed.AppActivity
import unnamed.BackgroundItem
import unnamed.FragmentNavigator
import unnamed.PackServer
import unnamed.showUnlockPage

/**
 * J12 unlock content: a locked store item opens the unlock page (FragmentNavigator.showUnlockPage, as the home and
 * store clicks do); "watch" plays the rewarded video (ad stand-in: loads at once, rewards, closes), the item is
 * unlocked and its pack fetched from the address its store JSON gives (a local server here). The unlock page has no
 * signature check of its own; it is shown over a plain AppActivity here, not over the checked screens (home's Decoder
 * gate, the stores' signature checks) that open it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
class UnLockFragmentTest {
    /**
     * Gives the navigator a screen whose only view is the full-screen fragment container, so the
     * unlock page has a place to be added without any of the checked screens.
     */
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
        online()
        // Called before each test so no ad state is carried over from an earlier test in the same
        // process.
        AdManager.release()
    }

    /**
     * Runs every task queued on the main looper; posted work such as the fragment transaction and
     * the ad callbacks does not run until this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        /**
         * The device is online (the pages check it before the ad / the purchase), as [context] asks (by default the
         * application; a singleton made in an earlier test keeps that test's application).
         */
        fun online(context: Context = RuntimeEnvironment.getApplication()) {
            // The connectivity service is expected to exist on the application.
            val cm = context.getSystemService(ConnectivityManager::class.java)!!
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // The capabilities are attached to the current active network, so a check on
            // activeNetwork's capabilities reports internet.
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
        }
    }

    @Test
    fun watchingTheRewardedVideoUnlocksTheItemFetchesItsPackAndClosesThePage() {
        val screen = Robolectric.buildActivity(Host::class.java).setup()
        PackServer("bg_love_01", mapOf("bg1.jpg" to "jpg")).use { server ->
            val background = BackgroundItem(JSONObject().put("packageID", "bg_love_01").put("locked", true).put("url", server.url))
            assertTrue(background.isLocked())

            FragmentNavigator.showUnlockPage(screen.get(), background, "store")
            idle()
            val page = FragmentNavigator.findFragment(screen.get(), UnLockFragment::class.java) as UnLockFragment
            // the page hides the screen under it
            assertEquals(PixelFormat.OPAQUE, page.requireView().background?.opacity)
            // Watch starts the rewarded video; the idle after it runs the load, reward and close
            // callbacks.
            page.vb.rlWatch.performClick()
            idle()

            assertTrue(page.mRewarded)
            assertFalse(background.isLocked())
            assertTrue(AdStateHolder.isUnlocked(background.id))
            // The pack arrives from the local server, so the test waits for that download before
            // reading the item's sources.
            server.awaitDownload(background)
            assertEquals(listOf("bg1.jpg"), background.sources.map { File(it).name })
        }
        // the full-screen video covered the screen; back on it, the page goes
        screen.pause().resume()
        idle()
        assertNull(FragmentNavigator.findFragment(screen.get(), UnLockFragment::class.java))
    }
}
