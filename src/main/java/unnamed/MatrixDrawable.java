/*
 * Base for drawables that draw onto a Canvas through a supplied Matrix and ShadowDrawer. Each
 * instance owns its own matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawable {
    public static final Matrix IDENTITY = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowDrawer shadowDrawer, int i, Canvas canvas);
}
