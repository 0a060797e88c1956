package com.jalralin.collagemaker.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapErrorDialog
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapProcessFailDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AdManager
import unnamed.FragmentNavigator
import unnamed.MediaFileInfo
import unnamed.Pair2

/**
 * J8, AI face swap, on the pick screen (AiFaceSwapPickActivity has no signature check of its own; the picker and
 * editor before it do, and are not run). Face detection's native library cannot load here and the Firebase Storage
 * upload is a stand-in that fails, so the job ends on its failure dialogs. The style name is given under the
 * screen's (hidden, here empty) extra key, as the store would pass it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
class AiFaceSwapPickActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        idle()
    }

    /**
     * Runs the looper until the screen asks for [dialog]. BaseDialogFragment looks up its binding's inflate method
     * by a hidden name (README: its dialogs cannot inflate while hidden strings stay undecoded), so adding the dialog
     * throws NoSuchMethodException here; the dialog is in the fragment manager by then.
     */
    private fun idleUntilDialog(activity: AiFaceSwapPickActivity, dialog: Class<*>) {
        try {
            idleUntil { activity.supportFragmentManager.fragments.any { dialog.isInstance(it) } }
        } catch (e: NoSuchMethodException) {
            // the dialog's view, see above
        }
        assertTrue(activity.supportFragmentManager.fragments.any { dialog.isInstance(it) })
    }

    private fun photo(name: String): MediaFileInfo {
        val file = File(tmp.root, name)
        val bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return MediaFileInfo(null, file.path, MediaFileInfo.TYPE_IMAGE)
    }

    @Before
    fun online() {
        AdManager.release()
        val context = RuntimeEnvironment.getApplication()
        // what CollageApplication.onCreate sets only in the app's own process (its /proc cmdline check; README)
        CollageApplication.appContext = context
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
    }

    private var screen: ActivityController<AiFaceSwapPickActivity>? = null

    /** Closes the screen, so the pages it opened (the Pro page listens to billing) leave the app's static listener lists. */
    @After
    fun closeScreen() {
        try {
            screen?.pause()?.stop()?.destroy()
        } catch (e: NoSuchMethodException) {
            // a failure dialog's view again (idleUntilDialog)
        }
    }

    private fun pickScreenWithTwoFaces(): AiFaceSwapPickActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AiFaceSwapPickActivity::class.java).putExtra("", "style_a")
        screen = Robolectric.buildActivity(AiFaceSwapPickActivity::class.java, intent).setup()
        val activity = screen!!.get()
        // the gallery page hands each picked photo to the screen
        activity.addMediaFileInfo(photo("a.jpg"))
        activity.addMediaFileInfo(photo("b.jpg"))
        idle()
        return activity
    }

    /** The job: two faces picked, Generate: the rewarded ad comes first, then detection finds no face -> error dialog. */
    @Test
    fun generateShowsTheRewardedAdThenTheNoFaceDialog() {
        val activity = pickScreenWithTwoFaces()
        assertTrue(activity.vb.btnGenerate.isEnabled)

        activity.vb.btnGenerate.performClick()
        idleUntilDialog(activity, AIFaceSwapErrorDialog::class.java)

        assertTrue(activity.mHasRewarded)
        assertTrue(activity.vb.btnGenerate.isEnabled)
        assertNull(activity.vm.generateJob)
    }

    /** Pro generate for a user who is not Pro opens the Pro page; nothing is generated and no ad is asked for. */
    @Test
    fun proGenerateStaysLockedForFreeUsers() {
        val activity = pickScreenWithTwoFaces()
        activity.vb.btnProGenerate.performClick()
        // the Pro page is committed but the looper is not run: its carousel keeps posting and would never idle
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(FragmentNavigator.isShowing(activity, SubscribeProFragment::class.java))
        assertFalse(activity.mHasClickWatch)
        assertFalse(AdManager.isAdLoaded())
        assertNull(activity.vm.generateJob)
    }

    /** Faces found: both crops go to the storage upload; it fails, so the screen shows the process-fail dialog. */
    @Test
    fun failedUploadShowsTheProcessFailDialog() {
        val activity = pickScreenWithTwoFaces()
        val face = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        activity.vm.generate(Pair(face, RectF(-5f, 10f, 20f, 60f)), Pair(face, RectF(5f, 5f, 30f, 30f)), "style_a")
        var result: Pair2<Boolean, String?>? = null
        activity.vm.resultData.observeForever { result = it }
        idleUntilDialog(activity, AIFaceSwapProcessFailDialog::class.java)

        assertEquals(false, result!!.first)
        assertNull(activity.vm.imageName)
        assertTrue(activity.vb.btnGenerate.isEnabled)
    }
}
