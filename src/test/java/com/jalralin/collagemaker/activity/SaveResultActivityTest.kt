package com.jalralin.collagemaker.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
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
import org.robolectric.shadows.ShadowDialog
import photoframe.lovecollage.truelove.loveframes.R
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
    /**
     * Each test gets a fresh folder, deleted afterwards, so result.png never carries over from
     * another test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * One buffer takes every JPEG the page writes. save() empties it first, so savedJpeg() sees
     * only the latest save.
     */
    private val saved = ByteArrayOutputStream()
    private var savedUri = Uri.EMPTY
    /**
     * Counts saves within a test so each registered uri matches the resolver's next insert number;
     * two saves register .../1 and then .../2.
     */
    private var inserts = 0

    /** Saves a plain black [width]x[height] result through the page and returns the page once the save is done. */
    private fun save(width: Int = 1080, height: Int = 1080): SaveResultActivity {
        // Without this, a second save in the same test would append its JPEG after the first one.
        // decodeByteArray would then read only the first image.
        saved.reset()
        // What CollageApplication.onCreate sets in the app's own process.
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
        val file = File(tmp.root, "result.png")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLACK)
        // PNG ignores the quality value and is lossless, so the picture stays exactly black. Any
        // bright pixel in the saved corner can then only come from the watermark.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // The resolver numbers its inserts from 1; registered streams are shared by all resolvers.
        savedUri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + ++inserts)
        // This must be registered before the page is built, so the page's insert and write go into
        // saved.
        resolver.registerOutputStream(savedUri, saved)
        val intent = Intent(RuntimeEnvironment.getApplication(), SaveResultActivity::class.java).putExtra("", file.absolutePath)
        val page = Robolectric.buildActivity(SaveResultActivity::class.java, intent).setup().get()
        // The save finishes after setup() returns. The loop keeps idling the main looper so posted
        // results are delivered. The 20 s cap turns a stuck save into a failed assertEquals
        // instead of a hang.
        val deadline = System.currentTimeMillis() + 20_000
        while (page.savedImagePath == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The stored path is the content uri string, not a file path.
        assertEquals(savedUri.toString(), page.savedImagePath)
        return page
    }

    /**
     * decodeByteArray gives null for empty or truncated bytes; assertNotNull makes that a failure
     * here.
     */
    private fun savedJpeg(): Bitmap = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).also { assertNotNull(it) }

    /** Pixels of the saved JPEG's top-left corner (where the watermark goes) that are not black. */
    private fun markedPixels(): Int {
        val jpeg = savedJpeg()
        // 1080 is the width a 1080x1080 result keeps; the corner scan needs at least 400x150 of
        // it.
        assertEquals(1080, jpeg.width)
        var marked = 0
        // 400 x 150 = 60,000 pixels are scanned.
        for (y in 0 until 150) for (x in 0 until 400) {
            val p = jpeg.getPixel(x, y)
            // A channel must exceed 60 so that JPEG noise around black does not count; one bright
            // channel is enough to count the pixel.
            if (Color.red(p) > 60 || Color.green(p) > 60 || Color.blue(p) > 60) marked++
        }
        return marked
    }

    @Test
    fun resultIsSavedWatermarkedAndShared() {
        val page = save()
        // More than 100 of the 60,000 corner pixels, not an exact count, because JPEG blurs edges.
        assertTrue(markedPixels() > 100)
        page.vb.tvShare.performClick()
        // nextStartedActivity takes the intent off the started queue; the page wraps its send
        // intent in a chooser.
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
        // With Pro stored, not one corner pixel may rise above the threshold.
        assertEquals(0, markedPixels())
    }

    @Test
    fun tappingTheSavedPictureOpensItsPreview() {
        val page = save()
        page.vb.ivImgPreview.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(page.supportFragmentManager.findFragmentByTag(ImagePreviewFragment::class.java.name))
    }

    /** Save resolution (J14): Regular caps a 1600x1200 picture's long side at 1080; High keeps it whole. */
    @Test
    fun regularResolutionSavesSmallerThanHigh() {
        // Regular: the long side 1600 becomes 1080, a scale of 0.675, so 1200 becomes 810.
        AdStateHolder.put(PreferenceKeys.highResolutionKey(), false)
        save(1600, 1200)
        assertEquals(listOf(1080, 810), savedJpeg().let { listOf(it.width, it.height) })
        AdStateHolder.put(PreferenceKeys.highResolutionKey(), true)
        save(1600, 1200)
        assertEquals(listOf(1600, 1200), savedJpeg().let { listOf(it.width, it.height) })
    }

    /**
     * The share row lists its targets; a tap on e-mail hands the saved picture to the mail app, a target whose app is
     * missing offers another (the page is drawn to target/save/result-page.png).
     */
    @Test
    fun shareRowListsItsTargetsAndSendsThePictureToTheTappedOne() {
        val mail = ResolveInfo()
        mail.activityInfo = ActivityInfo().apply { packageName = "test.mail"; name = "test.mail.Compose" }
        // Makes the mailto intent resolve to test.mail, so the e-mail target can name that package
        // on its send intent.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail)
        val page = save()
        val root = page.window.decorView
        // A fixed 1080x1920 layout gives the drawing, and the share row's children, a known size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        val png = File("target/save/result-page.png")
        // Creates target/save, relative to the working directory, on the first run.
        png.parentFile.mkdirs()
        FileOutputStream(png).use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val row = page.vb.rvShare
        // All seven targets must be laid out as children; position 6 is the e-mail target.
        assertEquals(7, row.childCount)
        row.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("test.mail", send.`package`)
        @Suppress("DEPRECATION")
        assertEquals(savedUri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        // Instagram's package name is hidden (blank here): the page says the app is missing and offers another app.
        row.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The button in the "app missing" dialog that hands the picture to another app.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_share_with_other_app)!!.performClick()
        val other = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals(savedUri, other.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
