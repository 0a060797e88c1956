package com.jalralin.collagemaker.fragment.stickerfragment

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragment
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragmentTest
import com.jalralin.collagemaker.fragment.imagefragment.EditorPhotos
import java.io.File
import org.json.JSONArray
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdManager
import unnamed.AppActivity
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.ImageSticker
import unnamed.PackServer
import unnamed.StickerItem

/**
 * The sticker store's download button (J9, sticker cloud page): a free pack is fetched from the address its store
 * JSON gives and unpacked; a pack its store JSON marks locked shows its preview picture (served beside the pack) at the
 * height of the preview's configured size and the video-unlock row on the page; the row's button opens the
 * unlock page, whose rewarded video (ad stand-in: loads at once, rewards, closes) unlocks it, and the page then shows
 * its fetched stickers (J12); once a free pack's download, pressed on its page, is done, no download button or row is
 * left over its sticker grid: a tap on the grid's last row adds its sticker and the pack is not fetched again; a
 * Pro-only pack opens the Pro page while the user has not paid (the billing stand-in answers unpaid), instead of
 * downloading.
 * The locked pack's page is shown on a plain host screen, under the container the unlock page opens in; in the app it
 * is a tab of the editor's sticker panel, which lists the sticker config's packs (home's store load,
 * StickerPlacementTest). The free and Pro-only packs' download handler is called on that host screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
class StickerCloudFragmentTest {
    /**
     * A plain host screen with two stacked containers. The page's own container comes first, so
     * the full-screen container added after it draws above it.
     */
    class Host : AppActivity() {
        /** The id of the page's container, given as the screen is made. */
        var page = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A generated id cannot clash with any resource id the page's layout or the
            // full-screen container uses.
            page = View.generateViewId()
            setContentView(FrameLayout(this).apply {
                addView(FrameLayout(context).apply { id = page })
                // The unlock page opens in this container. It is found later through
                // FragmentNavigator, not through the page's container.
                addView(FrameLayout(context).apply { id = R.id.full_screen_fragment_container })
            })
        }
    }

    @Before
    fun appContext() {
        // CollageApplication.attachBaseContext sets this in the app's own process; here the base context has no
        // application yet at that point, so it is set as the application would.
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
        UnLockFragmentTest.online()
        // Runs before every test, so each one starts with a released ad manager.
        AdManager.release()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The host is only created, not resumed, and the page is never added to a fragment manager.
     * The handler is reached by calling onClick with a bare view whose id is tvDownload.
     */
    private fun pressDownload(pack: StickerItem, page: StickerCloudFragment = StickerCloudFragment()): Host {
        // created only: the page opened gets added (and found) without drawing its own screen
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        page.appActivity = host
        page.storeStickerBean = pack
        page.onClick(View(host).apply { id = R.id.tvDownload })
        // Lets whatever the handler posted to the main looper (a page opened, a download started)
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /** [pack]'s page shown on a host screen, once it has read the pack off the main thread and shown its preview and download row. */
    private fun show(pack: StickerItem): Pair<ActivityController<Host>, StickerCloudFragment> {
        // setup() takes the screen to resumed, so the page added below is measured and laid out,
        // which the size and position checks need.
        val screen = Robolectric.buildActivity(Host::class.java).setup()
        val page = StickerCloudFragment().apply { setStoreStickerBean(pack) }
        screen.get().supportFragmentManager.beginTransaction().add(screen.get().page, page).commitNow()
        // Waits until the page's off-main-thread read is done: the download button has its
        // listener and the downloading icon is gone.
        EditorPhotos.idleUntil { page.vb.tvDownload.hasOnClickListeners() && page.vb.iconDownloading.visibility == View.GONE }
        return screen to page
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aLockedPackIsUnlockedByTheRewardedVideoThenFetchedAndItsStickersShown() {
        PackServer("sticker_love_01", mapOf("info.json" to """{"tattooItemsURL":["s1.png"]}""", "s1.png" to "png"),
            mapOf("preview.png" to PackServer.png(480, 120, Color.BLUE))).use { server ->
            val pack = StickerItem(JSONObject("""{"packageID":"sticker_love_01","locked":true,""" +
                """"preview":[{"url":"${server.at("preview.png")}","size":"480x120"}],"url":"${server.url}"}"""))
            val (screen, page) = show(pack)
            assertEquals(View.VISIBLE, page.vb.ivProVideo.visibility)
            // the preview picture shows at its configured size's height, and the unlock row under it on the page
            assertEquals(View.GONE, page.vb.imageReload.visibility)
            // At xxhdpi a 360dp width is 1080 px, so the 480x120 preview scaled to the full width
            // is 1080 * 120 / 480 = 270 px high.
            assertEquals(1080 * 120 / 480, page.vb.stickerPreview.height)
            // Both bottoms are in window coordinates. The row must end at or above the page's
            // bottom, not be cut off by it.
            val row = IntArray(2).also { page.vb.llDownload.getLocationInWindow(it) }[1] + page.vb.llDownload.height
            val bottom = IntArray(2).also { page.requireView().getLocationInWindow(it) }[1] + page.requireView().height
            assertTrue("row ends at $row, page at $bottom", page.vb.llDownload.isShown && row <= bottom)

            page.vb.tvDownload.performClick()
            idle()
            // The unlock page is looked up on the host screen, since it opens in the full-screen
            // container and not in the page's own.
            val unlock = FragmentNavigator.findFragment(screen.get(), UnLockFragment::class.java) as UnLockFragment
            unlock.vb.rlWatch.performClick()
            idle()
            // fetched and unpacked, the pack's stickers are read off the main thread and shown
            EditorPhotos.idleUntil { page.stickerAdapter.data.isNotEmpty() }
            // the full-screen video covered the screen; back on it, the unlock page goes
            screen.pause().resume()
            idle()

            assertNull(FragmentNavigator.findFragment(screen.get(), UnLockFragment::class.java))
            assertEquals(View.GONE, page.vb.layoutPreview.visibility)
            // The pack's own flag is cleared by the reward, not just the page's view of it.
            assertFalse(pack.isLocked())
            // info.json lists one sticker, so exactly one file is expected, and it must exist on
            // disk.
            assertTrue(File(page.stickerAdapter.data.single().path).isFile)
        }
    }

    @Test
    fun aProOnlyPackOpensTheProPage() {
        // No url is given, so a download, had one started, would have nowhere to fetch from. Only
        // the Pro page may open.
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
            // This page never got a view, so its sticker models are read by hand after the
            // download.
            page.initStickerModels()
            assertTrue(File(page.stickerModels.single().path).isFile)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDownloadedPacksGridTakesTapsOnItsLastRowAndNothingIsFetchedAgain() {
        // Forty copies of one 60x60 red sticker make the grid taller than the page, so its last
        // row lies at the page's bottom.
        val files = mapOf("info.json" to """{"tattooItemsURL":${JSONArray(List(40) { "s1.png" })}}""", "s1.png" to PackServer.png(60, 60, Color.RED))
        PackServer("sticker_free_02", files, mapOf("preview.png" to PackServer.png(480, 120, Color.BLUE))).use { server ->
            val pack = StickerItem(JSONObject("""{"packageID":"sticker_free_02",""" +
                """"preview":[{"url":"${server.at("preview.png")}","size":"480x120"}],"url":"${server.url}"}"""))
            val (screen, page) = show(pack)
            page.vb.tvDownload.performClick()
            server.awaitDownload(pack)
            EditorPhotos.idleUntil { page.stickerAdapter.data.isNotEmpty() }
            // the grid scrolled to its end; its last row's last sticker tapped near the page bottom
            page.vb.rvSticker.scrollToPosition(39)
            idle()
            val last = page.vb.rvSticker.findViewHolderForAdapterPosition(39)!!.itemView
            // The x value is the item's middle, and the y value is 10 px above its bottom edge.
            // That is where a leftover download row over the grid would sit.
            val (x, y) = IntArray(2).also { last.getLocationInWindow(it) }.let { it[0] + last.width / 2f to it[1] + last.height - 10f }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // The tap goes through the decor view, not the item, so any view lying over the
                // grid would take it first and the sticker would not be added.
                screen.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 20, action, x, y, 0))
            idle()

            assertTrue("the tapped sticker is added", EditorManager.getSelectedItem() is ImageSticker)
            assertFalse("a download button or row shows over the grid", page.vb.tvDownload.isShown || page.vb.llDownload.isShown)
            // Exactly one fetch, the download pressed on the page. A second one means the tap
            // started the download again.
            assertEquals(1, server.fetched)
            // The editor session is process-wide; the added sticker must not stay for the next
            // test.
            EditorManager.release()
        }
    }
}
