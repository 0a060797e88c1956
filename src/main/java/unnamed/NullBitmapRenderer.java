/*
 * A BaseBitmapRenderer whose recycleBitmap does nothing with the bitmap it receives.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NullBitmapRenderer extends BaseBitmapRenderer {

    public NullBitmapRenderer(int i) {
        super(i);
    }

    @Override
    public final void recycleBitmap(Bitmap bitmap) {
    }
}
