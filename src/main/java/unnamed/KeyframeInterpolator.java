/*
 * Computes a keyframe segment's value at progress n, with kind choosing the mode: 0 blends two
 * integers through ColorBlend, 1 interpolates integers linearly using cached unboxed ends, and any
 * other kind treats values as KeyframeValue and holds rather than blending. A non-null
 * valueCallback is asked first, though for kind 0 only when the keyframe has an end frame. Kinds 0
 * and 1 fall back to their own computation on a null answer, while other kinds return the
 * callback's answer as is.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeInterpolator extends KeyframeAnimation {

    /**
     * Fixed at construction; selects the branch of getValue.
     */
    public final int kind;

    public KeyframeInterpolator(final List list, final int kind) {
        super(list);
        this.kind = kind;
    }

    /**
     * Calls Checks.fail and returns 0 when either end value is missing; with a callback and an end
     * frame, a non-null callback result wins, otherwise n is clamped to [0, 1] and
     * ColorBlend.blend combines the two ints.
     */
    public int interpolateInt(final Keyframe keyframe, final float n) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            Checks.fail("Missing values for keyframe.");
            return 0;
        }
        if (this.valueCallback != null && keyframe.endFrame != null) {
            final Integer n2 = (Integer) this.valueCallback.resolve(keyframe.startFrame, keyframe.endFrame, (Integer) keyframe.startValue, (Integer) keyframe.endValue, n, this.linearProgress(), this.progress);
            if (n2 != null) {
                return (int) n2;
            }
        }
        return (int) ColorBlend.blend(MathUtils.clamp(n, 0.0f, 1.0f), (Integer) keyframe.startValue, (Integer) keyframe.endValue);
    }

    @Override
    public final Object getValue(final Keyframe keyframe, final float n) {
        switch (this.kind) {
            case 1: {
                final Object start = keyframe.startValue;
                Integer result;
                if (start != null) {
                    final Object end = keyframe.endValue;
                    int endInt;
                    // 784923401 marks a cached int that has not been filled yet
                    if (end == null) {
                        // With no end value the segment is flat: the cached start int serves as
                        // the end, so without a callback every n yields the start.
                        if (keyframe.startValueInt == 784923401) {
                            keyframe.startValueInt = (Integer) start;
                        }
                        endInt = keyframe.startValueInt;
                    } else {
                        if (keyframe.endValueInt == 784923401) {
                            keyframe.endValueInt = (Integer) end;
                        }
                        endInt = keyframe.endValueInt;
                    }
                    final KeyframeValueCallback callback = this.valueCallback;
                    Integer callbackValue;
                    int intValue;
                    // The callback sees the cached end int, and a non-null answer replaces the
                    // built-in interpolation.
                    if (callback != null && (callbackValue = (Integer) callback.resolve(keyframe.startFrame, keyframe.endFrame, (Integer) start, endInt, n, this.linearProgress(), this.progress)) != null) {
                        intValue = callbackValue;
                    } else {
                        if (keyframe.startValueInt == 784923401) {
                            keyframe.startValueInt = (Integer) start;
                        }
                        final int startInt = keyframe.startValueInt;
                        final PointF origin = MathUtils.ORIGIN;
                        // Linear and unclamped, truncated toward zero: start 10, end 20 and n 0.35
                        // give 0.35*10+10 = 13.5, cast to 13; an n above 1 extrapolates past the
                        // end.
                        intValue = (int) (n * (endInt - startInt) + startInt);
                    }
                    result = intValue;
                } else {
                    Checks.fail("Missing values for keyframe.");
                    result = null;
                }
                return result;
            }
            case 0: {
                return this.interpolateInt(keyframe, n);
            }
            default: {
                final Object start = keyframe.startValue;
                final KeyframeValueCallback callback = this.valueCallback;
                KeyframeValue value;
                if (callback != null) {
                    final float startFrame = keyframe.startFrame;
                    final Float endFrame = keyframe.endFrame;
                    // A missing end frame is passed as Float.MAX_VALUE and a missing end value as
                    // the start, and this branch hands the callback interpolatedProgress rather
                    // than linearProgress.
                    final float endFrameValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
                    final KeyframeValue startKeyframeValue = (KeyframeValue) start;
                    final Object end = keyframe.endValue;
                    value = (KeyframeValue) callback.resolve(startFrame, endFrameValue, startKeyframeValue, end == null ? startKeyframeValue : (KeyframeValue) end, n, this.interpolatedProgress(), this.progress);
                }
                else {
                    // Without a callback, the value holds at the start and switches to the end
                    // only when n is exactly 1.0 and an end value exists.
                    if (n == 1.0f) {
                        final Object end = keyframe.endValue;
                        if (end != null) {
                            return (KeyframeValue) end;
                        }
                    }
                    value = (KeyframeValue) start;
                }
                return value;
            }
        }
    }
}
