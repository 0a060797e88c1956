/*
 * Wraps Typeface.create with a weight and an italic flag, available from API 28.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceHelper {

    public static Typeface createTypeface(final Typeface typeface, final int n, final boolean b) {
        return Typeface.create(typeface, n, b);
    }
}
