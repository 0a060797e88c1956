package com.jalralin.collagemaker.fragment.imagefragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.widget.FrameLayout
import com.jalralin.collagemaker.activity.SaveResultActivity
import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView
import photoframe.lovecollage.truelove.loveframes.R
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityFlags
import unnamed.AppActivity
import unnamed.CollageEditor
import unnamed.EditorManager
import unnamed.MaskedImageView
import unnamed.MediaFileInfo
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The editor's session for the tool tests, behind the editor's signature check: a plain host screen with the editor's
 * photo view (ItemView), a collage of one photo of 400x300 in coloured quadrants (red, green / blue, yellow) on a
 * 400x300 canvas, its cell made as CollageEditor.setTemplate makes one (templates cannot be parsed: their keys are
 * hidden), the photo loaded as the editor's load does; then the screen and the picture the save page saves.
 */
object EditorPhotos {
    /**
     * The photo's and the canvas's size in pixels.
     */
    const val W = 400
    const val H = 300

    class Host : AppActivity() {
        lateinit var itemView: ItemView
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            itemView = ItemView(this).apply { id = R.id.item_view }
            setContentView(FrameLayout(this).apply { id = CONTAINER; addView(itemView, W, H) })
        }
    }

    const val CONTAINER = 0x7f0a7779

    fun quadrants(): Bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888).apply {
        val colors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        // The half in x adds 0 or 1 and the half in y adds 0 or 2. For example (250, 200) gives 1
        // + 2 = 3, yellow. Top-left is red, top-right green, bottom-left blue and bottom-right
        // yellow.
        for (x in 0 until W) for (y in 0 until H) setPixel(x, y, colors[(if (x < W / 2) 0 else 1) + (if (y < H / 2) 0 else 2)])
    }

    /** [picture] written to [dir]/[name] as a picked photo. */
    fun file(dir: File, name: String, picture: Bitmap): MediaFileInfo {
        val file = File(dir, name)
        // PNG is lossless, so the photo's pixels are read back exactly; the quality argument does
        // not apply to PNG.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return MediaFileInfo(Uri.fromFile(file), file.path, 0)
    }

    /** The host screen with the session's collage holding the photo, loaded and selected. */
    fun open(dir: File): Pair<Host, MaskedImageView> {
        // the session is a grid collage of one photo
        ActivityFlags.mode = ActivityFlags.MODE_COLLAGE
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val collage = CollageEditor(host)
        EditorManager.instance.item = collage
        EditorManager.instance.addItem(collage)
        collage.setCanvasSize(W, H)
        val photo = MaskedImageView(host)
        photo.selectedIndex = 0
        photo.setMediaInfo(file(dir, "photo.png", quadrants()))
        photo.mode = 1
        photo.scaleType = 1
        collage.photoItems.add(photo)
        // The crop square spans 0..100 on both axes, the same full-cell square the tests'
        // templates use, so the one cell covers the canvas.
        photo.applyCropPoints(arrayListOf(PointF(0f, 0f), PointF(100f, 0f), PointF(100f, 100f), PointF(0f, 100f)),
            collage.getDefaultPadding(), CollageEditor.getMinSpacing(), collage.getExtraPadding(),
            CollageEditor.getDefaultSpacing(), W, H, true)
        // The collage must accept every item, or the screen and save checks would read an empty
        // canvas.
        assertEquals(true, collage.applyAllItems(null))
        EditorManager.instance.selectItem(collage)
        return host to photo
    }

    /** Ends the session and the collage mode. */
    fun close() {
        EditorManager.release()
        ActivityFlags.mode = 0
    }

    /** What the editor's photo view shows. */
    fun screen(host: Host): Bitmap {
        val shown = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888)
        // The view is laid out at the canvas size first, since drawing an unlaid-out view gives an
        // empty bitmap.
        host.itemView.layout(0, 0, W, H)
        host.itemView.draw(Canvas(shown))
        return shown
    }

    /** The JPEG the save page writes for the session (the media store numbers its inserts from 1). */
    fun saved(): Bitmap {
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // The save inserts into one of the media rows numbered 1..9, and each row gets its own
        // stream. An insert numbered above 9 makes getValue below throw.
        val outs = (1..9).associateWith { ByteArrayOutputStream() }
        outs.forEach { (n, out) -> resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$n"), out) }
        val intent = Intent(RuntimeEnvironment.getApplication(), SaveResultActivity::class.java)
        val page = Robolectric.buildActivity(SaveResultActivity::class.java, intent).setup().get()
        idleUntil { page.savedImagePath != null }
        val n = page.savedImagePath!!.substringAfterLast('/').toInt()
        assertEquals("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$n", page.savedImagePath)
        val out = outs.getValue(n)
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())
    }

    fun idleUntil(done: () -> Boolean) {
        // Waits at most 10 seconds and does not fail on timeout; the caller's assertions catch a
        // condition that never came.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep lets background threads move on between looper runs.
            Thread.sleep(10)
        }
        // One more idle, so work posted just as the condition turned true still runs.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Writes [bitmap] to app/target/tools/[name].png for a look. */
    fun png(bitmap: Bitmap, name: String) {
        val dir = File("target/tools").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
