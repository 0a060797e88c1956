package com.jalralin.collagemaker.fragment.imagefragment

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.EditText
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.activity.EditorStart
import com.jalralin.collagemaker.fragment.commonfragment.AIProcessingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.CoroutineUtils
import unnamed.EditorManager
import unnamed.FragmentNavigator

/**
 * J7 prompt background: right after the editor has loaded a photo (nothing tapped), Generate on the prompt page
 * shows the loading page and brings back a generated picture of the photo's ratio (the AI server is a stand-in).
 * The page runs no signature check; it is shown in a plain host beside the editor's session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class, instrumentedPackages = ["com.jalralin.collagemaker.utils.CVUtils"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditInputPromptFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun release() {
        EditorPhotos.close()
    }

    @Test
    fun generateWorksRightAfterLoading() {
        val app = RuntimeEnvironment.getApplication()
        // The network monitor the pages register with gets the application from the home screen (behind its gate).
        CoroutineUtils.getNetworkMonitor().application = app
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        EditorStart.edit(ActivityFlags.MODE_SINGLE_FRAME, listOf(EditorPhotos.file(tmp.root, "photo.png", EditorPhotos.quadrants())),
            EditorStart.template(RectF(0f, 0f, 100f, 100f)))

        val host = Robolectric.buildActivity(EditorPhotos.Host::class.java).setup().get()
        val page = EditInputPromptFragment()
        host.supportFragmentManager.beginTransaction().add(EditorPhotos.CONTAINER, page).commitNow()
        page.requireView().findViewById<EditText>(R.id.et_input_prompt)!!.setText("a beach at sunset")
        var result: String? = null
        page.vm.resultLiveData.observeForever { if (it?.first == true) result = it.second }
        page.requireView().findViewById<android.view.View>(R.id.btn_generate)!!.performClick()
        assertEquals(true, page.vm.loadingLiveData.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(FragmentNavigator.findFragment(page.childFragmentManager, AIProcessingFragment::class.java))
        EditorPhotos.idleUntil { result != null }
        val generated = BitmapFactory.decodeFile(result)
        EditorPhotos.png(generated, "prompt-generated")
        val photo = EditorManager.getImageItems().single()
        assertEquals(photo.originalWidth.toFloat() / photo.originalHeight, generated.width.toFloat() / generated.height, 0.02f)
    }
}
