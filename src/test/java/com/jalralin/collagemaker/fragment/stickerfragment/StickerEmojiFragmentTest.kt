package com.jalralin.collagemaker.fragment.stickerfragment

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import com.jalralin.collagemaker.CollageApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppActivity
import unnamed.EditorManager
import unnamed.ImageSticker

/**
 * Sticker (J9, menus 3/15/21 -> emoji page): tapping an emoji puts it on the photo as a new selected sticker. The
 * emoji page runs no signature check, but the editor that hosts it does in its onCreate: the page is shown in a plain
 * host screen instead (BaseFragment takes any AppActivity), and the tap is the adapter's call onClickItemEmoji.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerEmojiFragmentTest {
    @Before
    fun appContext() {
        // CollageApplication.attachBaseContext sets this in the app's own process; here the base context has no
        // application yet at that point, so it is set as the application would.
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
    }

    /** The session is process-wide: the added sticker must not stay for the next test's canvas. */
    @After
    fun releaseSession() {
        EditorManager.release()
    }

    class Host : AppActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    @Test
    fun tappingAnEmojiAddsItAsTheSelectedSticker() {
        // Emptied first so that single() below sees only the sticker this tap adds.
        EditorManager.instance.items.clear()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val page = StickerEmojiFragment()
        host.supportFragmentManager.beginTransaction().add(CONTAINER, page).commitNow()
        val redraws = mutableListOf<Int>()
        // observeForever needs no lifecycle owner, so every refresh event is recorded.
        page.vm.eventLiveData.observeForever { redraws += it.id }

        // The adapter's callback is called directly. Its second argument becomes the sticker's
        // packageName, checked below.
        page.onClickItemEmoji(page.requireView(), "animals", "animals_emoji_000")
        shadowOf(Looper.getMainLooper()).idle()

        val added = EditorManager.instance.items.single() as ImageSticker
        assertSame(added, EditorManager.getSelectedItem())
        assertEquals("animals", added.packageName)
        assertTrue(added.bitmap != null)
        // One tap must post exactly one redraw event, carrying the page's refreshCode.
        assertEquals(listOf(page.vm.refreshCode), redraws)
    }

    companion object {
        /**
         * The fixed id the host's only container gets, and the one the page is added to.
         */
        const val CONTAINER = 0x7f0a7777
    }
}
