/*
 * An animation that always yields one fixed value. It has no keyframes, and the current value
 * comes from eventLogger.resolveValue with the value given as both start and end and the stored
 * progress in all three progress slots.
 */
package unnamed;

import java.util.Collections;

public final class ValueKeyframeAnimation extends KeyframeAnimationBase {
    public final Object value;

    public ValueKeyframeAnimation(EventLogger eventLogger, Object obj) {
        super(Collections.EMPTY_LIST);
        setEventLogger(eventLogger);
        this.value = obj;
    }

    @Override
    public final Object getCurrentValue() {
        EventLogger eventLogger = this.eventLogger;
        float progress = this.progress;
        Object value = this.value;
        return eventLogger.resolveValue(0.0f, 0.0f, value, value, progress, progress, progress);
    }

    @Override
    public final Object getValueAtProgress(AnimationKeyframe keyframe, float progress) {
        // The keyframe and progress arguments are ignored, so every frame resolves from the stored
        // progress.
        return getCurrentValue();
    }

    @Override
    public final void resetAnimation() {
        // Without an event logger the reset is skipped.
        if (this.eventLogger != null) {
            super.resetAnimation();
        }
    }

    @Override
    public final void setProgress(float progress) {
        // Only records the progress, which the next getCurrentValue call reads.
        this.progress = progress;
    }

    @Override
    public final float getStartProgress() {
        return 1.0f;
    }
}
