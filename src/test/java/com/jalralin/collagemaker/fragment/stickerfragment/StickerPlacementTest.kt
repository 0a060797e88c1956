package com.jalralin.collagemaker.fragment.stickerfragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.activity.EditorSession
import com.jalralin.collagemaker.activity.PhotoWallEditActivity
import com.jalralin.collagemaker.fragment.imagefragment.EditorPhotos
import com.jalralin.collagemaker.fragment.photowall.PhotoWallCollageFragment
import com.jalralin.collagemaker.fragment.photowall.PhotoWallRatioFragment
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.CloudStoreManager
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.ImageSticker
import unnamed.MediaFileInfo
import unnamed.PuzzleShape

/**
 * Stickers (J9) land on the centre of the canvas: in the editor (behind its check, photos loaded by its view model)
 * and on a photo wall turned 9:16 on its ratio page. The tap is the emoji page's onClickItemEmoji.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class, qualifiers = "w360dp-h640dp-xxhdpi",
    instrumentedPackages = ["com.jalralin.collagemaker.utils.CVUtils"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerPlacementTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun release() {
        EditorManager.release()
        ActivityFlags.mode = 0
        CloudStoreManager.sharedInstance.collageFlow.update(emptyList<PuzzleShape>())
    }

    private fun photo(i: Int): MediaFileInfo {
        val file = tmp.newFile("photo$i.png")
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(if (i % 2 == 0) Color.BLUE else Color.GREEN) }
            .also { bmp -> file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        return MediaFileInfo(Uri.fromFile(file), file.path, MediaFileInfo.TYPE_IMAGE)
    }

    /** The emoji page in [host]'s [container] adds an emoji; the new sticker. */
    private fun addEmoji(host: androidx.fragment.app.FragmentActivity, container: Int): ImageSticker {
        val page = StickerEmojiFragment()
        host.supportFragmentManager.beginTransaction().add(container, page).commitNow()
        page.onClickItemEmoji(page.requireView(), "animals", "animals_emoji_000")
        shadowOf(Looper.getMainLooper()).idle()
        return EditorManager.getSelectedItem() as ImageSticker
    }

    @Test
    fun anEmojiLandsOnTheEditorsCanvasCentre() {
        ActivityFlags.mode = ActivityFlags.MODE_COLLAGE
        val editor = EditorSession.open(listOf(photo(0)))
        val canvas = EditorManager.instance.item!!
        val host = Robolectric.buildActivity(StickerEmojiFragmentTest.Host::class.java).setup().get()
        val sticker = addEmoji(host, StickerEmojiFragmentTest.CONTAINER)
        EditorSession.screen(editor, "sticker-editor")
        assertEquals(canvas.getCanvasWidth() / 2f, sticker.getCenterX(), 2f)
        assertEquals(canvas.getCanvasHeight() / 2f, sticker.getCenterY(), 2f)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun anEmojiLandsOnATallWallsCentre() {
        val app = RuntimeEnvironment.getApplication()
        CollageApplication.appContext = app
        // A heart, as the home config's collage_shape list gives it.
        CloudStoreManager.sharedInstance.collageFlow.update(listOf(PuzzleShape(JSONObject().put("key", "heart").put("name", "heart")
            .put("path", "M250 450 C100 350 0 250 0 150 C0 50 100 0 175 0 C225 0 250 50 250 75 C250 50 275 0 325 0 C400 0 500 50 500 150 C500 250 400 350 250 450 Z"))))
        // The picker's photos, under the key the wall reads (hidden: "" in this build).
        val pick = Intent(app, PhotoWallEditActivity::class.java).putParcelableArrayListExtra("", ArrayList((0 until 4).map { photo(it) }))
        val wallScreen = Robolectric.buildActivity(PhotoWallEditActivity::class.java, pick).setup().get()
        val wall = EditorManager.session.layout!!
        idleUntil { wall.pieces.isNotEmpty() && !wallScreen.isShowProgress() }

        // 9:16 on the ratio page (the collage page's ratio tab), then the collage page applied and closed.
        val collage = FragmentNavigator.findFragment(wallScreen, PhotoWallCollageFragment::class.java) as PhotoWallCollageFragment
        FragmentNavigator.show(collage.childFragmentManager, PhotoWallRatioFragment(), PhotoWallRatioFragment::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val ratioPage = FragmentNavigator.findFragment(collage.childFragmentManager, PhotoWallRatioFragment::class.java) as PhotoWallRatioFragment
        val ratios = ratioPage.requireView().findViewById<RecyclerView>(R.id.rvRatio)!!
        ratioPage.onItemClick(ratios.adapter as BaseQuickAdapter<*, *>, ratios, 3)
        idleUntil { !wallScreen.isShowProgress() }
        collage.requireView().findViewById<View>(R.id.btn_right)!!.performClick()
        idleUntil { FragmentNavigator.findFragment(wallScreen, PhotoWallCollageFragment::class.java) == null }
        val root = wallScreen.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertEquals(9f / 16f, wall.canvasWidth.toFloat() / wall.canvasHeight, 0.02f)

        val sticker = addEmoji(wallScreen, android.R.id.content)
        val preview = wallScreen.findViewById<View>(R.id.preview_layout)!!
        EditorPhotos.png(Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888).also { preview.draw(Canvas(it)) }, "sticker-wall")
        assertEquals(wall.canvasWidth / 2f, sticker.getCenterX(), 2f)
        assertEquals(wall.canvasHeight / 2f, sticker.getCenterY(), 2f)
    }
}
