package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils {

    public static final ThreadLocal a = new ThreadLocal();

    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];

    public static final int[] g = new int[1];

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray a = context.obtainStyledAttributes(Styleables.appCompatTheme);
        try {
            if (!a.hasValue(117)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            a.recycle();
        }
    }

    public static int b(Context context, int attr) {
        ColorStateList result = d(context, attr);
        if (result == null || !result.isStateful()) {
            ThreadLocal tl = ThemeUtils.a;

            TypedValue outValue = (TypedValue) tl.get();
            if (outValue == null) {
                outValue = new TypedValue();
                tl.set(outValue);
            }

            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, outValue, true);
            float disabledAlpha = outValue.getFloat();

            int baseColor = c(context, attr);
            return ColorUtils2.setAlpha(baseColor, Math.round(((float) Color.alpha(baseColor)) * disabledAlpha));
        }
        return result.getColorForState(DISABLED_STATE_SET, result.getDefaultColor());
    }

    public static int c(Context context, int attr) {
        int[] array = g;
        array[0] = attr;
        TypedArray tArray = context.obtainStyledAttributes(null, array);
        try {
            int out0 = tArray.getColor(0, 0);
            return out0;
        } finally {
            tArray.recycle();
        }
    }

    public static ColorStateList d(Context context, int resid) {
        int[] array = g;
        array[0] = resid;
        TypedArray tArray = context.obtainStyledAttributes(null, array);
        try {
            if (tArray.hasValue(0)) {
                int resourceId = tArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList out0 = LifecycleUtils.getColorStateList(context, resourceId);
                    if (out0 != null) {
                        return out0;
                    }
                }
            }
            return tArray.getColorStateList(0);
        } finally {
            tArray.recycle();
        }
    }
}
