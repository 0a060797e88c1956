/*
 * Follows the home-to-editor photo jobs for single frame (1001), double frame (1002) and collage
 * (1003), plus the picker's failure and other-gallery cases and home's photo-wall shape. Home and
 * the picker are constructed with Robolectric but never created. behindChecks runs only
 * BaseActivity's binding and view-model step by reflection, and each test then calls the handler
 * the screen would call after its checks. clickHome returns the picker intent that home starts for
 * a mode. pressNext loads photos into the picker's gallery, invokes the private triggerNext and
 * returns the editor intent. ActivityFlags.mode is static session state, so it is reset after
 * every test.
 */
package com.jalralin.collagemaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.jalralin.collagemaker.CollageApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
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
import org.robolectric.shadows.ShadowToast;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.ActivityFlags;
import unnamed.MediaFileInfo;
import unnamed.PuzzleShape;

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
    /**
     * Folder for the PNG files the photo helper writes; each test gets a fresh one.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() {
        // what CollageApplication.onCreate sets only in the app's own process (its /proc cmdline check)
        CollageApplication.appContext = RuntimeEnvironment.getApplication();
        // Granting both media-read permissions on the shadow application lets the handlers below
        // run past their permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
    }

    @After
    public void resetMode() {
        // The home click sets this static mode, and it would otherwise carry over into the next
        // test's picker.
        ActivityFlags.mode = 0;
    }

    /** J1: home "single frame" opens the picker for one photo; picking one opens the editor on it in frame mode. */
    @Test
    public void singleFramePhotoGoesFromHomeThroughThePickerToTheEditor() throws Exception {
        Intent pickerIntent = clickHome(1001);
        assertTrue("the picker reads the session mode", ActivityFlags.isSingleEditMode());

        ImageSelectorActivity picker = behindChecks(Robolectric.buildActivity(ImageSelectorActivity.class, pickerIntent).get());
        MediaFileInfo photo = photo("one.png");
        // The gallery view is told about the selection first, then the picker's single-selection
        // callback runs as the screen would call it.
        picker.getVb().galleryView.select(photo, 0);
        picker.onSingleSelectedChanged(photo);
        // The editor start may be posted to the main looper, so the looper is drained before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(1001, editor.getIntExtra("key_mode_type", 0));
        ArrayList<MediaFileInfo> paths = editor.getParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS");
        assertEquals(1, paths.size());
        assertEquals(photo.path, paths.get(0).path);
        assertTrue(picker.isFinishing());
    }

    /** J2: home "double frame" opens the picker in its two-photo mode; "next" hands both photos, in pick order, to the editor. */
    @Test
    public void doubleFrameHandsBothPhotosFromHomeThroughThePickerToTheEditor() throws Exception {
        Intent pickerIntent = clickHome(1002);
        assertTrue("the picker reads the session mode", ActivityFlags.isDualMode());

        MediaFileInfo first = photo("first.png");
        MediaFileInfo second = photo("second.png");
        Intent editor = pressNext(pickerIntent, first, second);
        assertEquals(1002, editor.getIntExtra("key_mode_type", 0));
        assertEquals(Arrays.asList(first.path, second.path), paths(editor));
        // The default passed is true, so this assertion only holds if the extra is present and
        // explicitly false.
        assertFalse(editor.getBooleanExtra("EXTRA_KEY_FAST_COLLAGE", true));
    }

    /** J3: home "collage" opens the picker in its free collage mode; "next" hands all picked photos to the editor as a collage. */
    @Test
    public void collageHandsAllPickedPhotosFromHomeThroughThePickerToTheEditor() throws Exception {
        Intent pickerIntent = clickHome(1003);
        assertTrue("the picker reads the session mode", ActivityFlags.isCollageMode());
        // The free collage mode starts the picker with no layout id, unlike a fixed layout.
        assertFalse(pickerIntent.hasExtra("key_LAYOUT_ID"));

        MediaFileInfo a = photo("a.png");
        MediaFileInfo b = photo("b.png");
        MediaFileInfo c = photo("c.png");
        Intent editor = pressNext(pickerIntent, a, b, c);
        assertEquals(1003, editor.getIntExtra("key_mode_type", 0));
        assertEquals(Arrays.asList(a.path, b.path, c.path), paths(editor));
        // The default here is false, so the assertion proves the extra was set to true.
        assertTrue(editor.getBooleanExtra("EXTRA_KEY_FAST_COLLAGE", false));
    }

    /** A picked photo deleted before "next": the picker says so and stays; no editor starts on a missing file. */
    @Test
    public void pickerKeepsTheUserWhenAPickedPhotoIsGone() throws Exception {
        Intent pickerIntent = clickHome(1003);
        MediaFileInfo kept = photo("kept.png");
        MediaFileInfo gone = photo("gone.png");
        ImageSelectorActivity picker = behindChecks(Robolectric.buildActivity(ImageSelectorActivity.class, pickerIntent).get());
        // Both photos are selected while both files exist; the second file is then deleted to
        // simulate a photo removed before next.
        picker.getVb().galleryView.setSelectedUris(Arrays.asList(kept, gone));
        assertTrue(new File(gone.path).delete());

        // triggerNext is private, so it is invoked by reflection, just as the picker's header
        // button would trigger it.
        Method next = ImageSelectorActivity.class.getDeclaredMethod("triggerNext");
        next.setAccessible(true);
        next.invoke(picker);
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing started and the picker not finishing together show the user stays on the picker.
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertFalse(picker.isFinishing());
        assertEquals(picker.getString(R.string.no_images_hint), ShadowToast.getTextOfLatestToast());
    }

    /** A photo picked through the picker's other-gallery chooser (request 10) joins the picked photos, with no failure hint. */
    @Test
    public void aPhotoFromTheOtherGalleryChooserIsPicked() throws Exception {
        ImageSelectorActivity picker = behindChecks(Robolectric.buildActivity(ImageSelectorActivity.class, clickHome(1003)).get());
        List<MediaFileInfo> picked = new ArrayList<>();
        // Stands in for the hook the checked onCreate would set, collecting every photo handed to
        // it; it returns null because the callback returns Unit.
        picker.getVm().setSetFolderPopupShow(info -> { picked.add(info); return null; }); // the hook its checked onCreate sets
        MediaFileInfo photo = photo("other.png");
        // Request code 10 with RESULT_OK and the photo's URI as data is the chooser result the
        // picker handles.
        picker.onActivityResult(10, Activity.RESULT_OK, new Intent().setData(photo.uri));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, picked.size());
        assertEquals(photo.path, picked.get(0).path);
        // No toast at all, so the failure hint was never shown.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Home: a collage shape's tap opens the wall's picker; single frame next opens the plain picker, not the wall's. */
    @Test
    public void singleFrameAfterACollageShapeOpensThePlainPicker() throws Exception {
        MainActivity home = behindChecks(Robolectric.buildActivity(MainActivity.class).get());
        Field shape = MainActivity.class.getDeclaredField("mClickPhotoWallBean");
        shape.setAccessible(true);
        // Setting the private mClickPhotoWallBean by reflection stands in for a tap on a heart
        // shape on home.
        shape.set(home, new PuzzleShape(new JSONObject().put("key", "heart")));
        // Mode 1006 opens the photo-wall picker, which carries the chosen shape's key.
        home.processSelectionWithPermission(1006, false);
        assertEquals("heart", shadowOf(home).getNextStartedActivity().getStringExtra("EXTRA_KEY_PHOTO_WALL_LAYOUT"));

        home.processSelectionWithPermission(1001, false);
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(1001, picker.getIntExtra("key_mode_type", 0));
        // The shape stays set on home, yet the single-frame picker intent must not inherit its
        // layout extra.
        assertFalse(picker.hasExtra("EXTRA_KEY_PHOTO_WALL_LAYOUT"));
    }

    /**
     * The picker's "next" (its header button, wired in the checked onCreate) on the photos the gallery holds:
     * the editor intent it starts.
     */
    private static Intent pressNext(Intent pickerIntent, MediaFileInfo... photos) throws Exception {
        ImageSelectorActivity picker = behindChecks(Robolectric.buildActivity(ImageSelectorActivity.class, pickerIntent).get());
        // setSelectedUris fills the gallery's selection in the given order, which the editor
        // intent must keep.
        picker.getVb().galleryView.setSelectedUris(Arrays.asList(photos));
        Method next = ImageSelectorActivity.class.getDeclaredMethod("triggerNext");
        next.setAccessible(true);
        next.invoke(picker);
        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), editor.getComponent().getClassName());
        // The picker finishes once it hands the photos on, so back does not return to it.
        assertTrue(picker.isFinishing());
        return editor;
    }

    private static List<String> paths(Intent editor) {
        List<String> paths = new ArrayList<>();
        // Java needs the explicit type argument to read the parcelable list as MediaFileInfo.
        for (MediaFileInfo info : editor.<MediaFileInfo>getParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS")) {
            paths.add(info.path);
        }
        return paths;
    }

    /** Home's click handler for a job [mode] (its path after the storage-permission check): the picker it starts. */
    private static Intent clickHome(int mode) throws Exception {
        MainActivity home = behindChecks(Robolectric.buildActivity(MainActivity.class).get());
        // processSelectionWithPermission is the path taken after the storage-permission check, so
        // calling it directly skips that check.
        home.processSelectionWithPermission(mode, false);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), next.getComponent().getClassName());
        // The picker must receive the same mode the home click was given, under key_mode_type.
        assertEquals(mode, next.getIntExtra("key_mode_type", 0));
        return next;
    }

    /** What BaseActivity.onCreate makes before the screen's own onCreate (and its checks): binding and view model. */
    private static <T extends BaseActivity<?, ?>> T behindChecks(T activity) throws Exception {
        // createBindingAndViewModel is private to BaseActivity and is invoked by reflection;
        // nothing else of onCreate runs.
        Method make = BaseActivity.class.getDeclaredMethod("createBindingAndViewModel");
        make.setAccessible(true);
        make.invoke(activity);
        return activity;
    }

    private MediaFileInfo photo(String name) throws Exception {
        // Each photo is a real PNG file, so the deletion test and the path comparisons refer to
        // files that exist.
        File file = temp.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new MediaFileInfo(android.net.Uri.fromFile(file), file.getPath(), 0);
    }
}
