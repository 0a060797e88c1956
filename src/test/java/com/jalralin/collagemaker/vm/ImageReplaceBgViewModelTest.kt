package com.jalralin.collagemaker.vm

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import com.jalralin.collagemaker.CollageApplication
import java.io.File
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
import unnamed.PhotoItem

/**
 * J7, AI background replace / prompt background, driven through the panel's view models with the calls
 * ImageReplaceBgFragment and EditInputPromptFragment make after their checks. The cut-out engine and the AI
 * server are stand-ins that fail, so the cut-out is never found and a prompt never gives a picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
class ImageReplaceBgViewModelTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun png(name: String, w: Int, h: Int): File {
        val file = tmp.newFile(name)
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Runs the main looper until [done] holds (the view models decode and segment on the IO dispatcher). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A grid photo as the panel gets it. Its constructor starts the GPU filter, which loads libcvutils (CVUtils); that
     * native library cannot load in the test JVM, so the photo is allocated without its constructor: the panel only
     * sets its background fields.
     */
    private fun gridPhoto(): PhotoItem {
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, PhotoItem::class.java) as PhotoItem
    }

    private fun <T> LiveData<T>.awaitSet(): T? {
        var got = false
        var value: T? = null
        observeForever { value = it; got = true }
        idleUntil { got }
        return value
    }

    /** The job: a gallery picture picked for the current photo becomes its background, with no cut-out found. */
    @Test
    fun galleryPictureBecomesTheBackgroundWhenNoCutOutIsFound() {
        val vm = ImageReplaceBgViewModel(app)
        val photo = gridPhoto()
        var switched = false
        vm.launchChangeItemTask(photo) { switched = true }
        idleUntil { switched }

        // onSelectPhoto: no cut-out yet, so the panel asks for one, stores what comes back, then applies the picture.
        photo.cutOutBitmap = vm.getCutOutBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).awaitSet()
        assertNull(photo.cutOutBitmap)
        val picture = png("bg.png", 12, 7)
        vm.applyGalleryBg(picture.path, "")
        idleUntil { photo.bgReplaced }

        assertTrue(photo.bgReplaced)
        assertEquals(picture.path, photo.bgImagePath)
        assertEquals(12, photo.bgBitmap.width)
        assertEquals(7, photo.bgBitmap.height)
        assertEquals(false, vm.isAiSelected.value)
    }

    /** An AI background (setAiReplaceBg) is applied and leaves the AI feedback button on; a colour turns it off. */
    @Test
    fun aiBackgroundKeepsTheFeedbackButtonUntilAnotherBackground() {
        val vm = ImageReplaceBgViewModel(app)
        val photo = gridPhoto()
        vm.launchChangeItemTask(photo) {}
        idleUntil { vm.currentItem != null }

        vm.launchAiBgTask(Uri.fromFile(png("ai.png", 6, 6)), "")
        idleUntil { photo.bgReplaced }
        assertTrue(photo.bgReplaced)
        assertEquals(true, vm.isAiSelected.value)

        vm.applyColorBg(Color.RED)
        idleUntil { photo.bgColor == Color.RED }
        assertNull(photo.bgBitmap)
        assertEquals(false, vm.isAiSelected.value)
    }

    /** A prompt sent while the AI server fails ends the loading state with a failed result (the fail dialog's path). */
    @Test
    fun promptGenerationFailureEndsLoadingWithAFailedResult() {
        val vm = EditInputPromptViewModel(app)
        vm.loadingLiveData.value = true
        vm.generate("a beach at sunset", Point(640, 480))
        val result = vm.resultLiveData.awaitSet()
        assertFalse(result!!.first)
        assertEquals(false, vm.loadingLiveData.value)
    }
}
