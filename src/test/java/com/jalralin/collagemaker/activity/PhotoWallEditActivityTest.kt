/*
 * Drives the photo-wall editor with real drawing, checking what its preview and saved JPEG show.
 * Test photos carry a distinct colour pair, top over bottom. From a cell's sampled pixels, shows()
 * tells which photo is in the cell and whether it is upright or turned a quarter. openWall
 * publishes a heart shape on the store manager's collage flow and starts the editor with the
 * photos. It then waits on EditorManager.session.layout, the wall that tap, clickMenu, save and
 * the checks all read. save registers an output stream on the shadow content resolver, builds the
 * save page from the intent the save button starts and decodes the bytes written. The tearDown
 * step releases EditorManager, empties the store manager's shapes and backgrounds and tears Glide
 * down, because these outlive a test.
 */
package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragmentTest
import com.jalralin.collagemaker.fragment.photowall.CloudBackgroundFragment
import com.jalralin.collagemaker.fragment.photowall.PhotoWallBackgroundFragment
import com.jalralin.collagemaker.fragment.photowall.PhotoWallCollageFragment
import com.jalralin.collagemaker.fragment.photowall.PhotoWallFilterFragment
import com.jalralin.collagemaker.fragment.photowall.PhotoWallRatioFragment
import com.jalralin.collagemaker.fragment.stickerfragment.StickerPlacementTest
import com.jalralin.collagemaker.photoproc.ControlView
import com.jalralin.collagemaker.vm.BlurBackgroundViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.CloudStoreManager
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.ImageSticker
import unnamed.MediaFileInfo
import unnamed.MenuAdapter
import unnamed.PackServer
import unnamed.StoreServer
import unnamed.PuzzlePiece
import unnamed.PuzzleShape

