package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Hidden strings: the app keeps its strings as (ciphertext, key) pairs and decodes them at run time.
 * The decoding is deliberately NOT reproduced here: {@link #decode} and its aliases return the ciphertext
 * argument unchanged, so every caller gets the same stand-in text for the same pair (a preference key, an
 * extra key or a log tag then stays consistent within the app). No plain text is put in their place.
 * The other members are small helpers that callers reach under this name.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /** Returns {@code cipherText} unchanged; the decoding is deliberately not reproduced. */
    public static String decode(String cipherText, String key) {
        return cipherText;
    }

    /** Same as {@link #decode}. */
    public static String q(String cipherText, String key) {
        return decode(cipherText, key);
    }

    /** Same as {@link #decode}. */
    public static String getString(String cipherText, String key) {
        return decode(cipherText, key);
    }

    public static boolean isWhitespace(char c) {
        // Unicode space characters count too, so a no-break space, which Character.isWhitespace
        // rejects, is still whitespace.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** The colour state list at {@code index}, resolving a resource reference through AppCompat. */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            // A zero id means a literal colour rather than a reference; it falls through to the
            // plain read below.
            if (resId != 0) {
                // Resolved through AppCompat so a referenced colour selector loads the same on
                // every API level.
                ColorStateList list = AppCompatResources.getColorStateList(context, resId);
                if (list != null) {
                    return list;
                }
            }
        }
        // Also reached when the attribute is absent, which gives null.
        return typedArray.getColorStateList(index);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        // The scope gets its own Job when the context has none, so it can be cancelled.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static boolean isActive(CoroutineScope scope) {
        // A scope without a Job counts as active.
        return CoroutineScopeKt.isActive(scope);
    }
}
