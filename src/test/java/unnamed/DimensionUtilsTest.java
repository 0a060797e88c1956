/*
 * Checks the dp-to-pixel conversions against a fixed screen of 360 by 640 dp at xxhdpi, set by the
 * Config qualifiers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** dp and sp convert with the display density. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class DimensionUtilsTest {
    @Test
    public void convertsWithTheDensity() {
        Context context = RuntimeEnvironment.getApplication();
        // xxhdpi: 3 pixels a dp
        assertEquals(30, DimensionUtils.dpToPx(context, 10f));
        // 1.5 dp is 4.5 pixels. dp2px returns the int 5, while toPixels keeps 4.5.
        assertEquals(5, DimenUtils.dp2px(context, 1.5f));
        assertEquals(4.5f, DimensionUtils.toPixels(context, 1.5f), 0.001f);
        // 360 dp at 3 pixels a dp.
        assertEquals(1080, DimensionUtils.getScreenWidth(context));
    }
}
