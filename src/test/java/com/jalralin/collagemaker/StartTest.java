/*
 * Starts the application under Robolectric, then builds the language-selection screen and renders
 * it into a PNG. It checks that the file was written and that the right-hand button is shown.
 */
package com.jalralin.collagemaker;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalralin.collagemaker.activity.SelectLanguageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * The start under Robolectric, behind the splash's signature check (README, "Start-up"): the application
 * (CollageApplication), then the first screen a new user gets next, SelectLanguageActivity, drawn into
 * target/start/select-language.png. Run alone with
 * {@code mvn -q test -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CollageApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void applicationThenLanguageScreenIsDrawn() throws Exception {
        // setup() drives the activity through create, start and resume, so its view tree exists
        // before it is measured.
        Activity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at exactly 1080x1920, matching the
        // bitmap, so draw has real sizes to paint.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/select-language.png");
        // Creates target/start first, because FileOutputStream fails when the parent directory is
        // missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
        // isShown is true only when the button and all of its ancestors are visible and attached
        // to a window.
        assertTrue(activity.findViewById(R.id.btnRight).isShown());
    }
}
