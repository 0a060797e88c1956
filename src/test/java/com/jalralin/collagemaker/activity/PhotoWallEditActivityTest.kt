package com.jalralin.collagemaker.activity

import android.content.Intent
import android.net.Uri
import com.jalralin.collagemaker.CollageApplication
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ActivityFlags
import unnamed.EditorManager
import unnamed.MediaFileInfo

/**
 * J6 photo wall, its guard: the wall editor (no signature check of its own) needs a wall shape from the home config;
 * while none is loaded it sends the user back to the picker in photo-wall mode. The wall itself cannot load photos
 * in the JVM: every photo gets a GpuFilterProcessor, which loads the native libcvutils (see /work/wt/notes/jt-c.md).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
class PhotoWallEditActivityTest {
    @After
    fun tearDown() {
        EditorManager.release()
    }

    @Test
    fun withoutAWallShapeGoesBackToThePicker() {
        // What CollageApplication.onCreate sets in the app's own process.
        CollageApplication.appContext = RuntimeEnvironment.getApplication()
        val photo = MediaFileInfo(Uri.fromFile(File("/sdcard/a.jpg")), "/sdcard/a.jpg", MediaFileInfo.TYPE_IMAGE)
        // The picker's list of photos; its extra key is hidden (StringCodec.decode gives "" in this build).
        val pick = Intent(RuntimeEnvironment.getApplication(), PhotoWallEditActivity::class.java)
            .putParcelableArrayListExtra("", arrayListOf(photo))
        val editor = Robolectric.buildActivity(PhotoWallEditActivity::class.java, pick).create().get()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ImageSelectorActivity::class.java.name, next.component!!.className)
        assertEquals(1006, ActivityFlags.mode)
        assertTrue(editor.isFinishing)
    }
}
