/*
 * Checks the value types that carry edits between screens. These are ImageFilter's crop applied to
 * a bitmap, sent through an Intent and cloned, MediaFileInfo lists sent through an Intent, and
 * FilterProperty's neutral-state checks. Each Intent is written to a Parcel, rewound and read back
 * with the class loader set, so the parcel code runs in both directions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A photo's crop and the photo list as the crop page and the picker hand them to the editor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditItemModelTest {

    /**
     * The left half is red and the right half blue, so one pixel's colour tells which half it came
     * from. For an odd width the middle column is blue, since w / 2 rounds down.
     */
    private static Bitmap halves(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                b.setPixel(x, y, x < w / 2 ? Color.RED : Color.BLUE);
            }
        }
        return b;
    }

    @Test
    public void cropKeepsTheChosenFractionOfThePhoto() {
        Bitmap photo = halves(200, 100);
        // the right half: starts at x = 100, 100 wide, full height, square
        ImageFilter crop = new ImageFilter(0.5f, 0f, 0.5f, 1f, 1f);
        Bitmap out = crop.apply(photo);
        assertEquals(100, out.getWidth());
        assertEquals(100, out.getHeight());
        // The first column of the output is blue, so the crop began at the source's x = 100 and
        // not at 0.
        assertEquals(Color.BLUE, out.getPixel(0, 50));

        // no crop set: the photo itself
        assertSame(photo, new ImageFilter().apply(photo));
    }

    @Test
    public void cropSurvivesTheIntentFromTheCropPage() throws Exception {
        ImageFilter crop = new ImageFilter(0.1f, 0.2f, 0.5f, 0.4f, 1.25f);
        // A 90 degree rotation gives the matrix a value other than the identity, so both the
        // parcel round trip and clone have to carry it.
        crop.matrix = new Matrix();
        crop.matrix.setRotate(90f);
        Intent intent = new Intent().putExtra("crop", crop);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start so reading begins with the first written byte.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The extras are read with the class loader that loads ImageFilter, so the crop can be
        // rebuilt from the parcel.
        received.setExtrasClassLoader(ImageFilter.class.getClassLoader());
        ImageFilter back = received.getParcelableExtra("crop");
        assertEquals(crop, back);
        assertTrue(back.isValid());

        ImageFilter copy = (ImageFilter) crop.clone();
        assertEquals(crop, copy);
        // Clone must copy the matrix, not share it, so changing the copy's rotation leaves the
        // original alone.
        assertNotSame(crop.matrix, copy.matrix);
    }

    @Test
    public void pickedPhotosReachTheEditorUnchanged() {
        MediaFileInfo photo = new MediaFileInfo(Uri.parse("file:///sdcard/DCIM/a.jpg"), "/sdcard/DCIM/a.jpg", 0);
        photo.selectedCount = 2;
        MediaFileInfo sample = new MediaFileInfo(Uri.parse("MEDIA_ASSET_PATH"), "simple/img_example1.webp", 6);
        ArrayList<MediaFileInfo> picked = new ArrayList<>();
        picked.add(photo);
        picked.add(sample);
        Intent intent = new Intent().putParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS", picked);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        received.setExtrasClassLoader(MediaFileInfo.class.getClassLoader());
        ArrayList<MediaFileInfo> list = received.getParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS");
        assertEquals(picked, list);
        // selectedCount must be part of the parcel as well as of equals.
        assertEquals(2, list.get(0).selectedCount);
        // a sample is loaded from the assets, a local photo from its file
        assertTrue(list.get(1).isAsset());
        assertEquals("/sdcard/DCIM/a.jpg", list.get(0).getSource());
    }

    @Test
    public void onlyNeutralSettingsLeaveThePhotoAlone() {
        FilterProperty settings = new FilterProperty();
        // A fresh FilterProperty counts as ready, meaning its settings leave the photo alone.
        assertTrue(settings.isReady());

        FilterProperty edited = settings.clone();
        edited.contrast = 1.2f;
        assertTrue(edited.isAdjusted());
        assertTrue(!edited.isReady());
        // Editing the clone left the original default, so clone does not share state with its
        // source.
        assertTrue(settings.isDefault());

        FilterProperty filtered = new FilterProperty();
        filtered.lookupPath = "filter/lut_01.png";
        assertTrue(!filtered.isReady());
        // A zero alpha hides the lookup filter, so the settings count as ready again.
        filtered.alpha = 0f;
        assertTrue(filtered.isReady());
    }
}
