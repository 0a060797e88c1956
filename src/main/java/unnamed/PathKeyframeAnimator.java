package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeAnimator extends KeyframeAnimationBase {

    public final PointF point = new PointF();
    public final float[] pos = new float[2];
    public final float[] tan = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public CurveKeyframe lastKeyframe;

    public PathKeyframeAnimator(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final Object interpolate(AnimationKeyframe keyframe, float keyframeProgress) {
        CurveKeyframe pathKeyframe = (CurveKeyframe) keyframe;
        Path path = pathKeyframe.path;
        EventLogger callback = this.valueCallback;
        if (callback != null && keyframe.endFrame != null) {
            PointF value = (PointF) callback.resolveValue(
                    pathKeyframe.startFrame,
                    pathKeyframe.endFrame,
                    (PointF) pathKeyframe.startValue,
                    (PointF) pathKeyframe.endValue,
                    this.getLinearProgress(),
                    keyframeProgress,
                    this.progress);
            if (value != null) {
                return value;
            }
        }

        if (path == null) {
            return (PointF) keyframe.startValue;
        } else {
            PathMeasure measure = this.pathMeasure;
            if (this.lastKeyframe != pathKeyframe) {
                measure.setPath(path, false);
                this.lastKeyframe = pathKeyframe;
            }

            float length = measure.getLength();
            float distance = keyframeProgress * length;
            float[] position = this.pos;
            float[] tangent = this.tan;
            measure.getPosTan(distance, position, tangent);
            PointF result = this.point;
            result.set(position[0], position[1]);
            if (distance < 0.0F) {
                result.offset(tangent[0] * distance, tangent[1] * distance);
            } else if (distance > length) {
                // extrapolate along the end tangent past the path's end
                float overshoot = distance - length;
                result.offset(tangent[0] * overshoot, tangent[1] * overshoot);
            }

            return result;
        }
    }
}
