package com.jalralin.collagemaker.fragment.imagefragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.activity.EditorStart
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.fragment.imagefragment.EditorPhotos.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.MenuAdapter
import unnamed.MirrorSaveInfo

/**
 * Mirror (J5): the mirror editor started as its onCreate starts it (EditorStart, behind its signature check) with a
 * 400x300 photo in quadrants red, green / blue, yellow; the bottom menu's Mirror, the 2D list's kinds, X and the tick
 * clicked on their views, the list left to preselect its kind where nothing is tapped; the bottom menu's Ratio, its
 * 9:16 and tick clicked too.
 */
@RunWith(RobolectricTestRunner::class)
// CVUtils is instrumented so that the editor photo's native library load is skipped
@Config(application = CollageApplication::class, qualifiers = "w360dp-h640dp-xxhdpi",
    instrumentedPackages = ["com.jalralin.collagemaker.utils.CVUtils"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageMirrorFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun release() {
        EditorManager.releaseAll()
        ActivityFlags.mode = 0
    }

    /**
     * The colours in quadrant order: top-left, top-right, bottom-left, bottom-right, as
     * quadrants() draws them and assertQuadrants reads them.
     */
    private val plain = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)

    private fun editor() = EditorStart.edit(ActivityFlags.MODE_MIRROR,
        listOf(EditorPhotos.file(tmp.root, "photo.png", EditorPhotos.quadrants())), EditorStart.template(RectF(0f, 0f, 100f, 100f)))

    private fun page(editor: ImageEditActivity) =
        editor.supportFragmentManager.findFragmentByTag(ImageMirrorFragment::class.java.name) as ImageMirrorFragment?

    private fun list(page: ImageMirrorFragment) =
        page.childFragmentManager.fragments.filterIsInstance<ImageMirrorPanel>().firstOrNull { it.isResumed }?.vb?.recyclerViewMirror

    /** A click on the bottom menu's row of the tool [type]. */
    private fun menu(editor: ImageEditActivity, type: Int) {
        val menu = editor.vb.editLayout.editLayoutViewBinding.editToolsMenu.rvToolsMenu
        EditorStart.layout(editor)
        menu.findViewHolderForAdapterPosition((menu.adapter as MenuAdapter).data.indexOfFirst { it.type == type })!!.itemView.performClick()
    }

    /** The bottom menu's Mirror clicked: the page opens, has the photo, and its 2D list preselects its kind. */
    private fun open(editor: ImageEditActivity): ImageMirrorFragment {
        menu(editor, 25)
        // The page is ready once its mirror helper has the photo and its list exists; layout runs
        // inside the wait so the list can appear.
        idleUntil { EditorStart.layout(editor); page(editor)?.let { it.vm.mirrorHelper?.source != null && list(it) != null } == true }
        return page(editor)!!
    }

    /** A click on [view] (a kind of the list, X or the tick) and the editor idle again (a started save ended). */
    private fun click(editor: ImageEditActivity, view: View) {
        view.performClick()
        // With no save job, or a completed one, and the progress view gone, the editor is idle.
        idleUntil { MirrorSaveInfo.instance.value.job?.isCompleted != false && !editor.isShowProgressView() }
    }

    private fun tap(editor: ImageEditActivity, page: ImageMirrorFragment, kind: Int) {
        EditorStart.layout(editor)
        click(editor, list(page)!!.findViewHolderForAdapterPosition(kind)!!.itemView)
    }

    /** The canvas on screen (and the saved picture) shows [colors] in its quadrants. */
    private fun assertShows(editor: ImageEditActivity, name: String, colors: List<Int>, saved: Boolean = true) {
        val (screen, place) = EditorStart.screen(editor, "$name-screen")
        assertQuadrants("$name screen", colors, screen, place)
        if (saved) {
            val picture = EditorPhotos.saved().also { EditorPhotos.png(it, "$name-saved") }
            assertQuadrants("$name saved", colors, picture, RectF(0f, 0f, picture.width.toFloat(), picture.height.toFloat()))
            // the top and bottom bands around the 4:3 photo (the collage's background) show on screen as saved
            for (at in listOf(0.75f to 0.06f, 0.25f to 0.94f)) {
                val want = picture.getPixel((picture.width * at.first).toInt(), (picture.height * at.second).toInt())
                val p = screen.getPixel((place.left + place.width() * at.first).toInt(), (place.top + place.height() * at.second).toInt())
                assertTrue("$name screen at $at is ${Integer.toHexString(p)}, saved ${Integer.toHexString(want)}",
                    Math.abs(Color.red(p) - Color.red(want)) < 60 && Math.abs(Color.green(p) - Color.green(want)) < 60 &&
                        Math.abs(Color.blue(p) - Color.blue(want)) < 60)
            }
        }
    }

    /**
     * X puts back the mirror shown before the page opened: none in a fresh editor (the list's preselected kind shows
     * while the page is open), else the kind applied. Each 2D kind tapped and applied with the tick (the page stays
     * open until X) shows on screen and in the saved picture.
     */
    @Test
    fun eachKindShowsAndXPutsBackTheMirrorShownBefore() {
        val editor = editor()
        var page = open(editor)
        // The preselected kind is kind 1, so the left half shows on both sides while the page is
        // open.
        assertShows(editor, "mirror-preselected", listOf(Color.RED, Color.RED, Color.BLUE, Color.BLUE), saved = false)
        click(editor, page.vb.ivClose)
        assertShows(editor, "mirror-x-fresh", plain)
        val kinds = mapOf(
            1 to listOf(Color.RED, Color.RED, Color.BLUE, Color.BLUE),
            3 to listOf(Color.RED, Color.GREEN, Color.RED, Color.GREEN),
            2 to listOf(Color.GREEN, Color.GREEN, Color.YELLOW, Color.YELLOW),
            4 to listOf(Color.BLUE, Color.YELLOW, Color.BLUE, Color.YELLOW))
        // mapOf keeps insertion order, so the kinds run 1, 3, 2, 4 and kind 4 is the last one
        // applied.
        for ((kind, colors) in kinds) {
            page = open(editor)
            tap(editor, page, kind)
            click(editor, page.vb.ivRight)
            assertShows(editor, "mirror-$kind-applied", colors, saved = false)
            click(editor, page.vb.ivClose)
            assertShows(editor, "mirror-$kind", colors)
        }
        // Opened and closed with X and nothing tapped, the page leaves kind 4 in place.
        click(editor, open(editor).vb.ivClose)
        assertShows(editor, "mirror-4-x", kinds.getValue(4))
    }

    /**
     * "none" tapped shows the whole plain photo while the page is open; the tick closes the page: the plain photo shown
     * and saved, in a fresh editor and after a kind was applied (its tick made the photo's file the mirrored picture).
     */
    @Test
    fun noneShowsThePlainPhoto() {
        val editor = editor()
        var page = open(editor)
        tap(editor, page, 0)
        assertShows(editor, "mirror-none-open", plain, saved = false)
        click(editor, page.vb.ivRight)
        assertNull(page(editor))
        assertShows(editor, "mirror-none", plain)
        // the preselected kind applied and the page closed; opened again, "none" and the tick
        page = open(editor)
        click(editor, page.vb.ivRight)
        click(editor, page.vb.ivClose)
        page = open(editor)
        tap(editor, page, 0)
        click(editor, page.vb.ivRight)
        assertNull(page(editor))
        assertShows(editor, "mirror-none-after-kind", plain)
    }

    /**
     * A kind applied with the tick, the page closed and opened again from the bottom menu, then closed with a real back
     * press (the page's own back, as X): opened again, "none" and the tick show the plain photo on screen as saved.
     */
    @Test
    fun backOnTheMirrorPageThenNoneShowsThePlainPhoto() {
        val editor = editor()
        var page = open(editor)
        tap(editor, page, 3)
        click(editor, page.vb.ivRight)
        click(editor, page.vb.ivClose)
        open(editor)
        // The back press goes through the activity's dispatcher, as a real one does, not through
        // the page's X view.
        editor.onBackPressedDispatcher.onBackPressed()
        idleUntil { page(editor) == null }
        page = open(editor)
        tap(editor, page, 0)
        click(editor, page.vb.ivRight)
        assertNull(page(editor))
        assertShows(editor, "mirror-back-none", plain)
    }

    /**
     * 9:16 tapped on the Ratio page and its tick: the photo's scale type is 2, so the photo covers the canvas (its
     * corners, as the background drawn from the photo hides its edges), on screen as saved.
     */
    @Test
    fun atNineSixteenThePhotoCoversTheCanvas() {
        val editor = editor()
        menu(editor, 12)
        idleUntil { FragmentNavigator.findFragment(editor, MirrorRatioFragment::class.java) != null }
        val ratio = FragmentNavigator.findFragment(editor, MirrorRatioFragment::class.java)!!.requireView()
        EditorStart.layout(editor)
        // Position 3 of the ratio list is 9:16.
        ratio.findViewById<RecyclerView>(R.id.rvRatio)!!.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        ratio.findViewById<View>(R.id.ivRight)!!.performClick()
        idleUntil { FragmentNavigator.findFragment(editor, MirrorRatioFragment::class.java) == null }
        val canvas = EditorManager.instance.item!!
        assertEquals(9f / 16f, canvas.getCanvasWidth().toFloat() / canvas.getCanvasHeight(), 0.01f)
        val photo = EditorStart.photos()[0]
        assertEquals(2, photo.scaleType)
        // The first and third corner points give the photo's rect on the canvas.
        val corners = RectF(photo.points[0], photo.points[1], photo.points[4], photo.points[5])
        assertTrue("photo at $corners", corners.contains(RectF(0f, 0f, canvas.getCanvasWidth().toFloat(), canvas.getCanvasHeight().toFloat())))
        // A 4:3 photo covering a 9:16 canvas fits by height, so its height equals the canvas's
        // within 1%.
        assertEquals("photo at $corners", canvas.getCanvasHeight().toFloat(), corners.height(), canvas.getCanvasHeight() * 0.01f)
        assertShows(editor, "mirror-9-16", plain)
    }

    /** [colors] at the quarter points of [area] on [picture]. */
    private fun assertQuadrants(what: String, colors: List<Int>, picture: Bitmap, area: RectF) {
        for ((i, want) in colors.withIndex()) {
            // i % 2 picks the column and i < 2 picks the row, at the quarter and three-quarter
            // points.
            val x = area.left + area.width() * (if (i % 2 == 0) 0.25f else 0.75f)
            val y = area.top + area.height() * (if (i < 2) 0.25f else 0.75f)
            val p = picture.getPixel(x.toInt(), y.toInt())
            assertTrue("$what: quadrant $i is ${Integer.toHexString(p)}", Math.abs(Color.red(p) - Color.red(want)) < 60 &&
                Math.abs(Color.green(p) - Color.green(want)) < 60 && Math.abs(Color.blue(p) - Color.blue(want)) < 60)
        }
    }
}
