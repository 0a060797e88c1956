/*
 * Drives the real editor under Robolectric to check where a sticker added from the sticker page
 * lands, and how the store's packs show on that page. Each test builds an editor around a
 * generated photo in a temporary folder. It uses clickMenu to open a bottom-menu page, pickRatio
 * to change the canvas ratio, and addEmoji to tap an emoji, close the page and return the new
 * sticker. assertCentred finds the sticker's colour in a screenshot or saved picture, checks that
 * it sits in the middle of the canvas area, and answers its relative width so that later ratio
 * changes can be compared with it. Editor state lives in shared singletons such as EditorManager
 * and ActivityFlags, which the @After step resets between tests.
 */
package com.jalralin.collagemaker.fragment.stickerfragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.activity.EditorStart
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.fragment.imagefragment.EditorPhotos
import com.jalralin.collagemaker.fragment.imagefragment.ImageStickerFragment
import com.jalralin.collagemaker.fragment.imagefragment.MirrorRatioFragment
import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.CloudStoreManager
import unnamed.EditorManager
import unnamed.EmojiLoadCallback
import unnamed.FragmentNavigator
import unnamed.ImageSticker
import unnamed.MenuAdapter
import unnamed.StoreServer

/**
 * Stickers (J9) land on the centre of the canvas, added through the screen's own sticker page (its bottom menu's
 * Sticker, an emoji tapped on the emoji tab, the page closed on its X): here in the editor (behind its check, started
 * by EditorStart), turned 9:16 on its Ratio page (the mirror editor's; the collage page's ratio tab is told apart by a
 * hidden tag), where it keeps its place and size on the canvas when the page turns it 1:1 and 9:16 again, and
 * (PhotoWallEditActivityTest) on a photo wall turned 9:16 or 4:5. Home's store load, from the store-server stand-in's
 * folder served as it ships, gives the page a tab for each of the server's sticker packs after the emoji tab, showing
 * the icon its config names level with the emoji tab's, which shows no Pro badge; the free pack's tab shows its
 * Download row and the locked pack's its video-unlock row on the page; the free pack downloads from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class, qualifiers = "w360dp-h640dp-xxhdpi",
    instrumentedPackages = ["com.jalralin.collagemaker.utils.CVUtils"])
/**
 * Native graphics mode makes bitmaps and screenshots hold really drawn pixels, which every colour
 * and position check below reads.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerPlacementTest {
    /**
     * Each test writes its photo here, and the rule removes the folder after the test, so tests
     * never share files.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Runs before every test, since code reached from the editor reads
     * CollageApplication.appContext and the application's own startup only sets it in the app's
     * process.
     */
    @Before
    fun appContext() {
        // what CollageApplication sets only in the app's own process
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun release() {
        // Releases the editor's items and selection, and puts the mode flag back to 0, so state
        // held in these singletons never carries into the next test.
        EditorManager.releaseAll()
        ActivityFlags.mode = 0
    }

    /** A click on the bottom menu's tool of [type], on its view. */
    private fun clickMenu(editor: ImageEditActivity, type: Int) {
        // The bottom tools menu is a RecyclerView, so the tool is found by its type in the
        // adapter's data, not by a fixed position.
        val menu = editor.vb.editLayout.editLayoutViewBinding.editToolsMenu.rvToolsMenu
        val at = (menu.adapter as MenuAdapter).data.indexOfFirst { it.type == type }
        // findViewHolderForAdapterPosition answers null for an item that has not been laid out, so
        // the list is scrolled to the tool and the screen laid out before the lookup.
        menu.scrollToPosition(at)
        EditorStart.layout(editor)
        menu.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        // Runs the work the click posted on the main looper, such as the page's fragment
        // transaction, before the caller looks for the page.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anEmojiLandsOnTheEditorsCanvasCentre() {
        // A plain 400x300 blue photo makes the blue background easy to tell apart from the
        // sticker's own colour in the pixel checks.
        val photo = EditorPhotos.file(tmp.root, "photo.png", Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        val editor = EditorStart.edit(ActivityFlags.MODE_MIRROR, listOf(photo), EditorStart.template(RectF(0f, 0f, 100f, 100f)))
        val canvas = EditorManager.instance.item!!
        // Starts the canvas at 9:16, for example 900 wide and 1600 high, so the page's later 1:1
        // step really changes the canvas shape.
        pickRatio(editor, 3, 9f / 16f)
        // Type 15 opens the sticker page, which addEmoji then finds as an ImageStickerFragment.
        clickMenu(editor, 15)
        val sticker = addEmoji(editor, { added, page ->
            // the page resizes the preview to the room above it: the whole canvas shows there, the sticker at its
            // centre, and a tap on the sticker where it shows selects it
            val (screen, place) = EditorStart.screen(editor, "sticker-page-open")
            // The room is the screen area left above the open page; the whole canvas must fit
            // inside it, not just the sticker.
            val room = EditorStart.room(editor, page)
            assertTrue("canvas $place in $room", room.contains(place))
            assertCentred("page open", screen, added, Rect().also { place.round(it) })
            // The selection is cleared first, so the assertion below holds only if the tap itself
            // selects the sticker again.
            EditorManager.clearSelection()
            val view = EditorStart.place(editor, editor.mItemView)
            // Motion events sent through dispatchTouchEvent use the receiving view's own
            // coordinates, so the canvas centre found on the screenshot is shifted by the view's
            // left and top.
            val x = place.centerX() - view.left
            val y = place.centerY() - view.top
            // A down at time 0 and an up at time 20, at the same point, make a tap with no
            // movement.
            editor.mItemView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            editor.mItemView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("the tapped sticker is selected", EditorManager.getSelectedItem() === added)
        }) { EditorStart.layout(editor) }
        // The sticker's centre is checked in canvas units, within 2, to half the canvas size: for
        // a 900x1600 canvas, near (450, 800).
        assertEquals(canvas.getCanvasWidth() / 2f, sticker.getCenterX(), 2f)
        assertEquals(canvas.getCanvasHeight() / 2f, sticker.getCenterY(), 2f)
        val (screen, place) = EditorStart.screen(editor, "sticker-editor")
        assertCentred("on screen", screen, sticker, Rect().also { place.round(it) })
        // The saved picture is the canvas alone, so assertCentred scans the whole of it instead of
        // a screen area.
        val saved = EditorPhotos.saved().also { EditorPhotos.png(it, "sticker-editor-saved") }
        // Keeps the sticker's width as a share of the canvas width, which the ratio changes below
        // must keep.
        val size = assertCentred("saved", saved, sticker)
        // the canvas on screen shows the saved picture (the photo's background too, around the photo)
        for (at in listOf(0.2f to 0.1f, 0.8f to 0.9f)) {
            val shown = screen.getPixel((place.left + place.width() * at.first).toInt(), (place.top + place.height() * at.second).toInt())
            // OR-ing each colour with 0x0f0f0f sets the low four bits of every channel, so small
            // scaling and filtering differences between screen and saved picture don't fail the
            // match.
            assertEquals("screen at $at", Integer.toHexString(saved.getPixel((saved.width * at.first).toInt(),
                (saved.height * at.second).toInt()) or 0x0f0f0f), Integer.toHexString(shown or 0x0f0f0f))
        }
        // the sticker keeps its place and its size to the canvas' width through ratio changes: to 1:1, back to 9:16
        for ((at, ratio) in listOf(0 to 1f, 3 to 9f / 16f)) {
            pickRatio(editor, at, ratio)
            val (after, area) = EditorStart.screen(editor, "sticker-editor-$at")
            // Both on screen and in the saved picture, the sticker's width share must stay within
            // 0.01 of the first measurement.
            assertEquals("on screen at $ratio", size, assertCentred("on screen at $ratio", after, sticker, Rect().also { area.round(it) }), 0.01f)
            assertEquals("saved at $ratio", size, assertCentred("saved at $ratio",
                EditorPhotos.saved().also { EditorPhotos.png(it, "sticker-editor-saved-$at") }, sticker), 0.01f)
        }
    }

    @Test
    fun aStickerDraggedBackNearTheCentreSticksToTheCanvasCentreWhileThePageIsOpen() {
        // The photo is left transparent here because this test checks only the sticker's centre,
        // not any pixels.
        val photo = EditorPhotos.file(tmp.root, "photo.png", Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888))
        val editor = EditorStart.edit(ActivityFlags.MODE_MIRROR, listOf(photo), EditorStart.template(RectF(0f, 0f, 100f, 100f)))
        val canvas = EditorManager.instance.item!!
        pickRatio(editor, 3, 9f / 16f)
        clickMenu(editor, 15)
        val sticker = addEmoji(editor, { _, _ ->
            // the page shrinks the preview: from the canvas' centre (the sticker's), in the photo view's pixels, a drag
            // away and back to 2 px off it
            val centre = floatArrayOf(canvas.getCanvasWidth() / 2f, canvas.getCanvasHeight() / 2f)
            // Maps the canvas centre, which is the new sticker's centre, into the item view's
            // pixels through the same matrix the view draws with.
            ItemView.canvasMatrix(editor.mItemView).mapPoints(centre)
            // Down on the sticker, a move 60 px down, a move back to 2 px below the start, then
            // up: the sticker ends 2 px off centre unless the view snaps it.
            for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 2f, MotionEvent.ACTION_UP to 2f)) {
                editor.mItemView.dispatchTouchEvent(MotionEvent.obtain(0, 10, action, centre[0], centre[1] + dy, 0))
            }
        }) { EditorStart.layout(editor) }
        // Within 0.5 canvas units of the centre, which holds only if the 2 px offset from the drag
        // was snapped away.
        assertEquals(canvas.getCanvasWidth() / 2f, sticker.getCenterX(), 0.5f)
        assertEquals(canvas.getCanvasHeight() / 2f, sticker.getCenterY(), 0.5f)
    }

    /** The editor's Ratio page (bottom menu's Ratio): the ratio at [at] in its list tapped, applied with the tick. */
    private fun pickRatio(editor: ImageEditActivity, at: Int, ratio: Float) {
        // Type 12 opens the Ratio page, which is looked up as a MirrorRatioFragment.
        clickMenu(editor, 12)
        val page = FragmentNavigator.findFragment(editor, MirrorRatioFragment::class.java)!!.requireView()
        EditorStart.layout(editor)
        // Laid out first, so the ratio list has a view holder at the given position to click.
        page.findViewById<RecyclerView>(R.id.rvRatio)!!.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        page.findViewById<View>(R.id.ivRight)!!.performClick()
        // The tick closes the page asynchronously, so the loop waits until the fragment is gone
        // before reading the canvas.
        EditorPhotos.idleUntil { FragmentNavigator.findFragment(editor, MirrorRatioFragment::class.java) == null }
        val canvas = EditorManager.instance.item!!
        // Checks the ratio from the canvas' own size: 9/16 is 0.5625, so a 900x1600 canvas passes
        // and a 900x1500 one (0.6) does not.
        assertEquals(ratio, canvas.getCanvasWidth().toFloat() / canvas.getCanvasHeight(), 0.01f)
    }

    @Test
    fun homesStoreLoadListsTheServersStickerPacksOnTheStickerPage() {
        // the store-server stand-in's folder as it ships (configs, icons, previews, packs)
        StoreServer(HashMap(), File("../stubs/store-server")).use {
            val store = CloudStoreManager.getInstance()
            // as home's line calls it (home's own onCreate stops at its Decoder.isLoaded gate)
            store.loadStoreData()
            // Waits until both packs have loaded, in this order; the order matters because the tab
            // checks below address them by index.
            EditorPhotos.idleUntil { store.stickerPacks.map { it.packageName } == listOf("sticker_love_01", "sticker_love_02") }
            val photo = EditorPhotos.file(tmp.root, "photo.png", Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888))
            val editor = EditorStart.edit(ActivityFlags.MODE_MIRROR, listOf(photo), EditorStart.template(RectF(0f, 0f, 100f, 100f)))
            clickMenu(editor, 15)
            // The page is read right after clickMenu, which already idled the main looper for the
            // page to be added.
            val page = FragmentNavigator.findFragment(editor, ImageStickerFragment::class.java) as ImageStickerFragment
            // the emoji tab, then the server's two packs
            assertEquals(3, page.vb.tabLayoutSticker.tabCount)
            // each pack's tab shows the icon its config names, as large as the emoji tab's icon
            val icon = { tab: Int -> page.vb.tabLayoutSticker.getTabAt(tab)!!.customView!!.findViewById<ImageView>(R.id.ivIcon)!! }
            // Icons load asynchronously, so the loop keeps laying out until both pack tabs show a
            // decoded bitmap.
            EditorPhotos.idleUntil { EditorStart.layout(editor); icon(1).drawable is BitmapDrawable && icon(2).drawable is BitmapDrawable }
            val (tabs, _) = EditorStart.screen(editor, "sticker-tabs")
            for ((tab, colour) in listOf(1 to Color.GREEN, 2 to Color.MAGENTA)) {
                // Each pack icon must be as wide on screen as the emoji tab's icon.
                val at = EditorStart.place(editor, icon(tab)).also { at -> assertEquals(icon(0).width.toFloat(), at.width()) }
                assertEquals("tab $tab's icon level with the emoji tab's", EditorStart.place(editor, icon(0)).top, at.top)
                // The icon's centre pixel on the screenshot must be the colour the test expects
                // for that pack's icon: green for the first, magenta for the second.
                assertEquals(colour, tabs.getPixel(at.centerX().toInt(), at.centerY().toInt()))
            }
            assertFalse("the emoji tab shows a Pro badge", page.vb.tabLayoutSticker.getTabAt(0)!!.customView!!.findViewById<View>(R.id.ivPro)!!.isShown)
            // Selecting each pack's tab in turn shows that pack's StickerCloudFragment inside the
            // page.
            for ((tab, pack) in listOf(1 to "sticker_love_01", 2 to "sticker_love_02")) {
                page.vb.tabLayoutSticker.getTabAt(tab)!!.select()
                var cloud: StickerCloudFragment? = null
                // The matching cloud fragment counts as ready only once its view exists and its
                // download button has a click listener.
                EditorPhotos.idleUntil {
                    EditorStart.layout(editor)
                    cloud = page.childFragmentManager.fragments.filterIsInstance<StickerCloudFragment>()
                        .firstOrNull { it.storeStickerBean?.packageName == pack && it.view != null && it.vb.tvDownload.hasOnClickListeners() }
                    cloud != null
                }
                // the free pack's Download row, the locked pack's video-unlock row (its video mark too): whole on the
                // page, unscrolled
                for ((name, view) in listOfNotNull("row" to cloud!!.vb.llDownload, ("video mark" to cloud!!.vb.ivProVideo).takeIf { tab == 2 })) {
                    val (at, shown) = Rect() to Rect()
                    assertTrue("$pack: $name hidden", view.isShown && view.getGlobalVisibleRect(at) && cloud!!.requireView().getGlobalVisibleRect(shown))
                    // A visible height equal to the view's full height means the row is not
                    // clipped, and containment in the page's visible rect means it lies on the
                    // page without scrolling.
                    assertTrue("$pack: $name at $at (${view.height} high) on page $shown", at.height() == view.height && shown.contains(at))
                }
                EditorPhotos.idleUntil { cloud!!.vb.stickerPreview.drawable is BitmapDrawable }
                assertTrue("$pack: preview", cloud!!.vb.stickerPreview.drawable is BitmapDrawable)
                // Only the free pack on tab 1 is downloaded and used.
                if (tab == 1) {
                    // the free pack downloads; its sticker tapped in the page's grid is placed, in the pack's colour
                    cloud!!.vb.tvDownload.performClick()
                    // After the download, the grid fills asynchronously, so the loop waits until
                    // its first cell is laid out.
                    EditorPhotos.idleUntil { EditorStart.layout(editor); cloud!!.vb.rvSticker.findViewHolderForAdapterPosition(0) != null }
                    cloud!!.vb.rvSticker.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                    val sticker = EditorManager.getSelectedItem() as ImageSticker
                    // The placed sticker's centre pixel must be green, the colour expected of the
                    // first pack's stickers.
                    assertEquals(Color.GREEN, sticker.bitmap.getPixel(sticker.bitmap.width / 2, sticker.bitmap.height / 2))
                }
            }
        }
    }

    companion object {
        /**
         * On [screen]'s sticker page, just opened by its bottom menu's Sticker, the first smiley tapped on the emoji
         * tab and the page closed on its X: the new sticker. [open] runs with the page still open, the sticker just
         * added; [layout] lays the screen out before its lists are read.
         */
        fun addEmoji(screen: FragmentActivity, open: (ImageSticker, View) -> Unit = { _, _ -> }, layout: () -> Unit = {}): ImageSticker {
            // A lambda rather than a value, because the fragment is looked up again each time and
            // becomes null once the page closes.
            val page = { FragmentNavigator.findFragment(screen, ImageStickerFragment::class.java) }
            var smiley: View? = null
            EditorPhotos.idleUntil {
                layout()
                // Each emoji list row holds several emojis; the row at position 3 is read and its
                // first slot taken.
                val row = page()?.view?.findViewById<RecyclerView>(R.id.rvEmoji)?.findViewHolderForAdapterPosition(3)
                // A slot counts only once it has a click listener, so a row that is shown but not
                // yet wired is retried.
                smiley = row?.let { EmojiLoadCallback.slotView(it, 0) }?.takeIf { it.hasOnClickListeners() }
                smiley != null
            }
            smiley!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The click selects the sticker it adds, so the selected item is the new sticker.
            val sticker = EditorManager.getSelectedItem() as ImageSticker
            open(sticker, page()!!.requireView())
            // The page's X, ivRight, closes it; the loop below waits for the fragment to be
            // removed.
            page()!!.requireView().findViewById<View>(R.id.ivRight)!!.performClick()
            EditorPhotos.idleUntil { page() == null }
            assertNull("the sticker page closes", page())
            return sticker
        }

        /**
         * The pixels in [sticker]'s one colour (the emoji is a plain square here) are centred in [area] (the canvas'
         * place, by default the whole [picture]), which lies on [picture]; answers their width, in [area]'s width.
         */
        fun assertCentred(what: String, picture: Bitmap, sticker: ImageSticker,
                          area: Rect = Rect(0, 0, picture.width, picture.height)): Float {
            // Fails early if the canvas area extends past the picture, where getPixel would throw.
            assertTrue("$what: canvas $area off the ${picture.width}x${picture.height} picture",
                Rect(0, 0, picture.width, picture.height).contains(area))
            // The sticker bitmap's centre pixel gives the one colour to look for in the picture.
            val colour = sticker.bitmap.getPixel(sticker.bitmap.width / 2, sticker.bitmap.height / 2)
            val xs = ArrayList<Int>()
            val ys = ArrayList<Int>()
            for (y in area.top until area.bottom) for (x in area.left until area.right) {
                val p = picture.getPixel(x, y)
                // A pixel matches when each channel is within 24 of the sticker colour, which
                // tolerates the blending from scaling.
                if (Math.abs(Color.red(colour) - Color.red(p)) <= 24 && Math.abs(Color.green(colour) - Color.green(p)) <= 24 &&
                    Math.abs(Color.blue(colour) - Color.blue(p)) <= 24) { xs += x; ys += y }
            }
            // Fewer than 101 matching pixels means the sticker is missing or too small to measure.
            assertTrue("$what: no sticker", xs.size > 100)
            val where = "$what: sticker ${xs.min()}..${xs.max()} x ${ys.min()}..${ys.max()} in $area"
            // The matched span's midpoint must sit within 1% of the area's size from its centre:
            // in a 300-wide area starting at 0, pixels 120 to 179 give 149.5 against 150, within
            // 3.
            assertEquals(where, area.exactCenterX(), (xs.min() + xs.max()) / 2f, area.width() * 0.01f)
            assertEquals(where, area.exactCenterY(), (ys.min() + ys.max()) / 2f, area.height() * 0.01f)
            // The answer is the span's width over the area's width, counting both ends: pixels 150
            // to 209 in a 300-wide area give 60/300 = 0.2.
            return (xs.max() - xs.min() + 1f) / area.width()
        }
    }
}
