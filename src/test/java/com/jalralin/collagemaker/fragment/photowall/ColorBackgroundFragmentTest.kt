package com.jalralin.collagemaker.fragment.photowall

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.activity.PhotoWallSaveActivity
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AppActivity
import unnamed.ColorAdapter
import unnamed.EditorManager
import unnamed.PuzzleLayout

/**
 * J6 photo wall, background tool: the colour picked on the wall's colour page (no signature check) is the background
 * of the saved wall, and a wall opened again reads it back. The wall holds no photos here: loading photos needs the
 * native libcvutils (see /work/wt/notes/jt-c.md).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorBackgroundFragmentTest {
    /** A plain screen of the app's base type to hold the page (the wall editor's own set-up needs the native library). */
    class Host : AppActivity()

    @After
    fun tearDown() {
        /**
         * Releases the session so the wall set into it does not leak into other tests.
         */
        EditorManager.release()
    }

    @Test
    fun pickedColourIsTheSavedWallsBackground() {
        // What CollageApplication.onCreate sets in the app's own process.
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
        val wall = PuzzleLayout(RuntimeEnvironment.getApplication())
        // 300 x 300 for both canvas and view, so the pixel at (150, 200) read below lies inside
        // the wall.
        wall.canvasWidth = 300
        wall.canvasHeight = 300
        wall.viewWidth = 300
        wall.viewHeight = 300
        EditorManager.session.layout = wall
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val page = ColorBackgroundFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Idled so the page's view and swatch list are set up before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val swatches = page.requireView().findViewById<RecyclerView>(R.id.rvColor)!!
        val adapter = swatches.adapter as ColorAdapter
        // Read before the tap: the colour the saved wall should show.
        val picked = Color.parseColor(adapter.items[12].colorHex)
        // A tap on a red swatch, as the adapter hands it to the page.
        page.onItemClick(adapter, swatches, 12)
        shadowOf(Looper.getMainLooper()).idle()

        // A wall opened again reads the stored background.
        val reopened = PuzzleLayout(RuntimeEnvironment.getApplication())
        // A new layout reading its settings shows the colour was stored, not just held by the
        // first layout.
        reopened.helper.loadSettings()
        assertEquals(picked, reopened.helper.solidColor)

        val saved = ByteArrayOutputStream()
        // The save's output to this URI is captured here instead of going to media storage.
        shadowOf(host.contentResolver).registerOutputStream(
            Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1"), saved)
        val save = Robolectric.buildActivity(PhotoWallSaveActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PhotoWallSaveActivity::class.java)).setup().get()
        // Polls every 20 ms for up to 20 s, running the main looper each time so work posted there
        // can finish.
        val deadline = System.currentTimeMillis() + 20_000
        while (save.savedImagePath == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val jpeg = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertNotNull(jpeg)
        val middle = jpeg.getPixel(150, 200)
        for ((got, want) in listOf(Color.red(middle) to Color.red(picked), Color.green(middle) to Color.green(picked),
                Color.blue(middle) to Color.blue(picked))) {
            // JPEG is lossy, so each channel may differ by up to 6.
            assertEquals(want.toFloat(), got.toFloat(), 6f)
        }
    }
}
