package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.fragment.commonfragment.ImagePreviewFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
import unnamed.AdStateHolder
import unnamed.PreferenceKeys

/**
 * J11 save, preview and share: the result page writes the edited picture as a JPEG into the gallery (watermarked
 * unless Pro), previews it and shares it. The page has no signature check; the test starts it with the result file
 * the AI face-swap editor hands on (the editor before it is checked). Its extra key is hidden: StringDecoder.decode
 * gives "" in this build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveResultActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val saved = ByteArrayOutputStream()
    private val savedUri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1")

    /** Saves a plain black 1080x1080 result through the page and returns the page once the save is done. */
    private fun save(): SaveResultActivity {
        // What CollageApplication.onCreate sets in the app's own process.
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
        val file = File(tmp.root, "result.png")
        val bitmap = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLACK)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // The page's own resolver numbers its first insert 1; registered streams are shared by all resolvers.
        resolver.registerOutputStream(savedUri, saved)
        val intent = Intent(RuntimeEnvironment.getApplication(), SaveResultActivity::class.java).putExtra("", file.absolutePath)
        val page = Robolectric.buildActivity(SaveResultActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (page.savedImagePath == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(savedUri.toString(), page.savedImagePath)
        return page
    }

    /** Pixels of the saved JPEG's top-left corner (where the watermark goes) that are not black. */
    private fun markedPixels(): Int {
        val jpeg = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertNotNull(jpeg)
        assertEquals(1080, jpeg.width)
        var marked = 0
        for (y in 0 until 150) for (x in 0 until 400) {
            val p = jpeg.getPixel(x, y)
            if (Color.red(p) > 60 || Color.green(p) > 60 || Color.blue(p) > 60) marked++
        }
        return marked
    }

    @Test
    fun resultIsSavedWatermarkedAndShared() {
        val page = save()
        assertTrue(markedPixels() > 100)
        page.vb.tvShare.performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        assertEquals(savedUri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun proResultHasNoWatermark() {
        AdStateHolder.put(PreferenceKeys.purchaseState, true)
        save()
        assertEquals(0, markedPixels())
    }

    @Test
    fun tappingTheSavedPictureOpensItsPreview() {
        val page = save()
        page.vb.ivImgPreview.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(page.supportFragmentManager.findFragmentByTag(ImagePreviewFragment::class.java.name))
    }
}