/**
 * J6 photo wall: the wall editor (no signature check of its own) needs a wall shape from the home config; while none
 * is loaded it sends the user back to the picker in photo-wall mode. With a heart loaded, picked photos are laid into
 * its cells and drawn, a tap chooses a cell, added photos join the wall, a turned cell, the blur background and the
 * chosen ratio reach the saved picture as the screen shows them, so does a downloaded store background picture tapped
 * on the wall's background page, the filter list opens, and an emoji tapped on the
 * wall's sticker page sits on the centre of a wall turned 9:16 or 4:5 once the page closes, on screen and saved (the
 * 9:16 one keeps its size and place on the wall at 4:5).
 * CVUtils alone is instrumented, so Robolectric turns the native libcvutils load of each photo's filter into a no-op.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class, qualifiers = "w360dp-h640dp-xxhdpi",
    instrumentedPackages = ["com.jalralin.collagemaker.utils.CVUtils"])
/**
 * Native graphics mode makes Canvas and Bitmap draw real pixels, which every getPixel check here
 * depends on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoWallEditActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun tearDown() {
        // EditorManager and the store manager are shared singletons; releasing and emptying them
        // keeps one test's wall, shapes and packs out of the next.
        EditorManager.release()
        CloudStoreManager.sharedInstance.collageFlow.update(emptyList<PuzzleShape>())
        storeBackgrounds().clear()
        // Glide keeps the test's application (and its cache folder, deleted after the test) until torn down
        Glide.tearDown()
    }

    @Test
    fun withoutAWallShapeGoesBackToThePicker() {
        // What CollageApplication.onCreate sets in the app's own process.
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
        val photo = MediaFileInfo(Uri.fromFile(File("/sdcard/a.jpg")), "/sdcard/a.jpg", MediaFileInfo.TYPE_IMAGE)
        // The picker's list of photos; its extra key is hidden (StringCodec.decode gives "" in this build).
        val pick = Intent(RuntimeEnvironment.getApplication(), PhotoWallEditActivity::class.java)
            .putParcelableArrayListExtra("", arrayListOf(photo))
        // create() runs the editor's onCreate; with no shape published on the collage flow it must
        // send the user to the picker and finish.
        val editor = Robolectric.buildActivity(PhotoWallEditActivity::class.java, pick).create().get()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ImageSelectorActivity::class.java.name, next.component!!.className)
        // 1006 is the picker's photo-wall mode, so the picker reopens for a wall rather than a
        // plain collage.
        assertEquals(1006, ActivityFlags.mode)
        assertTrue(editor.isFinishing)
    }

    // Photo i: its upper half TOP[i], its lower half BOTTOM[i].
    private val top = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA)
    /**
     * The five bottom colours are darker tones, so no two photos share a top or bottom colour and
     * a sampled pair names one photo.
     */
    private val bottom = intArrayOf(Color.CYAN, 0xFF800000.toInt(), 0xFF008000.toInt(), 0xFF000080.toInt(), 0xFF808000.toInt())

    private fun photo(i: Int): MediaFileInfo {
        val file = tmp.newFile("photo$i.png")
        val bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        // Clipping before drawColor fills only rows 0..149 with top[i]; the second canvas fills
        // rows 150..299 with bottom[i].
        Canvas(bmp).apply { clipRect(0, 0, 400, 150); drawColor(top[i]) }
        Canvas(bmp).apply { clipRect(0, 150, 400, 300); drawColor(bottom[i]) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return MediaFileInfo(Uri.fromFile(file), file.path, MediaFileInfo.TYPE_IMAGE)
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        // The 20-second deadline is wall-clock time. Each round advances the main looper 20 ms and
        // sleeps 10 ms of real time, so background loaders can progress between rounds.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // A last 50 ms of looper time runs work posted just as the condition became true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The screen at 1080x1920, written to target/wall/[name].png. */
    private fun screen(activity: PhotoWallEditActivity, name: String) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Measuring and laying out the decor view at an exact 1080x1920 gives every view its size
        // before it is drawn into the bitmap.
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the test's working directory.
        File("target/wall").mkdirs()
        File("target/wall/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The wall as its preview (background and cells) shows it, in the wall's coordinates. */
    private fun preview(activity: PhotoWallEditActivity): Bitmap {
        val view = activity.findViewById<View>(R.id.preview_layout)!!
        // Uses the view's current laid-out size, so pixel coordinates in the bitmap are the wall's
        // own, as cellBounds uses them.
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /**
     * Compares red, green and blue only; alpha is ignored, and the default tolerance is 24 per
     * channel.
     */
    private fun near(want: Int, got: Int, tolerance: Int = 24) =
        Math.abs(Color.red(want) - Color.red(got)) <= tolerance && Math.abs(Color.green(want) - Color.green(got)) <= tolerance &&
            Math.abs(Color.blue(want) - Color.blue(got)) <= tolerance

    /**
     * Whether [picture] (in the wall's coordinates) shows the photo of [piece] in its cell upright (TOP above BOTTOM)
     * or turned a quarter clockwise (BOTTOM left of TOP).
     */
    private fun shows(picture: Bitmap, piece: PuzzlePiece, photos: List<MediaFileInfo>, turned: Boolean): Boolean {
        // The photo is found by matching the cell's item URI against the list, so the list must
        // hold every photo the wall was given.
        val i = photos.indexOfFirst { it.getUri() == piece.editItem!!.source.getUri() }
        val c = piece.cellBounds
        // For a cell spanning 100..200 by 50..150, turned samples (125,100) and (175,100) and
        // upright samples (150,75) and (150,125). A clockwise quarter turn moves the top half to
        // the right and the bottom half to the left.
        val (first, second) = if (turned) {
            picture.getPixel((c.left + c.width() / 4).toInt(), c.centerY().toInt()) to
                picture.getPixel((c.right - c.width() / 4).toInt(), c.centerY().toInt())
        } else {
            picture.getPixel(c.centerX().toInt(), (c.top + c.height() / 4).toInt()) to
                picture.getPixel(c.centerX().toInt(), (c.bottom - c.height() / 4).toInt())
        }
        return if (turned) near(bottom[i], first) && near(top[i], second) else near(top[i], first) && near(bottom[i], second)
    }

    /** The wall editor as the picker opens it with [photos] in photo-wall mode, the photos laid into a heart. */
    private fun openWall(photos: List<MediaFileInfo>): PhotoWallEditActivity {
        val app = RuntimeEnvironment.getApplication()
        CollageApplication.appContext = app
        // The mode the picker would leave set when it opens the wall.
        ActivityFlags.mode = ActivityFlags.MODE_PHOTO_WALL
        // The home config's collage_shape list, as the store manager publishes it: a heart.
        CloudStoreManager.sharedInstance.collageFlow.update(listOf(PuzzleShape(JSONObject().put("key", "heart").put("name", "heart")
            .put("path", "M250 450 C100 350 0 250 0 150 C0 50 100 0 175 0 C225 0 250 50 250 75 C250 50 275 0 325 0 C400 0 500 50 500 150 C500 250 400 350 250 450 Z"))))
        val pick = Intent(app, PhotoWallEditActivity::class.java).putParcelableArrayListExtra("", ArrayList(photos))
        // setup() takes the editor through create, start, resume and visible, so its views are
        // laid out when the wall loads.
        val editor = Robolectric.buildActivity(PhotoWallEditActivity::class.java, pick).setup().get()
        val wall = EditorManager.session.layout!!
        // The wall has loaded once it has cells and the progress view is hidden.
        idleUntil("the wall loads") { wall.pieces.isNotEmpty() && !editor.isShowProgress() }
        return editor
    }

    /** A finger's tap on [piece] (the control overlay hands the finger to the wall's view as this). */
    private fun tap(editor: PhotoWallEditActivity, piece: PuzzlePiece) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up at the cell's centre at the same instant make a tap with no movement,
            // dispatched straight to the wall's view.
            editor.findViewById<View>(R.id.photo_wall_edit_view)!!.dispatchTouchEvent(
                MotionEvent.obtain(now, now, action, piece.cellBounds.centerX(), piece.cellBounds.centerY(), 0))
        }
        // Advances 300 ms of looper time so work the tap posts with a delay runs before the
        // selection is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Clicks the item at [position] of [list], scrolled into view first. */
    private fun click(list: RecyclerView, position: Int) {
        // Only rows laid out on screen have view holders; scrolling first keeps
        // findViewHolderForAdapterPosition from returning null.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks tool [type] in the menu row [listId] (the wall's bottom menu or the chosen photo's menu). */
    private fun clickMenu(editor: PhotoWallEditActivity, listId: Int, type: Int) {
        val list = editor.findViewById<RecyclerView>(listId)!!
        // The menu row is searched by the item's type, not by a fixed position, so reordering the
        // menu does not break the click.
        click(list, (list.adapter as MenuAdapter).data.indexOfFirst { it.type == type })
    }

    /**
     * Saves the wall through its save button and save page (the test's [nth] save); the JPEG is written to
     * target/wall/[name].png.
     */
    private fun save(editor: PhotoWallEditActivity, name: String, nth: Int = 1): Bitmap {
        val app = RuntimeEnvironment.getApplication()
        val saved = ByteArrayOutputStream()
        // The stream is registered for the media URI ending in nth, so the save's bytes reach it
        // only when that is the id of the save's insert. Each test counts its saves for that
        // reason.
        shadowOf(editor.contentResolver).registerOutputStream(
            Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/$nth"), saved)
        editor.findViewById<View>(R.id.btn_save)!!.performClick()
        // The save page is built from the intent the save button started and taken through setup
        // so it writes the picture.
        val save = Robolectric.buildActivity(PhotoWallSaveActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        idleUntil("the save") { save.savedImagePath != null }
        // Decoding yields null when nothing reached the stream, which assertNotNull turns into a
        // clear failure.
        val jpeg = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertNotNull(jpeg)
        File("target/wall/$name.png").outputStream().use { jpeg.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return jpeg
    }

    @Test
    fun photosAreDrawnChosenAddedTurnedAndSavedAsShown() {
        val app = RuntimeEnvironment.getApplication()
        val photos = (0 until 5).map { photo(it) }
        val editor = openWall(photos.take(4))
        val wall = EditorManager.session.layout!!

        // Each cell shows its photo, upright.
        assertTrue(wall.pieces.size >= 10)
        val shot = preview(editor)
        for (piece in wall.pieces) assertTrue("cell ${piece.cellBounds}", shows(shot, piece, photos, false))

        // Add keeps every photo in the cells.
        editor.setAddFilePaths(arrayListOf(photos[4]))
        idleUntil("the photo is added") { wall.imageItems.size == 5 && !editor.isShowProgress() }
        // After the fifth photo is added, every photo appears in some cell and no cell holds
        // anything else.
        assertEquals(photos.map { it.getUri() }.toSet(), wall.pieces.map { it.editItem!!.source.getUri() }.toSet())

        // A tap on a cell chooses it.
        val piece = wall.pieces[wall.pieces.size / 2]
        tap(editor, piece)
        assertTrue(EditorManager.getSelectedPiece() === piece)

        // Turn: the cell shows its photo a quarter turned.
        clickMenu(editor, R.id.recycler_select_menu, 6)
        assertTrue(shows(preview(editor), piece, photos, true))

        // The filter list opens for the chosen cell.
        clickMenu(editor, R.id.menu_recycler_view, 24)
        val filters = { FragmentNavigator.findFragment(editor, PhotoWallFilterFragment::class.java) }
        idleUntil("the filter list") { filters()?.view?.findViewById<RecyclerView>(R.id.rvFilter)?.adapter != null }
        screen(editor, "wall-filter")
        // The filter page is removed directly; only its opening with a filter list is checked.
        FragmentNavigator.removeFragment(editor, PhotoWallFilterFragment::class.java)

        // The ratio page (the collage page's ratio tab): 9:16, then the collage page is applied and closed.
        val collage = FragmentNavigator.findFragment(editor, PhotoWallCollageFragment::class.java) as PhotoWallCollageFragment
        // The ratio page is shown in the collage page's child manager, where its ratio tab would
        // place it.
        FragmentNavigator.show(collage.childFragmentManager, PhotoWallRatioFragment(), PhotoWallRatioFragment::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val ratioPage = FragmentNavigator.findFragment(collage.childFragmentManager, PhotoWallRatioFragment::class.java) as PhotoWallRatioFragment
        val ratios = ratioPage.requireView().findViewById<RecyclerView>(R.id.rvRatio)!!
        // the collage page takes its own height: the wall's canvas keeps the room left above it
        assertTrue(editor.findViewById<View>(R.id.middle_layout)!!.height > 960)
        // Position 3 of the ratio list is the 9:16 entry, as the ratio loop in
        // tallRatiosShowTheWholeWallInItsArea also uses it.
        ratioPage.onItemClick(ratios.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>, ratios, 3)
        idleUntil("the 9:16 wall") { !editor.isShowProgress() }
        collage.requireView().findViewById<View>(R.id.btn_right)!!.performClick()
        idleUntil("the collage page closes") { FragmentNavigator.findFragment(editor, PhotoWallCollageFragment::class.java) == null }
        screen(editor, "wall-9-16")
        // The tolerance of 0.02 allows for canvas sizes rounded to whole pixels.
        assertEquals(9f / 16f, wall.canvasWidth.toFloat() / wall.canvasHeight, 0.02f)

        // Blur background: shown on screen beside the cells (the heart's top corner is the first photo's top half).
        val blur = BlurBackgroundViewModel(app)
        blur.setSelectedMedia(photos[0])
        idleUntil("the blur") { blur.blurResult.value != null }
        screen(editor, "wall-blur")
        // A wider tolerance of 48 allows for the blur softening the first photo's top colour at
        // pixel (4,4).
        assertTrue(near(top[0], preview(editor).getPixel(4, 4), 48))

        // Save: the picture is 9:16 and the turned cells are turned once, as on screen.
        val jpeg = save(editor, "saved")
        assertEquals(9f / 16f, jpeg.width.toFloat() / jpeg.height, 0.02f)
        // Only cells at exactly 90 degrees are checked; at least one must exist after the earlier
        // turn.
        val turned = wall.pieces.filter { it.rotation == 90f }
        assertTrue(turned.isNotEmpty())
        // the save page caps the Regular resolution's long side: compare in the wall's coordinates
        val asWall = Bitmap.createScaledBitmap(jpeg, wall.canvasWidth, wall.canvasHeight, true)
        for (cell in turned) assertTrue("saved ${cell.cellBounds}", shows(asWall, cell, photos, true))
    }

    /**
     * A store background pack (its config brought by home's store load from a local store server, its zip on a local
     * server) on the wall's background page:
     * its tab's Download fetches it, the page shows its picture, and the picture tapped is the wall's background around
     * the heart, on screen and in the saved wall.
     */
    @Test
    fun aDownloadedBackgroundPictureIsDrawnBehindTheWall() {
        CollageApplication.appContext = RuntimeEnvironment.getApplication() // as the application sets it, before home's store load
        val orange = Color.rgb(255, 128, 0)
        // The pack server lists one picture, bg1.png, in info.json and serves it as a 200x200
        // orange PNG.
        PackServer("bg_wall_01", mapOf("info.json" to """["bg1.png"]""", "bg1.png" to PackServer.png(200, 200, orange))).use { server ->
            val config = JSONObject().put("version", 1000).put("items", JSONArray().put(JSONObject().put("packageID", "bg_wall_01").put("url", server.url)))
            val store = CloudStoreManager.getInstance()
            // The store server only has to answer the store load; it is closed once the pack
            // appears in the store's backgrounds.
            StoreServer(mutableMapOf("update_config.json" to """{"background_version":1000}""", "background_config.json" to config.toString())).use {
                store.loadStoreData()
                idleUntil("the store's background packs") { store.storeBackgrounds.any { it.packageName == "bg_wall_01" } }
            }
            val pack = store.storeBackgrounds.first { it.packageName == "bg_wall_01" }
            val editor = openWall((0 until 4).map { photo(it) })
            UnLockFragmentTest.online()
            // the collage page the editor opens after loading, closed with its tick; then the bottom menu's Background
            FragmentNavigator.findFragment(editor, PhotoWallCollageFragment::class.java)!!.requireView().findViewById<View>(R.id.btn_right)!!.performClick()
            idleUntil("the collage page closes") { FragmentNavigator.findFragment(editor, PhotoWallCollageFragment::class.java) == null }
            clickMenu(editor, R.id.menu_recycler_view, 17)
            val page = { FragmentNavigator.findFragment(editor, PhotoWallBackgroundFragment::class.java) as PhotoWallBackgroundFragment? }
            idleUntil("the background page") { page()?.view != null }
            // Tab index 2 of the background page holds the pack's tab, which the test looks up as
            // a CloudBackgroundFragment.
            page()!!.vb.tabLayout.getTabAt(2)!!.view.performClick()
            val cloud = { page()!!.childFragmentManager.fragments.filterIsInstance<CloudBackgroundFragment>().firstOrNull() }
            idleUntil("the pack's tab") { cloud()?.view != null }
            cloud()!!.vb.tvDownload.performClick()
            // Blocks until the pack server has served this pack, so the picture list below can
            // fill.
            server.awaitDownload(pack)
            val pictures = cloud()!!.vb.rvBgPic
            idleUntil("the pack's pictures") { pictures.adapter!!.itemCount == 1 }
            val thumbnail = { pictures.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.ivImageIcon)?.drawable }
            // The thumbnail is waited for as a BitmapDrawable before the tap, so the picture is
            // loaded when it is chosen.
            idleUntil("the picture's thumbnail") { thumbnail() is BitmapDrawable }
            click(pictures, 0)
            val wall = EditorManager.session.layout!!
            // Pixel (4,4) is the wall's corner, outside the heart's cells, so it shows the
            // background.
            idleUntil("the background") { near(orange, preview(editor).getPixel(4, 4)) }
            page()!!.vb.ivRight.performClick()
            idleUntil("the background page closes") { page() == null }
            screen(editor, "wall-cloud-background")
            assertTrue(near(orange, preview(editor).getPixel(4, 4)))
            // The first save in this test, so the default nth of 1 matches.
            assertTrue(near(orange, save(editor, "saved-cloud-background").getPixel(4, 4)))
        }
    }

    /** The store's background packs, emptied after each test (the store manager outlives it). */
    @Suppress("UNCHECKED_CAST")
    private fun storeBackgrounds() = CloudStoreManager::class.java.getDeclaredField("bgList")
        .apply { isAccessible = true }.get(CloudStoreManager.sharedInstance) as MutableList<*>

    @Test
    fun aTwoFingerPinchOnTheOverlayScalesTheStickerAboutTheFingersMiddle() {
        val editor = openWall((0 until 2).map { photo(it) })
        // Tool 15 opens the wall's sticker page, where addEmoji places an emoji.
        clickMenu(editor, R.id.menu_recycler_view, 15)
        val sticker = StickerPlacementTest.addEmoji(editor)
        screen(editor, "wall-pinch")
        val (cx, cy, scale) = Triple(sticker.getCenterX(), sticker.getCenterY(), sticker.scale)
        val control = editor.findViewById<ControlView>(R.id.control_view)!!
        // The overlay's offset is added to sticker coordinates to turn them into overlay
        // coordinates for the finger positions.
        val offset = control.computeOffset()
        // the first finger on the sticker's centre, the second 500 px right of and below it; both move towards their
        // middle
        val fingers = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // Fingers sit at centre + 250 ± step. With step 250 they are at the centre and 500 px past
        // it. At 215 they are 430 apart and at 185 they are 370 apart, with the middle fixed 250
        // px from the centre.
        for ((n, step) in listOf(MotionEvent.ACTION_DOWN to 250f, MotionEvent.ACTION_POINTER_DOWN or (1 shl 8) to 250f,
                MotionEvent.ACTION_MOVE to 215f, MotionEvent.ACTION_MOVE to 185f).withIndex()) {
            // The first event carries one pointer; POINTER_DOWN, with pointer index 1 in the
            // action's index bits, and both moves carry two.
            val at = Array(if (n == 0) 1 else 2) { i -> MotionEvent.PointerCoords().apply {
                x = cx + 250f + offset[0] + (2 * i - 1) * step.second; y = cy + 250f + offset[1] + (2 * i - 1) * step.second
                pressure = 1f; size = 1f } }
            // Event times step by 10 ms per event, all from the same down time of 0.
            control.dispatchTouchEvent(MotionEvent.obtain(0, 10L * n, step.first, at.size, fingers, at, 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        // the last move scales by the fingers' spans, 370 / 430, about their middle; the sticker's centre follows
        assertTrue("pinched: ${sticker.scale}", sticker.scale < scale)
        // Scaling by 185/215 about the middle moves the centre from 250 px to about 215.1 px
        // before the middle, roughly 34.9 px right and down.
        assertEquals(cx + 250f - 250f * 185f / 215f, sticker.getCenterX(), 1f)
        assertEquals(cy + 250f - 250f * 185f / 215f, sticker.getCenterY(), 1f)
    }

    @Test
    fun aResetCellShowsItsPhotoAgainOnScreenAndInTheSave() {
        val photos = (0 until 4).map { photo(it) }
        val editor = openWall(photos)
        val wall = EditorManager.session.layout!!
        // The largest cell, and the others showing the same photo, which the turn reaches and the
        // reset must not.
        val piece = wall.pieces.maxBy { it.cellBounds.width() * it.cellBounds.height() }
        val others = wall.pieces.filter { it !== piece && it.editItem === piece.editItem }
        assertTrue(others.isNotEmpty())
        // Turn acts on every cell of the tapped cell's photo, reset (menu 10) on the tapped cell alone.
        tap(editor, piece)
        clickMenu(editor, R.id.recycler_select_menu, 6)
        // Tool 10 resets only the tapped cell, so it must be upright again while its siblings stay
        // turned.
        clickMenu(editor, R.id.recycler_select_menu, 10)
        screen(editor, "wall-reset")
        val shot = preview(editor)
        assertTrue("reset ${piece.cellBounds}", shows(shot, piece, photos, false))
        for (other in others) assertTrue("turned ${other.cellBounds}", shows(shot, other, photos, true))
        // The save is scaled back to the wall's canvas size so cellBounds can be sampled in it.
        val jpeg = Bitmap.createScaledBitmap(save(editor, "saved-reset"), wall.canvasWidth, wall.canvasHeight, true)
        assertTrue(shows(jpeg, piece, photos, false))
        for (other in others) assertTrue(shows(jpeg, other, photos, true))
    }

    @Test
    fun tallRatiosShowTheWholeWallInItsArea() {
        val editor = openWall((0 until 4).map { photo(it) })
        val wall = EditorManager.session.layout!!
        val area = editor.findViewById<View>(R.id.middle_layout)!!
        val shown = editor.findViewById<View>(R.id.preview_layout)!!
        // The wall, drawn at the size it is shown, lies inside its area and fills its width or its height (less 30 dp).
        fun fitsArea(what: String) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val where = "$what: ${shown.width}x${shown.height} at ${shown.left},${shown.top} in ${area.width}x${area.height}"
            assertTrue(where, shown.left >= 0 && shown.top >= 0 && shown.right <= area.width && shown.bottom <= area.height)
            // At the xxhdpi qualifier 30 dp is 90 px: the wall must fill the area's width or come
            // within 90 px of its height.
            assertTrue(where, shown.width == area.width || shown.height >= area.height - 90)
            // The shown size must equal the wall's canvas size, so the wall is drawn at the size
            // it is shown.
            assertEquals(where, shown.width to shown.height, wall.canvasWidth to wall.canvasHeight)
        }
        // the collage page the editor opens after loading
        var collage = FragmentNavigator.findFragment(editor, PhotoWallCollageFragment::class.java) as PhotoWallCollageFragment
        var saves = 0
        // a sticker's width, and its centre, in parts of the wall's bounds
        fun onWall(sticker: ImageSticker) = wall.boundsRect.let { floatArrayOf((sticker.points[2] - sticker.points[0]) / it.width(),
            (sticker.getCenterX() - it.left) / it.width(), (sticker.getCenterY() - it.top) / it.height()) }
        var first: ImageSticker? = null
        var firstOnWall = FloatArray(0)
        // Position 3 gives 9:16 and position 1 gives 4:5; the second pass also checks the first
        // pass's emoji on the changed wall.
        for ((position, ratio) in listOf(3 to 9f / 16f, 1 to 4f / 5f)) {
            fitsArea("collage page open")
            // The ratio page: the collage page's ratio tab (its tabs are told apart by hidden tags, so shown as the tab does).
            FragmentNavigator.show(collage.childFragmentManager, PhotoWallRatioFragment(), PhotoWallRatioFragment::class.java)
            shadowOf(Looper.getMainLooper()).idle()
            val ratioPage = FragmentNavigator.findFragment(collage.childFragmentManager, PhotoWallRatioFragment::class.java)!!
            click(ratioPage.requireView().findViewById<RecyclerView>(R.id.rvRatio)!!, position)
            // Waits for both the new ratio and the shown width to catch up, since the view is laid
            // out after the canvas changes.
            idleUntil("the ratio $ratio") { Math.abs(wall.canvasWidth.toFloat() / wall.canvasHeight - ratio) < 0.01f && shown.width == wall.canvasWidth }
            fitsArea("$ratio, ratio page open")
            // Applied, the page closes and the wall fills the larger area.
            collage.requireView().findViewById<View>(R.id.btn_right)!!.performClick()
            idleUntil("the collage page closes") { FragmentNavigator.findFragment(editor, PhotoWallCollageFragment::class.java) == null }
            fitsArea("$ratio")
            // the 9:16 emoji keeps its size and place on the wall at 4:5
            first?.let { assertArrayEquals(firstOnWall, onWall(it), 0.01f) }
            // an emoji tapped on the wall's sticker page (the wall shrinks while it is open) sits on the wall's centre
            // once the page is closed, on screen and in the saved wall
            val width = wall.canvasWidth
            var shrunk = width
            clickMenu(editor, R.id.menu_recycler_view, 15)
            // The callback keeps the smallest canvas width seen while the sticker page is open,
            // which must be below the width before it.
            val sticker = StickerPlacementTest.addEmoji(editor) { shrunk = minOf(shrunk, wall.canvasWidth) }
            assertTrue("the wall shrinks while the sticker page is open", shrunk < width)
            // Only the first pass's emoji is stored, with its place on the wall at 9:16.
            first = first ?: sticker.also { firstOnWall = onWall(it) }
            assertEquals(wall.canvasWidth / 2f, sticker.getCenterX(), 2f)
            assertEquals(wall.canvasHeight / 2f, sticker.getCenterY(), 2f)
            screen(editor, "wall-$position-sticker")
            StickerPlacementTest.assertCentred("on screen", preview(editor), sticker)
            // ++saves makes nth 1 on the first pass and 2 on the second, matching the save's media
            // insert.
            StickerPlacementTest.assertCentred("saved", save(editor, "saved-$position-sticker", ++saves), sticker)
            clickMenu(editor, R.id.menu_recycler_view, 17)
            idleUntil("the background page") { FragmentNavigator.findFragment(editor, PhotoWallBackgroundFragment::class.java)?.view != null }
            screen(editor, "wall-$position-background")
            fitsArea("$ratio, background page open")
            FragmentNavigator.removeFragment(editor, PhotoWallBackgroundFragment::class.java)
            // Tool 12 reopens the collage page, which the next pass needs for its ratio tab.
            clickMenu(editor, R.id.menu_recycler_view, 12)
            collage = FragmentNavigator.findFragment(editor, PhotoWallCollageFragment::class.java) as PhotoWallCollageFragment
        }
    }
}
