package com.jalralin.collagemaker.fragment.stickerfragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.os.Looper
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.activity.EditorStart
import com.jalralin.collagemaker.fragment.imagefragment.EditorPhotos
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ActivityFlags
import unnamed.EditorManager
import unnamed.ImageSticker

/**
 * Stickers (J9) land on the centre of the canvas: in the editor (behind its check, started by EditorStart), and (in
 * PhotoWallEditActivityTest, through the wall's own sticker page) on a photo wall turned 9:16 or 4:5 on its ratio page.
 * Here the tap is the emoji page's onClickItemEmoji.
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
        EditorPhotos.close()
    }

    companion object {
        /** The emoji page in [host]'s [container] adds an emoji, then closes; the new sticker. */
        fun addEmoji(host: androidx.fragment.app.FragmentActivity, container: Int): ImageSticker {
            val page = StickerEmojiFragment()
            host.supportFragmentManager.beginTransaction().add(container, page).commitNow()
            page.onClickItemEmoji(page.requireView(), "animals", "animals_emoji_000")
            shadowOf(Looper.getMainLooper()).idle()
            host.supportFragmentManager.beginTransaction().remove(page).commitNow()
            return EditorManager.getSelectedItem() as ImageSticker
        }
    }

    @Test
    fun anEmojiLandsOnTheEditorsCanvasCentre() {
        val photo = EditorPhotos.file(tmp.root, "photo.png", Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        val editor = EditorStart.edit(ActivityFlags.MODE_COLLAGE, listOf(photo), EditorStart.template(RectF(0f, 0f, 100f, 100f)))
        val canvas = EditorManager.instance.item!!
        val host = Robolectric.buildActivity(StickerEmojiFragmentTest.Host::class.java).setup().get()
        val sticker = addEmoji(host, StickerEmojiFragmentTest.CONTAINER)
        EditorStart.screen(editor, "sticker-editor")
        assertEquals(canvas.getCanvasWidth() / 2f, sticker.getCenterX(), 2f)
        assertEquals(canvas.getCanvasHeight() / 2f, sticker.getCenterY(), 2f)
    }
}
