package com.jalralin.collagemaker.vm

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import com.jalralin.collagemaker.CollageApplication
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CollageEditor
import unnamed.MaskedImageView
import unnamed.MediaFileInfo
import unnamed.PhotoItem

/**
 * J7, AI background replace / prompt background, driven through the panel's view models with the calls
 * ImageReplaceBgFragment and EditInputPromptFragment make after their checks (the panel and the editor around it run
 * signature checks). The photo is a one-photo collage loaded as the editor loads it; the screen is the collage drawn
 * (CollageEditor.draw) and the saved picture what the save page renders (CollageEditor.renderToBitmap). The cut-out
 * engine and the AI server are stand-ins: the cut-out is the photo's centred ellipse, a generated background one colour.
 */
@RunWith(RobolectricTestRunner::class)
// Every photo item builds a filter whose CVUtils loads the native libcvutils, which no JVM has: CVUtils alone is
// instrumented, so Robolectric turns its System.loadLibrary into a no-op (nothing native is called here).
@Config(application = CollageApplication::class, instrumentedPackages = ["com.jalralin.collagemaker.utils.CVUtils"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageReplaceBgViewModelTest {
    /**
     * Each test gets a fresh folder for its PNGs, deleted when the test ends.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun appContext() {
        // What CollageApplication.onCreate sets in the app's own process.
        CollageApplication.appContext = app
    }

    /**
     * Written as PNG so the pixel colours survive the round trip; the quality argument has no
     * effect on PNG.
     */
    private fun png(name: String, bmp: Bitmap): File {
        val file = tmp.newFile(name)
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** A photo of a person: green surroundings, a blue body and a skin-coloured head in the middle. */
    private fun personPhoto(): File {
        // The photo is W x H, the same size as the canvas it is laid out on.
        val bmp = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.GREEN)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.BLUE
        // The body spans x 90 to 210 and y 210 to 400, so the top corners stay green.
        canvas.drawRect(90f, 210f, 210f, 400f, paint)
        paint.color = SKIN
        // The head is centred at (150, 150), exactly where head() samples a 300 x 400 picture (300
        // / 2, 400 * 3 / 8).
        canvas.drawCircle(150f, 150f, 60f, paint)
        return png("person.png", bmp)
    }

    /** The photo in a one-photo collage on a W x H canvas, laid out and loaded as the editor does. */
    private fun collageOf(photo: File): CollageEditor {
        // the editor screen builds the collage with itself as context
        val collage = CollageEditor(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        collage.canvasWidth = W
        collage.canvasHeight = H
        val item = MaskedImageView(app)
        item.setMediaInfo(MediaFileInfo(Uri.fromFile(photo), photo.path, MediaFileInfo.TYPE_IMAGE))
        // One rectangular cell with corners (0, 0) to (100, 100).
        val corners = arrayListOf(PointF(0f, 0f), PointF(100f, 0f), PointF(100f, 100f), PointF(0f, 100f))
        item.applyCropPoints(corners, 0f, 0f, 0f, 1f, W, H, true)
        // Asserted here so that an undecodable photo fails the test at this point and not in a
        // later pixel check.
        assertTrue(item.loadCurrentImage())
        collage.photoItems.add(item)
        return collage
    }

    private fun photoOf(collage: CollageEditor) = collage.photoItems[0] as PhotoItem

    /**
     * The photo as the editor's view draws it (as CollageEditor.draw draws each photo), also written to
     * app/target/replace-bg/[name]-screen.png.
     */
    private fun screen(collage: CollageEditor, name: String): Bitmap {
        // Sized to the canvas, so corner() and head() sample the same spots as on the saved
        // picture.
        val bmp = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888)
        photoOf(collage).draw(Canvas(bmp))
        return bmp.also { write(it, "$name-screen.png") }
    }

    /** The collage as the save page renders it (SaveResultActivity.renderResult), also written to app/target/replace-bg. */
    private fun saved(collage: CollageEditor, name: String): Bitmap {
        val bmp = Bitmap.createBitmap(collage.canvasWidth, collage.canvasHeight, Bitmap.Config.ARGB_8888)
        // A false return means nothing was rendered; reading pixels from that bitmap would give
        // misleading colours.
        assertTrue(collage.renderToBitmap(null, bmp, null, 0f, 0f))
        return bmp.also { write(it, "$name-saved.png") }
    }

    private fun write(bmp: Bitmap, name: String) {
        // Relative to the working directory; mkdirs does nothing if the folder exists. The
        // pictures are kept so a failing colour can be looked at.
        val dir = File("target/replace-bg").apply { mkdirs() }
        File(dir, name).outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A corner (outside the cut-out) and the head (inside it), each as a fraction of the picture's size. */
    private fun corner(bmp: Bitmap) = bmp.getPixel(bmp.width / 20, bmp.height / 20)
    /**
     * Both samples scale with the picture. On 300 x 400, corner() reads (15, 20): green, clear of
     * body and head. head() reads (150, 150): the head's centre.
     */
    private fun head(bmp: Bitmap) = bmp.getPixel(bmp.width / 2, bmp.height * 3 / 8)

    private fun assertNear(expected: Int, actual: Int) {
        // A difference under 8 per channel absorbs anti-aliasing, scaling and rounding. Alpha is
        // not compared.
        val near = Math.abs(Color.red(expected) - Color.red(actual)) < 8 &&
            Math.abs(Color.green(expected) - Color.green(actual)) < 8 &&
            Math.abs(Color.blue(expected) - Color.blue(actual)) < 8
        assertTrue("expected #%08x, was #%08x".format(expected, actual), near)
    }

    /** Runs the main looper until [done] holds (the view models decode and segment on the IO dispatcher). */
    private fun idleUntil(done: () -> Boolean) {
        // Gives up after 5 seconds instead of hanging. A condition that never held shows up as a
        // failed assertion afterwards.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Lets the IO dispatcher threads progress between looper passes.
            Thread.sleep(10)
        }
        // One more pass runs anything posted on the main looper by the final step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> LiveData<T>.awaitSet(): T? {
        var got = false
        var value: T? = null
        // The observer is never removed. The value returned is the last one delivered by the time
        // got is set, or null if nothing arrives within the timeout.
        observeForever { value = it; got = true }
        idleUntil { got }
        return value
    }

    /**
     * The job: a gallery picture picked for the photo (ImageReplaceBgFragment.onSelectPhoto) shows behind the person
     * cut out of it, on screen and in the saved picture.
     */
    @Test
    fun galleryPictureShowsBehindTheCutOutOnScreenAndSaved() {
        val vm = ImageReplaceBgViewModel(app)
        val collage = collageOf(personPhoto())
        val photo = photoOf(collage)
        var switched = false
        // The callback marks the end of the item switch; the cut-out request below needs it done.
        vm.launchChangeItemTask(photo) { switched = true }
        idleUntil { switched }

        // onSelectPhoto: no cut-out yet, so the panel asks for one, stores what comes back, then applies the picture.
        photo.cutOutBitmap = vm.getCutOutBitmap(photo.bitmapCache.getBitmap()).awaitSet()
        // No background has been applied yet, so the corner still shows the photo's own green.
        assertNear(Color.GREEN, corner(screen(collage, "photo")))

        // A 50 x 30 picture of one colour: whatever scaling fits it to the 300 x 400 cell, the
        // corner must read SKY.
        val picture = png("sky.png", Bitmap.createBitmap(50, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(SKY) })
        vm.applyGalleryBg(picture.path, "")
        // The background is applied asynchronously; bgReplaced marks it done.
        idleUntil { photo.bgReplaced }
        assertEquals(picture.path, photo.bgImagePath)
        // A gallery picture leaves the AI flag off.
        assertEquals(false, vm.isAiSelected.value)
        val screen = screen(collage, "gallery")
        assertNear(SKY, corner(screen))
        assertNear(SKIN, head(screen))
        val saved = saved(collage, "gallery")
        assertNear(SKY, corner(saved))
        assertNear(SKIN, head(saved))
    }

    /**
     * A prompt gives a generated picture (EditInputPromptViewModel -> setAiReplaceBg), which becomes the background and
     * leaves the AI feedback button on; a colour then replaces it and turns the button off.
     */
    @Test
    fun generatedPictureThenAColourShowBehindTheCutOut() {
        val prompt = EditInputPromptViewModel(app)
        // Set as the prompt screen sets it before generating; the test checks that generate clears
        // it.
        prompt.loadingLiveData.value = true
        prompt.generate("a beach at sunset", Point(W, H))
        // first is success, second the path of the generated file.
        val result = prompt.resultLiveData.awaitSet()!!
        assertTrue(result.first)
        assertEquals(false, prompt.loadingLiveData.value)
        val generated = android.graphics.BitmapFactory.decodeFile(result.second)

        val vm = ImageReplaceBgViewModel(app)
        val collage = collageOf(personPhoto())
        val photo = photoOf(collage)
        vm.launchChangeItemTask(photo) {}
        // The callback here is empty, so completion is judged by currentItem being set.
        idleUntil { vm.currentItem != null }
        photo.cutOutBitmap = vm.getCutOutBitmap(photo.bitmapCache.getBitmap()).awaitSet()
        vm.launchAiBgTask(Uri.fromFile(File(result.second)), "")
        idleUntil { photo.bgReplaced }
        assertEquals(true, vm.isAiSelected.value)
        val ai = screen(collage, "generated")
        // Compared with the generated picture's own top-left pixel rather than a fixed colour.
        assertNear(generated.getPixel(0, 0), corner(ai))
        assertNear(SKIN, head(ai))

        // No waiting follows: a colour background takes effect at once and clears the AI flag.
        vm.applyColorBg(Color.RED)
        assertEquals(false, vm.isAiSelected.value)
        val red = screen(collage, "colour")
        assertNear(Color.RED, corner(red))
        assertNear(SKIN, head(red))
        assertNear(Color.RED, corner(saved(collage, "colour")))
    }

    /**
     * The panel's preset cell (the photo itself behind its cut-out, ImageReplaceBgFragment's type-2 item): in the saved
     * picture, and still on screen after the save.
     */
    @Test
    fun presetBackgroundIsSavedAndStaysOnScreen() {
        val vm = ImageReplaceBgViewModel(app)
        val collage = collageOf(personPhoto())
        val photo = photoOf(collage)
        vm.launchChangeItemTask(photo) {}
        idleUntil { vm.currentItem != null }
        photo.cutOutBitmap = vm.getCutOutBitmap(photo.bitmapCache.getBitmap()).awaitSet()
        // Applied synchronously, so the screen is drawn straight away.
        vm.applyPresetBg()
        assertNear(Color.GREEN, corner(screen(collage, "preset")))
        val saved = saved(collage, "preset")
        assertNear(Color.GREEN, corner(saved))
        assertNear(SKIN, head(saved))
        // Drawn again after the save render, which must not leave the photo without its background
        // on screen.
        assertNear(Color.GREEN, corner(screen(collage, "preset-after-save")))
    }

    companion object {
        const val W = 300
        const val H = 400
        /**
         * Both differ from GREEN, BLUE and RED by far more than the tolerance of 8, so a wrong
         * layer cannot pass as right.
         */
        val SKIN = Color.rgb(240, 190, 150)
        val SKY = Color.rgb(250, 160, 60)
    }
}
