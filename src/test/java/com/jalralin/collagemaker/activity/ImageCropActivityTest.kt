/*
 * Checks that a crop chosen on the crop page reaches the photo's cell in the editor, both on
 * screen and in the saved JPEG. The test photo is 400x300 with four coloured quarters inside a
 * magenta border. assertCropped samples four points and expects the quarter colours, so it passes
 * only when the border has been cut away. cropOneToOne picks up the crop page that the editor's
 * menu started and builds it without onCreate. It replays by reflection the steps that follow the
 * check, picks 1:1, applies it and returns the intent back to the editor. One test rebuilds the
 * editor from that intent, the other hands the editor a crop filter directly; EditorPhotos.close
 * runs after every test.
 */
package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.fragment.imagefragment.EditorPhotos
import org.junit.After
import org.junit.Assert.assertEquals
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
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.CropController
import unnamed.CropRatioAdapter
import unnamed.EditorManager
import unnamed.ImageFilter
import unnamed.MediaFileInfo
import unnamed.StringDecoder

/**
 * J9 crop (editor menu 29): the crop page (signature check in its onCreate: built, given the steps its onCreate runs
 * after the check) crops the photo the editor handed it; back in the editor the photo shows cropped in its cell on
 * screen and in the saved JPEG. Photo items load the native libcvutils: CVUtils alone is instrumented.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class, instrumentedPackages = ["com.jalralin.collagemaker.utils.CVUtils"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCropActivityTest {
    /**
     * Holds the test photo file; JUnit deletes the folder after each test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun release() {
        EditorPhotos.close()
    }

    /** 400x300: magenta, with red, green / blue, yellow quarters inside the box the crop page starts from (80..320, 30..270). */
    private fun photo(): MediaFileInfo {
        // The border is 80 px wide on the left and right and 30 px at the top and bottom, so the
        // coloured box is 240x240.
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        val colours = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        // The quarter index is (x < 200 ? 0 : 1) + (y < 150 ? 0 : 2). For example, (100, 40) gives
        // 0 (red) and (250, 200) gives 1 + 2 = 3 (yellow). That is the same top-left, top-right,
        // bottom-left, bottom-right order assertCropped samples in.
        for (x in 0 until 400) for (y in 0 until 300) bitmap.setPixel(x, y,
            if (x < 80 || x >= 320 || y < 30 || y >= 270) Color.MAGENTA else colours[(if (x < 200) 0 else 1) + (if (y < 150) 0 else 2)])
        return EditorPhotos.file(tmp.root, "photo.png", bitmap)
    }

    /** The editor in single-frame mode as its onCreate leaves it, [files] loaded into one cell with [cropFilter]. */
    private fun edit(files: List<MediaFileInfo>, cropFilter: ImageFilter? = null) = EditorStart.edit(ActivityFlags.MODE_SINGLE_FRAME,
        files, EditorStart.template(RectF(0f, 0f, 100f, 100f)), cropFilter)

    /** The editor's canvas as its screen (1080x1920) shows it. */
    private fun canvas(editor: ImageEditActivity, name: String): Bitmap {
        // EditorStart.screen returns the whole screen bitmap and the rectangle the canvas occupies
        // in it; the canvas is cut out of that rectangle, with its edges truncated to whole
        // pixels.
        val (screen, place) = EditorStart.screen(editor, name)
        return Bitmap.createBitmap(screen, place.left.toInt(), place.top.toInt(), place.width().toInt(), place.height().toInt())
    }

    /** The four quarter colours 8% in from the sides and 20% from the top and bottom (below the save's watermark). */
    private fun assertCropped(picture: Bitmap, what: String) {
        val w = picture.width
        val h = picture.height
        // Integer arithmetic on a 240x240 picture gives the points (19,48), (220,48), (19,192) and
        // (220,192). On the uncropped 400x300 photo the first point, (32,60), would fall in the
        // magenta border.
        val points = listOf(w * 8 / 100 to h * 20 / 100, w * 92 / 100 to h * 20 / 100, w * 8 / 100 to h * 80 / 100, w * 92 / 100 to h * 80 / 100)
        for ((i, colour) in intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW).withIndex()) {
            val pixel = picture.getPixel(points[i].first, points[i].second)
            // Each channel may differ by less than 60, which allows for scaling and JPEG blur but
            // still fails on magenta: its blue of 255 is far from red's 0.
            assertTrue("$what point $i is ${Integer.toHexString(pixel)}", Math.abs(Color.red(colour) - Color.red(pixel)) < 60 &&
                Math.abs(Color.green(colour) - Color.green(pixel)) < 60 && Math.abs(Color.blue(colour) - Color.blue(pixel)) < 60)
        }
    }

    @Test
    fun aChosenCropShowsInItsCellOnScreenAndSaved() {
        // Menu 29 only starts the crop page; cropOneToOne reads that started intent from the
        // application's shadow.
        edit(listOf(photo())).onClickMenu(29)
        val back = cropOneToOne()
        // The editor again, with what its onCreate reads from the intent: the photos, and the crop (hidden key).
        val again = edit(back.getParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS")!!, back.getParcelableExtra(StringDecoder.decode("", "")))
        assertCropped(canvas(again, "crop-screen"), "screen")
        // The saved picture is also written out as a PNG named crop-saved before it is checked.
        assertCropped(EditorPhotos.saved().also { EditorPhotos.png(it, "crop-saved") }, "saved")
    }

    /** An editor made again with no session left, given a crop where its onCreate reads one. */
    @Test
    fun aCropReadBackIsDecodedWithThePhoto() {
        val editor = edit(listOf(photo()), ImageFilter(0.2f, 0.1f, 0.6f, 0.8f, 1f))
        assertCropped(canvas(editor, "crop-restored"), "restored")
    }

    /**
     * In a companion object so the crop flow can be called as ImageCropActivityTest.cropOneToOne
     * without an instance of this test.
     */
    companion object {
        /**
         * The crop page the editor's menu 29 has started: built, given the steps its onCreate runs after the check,
         * 1:1 from its ratio row and applied; the intent it goes back to the editor with.
         */
        fun cropOneToOne(): Intent {
            val app = RuntimeEnvironment.getApplication()
            // nextStartedActivity pops the oldest recorded start, which here must be the crop page
            // opened by menu 29; the assertion below fails otherwise.
            val toCrop = shadowOf(app).nextStartedActivity
            assertEquals(ImageCropActivity::class.java.name, toCrop.component!!.className)

            // The crop page reads the photo list under a hidden key (the editor puts it plainly): handed over under the
            // page's own expression.
            toCrop.putParcelableArrayListExtra(StringDecoder.decode("", ""), toCrop.getParcelableArrayListExtra<MediaFileInfo>("EXTRA_KEY_LIST_PATHS"))
            // get() only constructs the activity and calls no lifecycle method, so onCreate and
            // its check never run; the lines below perform what onCreate would do afterwards.
            val crop = Robolectric.buildActivity(ImageCropActivity::class.java, toCrop).get()
            // What its onCreate does after the check: binding, views, ratio row, crop box keeper, the photo (the editor's
            // ORG_FILE_PATH, which the page reads under a hidden key), the load.
            BaseActivity::class.java.getDeclaredMethod("createBindingAndViewModel").apply { isAccessible = true }.invoke(crop)
            crop.setContentView(crop.vb.root)
            val save = ImageCropActivity::class.java.getDeclaredMethod("onSaveClicked").apply { isAccessible = true }
            // The apply button is wired to the private onSaveClicked, so the click on it later
            // runs the page's own save path.
            crop.findViewById<View>(R.id.btn_apply)!!.setOnClickListener { save.invoke(crop) }
            crop.mProgressViewLayout = crop.findViewById(R.id.progress_view_layout)
            val ratios = crop.findViewById<RecyclerView>(R.id.crop_recyclerView)!!
            ratios.layoutManager = LinearLayoutManager(crop, LinearLayoutManager.HORIZONTAL, false)
            ratios.adapter = CropRatioAdapter(crop).also { it.listener = crop }
            val keeper = CropController(crop, crop.mImageView)
            // The private mCrop field must hold the keeper before loadImage, since idleUntil below
            // polls this same keeper.
            ImageCropActivity::class.java.getDeclaredField("mCrop").apply { isAccessible = true }.set(crop, keeper)
            crop.mImagePath = Uri.parse(toCrop.getStringExtra("ORG_FILE_PATH"))
            ImageCropActivity::class.java.getDeclaredMethod("loadImage").apply { isAccessible = true }.invoke(crop)
            // loadImage finishes asynchronously; the ratio row and the apply button are used only
            // once a highlight box exists and cropping has stopped.
            EditorPhotos.idleUntil { keeper.highlightView != null && !keeper.isCropping }

            // 1:1 from the ratio row, then apply; the page goes back once started.
            crop.vb.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            crop.vb.root.layout(0, 0, 1080, 1920)
            // Position 1 is taken as the 1:1 entry; the ratio assertion after apply confirms it on
            // the first image item.
            ratios.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            crop.findViewById<View>(R.id.btn_apply)!!.performClick()
            assertEquals(1f, EditorManager.getFirstImageItem()!!.transformHelper.ratio, 0.01f)
            (crop.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
            // Only once the page is finishing does the application's shadow hold the intent back
            // to the editor.
            EditorPhotos.idleUntil { crop.isFinishing }
            val back = shadowOf(app).nextStartedActivity
            assertEquals(ImageEditActivity::class.java.name, back.component!!.className)
            return back
        }
    }
}
