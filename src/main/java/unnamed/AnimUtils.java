/*
 * Animation helpers: three interpolators built once at class load, a clamped mapping of a fraction
 * window onto a value range, and rounded integer interpolation.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class AnimUtils {
    public static final Interpolator interpolatorDefault;
    public static final Interpolator interpolatorIn;
    public static final Interpolator interpolatorOut;

    static {
        new LinearInterpolator();
        interpolatorIn = new FastOutSlowInInterpolator();
        interpolatorDefault = new FastOutLinearInInterpolator();
        interpolatorOut = new LinearOutSlowInInterpolator();
        new DecelerateInterpolator();
    }

    /**
     * Fractions outside the window return the end values. Inside it, t = (fraction -
     * startFraction) / (endFraction - startFraction) goes to LogAppender.lerp; for example, window
     * 0.2..0.6 with fraction 0.4 gives t = 0.5. Equal window bounds never divide by zero, because
     * the two checks already catch every fraction.
     */
    public static float mapRange(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        return LogAppender.lerp(endValue, startValue, (fraction - startFraction) / (endFraction - startFraction), startValue);
    }

    /**
     * Math.round rounds halves up. Fraction 0.5 from 10 to 15 gives round(2.5) + 10 = 13, and from
     * 15 to 10 gives round(-2.5) + 15 = 13.
     */
    public static int lerpInt(float fraction, int start, int end) {
        return Math.round(fraction * ((float) (end - start))) + start;
    }
}
