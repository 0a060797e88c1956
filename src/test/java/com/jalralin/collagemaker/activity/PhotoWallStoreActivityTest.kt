package com.jalralin.collagemaker.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.CloudStoreManager
import unnamed.FragmentNavigator
import unnamed.PuzzleShape

/**
 * The photo-wall store (J6): a Pro wall shape tapped by an unpaid user opens the Pro page over the store, and the
 * screen with the page on it lays out and draws (target/screens/photo-wall-store-pro.png), the page hiding the store;
 * a free shape opens the picker once Android 14's access to selected photos only is granted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoWallStoreActivityTest {
    @Before
    fun setUp() {
        // what CollageApplication.onCreate sets only in the app's own process
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun aProShapeOpensTheProPageOverTheStore() {
        val shape = PuzzleShape(JSONObject("""{"key":"heart","name":"heart","path":"M0 0L10 0L10 10Z","pro":true}"""))
        val shapes = CloudStoreManager.sharedInstance.collageFlow
        val loaded = shapes.value
        shapes.update(listOf(shape))
        val screen = Robolectric.buildActivity(PhotoWallStoreActivity::class.java).setup()
        val store = screen.get()
        val root = store.window.decorView
        layOut(root)
        // the shape's tile, tapped as the user taps it
        store.findViewById<RecyclerView>(R.id.rvLayout)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(FragmentNavigator.findFragment(store, SubscribeProFragment::class.java))

        layOut(root)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screens/photo-wall-store-pro.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(store.findViewById<View>(R.id.btn_continue)!!.isShown)
        // drawn on its own, the page covers the whole screen with no see-through pixel
        val page = FragmentNavigator.findFragment(store, SubscribeProFragment::class.java)!!.requireView()
        assertEquals(root.width to root.height, page.width to page.height)
        val alone = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        page.draw(Canvas(alone))
        val pixels = IntArray(page.width * page.height)
        alone.getPixels(pixels, 0, page.width, 0, 0, page.width, page.height)
        assertTrue(pixels.all { Color.alpha(it) == 255 })
        // the Pro page leaves the billing listeners with its view
        screen.pause().stop().destroy()
        shapes.update(loaded)
    }

    @Test
    fun aFreeShapeOpensThePickerWithSelectedPhotosOnly() {
        val shape = PuzzleShape(JSONObject("""{"key":"heart","name":"heart","path":"M0 0L10 0L10 10Z","pro":false}"""))
        val shapes = CloudStoreManager.sharedInstance.collageFlow
        val loaded = shapes.value
        shapes.update(listOf(shape))
        val screen = Robolectric.buildActivity(PhotoWallStoreActivity::class.java).setup()
        val store = screen.get()
        layOut(store.window.decorView)
        store.findViewById<RecyclerView>(R.id.rvLayout)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Android 14's "select photos": the picked photos only, full access refused
        val request = shadowOf(store).lastRequestedPermission
        shadowOf(store.application).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        val results = request.requestedPermissions.map { if (it == "android.permission.READ_MEDIA_IMAGES") -1 else 0 }
        store.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(store).nextStartedActivity
        assertEquals(ImageSelectorActivity::class.java.name, picker?.component?.className)
        assertEquals("heart", picker.getStringExtra("EXTRA_KEY_PHOTO_WALL_LAYOUT"))
        screen.pause().stop().destroy()
        shapes.update(loaded)
    }

    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }
}
