package com.jalralin.collagemaker.fragment.imagefragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.vm.FilterViewModel
import com.jalralin.collagemaker.vm.ImageBlurViewModel
import com.jalralin.collagemaker.widget.StyleEditText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
import unnamed.BitmapCache
import unnamed.BlurItem
import unnamed.EditorManager
import unnamed.FilterRepository
import unnamed.FilterThumbAdapter
import unnamed.LiveEvent
import unnamed.blurPhotos

/**
 * The editor's photo tools (J9) on a photo of the editor's session (EditorPhotos): the filter list, an applied blur,
 * the text style's gradients. Their pages run signature checks when set up, so their view models are driven as the pages drive them.
 */
@RunWith(RobolectricTestRunner::class)
// Every photo item builds a filter whose CVUtils loads the native libcvutils, which no JVM has: CVUtils alone is
// instrumented, so Robolectric turns its System.loadLibrary into a no-op (nothing native is called here).
@Config(application = CollageApplication::class, instrumentedPackages = ["com.jalralin.collagemaker.utils.CVUtils"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoToolsTest {
    /**
     * Each test gets a fresh folder, which is handed to EditorPhotos.open as the session's root.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun appContext() {
        // Set before each test, as CollageApplication.onCreate sets it in the app's own process.
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun releaseSession() {
        // Closes the session that each test's open started, so no editor state carries into the
        // next test.
        EditorPhotos.close()
    }

    /**
     * The filter page's list: the photo's thumbnail reaches the page, which lists "Original" and the store's filter
     * packs (none here: a pack cannot be read from the store's JSON, whose keys are hidden) with the photo under each.
     */
    @Test
    fun filterListAppearsForThePhoto() {
        val (host, _) = EditorPhotos.open(tmp.root)
        val vm = FilterViewModel(app)
        var event: LiveEvent? = null
        // Only the thumbnail-cache event is kept; any other event the view model posts is ignored.
        vm.eventLiveData.observeForever { if (it.id == vm.filterThumbCacheKind) event = it }
        val cache = BitmapCache(8)

        vm.loadFilterThumbnails(cache)
        // The event arrives later, so the looper is run until it is seen; without this the event
        // would still be null below.
        EditorPhotos.idleUntil { event != null }

        // Slot 0 is the cache, slot 1 the key string and slot 4 the thumbnail bitmap, as the
        // assertions and the adapter below use them.
        val args = event!!.args[0] as Array<*>
        assertSame(cache, args[0])
        assertEquals(EditorPhotos.W, (args[4] as Bitmap).width)
        val list = FilterThumbAdapter(FilterRepository.loadFilters(host), args[4] as Bitmap,
            args[1] as String, cache, kotlinx.coroutines.MainScope())
        // One row only, "Original", since no filter pack is read.
        assertEquals(1, list.itemCount)
        val row = RecyclerView(host).apply {
            layoutManager = LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false)
            adapter = list
        }
        row.measure(400, 120)
        row.layout(0, 0, 400, 120)
        // The first layout binds the row; this waits until its thumbnail is cached under the key
        // followed by "/0".
        EditorPhotos.idleUntil { cache.get(args[1] as String + "/0") != null }
        // A second pass so the row is laid out again with the cached thumbnail before the shot is
        // drawn.
        row.measure(400, 120)
        row.layout(0, 0, 400, 120)
        val shot = Bitmap.createBitmap(400, 120, Bitmap.Config.ARGB_8888)
        row.draw(Canvas(shot))
        EditorPhotos.png(shot, "filter-list")
    }

    /** A centre blur applied: the saved picture is blurred outside the sharp circle in the middle. */
    @Test
    fun appliedBlurIsInTheSavedPicture() {
        val (host, photo) = EditorPhotos.open(tmp.root)
        val vm = ImageBlurViewModel(app)
        // the blur page's layer and choice: plain blur, centre kept sharp
        val layer = BlurItem(host).apply { displayWidth = EditorPhotos.W; displayHeight = EditorPhotos.H }
        // The layer is sized and added to the editor before updateBlur, as the page does it.
        vm.blurItem = layer
        EditorManager.addItem(layer)
        vm.updateBlur(photo)
        vm.setBlurType(photo, 64)
        EditorPhotos.png(EditorPhotos.screen(host), "blur-preview")

        // apply, then the page closes and takes its layer off
        runBlocking { blurPhotos(EditorManager.instance.item!!, {}, vm) }
        // Taken off after applying, so the saved picture is read with no preview layer left in the
        // editor.
        EditorManager.removeItem(layer)
        val saved = EditorPhotos.saved()
        EditorPhotos.png(saved, "blur-saved")

        // Scales display coordinates to the saved picture; a picture twice W wide gives sx = 2, so
        // x 197 becomes 394.
        val sx = saved.width / EditorPhotos.W.toFloat()
        // 3 px left of the red-green edge: green blurred in at the top, still pure red inside the sharp circle
        val blurred = saved.getPixel((197 * sx).toInt(), (20 * sx).toInt())
        assertTrue(Color.red(blurred) > 100 && Color.green(blurred) > 40)
        val sharp = saved.getPixel((197 * sx).toInt(), (100 * sx).toInt())
        assertTrue(Color.red(sharp) > 200 && Color.green(sharp) < 40)
    }

    /** The text style panel's gradients (Registry.registry) colour the text input: here its box, with the first one. */
    @Test
    fun textGradientColoursTheInputBox() {
        val (host, _) = EditorPhotos.open(tmp.root)
        val input = StyleEditText(host).apply { setText("Hello") }
        input.setBackgroundGradientColor(1)
        input.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        input.layout(0, 0, 200, 80)
        val shot = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888)
        input.draw(Canvas(shot))
        EditorPhotos.png(shot, "text-gradient")
        // the first gradient runs from 0xFF9A9E to 0xFAD0C4
        val corner = shot.getPixel(4, 76)
        assertTrue(Color.alpha(corner) > 200 && Color.red(corner) > 230 && Color.green(corner) in 140..215)
    }
}
