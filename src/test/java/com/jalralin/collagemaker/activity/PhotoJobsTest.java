package com.jalralin.collagemaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.jalralin.collagemaker.CollageApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ActivityFlags;
import unnamed.MediaFileInfo;

/**
 * The photo jobs from the home screen to the editor (J1 single frame, J2 double frame, J3 collage), behind their
 * checks: home (MainActivity) and the picker (ImageSelectorActivity) are built, never created. Home's onCreate has
 * the Decoder.isLoaded gate and the picker's the signature check; each gets only what BaseActivity.onCreate makes
 * before them (binding and view model), then the click / selection handler the screen calls after its check runs.
 * The editor is not started: its onCreate holds a signature check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CollageApplication.class)
public class PhotoJobsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() {
        // what CollageApplication.onCreate sets only in the app's own process (its /proc cmdline check)
        CollageApplication.appContext = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
    }

    @After
    public void resetMode() {
        ActivityFlags.mode = 0;
    }

    /** J1: home "single frame" opens the picker for one photo; picking one opens the editor on it in frame mode. */
    @Test
    public void singleFramePhotoGoesFromHomeThroughThePickerToTheEditor() throws Exception {
        Intent pickerIntent = clickHome(1001);
        assertTrue("the picker reads the session mode", ActivityFlags.isSingleEditMode());

        ImageSelectorActivity picker = behindChecks(Robolectric.buildActivity(ImageSelectorActivity.class, pickerIntent).get());
        MediaFileInfo photo = photo("one.png");
        picker.getVb().galleryView.select(photo, 0);
        picker.onSingleSelectedChanged(photo);
        shadowOf(Looper.getMainLooper()).idle();

        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(1001, editor.getIntExtra("key_mode_type", 0));
        ArrayList<MediaFileInfo> paths = editor.getParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS");
        assertEquals(1, paths.size());
        assertEquals(photo.path, paths.get(0).path);
        assertTrue(picker.isFinishing());
    }

    /** Home's click handler for a job [mode] (its path after the storage-permission check): the picker it starts. */
    private static Intent clickHome(int mode) throws Exception {
        MainActivity home = behindChecks(Robolectric.buildActivity(MainActivity.class).get());
        home.processSelectionWithPermission(mode, false);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mode, next.getIntExtra("key_mode_type", 0));
        return next;
    }

    /** What BaseActivity.onCreate makes before the screen's own onCreate (and its checks): binding and view model. */
    private static <T extends BaseActivity<?, ?>> T behindChecks(T activity) throws Exception {
        Method make = BaseActivity.class.getDeclaredMethod("createBindingAndViewModel");
        make.setAccessible(true);
        make.invoke(activity);
        return activity;
    }

    private MediaFileInfo photo(String name) throws Exception {
        File file = temp.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new MediaFileInfo(android.net.Uri.fromFile(file), file.getPath(), 0);
    }
}
