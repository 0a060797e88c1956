package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Content that strokes the contour of a path.
 */
public abstract class StrokeContent implements ValueChangeListener,
        KeyPathTarget, DrawableContent {

    public final Layer layer;
    public final KeyframeInterpolator opacityAnimation;
    public final FloatAnimation widthAnimation;
    public final FloatAnimation dashOffsetAnimation;
    public final ArrayList dashAnimations;
    public final float[] dashPattern;
    public ValueKeyframeAnimation colorFilterAnimation;
    public BaseAnimation blurAnimation;
    public float lastBlurRadius;
    public final TaskTarget drawable;
    public final CustomPaint paint;

    public final PathMeasure pathMeasure;
    public final Path path;
    public final Path tempPath;
    public final RectF bounds;
    public final ArrayList groups;

    public StrokeContent(TaskTarget lottieDrawable, Layer baseLayer, Paint.Cap cap, Paint.Join join,
                         float miterLimit, AnimatableInt opacity, AnimatableFloat width, ArrayList dashPattern,
                         AnimatableFloat offset) {
        this.pathMeasure = new PathMeasure();
        this.path = new Path();
        this.tempPath = new Path();
        this.bounds = new RectF();
        this.groups = new ArrayList();
        this.paint = new CustomPaint(1, 0);
        this.lastBlurRadius = 0.0F;
        this.drawable = lottieDrawable;
        this.layer = baseLayer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        this.opacityAnimation = (KeyframeInterpolator) opacity.createAnimation();
        this.widthAnimation = width.createAnimation();
        if (offset == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = offset.createAnimation();
        }

        this.dashAnimations = new ArrayList(dashPattern.size());
        this.dashPattern = new float[dashPattern.size()];

        int i;
        for (i = 0; i < dashPattern.size(); ++i) {
            this.dashAnimations.add(((AnimatableFloat) dashPattern.get(i)).createAnimation());
        }

        baseLayer.addAnimation(this.opacityAnimation);
        baseLayer.addAnimation(this.widthAnimation);

        for (i = 0; i < this.dashAnimations.size(); ++i) {
            baseLayer.addAnimation((BaseAnimation) this.dashAnimations.get(i));
        }

        if (this.dashOffsetAnimation != null) {
            baseLayer.addAnimation(this.dashOffsetAnimation);
        }

        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);

        for (i = 0; i < dashPattern.size(); ++i) {
            ((BaseAnimation) this.dashAnimations.get(i)).addUpdateListener(this);
        }

        if (this.dashOffsetAnimation != null) {
            this.dashOffsetAnimation.addUpdateListener(this);
        }

        if (baseLayer.getBlurEffect() != null) {
            this.blurAnimation = ((AnimatableFloat) baseLayer.getBlurEffect().blurAmount).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }

    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        ViewCallback trimPathContentBeforeStroke = null;

        int i;
        for (i = contentsBefore.size() - 1; i >= 0; --i) {
            ShapeContent content = (ShapeContent) contentsBefore.get(i);
            if (content instanceof ViewCallback && ((ViewCallback) content).type == 2) {
                trimPathContentBeforeStroke = (ViewCallback) content;
            }
        }

        if (trimPathContentBeforeStroke != null) {
            trimPathContentBeforeStroke.addListener(this);
        }

        CallbackRegistry stroke = null;

        for (i = contentsAfter.size() - 1; i >= 0; --i) {
            ShapeContent content = (ShapeContent) contentsAfter.get(i);
            CallbackRegistry path;
            if (content instanceof ViewCallback && ((ViewCallback) content).type == 2) {
                if (stroke != null) {
                    this.groups.add(stroke);
                }

                path = new CallbackRegistry((ViewCallback) content);
                ((ViewCallback) content).addListener(this);
                stroke = path;
            } else if (content instanceof PathSource) {
                if (stroke == null) {
                    stroke = new CallbackRegistry(trimPathContentBeforeStroke);
                }

                stroke.listeners.add((PathSource) content);
            }
        }

        if (stroke != null) {
            this.groups.add(stroke);
        }

    }

    @Override
    public void addValueCallback(EventLogger property, Object callback) {
        PointF position = PropertyKeys.POSITION;

        if (callback == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(property);
        } else if (callback == PropertyKeys.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback(property);
        } else if (callback == PropertyKeys.COLOR_FILTER) {
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }

            this.colorFilterAnimation = new ValueKeyframeAnimation(property, null);
            this.colorFilterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        } else if (callback == PropertyKeys.BLUR_RADIUS) {
            if (this.blurAnimation != null) {
                this.blurAnimation.setValueCallback(property);
            } else {
                this.blurAnimation = new ValueKeyframeAnimation(property, null);
                this.blurAnimation.addUpdateListener(this);
                this.layer.addAnimation(this.blurAnimation);
            }
        }

    }

    @Override
    public final void resolveKeyPath(PropertyPath keyPath, int depth, ArrayList
            accumulator, PropertyPath currentPartialKeyPath) {
        MathUtils3.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.path.reset();

        for (int i = 0; i < this.groups.size(); ++i) {
            CallbackRegistry group = (CallbackRegistry) this.groups.get(i);

            for (int j = 0; j < group.listeners.size(); ++j) {
                this.path.addPath(((PathSource) group.listeners.get(j)).getPath(),
                        parentMatrix);
            }
        }

        this.path.computeBounds(this.bounds, false);
        float width = this.widthAnimation.getFloatValue();
        this.bounds.set(this.bounds.left - width / 2.0F, this.bounds.top - width / 2.0F,
                this.bounds.right + width / 2.0F, this.bounds.bottom + width / 2.0F);
        outBounds.set(this.bounds);
        outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F,
                outBounds.right + 1.0F, outBounds.bottom + 1.0F);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, PaintEffect valueCallback) {
        float[] points = (float[]) PathUtils.POINTS.get();
        points[0] = 0.0F;
        points[1] = 0.0F;
        points[2] = 37394.73F;
        points[3] = 39575.234F;
        parentMatrix.mapPoints(points);
        // nothing is drawn when the matrix collapses either axis
        if (points[0] == points[2] || points[1] == points[3]) {
            return;
        }
        float opacity = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0F;
        int alpha = MathUtils3.clampAlpha((int) (parentAlpha * opacity));
        this.paint.setAlpha(alpha);
        this.paint.setStrokeWidth(this.widthAnimation.getFloatValue());
        if (this.paint.getStrokeWidth() <= 0.0F) {
            return;
        }
        if (!this.dashAnimations.isEmpty()) {
            for (int i = 0; i < this.dashAnimations.size(); ++i) {
                this.dashPattern[i] = ((Float) ((BaseAnimation) this.dashAnimations.get(i)).getValue()).floatValue();
                if (i % 2 == 0) {
                    if (this.dashPattern[i] < 1.0F) {
                        this.dashPattern[i] = 1.0F;
                    }
                } else if (this.dashPattern[i] < 0.1F) {
                    this.dashPattern[i] = 0.1F;
                }
            }

            BaseAnimation dashOffsetAnimation = this.dashOffsetAnimation;
            float dashOffset = dashOffsetAnimation == null ? 0.0F : ((Float) dashOffsetAnimation.getValue()).floatValue();

            this.paint.setPathEffect(new DashPathEffect(this.dashPattern, dashOffset));
        }

        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
        }

        if (this.blurAnimation != null) {
            float blurRadius = ((Float) this.blurAnimation.getValue()).floatValue();
            if (blurRadius == 0.0F) {
                this.paint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlurRadius) {
                // the layer caches the last blur filter it built
                BlurMaskFilter filter;
                if (this.layer.blurRadius == blurRadius) {
                    filter = this.layer.blurFilter;
                } else {
                    filter = this.layer.blurFilter = new BlurMaskFilter(blurRadius / 2.0F, BlurMaskFilter.Blur.NORMAL);
                    this.layer.blurRadius = blurRadius;
                }
                this.paint.setMaskFilter(filter);
            }

            this.lastBlurRadius = blurRadius;
        }

        if (valueCallback != null) {
            valueCallback.apply((int) (opacity * 255.0F), this.paint);
        }

        canvas.save();
        canvas.concat(parentMatrix);

        for (int i = 0; i < this.groups.size(); ++i) {
            CallbackRegistry group = (CallbackRegistry) this.groups.get(i);
            ViewCallback groupTrimPath = group.host;

            int j;
            if (groupTrimPath != null) {
                this.path.reset();

                for (j = group.listeners.size() - 1; j >= 0; --j) {
                    this.path.addPath(((PathSource) group.listeners.get(j)).getPath());
                }

                float startValue = ((Float) groupTrimPath.start.getValue()).floatValue() / 100.0F;
                float endValue = ((Float) groupTrimPath.end.getValue()).floatValue() / 100.0F;
                float offsetValue = ((Float) groupTrimPath.offset.getValue()).floatValue() / 360.0F;
                if (startValue < 0.01F && endValue > 0.99F) {
                    canvas.drawPath(this.path, this.paint);
                } else {
                    this.pathMeasure.setPath(this.path, false);
                    float totalLength = this.pathMeasure.getLength();

                    while (this.pathMeasure.nextContour()) {
                        totalLength += this.pathMeasure.getLength();
                    }

                    float offsetLength = offsetValue * totalLength;
                    float startLength = startValue * totalLength + offsetLength;
                    float endLength = Math.min(endValue * totalLength + offsetLength, startLength + totalLength - 1.0F);
                    float currentLength = 0.0F;

                    for (j = group.listeners.size() - 1; j >= 0; --j) {
                        Path stroke = ((PathSource) group.listeners.get(j)).getPath();
                        this.tempPath.set(stroke);
                        this.pathMeasure.setPath(this.tempPath, false);
                        float strokeLength = this.pathMeasure.getLength();
                        float strokeStart;
                        float strokeEnd;
                        if (endLength > totalLength && endLength - totalLength < currentLength + strokeLength && currentLength < endLength - totalLength) {
                            strokeStart = 0.0F;
                            if (startLength > totalLength) {
                                strokeStart = (startLength - totalLength) / strokeLength;
                            }

                            float strokeEndValue = (endLength - totalLength) / strokeLength;
                            strokeEnd = Math.min(strokeEndValue, 1.0F);
                            PathUtils.trimPath(this.tempPath, strokeStart, strokeEnd, 0.0F);
                            canvas.drawPath(this.tempPath, this.paint);
                        } else if (!(currentLength + strokeLength < startLength) && !(currentLength > endLength)) {
                            if (currentLength + strokeLength <= endLength && startLength < currentLength) {
                                canvas.drawPath(this.tempPath, this.paint);
                            } else {
                                strokeStart = 0.0F;
                                if (!(startLength < currentLength)) {
                                    strokeStart = (startLength - currentLength) / strokeLength;
                                }

                                strokeEnd = 1.0F;
                                if (!(endLength > currentLength + strokeLength)) {
                                    strokeEnd = (endLength - currentLength) / strokeLength;
                                }

                                PathUtils.trimPath(this.tempPath, strokeStart, strokeEnd, 0.0F);
                                canvas.drawPath(this.tempPath, this.paint);
                            }
                        }

                        currentLength += strokeLength;
                    }
                }
            } else {
                this.path.reset();

                for (j = group.listeners.size() - 1; j >= 0; --j) {
                    this.path.addPath(((PathSource) group.listeners.get(j)).getPath());
                }

                canvas.drawPath(this.path, this.paint);
            }
        }

        canvas.restore();
    }

}
