package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Shows a short (0) or long (1) Toast with the text. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, int duration, CharSequence text) {
        // The application context is used, so the toast does not hold on to an activity that may
        // be closing.
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }

    public static void showToast(Context context, int duration, CharSequence text) {
        show(context, duration, text);
    }

    /** The same with the application's context. */
    public static void showToast(int duration, CharSequence text) {
        show(PreferenceKeys.getContext(), duration, text);
    }
}
