package com.jalralin.collagemaker.fragment.stickerfragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragment
import java.io.File
import org.json.JSONObject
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
import unnamed.AppActivity
import unnamed.FragmentNavigator
import unnamed.PackServer
import unnamed.StickerItem

/**
 * The sticker store's download button (J9, sticker cloud page): a free pack is fetched from the address its store
 * JSON gives and unpacked; a locked pack opens the unlock page and a Pro-only pack the Pro page while the user has
 * not paid (the billing stand-in answers unpaid), instead of downloading.
 * The page's click handler is called on a plain host screen; the editor that hosts it in the app runs the
 * signature check in its onCreate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
class StickerCloudFragmentTest {
    class Host : AppActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.full_screen_fragment_container })
        }
    }

    @Before
    fun appContext() {
        // CollageApplication.attachBaseContext sets this in the app's own process; here the base context has no
        // application yet at that point, so it is set as the application would.
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
    }

    private fun pressDownload(pack: StickerItem, page: StickerCloudFragment = StickerCloudFragment()): Host {
        // created only: the page opened gets added (and found) without drawing its own screen
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        page.appActivity = host
        page.storeStickerBean = pack
        page.onClick(View(host).apply { id = R.id.tvDownload })
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun lockedPackOpensUnlockAndProPackOpensProPage() {
        val locked = StickerItem(JSONObject().put("packageID", "sticker_love_01")).apply { this.locked = true }
        val lockedHost = pressDownload(locked)
        assertTrue(FragmentNavigator.isShowing(lockedHost, UnLockFragment::class.java))
        assertFalse(FragmentNavigator.isShowing(lockedHost, SubscribeProFragment::class.java))

        val proOnly = StickerItem(JSONObject().put("packageID", "sticker_pro_01").put("pro", true))
        val proHost = pressDownload(proOnly)
        assertTrue(FragmentNavigator.isShowing(proHost, SubscribeProFragment::class.java))
        assertFalse(FragmentNavigator.isShowing(proHost, UnLockFragment::class.java))
    }

    @Test
    fun aFreePackIsFetchedFromItsStoreAddressAndItsStickersRead() {
        PackServer("sticker_free_01", mapOf("info.json" to """{"tattooItemsURL":["s1.png"]}""", "s1.png" to "png")).use { server ->
            val pack = StickerItem(JSONObject().put("packageID", "sticker_free_01").put("url", server.url))
            val page = StickerCloudFragment()
            pressDownload(pack, page)
            server.awaitDownload(pack)

            assertTrue(pack.isDownloaded())
            page.initStickerModels()
            assertTrue(File(page.stickerModels.single().path).isFile)
        }
    }
}
