package com.jalralin.collagemaker.fragment.imagefragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.activity.EditorStart
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.fragment.commonfragment.AIProcessingFragment
import com.jalralin.collagemaker.fragment.commonfragment.AIReplaceBgFailDialog
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragment
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragmentTest
import com.jalralin.collagemaker.fragment.storefragment.ReplaceBgStoreFragment
import java.io.File
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.CloudStoreManager
import unnamed.CoroutineUtils
import unnamed.FragmentNavigator
import unnamed.MenuAdapter
import unnamed.ScreenUtils
import unnamed.StoreServer

/**
 * J7 prompt background, behind the editor's signature check: the editor started as EditorStart replays its onCreate,
 * with a 480x640 photo of a person; the replace-background panel opened as the editor's tool 36 opens it, past its own
 * check (ReplaceBgStart replays its onViewCreated); its prompt cell clicked on the panel's list, a prompt typed and
 * Generate clicked on its view. The AI server is a stand-in (a generated picture is one colour, written to the app's cache).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class, qualifiers = "w360dp-h640dp-xxhdpi",
    instrumentedPackages = ["com.jalralin.collagemaker.utils.CVUtils"])
/**
 * Native graphics make drawing produce real pixels, which every pixel check below reads.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditInputPromptFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun online() {
        // The network monitor the pages register with gets the application from the home screen (behind its gate).
        CoroutineUtils.getNetworkMonitor().application = app
        UnLockFragmentTest.online()
    }

    @After
    fun release() {
        // Ends the editor session and resets the mode, so the next test's editor does not reuse
        // this one's photos.
        EditorPhotos.close()
    }

    /** A person on grey: a blue body and a skin-coloured head in the middle. */
    private fun person(): Bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply {
        // Head centre (240, 240) with radius 90 spans y 150..330. The body spans x 150..330 and y
        // 340..640. A point at 3/8 of the height (640 * 3/8 = 240) is the head's centre.
        val canvas = Canvas(this)
        canvas.drawColor(GREY)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.BLUE
        canvas.drawRect(150f, 340f, 330f, 640f, paint)
        paint.color = SKIN
        canvas.drawCircle(240f, 240f, 90f, paint)
    }

    /**
     * Each channel must be within 11 of the expected value. This tolerates scaling and JPEG
     * rounding but still tells grey, skin and yellow apart.
     */
    private fun near(expected: Int, actual: Int) =
        Math.abs(Color.red(expected) - Color.red(actual)) < 12 && Math.abs(Color.green(expected) - Color.green(actual)) < 12 &&
            Math.abs(Color.blue(expected) - Color.blue(actual)) < 12

    /**
     * The template cell spans 0..100 both ways, so the one photo fills the whole canvas.
     */
    private fun editor() = EditorStart.edit(ActivityFlags.MODE_SINGLE_FRAME,
        listOf(EditorPhotos.file(tmp.root, "person.png", person())), EditorStart.template(RectF(0f, 0f, 100f, 100f)))

    /** The replace-background panel opened in [editor], switched to the photo (its cut-out made, its progress gone). */
    private fun panel(editor: ImageEditActivity): ImageReplaceBgFragment {
        // the bottom menu's row of tool 36, clicked on its view
        val menu = editor.vb.editLayout.editLayoutViewBinding.editToolsMenu.rvToolsMenu
        val at = (menu.adapter as MenuAdapter).data.indexOfFirst { it.type == 36 }
        // A row's view holder exists only once it is laid out, so the row is scrolled to and laid
        // out before it is looked up.
        menu.scrollToPosition(at)
        EditorStart.layout(editor)
        val panel = ReplaceBgStart.open(editor) { menu.findViewHolderForAdapterPosition(at)!!.itemView.performClick() }
        // The panel's cut-out is made asynchronously. Its progress view going away is what marks
        // the panel ready.
        EditorPhotos.idleUntil { panel.vm.currentItem != null && panel.isShowProgressView == false }
        assertTrue(panel.vm.currentItem === EditorStart.photos().single())
        assertEquals(false, panel.isShowProgressView)
        return panel
    }

    /** The prompt page opened from [panel]'s prompt cell, a prompt typed. */
    private fun openPage(editor: ImageEditActivity, panel: ImageReplaceBgFragment): EditInputPromptFragment {
        EditorStart.layout(editor)
        // The prompt cell is the list's entry of type 3.
        panel.vb.rvBgs.findViewHolderForAdapterPosition(panel.mImageBgAdapter.data.indexOfFirst { it.type == 3 })!!
            .itemView.performClick()
        EditorPhotos.idleUntil { FragmentNavigator.isShowing(editor, EditInputPromptFragment::class.java) }
        val page = FragmentNavigator.findFragment(editor, EditInputPromptFragment::class.java) as EditInputPromptFragment
        page.requireView().findViewById<EditText>(R.id.et_input_prompt)!!.setText("a beach at sunset")
        return page
    }

    /** [view] drawn on its own has no see-through pixel. */
    private fun assertOpaque(view: View) {
        // The view is drawn on a fresh transparent bitmap. Any pixel that is not fully opaque is
        // one the view itself leaves see-through, whatever lies under it on screen.
        val alone = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(alone))
        val pixels = IntArray(view.width * view.height)
        alone.getPixels(pixels, 0, view.width, 0, 0, view.width, view.height)
        assertTrue(pixels.all { Color.alpha(it) == 255 })
    }

    /** The pixels of [screen] where the editor's bottom menu (its tools row) lies. */
    private fun menuPixels(editor: ImageEditActivity, screen: Bitmap): IntArray {
        var view: View = editor.vb.editLayout.editLayoutViewBinding.editToolsMenu.rvToolsMenu
        val place = Rect(0, 0, view.width, view.height)
        // Walks up to the editor's root, adding each parent's offset less its scroll. The rect
        // ends in the root's coordinates, which the screen bitmap uses.
        while (view !== editor.vb.root) {
            place.offset(view.left - view.scrollX, view.top - view.scrollY)
            view = view.parent as View
        }
        return IntArray(place.width() * place.height()).also {
            screen.getPixels(it, 0, place.width(), place.left, place.top, place.width(), place.height())
        }
    }

    /**
     * The page or its overlay fills the screen above the navigation bar (the panel gives the page's container that
     * bottom margin); the editor's canvas (the photo's grey) and bottom menu under it show the page's white.
     */
    private fun assertHidden(editor: ImageEditActivity, name: String, page: View) {
        val (screen, _) = EditorStart.screen(editor, name)
        // w360dp-h640dp at xxhdpi (3x) is 1080x1920 pixels. The page's height is 1920 less the
        // navigation bar's inset.
        assertEquals(1080 to 1920 - ScreenUtils.getBottomInset(editor), page.width to page.height)
        assertOpaque(page)
        // (100, 1200) is on the canvas. Before the page opens, it shows the photo's grey.
        assertEquals(Color.WHITE, screen.getPixel(100, 1200))
        assertTrue(menuPixels(editor, screen).all { it == Color.WHITE })
    }

    /**
     * Generate brings a picture of the photo's ratio back: the loading overlay and the page close, and the editor hands
     * the picture to the open panel (onResultForAIReplaceBg -> setAiReplaceBg), which makes it the photo's background;
     * the panel's tick keeps it around the person on screen and in the saved picture. The page and its overlay hide the
     * editor while open.
     */
    @Test
    fun generatedPictureClosesThePageAndBecomesTheBackground() {
        val editor = editor()
        val (before, _) = EditorStart.screen(editor, "prompt-before")
        // These checks show the grey and the coloured menu before the page opens. The white checks
        // in assertHidden then prove the page covers them rather than the screen being white
        // anyway.
        assertTrue(near(GREY, before.getPixel(100, 1200)))
        assertTrue(menuPixels(editor, before).any { it != Color.WHITE })
        val panel = panel(editor)
        val page = openPage(editor, panel)
        assertHidden(editor, "prompt-page", page.requireView())

        var result: String? = null
        // There is no lifecycle owner here, so the observer is forever. Only a success (first ==
        // true) records the picture's path.
        page.vm.resultLiveData.observeForever { if (it?.first == true) result = it.second }
        page.requireView().findViewById<View>(R.id.btn_generate)!!.performClick()
        // the overlay's transaction, before the looper runs the answer
        page.childFragmentManager.executePendingTransactions()
        val overlay = FragmentNavigator.findFragment(page.childFragmentManager, AIProcessingFragment::class.java)!!
        assertHidden(editor, "prompt-loading", overlay.requireView())

        val photo = EditorStart.photos().single()
        // The background is set and the page removed in separate steps, so the wait covers both.
        EditorPhotos.idleUntil { photo.bgReplaced && FragmentNavigator.findFragment(editor, EditInputPromptFragment::class.java) == null }
        assertNull(FragmentNavigator.findFragment(editor, EditInputPromptFragment::class.java))
        assertFalse(overlay.isAdded)
        assertTrue(FragmentNavigator.isShowing(editor, ImageReplaceBgFragment::class.java))
        val picture = BitmapFactory.decodeFile(result)
        EditorPhotos.png(picture, "prompt-generated")
        // The generated picture keeps the photo's 480:640 = 0.75 ratio, within 0.02.
        assertEquals(480f / 640f, picture.width.toFloat() / picture.height, 0.02f)
        // The picture is a single colour, so one pixel stands for all of it.
        val generated = picture.getPixel(0, 0)

        panel.vb.btnRight.performClick()
        EditorPhotos.idleUntil { !panel.isAdded }
        assertFalse(panel.isAdded)
        val (screen, place) = EditorStart.screen(editor, "prompt-background")
        // a corner of the canvas lies outside the cut-out (the stand-in's centred ellipse)
        assertTrue(near(generated, screen.getPixel((place.left + place.width() / 40).toInt(), (place.bottom - place.height() / 40).toInt())))
        // The head's centre at 3/8 of the height must still show skin, above the new background.
        assertTrue(near(SKIN, screen.getPixel(place.centerX().toInt(), (place.top + place.height() * 3 / 8).toInt())))
        val saved = EditorPhotos.saved().also { EditorPhotos.png(it, "prompt-saved") }
        // The same two points on the saved picture, at 1/40 and 39/40 and at the head's centre.
        assertTrue(near(generated, saved.getPixel(saved.width / 40, saved.height * 39 / 40)))
        assertTrue(near(SKIN, saved.getPixel(saved.width / 2, saved.height * 3 / 8)))
    }

    /**
     * The open panel resizes the preview to the room above it, and the whole canvas shows there scaled to fit: the
     * person and the photo's corners where the saved picture has them, the page's own grey around it.
     */
    @Test
    fun thePanelShowsTheWholeCanvasAboveIt() {
        val editor = editor()
        val panel = panel(editor)
        val (screen, place) = EditorStart.screen(editor, "replace-bg-open")
        val room = EditorStart.room(editor, panel.requireView())
        assertTrue("canvas $place in $room", room.contains(place))
        val saved = EditorPhotos.saved().also { EditorPhotos.png(it, "replace-bg-open-saved") }
        // Points on the canvas: (0.5, 0.375) is the head centre and (0.5, 0.8) is the body (y
        // 512). (0.05, 0.95) and (0.95, 0.95) are grey corners: x 24 and 456 lie outside the
        // body's 150..330.
        for (at in listOf(0.5f to 0.375f, 0.5f to 0.8f, 0.05f to 0.95f, 0.95f to 0.95f)) {
            val shown = screen.getPixel((place.left + place.width() * at.first).toInt(), (place.top + place.height() * at.second).toInt())
            assertTrue("screen at $at", near(saved.getPixel((saved.width * at.first).toInt(), (saved.height * at.second).toInt()), shown))
        }
        assertTrue(near(SKIN, screen.getPixel(place.centerX().toInt(), (place.top + place.height() * 3 / 8).toInt())))
        // Four pixels below the canvas is the page, not the photo, so it must not show the photo's
        // grey.
        assertFalse(near(GREY, screen.getPixel(place.centerX().toInt(), (place.bottom + 4).toInt())))
    }

    /**
     * The page shows the first labels of its asset after its Refresh cell; Refresh shows the next ones (going round the
     * list), and a tapped label's text joins the prompt.
     */
    @Test
    fun labelsFromTheAssetRefreshAndATappedOneJoinsThePrompt() {
        val editor = editor()
        val page = openPage(editor, panel(editor))
        val asset = JSONArray(app.assets.open("prompt_labels.json").bufferedReader().readText())
        val names = (0 until asset.length()).map { asset.getJSONObject(it).getString("name") }
        val cells = page.requireView().findViewById<ViewGroup>(R.id.layout_labels)!!
        fun label(i: Int) = cells.getChildAt(i).findViewById<TextView>(R.id.tv_label)!!
        // Child 0 is the Refresh cell, so labels start at 1. A hidden label yields the string
        // "null", which can never match a name.
        fun shown() = (1 until cells.childCount).map { label(it).takeIf { it.isShown }?.text.toString() }
        assertEquals(names.take(8), shown())

        cells.getChildAt(0).performClick()
        // Refresh shows labels 8..15 taken modulo the list's size, so it wraps round when the
        // asset has fewer than 16.
        assertEquals((8 until 16).map { names[it % names.size] }, shown())
        cells.getChildAt(1).performClick()
        val prompt = page.requireView().findViewById<EditText>(R.id.et_input_prompt)!!.text.toString()
        // The label's text is appended directly to the typed prompt, with no separator.
        assertEquals("a beach at sunset" + names[8], prompt)
        assertTrue(label(1).isSelected)
        // its white text stays readable: on screen the selected label's background is another colour
        val (screen, _) = EditorStart.screen(editor, "prompt-label")
        val at = EditorStart.place(editor, label(1))
        // One pixel inside the label's top-left corner is its background. It must differ from the
        // label's text colour.
        assertNotEquals(label(1).currentTextColor, screen.getPixel(at.left.toInt() + 1, at.top.toInt() + 1))
    }

    /**
     * With the store stand-in served as it ships, after home's store load: the panel lists both AI background packs,
     * each cell showing its preview; its store cell opens the store page, opaque over the editor; the locked pack asks
     * for its unlock; the free pack downloads and its picture is the background on screen and, after the tick, saved.
     */
    @Test
    fun storePacksShowTheirPreviewsAndTheFreeOneBecomesTheBackground() {
        // what CollageApplication sets only in the app's own process
        CollageApplication.appContext = app
        // The store is served from the stub directory with an empty header map.
        StoreServer(HashMap(), File("../stubs/store-server")).use {
            val store = CloudStoreManager.getInstance()
            store.loadStoreData()
            // The store loads asynchronously. Both AI background packs must be listed before the
            // editor opens.
            EditorPhotos.idleUntil { store.replaceBgItems.size == 2 }
            val editor = editor()
            val panel = panel(editor)
            val list = panel.vb.rvBgs
            // Scrolls to and lays out the cell first, since its view holder is null until laid
            // out.
            fun cell(at: Int): View {
                list.scrollToPosition(at)
                EditorStart.layout(editor)
                return list.findViewHolderForAdapterPosition(at)!!.itemView
            }
            fun index(name: String) = panel.mImageBgAdapter.data.indexOfFirst { it.name == name }
            // Valid only while the cell is laid out; this holds after the list's end is shown
            // below.
            fun preview(name: String) = list.findViewHolderForAdapterPosition(index(name))!!.itemView.findViewById<ImageView>(R.id.ivImg)!!
            // the packs, last in the list, shown at its end
            cell(panel.mImageBgAdapter.itemCount - 1)
            val previews = listOf("bg_ai_01" to YELLOW, "bg_ai_02" to Color.rgb(70, 90, 140))
            // The previews load asynchronously and a drawable set later needs a new layout, so the
            // layout runs inside the wait.
            EditorPhotos.idleUntil { EditorStart.layout(editor); previews.all { preview(it.first).drawable != null } }
            val (cells, _) = EditorStart.screen(editor, "replace-bg-packs")
            for ((name, colour) in previews) {
                val at = EditorStart.place(editor, preview(name))
                assertTrue("$name's preview", near(colour, cells.getPixel(at.centerX().toInt(), at.centerY().toInt())))
            }

            // The store cell is the list's entry of type 0.
            cell(panel.mImageBgAdapter.data.indexOfFirst { it.type == 0 }).performClick()
            EditorPhotos.idleUntil { FragmentNavigator.isShowing(editor, ReplaceBgStoreFragment::class.java) }
            val storePage = FragmentNavigator.findFragment(editor, ReplaceBgStoreFragment::class.java)!!
            EditorStart.layout(editor)
            assertOpaque(storePage.requireView())
            storePage.requireView().findViewById<View>(R.id.btnBack)!!.performClick()
            EditorPhotos.idleUntil { !storePage.isAdded }

            cell(index("bg_ai_02")).performClick()
            EditorPhotos.idleUntil { FragmentNavigator.isShowing(editor, UnLockFragment::class.java) }
            assertTrue(FragmentNavigator.isShowing(editor, UnLockFragment::class.java))
            // Cancels the unlock page so the free pack can be tried next.
            editor.findViewById<View>(R.id.iv_cancel)!!.performClick()
            EditorPhotos.idleUntil { !FragmentNavigator.isShowing(editor, UnLockFragment::class.java) }

            val photo = EditorStart.photos().single()
            cell(index("bg_ai_01")).performClick()
            EditorPhotos.idleUntil { photo.bgReplaced }
            val (screen, place) = EditorStart.screen(editor, "replace-bg-pack")
            assertTrue(near(YELLOW, screen.getPixel((place.left + place.width() / 40).toInt(), (place.bottom - place.height() / 40).toInt())))
            panel.vb.btnRight.performClick()
            EditorPhotos.idleUntil { !panel.isAdded }
            val saved = EditorPhotos.saved().also { EditorPhotos.png(it, "replace-bg-pack-saved") }
            assertTrue(near(YELLOW, saved.getPixel(saved.width / 40, saved.height * 39 / 40)))
            assertTrue(near(SKIN, saved.getPixel(saved.width / 2, saved.height * 3 / 8)))
        }
    }

    /** The stand-in cannot write its picture (its cache is a file): the overlay closes, the page stays, the fail dialog is asked. */
    @Test
    fun failedGenerateKeepsThePageAndAsksForTheFailDialog() {
        val editor = editor()
        val page = openPage(editor, panel(editor))
        val cache = app.cacheDir
        // The cache directory is replaced by a plain file of the same name, so writing the
        // generated picture into it fails.
        cache.deleteRecursively()
        cache.createNewFile()
        var failed = false
        page.vm.resultLiveData.observeForever { if (it?.first == false) failed = true }
        page.requireView().findViewById<View>(R.id.btn_generate)!!.performClick()
        page.childFragmentManager.executePendingTransactions()
        assertNotNull(FragmentNavigator.findFragment(page.childFragmentManager, AIProcessingFragment::class.java))
        try {
            EditorPhotos.idleUntil { failed && editor.supportFragmentManager.fragments.any { it is AIReplaceBgFailDialog } }
        } catch (e: NoSuchMethodException) {
            // BaseDialogFragment finds its binding's inflate method under a hidden name (README): the dialog is asked by then
        }
        // The dialog counts as asked once it is among the fragments, whether or not its view was
        // made.
        assertTrue(editor.supportFragmentManager.fragments.any { it is AIReplaceBgFailDialog })
        assertNull(FragmentNavigator.findFragment(page.childFragmentManager, AIProcessingFragment::class.java))
        assertTrue(FragmentNavigator.isShowing(editor, EditInputPromptFragment::class.java))
    }

    companion object {
        val GREY = Color.rgb(128, 128, 128)
        val SKIN = Color.rgb(240, 190, 150)
        /** The store stand-in's free AI background pack's colour (bg_ai_01). */
        val YELLOW = Color.rgb(255, 200, 0)
    }
}
