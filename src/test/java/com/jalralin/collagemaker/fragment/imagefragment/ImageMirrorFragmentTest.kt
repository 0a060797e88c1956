package com.jalralin.collagemaker.fragment.imagefragment

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.vm.ImageMirrorPanelViewModel
import com.jalralin.collagemaker.vm.ImageMirrorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.EditorManager
import unnamed.EditorSessionProvider
import unnamed.ItemImageMirrorHelper
import unnamed.MaskedImageView
import unnamed.MirrorSaveInfo

/**
 * Mirror (J5): the mirror page's apply button (ImageMirrorFragment.onApplyClick) with a choice taken from the mirror
 * panel's list. The page has no signature check, but it lives in the editor, whose onCreate runs one: the fragment is
 * not shown; its view model and the editor photo's mirror helper are given as the page's onViewCreated gives them.
 */
@RunWith(RobolectricTestRunner::class)
// CVUtils is instrumented so that the editor photo's native library load is skipped (as in PhotoToolsTest)
@Config(application = CollageApplication::class, instrumentedPackages = ["com.jalralin.collagemaker.utils.CVUtils"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageMirrorFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun releaseSession() {
        EditorPhotos.close()
    }

    @Before
    fun appContext() {
        // CollageApplication.attachBaseContext sets this in the app's own process; here the base context has no
        // application yet at that point, so it is set as the application would.
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
    }


    private fun page(vm: ImageMirrorViewModel): ImageMirrorFragment = ImageMirrorFragment().also { it.vm = vm }

    private fun clickApply(page: ImageMirrorFragment) {
        ImageMirrorFragment::class.java.getDeclaredMethod("onApplyClick", View::class.java)
            .apply { isAccessible = true }.invoke(page, null)
    }

    /** The events the page hears from its view model. */
    private fun eventsOf(vm: ImageMirrorViewModel): MutableList<Int> {
        val ids = mutableListOf<Int>()
        vm.eventLiveData.observeForever { ids += it.id }
        return ids
    }

    /** Left half red, right half blue. */
    private fun photo(): Bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply {
        for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if (x < width / 2) Color.RED else Color.BLUE)
    }

    @Test
    fun applyingTheOriginalChoiceClosesThePageWithoutSaving() {
        val app = RuntimeEnvironment.getApplication()
        val vm = ImageMirrorViewModel(app)
        val events = eventsOf(vm)
        vm.mirrorHelper = ItemImageMirrorHelper().apply {
            source = photo()
            applyItem(ImageMirrorPanelViewModel(app).items3d[0])
        }
        EditorManager.startSaving()
        MirrorSaveInfo.instance.value.job = null

        clickApply(page(vm))

        assertEquals(listOf(vm.dismissEvent), events)
        assertNull(MirrorSaveInfo.instance.value.job)
        assertNull(EditorSessionProvider.getInstance().mirrorItem)
        assertFalse(EditorManager.isProcessing())
    }

    /**
     * The page shown over the editor's session (EditorPhotos), opened once for each of the four 2D mirror kinds: the
     * kind picked shows over the photo, and once applied the photo is the mirror file, so the saved picture is
     * mirrored too. Each kind is drawn from the photo as picked, not from the last mirror file.
     */
    @Test
    fun eachMirrorShowsOnScreenAndInTheSavedPicture() {
        val (host, _) = EditorPhotos.open(tmp.root)
        val helper = host.itemView.itemImageMirrorHelper
        // quadrants red, green / blue, yellow; each kind copies one half flipped onto the other
        val expected = mapOf(
            1 to listOf(Color.RED, Color.RED, Color.BLUE, Color.BLUE),
            3 to listOf(Color.RED, Color.GREEN, Color.RED, Color.GREEN),
            2 to listOf(Color.GREEN, Color.GREEN, Color.YELLOW, Color.YELLOW),
            4 to listOf(Color.BLUE, Color.YELLOW, Color.BLUE, Color.YELLOW))
        for ((id, colors) in expected) {
            val page = ImageMirrorFragment()
            host.supportFragmentManager.beginTransaction().add(EditorPhotos.CONTAINER, page).commitNow()
            var prepared = false
            page.vm.eventLiveData.observeForever { if (it.id == page.vm.renderEvent) prepared = true }
            EditorPhotos.idleUntil { prepared }
            helper.applyItem(ImageMirrorPanelViewModel(RuntimeEnvironment.getApplication()).items2d[id])
            val shown = EditorPhotos.screen(host)
            EditorPhotos.png(shown, "mirror-$id-screen")
            assertQuadrants(colors, shown)

            val events = mutableListOf<Int>()
            page.vm.eventLiveData.observeForever { events += it.id }
            clickApply(page)
            val job = MirrorSaveInfo.instance.value.job!!
            EditorPhotos.idleUntil { job.isCompleted }
            // progress shown, then hidden and the editor redrawn on success
            val progressShown = events.indexOf(page.vm.showProgressEvent)
            val progressHidden = events.indexOf(page.vm.dismissProgressEvent)
            assertTrue("events $events", progressShown >= 0 && progressHidden > progressShown && events.lastIndexOf(page.vm.renderEvent) > progressHidden)
            host.supportFragmentManager.beginTransaction().remove(page).commitNow()
            val saved = EditorPhotos.saved()
            EditorPhotos.png(saved, "mirror-$id-saved")
            assertQuadrants(colors, saved)
        }
    }

    /**
     * The photo flipped left-right (as the item menu's flip does), then the mirror page opened over it with a 2D kind
     * tapped: the page shows the photo unturned and unflipped while it is open.
     */
    private fun openOverFlippedPhoto(host: EditorPhotos.Host, photo: MaskedImageView): ImageMirrorFragment {
        photo.flipped = true
        photo.scaleAround(-1f, 1f, photo.centerX, photo.centerY)
        val page = ImageMirrorFragment()
        host.supportFragmentManager.beginTransaction().add(EditorPhotos.CONTAINER, page, ImageMirrorFragment::class.java.name).commitNow()
        var prepared = false
        page.vm.eventLiveData.observeForever { if (it.id == page.vm.renderEvent) prepared = true }
        EditorPhotos.idleUntil { prepared }
        host.itemView.itemImageMirrorHelper.applyItem(ImageMirrorPanelViewModel(RuntimeEnvironment.getApplication()).items2d[1])
        return page
    }

    /** The page closed by itself; the photo shows flipped as before it opened, on screen and in the saved picture. */
    private fun assertPhotoAsItWas(host: EditorPhotos.Host, name: String) {
        EditorPhotos.idleUntil { host.supportFragmentManager.findFragmentByTag(ImageMirrorFragment::class.java.name) == null }
        assertNull(host.supportFragmentManager.findFragmentByTag(ImageMirrorFragment::class.java.name))
        val flipped = listOf(Color.GREEN, Color.RED, Color.YELLOW, Color.BLUE)
        val shown = EditorPhotos.screen(host)
        EditorPhotos.png(shown, "$name-screen")
        assertQuadrants(flipped, shown)
        val saved = EditorPhotos.saved()
        EditorPhotos.png(saved, "$name-saved")
        assertQuadrants(flipped, saved)
    }

    /** A kind tapped, then the page's X: the photo stays as it was, the tapped kind is not shown. */
    @Test
    fun closedWithoutApplyingLeavesThePhotoAsItWas() {
        val (host, photo) = EditorPhotos.open(tmp.root)
        val page = openOverFlippedPhoto(host, photo)
        page.vb.ivClose.performClick()
        assertPhotoAsItWas(host, "mirror-closed")
    }

    /** A kind tapped, then "none" and apply: the page closes as its X does and the photo stays as it was. */
    @Test
    fun noneAppliedLeavesThePhotoAsItWas() {
        val (host, photo) = EditorPhotos.open(tmp.root)
        val page = openOverFlippedPhoto(host, photo)
        host.itemView.itemImageMirrorHelper.applyItem(ImageMirrorPanelViewModel(RuntimeEnvironment.getApplication()).items2d[0])
        page.vb.ivRight.performClick()
        assertPhotoAsItWas(host, "mirror-none")
    }

    private fun assertQuadrants(colors: List<Int>, picture: Bitmap) {
        val (w, h) = picture.width to picture.height
        val points = listOf(w / 4 to h * 3 / 8, w * 3 / 4 to h * 3 / 8, w / 4 to h * 7 / 8, w * 3 / 4 to h * 7 / 8)
        for ((i, point) in points.withIndex()) {
            val p = picture.getPixel(point.first, point.second)
            val want = colors[i]
            assertTrue("quadrant $i", Math.abs(Color.red(p) - Color.red(want)) < 60 &&
                Math.abs(Color.green(p) - Color.green(want)) < 60 && Math.abs(Color.blue(p) - Color.blue(want)) < 60)
        }
    }
}
