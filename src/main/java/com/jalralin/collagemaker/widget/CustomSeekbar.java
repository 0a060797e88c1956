/*
 * Draws and drives a horizontal seek bar whose value runs from min to max, with a level-driven
 * track drawable and a thumb drawable moved to the current position. A touch x is mapped to a
 * value through the padded, thumb-inset travel range (getTouchStart, getContentWidth) and passed
 * to updateProgress. When initValue is the midpoint, updateProgress may snap the value onto it. It
 * then calls setProgressWithAnimation and setProgress, which set the track level and redraw. The
 * touch handler and the snapping logic share the fields animating, lockDirection, lastPosition,
 * velocity and thumbOffset, and the listener hears about start, change and stop of tracking.
 */
package com.jalralin.collagemaker.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.ColorUtils2;
import unnamed.LevelDrawable;
import unnamed.SeekAnimatorEndListener;
import unnamed.SeekAnimatorUpdateListener;
import unnamed.SeekBarListener;
import unnamed.StyleableAttrs;
import unnamed.Logger3;

public class CustomSeekbar extends View {

    public Drawable thumbDrawable;
    public LevelDrawable progressDrawable;

    // 默认的多数值判定精度
    private static final float FILTER_PRECISION = 2.0f;
    /**
     * Speed limit for snapping, in view widths per second as computed in onTouchEvent; a drag
     * slower than half the view width per second inside the band snaps onto initValue.
     */
    private static final float MAX_VELOCITY = 0.5f;
    /**
     * One interpolator instance shared by every snap animation of every bar.
     */
    public static final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public SeekBarListener listener;
    /**
     * Current value in min..max units, not normalised; setProgress stores it without clamping.
     */
    public float progress;
    /**
     * lastTouchX is the raw x of the last handled move; velocity is in widths per second, and its
     * sign tells the drag direction.
     */
    public float lastTouchX, velocity;
    /**
     * When true, the next move, up or cancel event sets thumbOffset so that the touch is read as
     * if it were at the horizontal centre of the view.
     */
    public boolean needsOffsetInit;
    /**
     * Pixel offset added to the touch x before mapping it to a value; finger movement toward the
     * thumb uses it up, and down, up and cancel reset it to 0.
     */
    public float thumbOffset;
    /**
     * Time and x where the current same-direction stretch of the drag began; reset whenever the
     * direction flips.
     */
    public long velocityStartTime;
    public float velocityStartX;
    /**
     * Value passed to the previous updateProgress call, used to detect entering the snap band from
     * outside.
     */
    public float lastPosition;

    /**
     * -1 means unset; the snap and the centre dot only apply when this equals (min + max) / 2.
     */
    public float initValue = -1;

    // 多数值变量
    public int lockDirection;
    /**
     * Set while a snap animation runs. onTouchEvent drops every event except the lift until the
     * end listener clears it.
     */
    public boolean animating;


    /**
     * Paint for the centre dot that marks the snap target.
     */
    public final Paint dotPaint;
    /**
     * Range bounds, also written directly by CustomSeekbarWithText.setRange; they must differ,
     * because the code divides by max - min in several places.
     */
    public int max = 100, min = 0;
    /**
     * Pixel size used both as the track height and as the centre dot radius.
     */
    public int thumbSize = 5;


    public CustomSeekbar(Context context) {
        this(context, null);
    }

    public CustomSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a =
                getContext()
                        .obtainStyledAttributes(
                                attrs, StyleableAttrs.STYLEABLE, defStyleAttr, defStyleAttr);
        // Reads attribute index 0 of StyleableAttrs.STYLEABLE as a pixel size and keeps 5 when it
        // is absent.
        thumbSize = a.getDimensionPixelSize(0, thumbSize);
        thumbDrawable = a.getDrawable(1);

        // 初始化画笔
        dotPaint = new Paint();
        dotPaint.setColor(ColorUtils2.getColor(getContext(), R.color.color_FF4F8C));

        //progress drawable
        Drawable activeDrawable = new ColorDrawable(ColorUtils2.getColor(getContext(), R.color.color_FF4F8C));
        Drawable inactiveDrawable = new ColorDrawable(ColorUtils2.getColor(getContext(), R.color.color_e5e5e5));
        // The track pairs an active and an inactive colour; setProgress drives it through its
        // level and setInitValue through its gravity.
        progressDrawable = new LevelDrawable(activeDrawable, inactiveDrawable);

        // The thumb is taken from bg_progressbar, replacing the attribute drawable. Its bounds sit
        // at the origin with its intrinsic size, so draw() only needs to translate the canvas.
        thumbDrawable = getResources().getDrawable(R.drawable.bg_progressbar);
        thumbDrawable.setBounds(0, 0, thumbDrawable.getIntrinsicWidth(), thumbDrawable.getIntrinsicHeight());
    }

    // Progress 相关 //

    /**
     * 更新progress
     *
     * @param progress 进度值
     */
    public final void setProgress(float progress) {
        // 设置progress
        this.progress = progress;

        // Maps the value onto the Drawable level range 0..10000: with min 0, max 100 and progress
        // 25 the level is round(0.25 * 10000) = 2500. A disabled bar shows level 0.
        if (isEnabled()) {
            progressDrawable.setLevel(
                    Math.round(((this.progress - min) / (float) (max - min)) * 10000.0F));
        } else {
            progressDrawable.setLevel(0);
        }

        // 通知view重绘
        invalidate();
    }

    /**
     * 设置带过度动画的progress， 有了这段代码，背景的颜色会连贯平滑的变化
     */
    public final void setProgressWithAnimation(float progress, boolean triggerChangeEvents) {
        // Clamps into min..max, so 120 with max 100 becomes 100.
        if (progress < min) {
            progress = min;
        } else if (progress > max) {
            // 处理 太小或太大的异常值
            progress = max;
        }

        // The flag only chooses between setting the value at once and a 100 ms animation from the
        // current progress; neither path calls the listener.
        if (!triggerChangeEvents) {
            setProgress(progress);
        } else {
            // Set before start so onTouchEvent ignores events from the first frame of the snap.
            animating = true;
            // 设置可以产生动画的属性变化器
            ValueAnimator a = ValueAnimator.ofFloat(this.progress, progress);
            a.addUpdateListener(new SeekAnimatorUpdateListener(this, a));
            a.addListener(new SeekAnimatorEndListener(this, progress));
            a.setDuration(100);
            a.setInterpolator(interpolator);
            a.start();
        }
    }

    /**
     * Entry point for touch-driven values: it applies the midpoint snap, sets the value, reports
     * it rounded and remembers it. Down and move events pass true and up or cancel pass false;
     * velocity gates the snap only when the flag is true, so on lift any value inside the band
     * snaps regardless of speed.
     */
    public final void updateProgress(float progress, boolean triggerChangeEvents) {
        // With min 0 and max 100 the target is 50, and FILTER_PRECISION makes the band 48..52.
        if (initValue == (min + max) / 2.0f) {
            if (lockDirection == -1) {
                // Approaching from below, a value in [48, 50) that is slow, or given on lift,
                // animates onto 50 and clears the lock.
                if (progress >= initValue - FILTER_PRECISION
                        && progress < initValue
                        && (Math.abs(velocity) < MAX_VELOCITY || !triggerChangeEvents)) {
                    setProgressWithAnimation(initValue, true);
                    lockDirection = 0;
                } else if (progress >= initValue) {
                    vibrate();
                    setProgressWithAnimation(progress, false);
                    lockDirection = 0;
                } else if (progress < initValue - FILTER_PRECISION
                        || progress >= initValue) {
                    lockDirection = 0;
                    setProgressWithAnimation(progress, false);
                } else {
                    setProgressWithAnimation(progress, false);
                }
            } else if (lockDirection == 1) {
                // Mirror of the approach from below: a value in (50, 52] snaps down onto 50.
                if (progress <= initValue + FILTER_PRECISION
                        && progress > initValue
                        && (Math.abs(velocity) < MAX_VELOCITY || !triggerChangeEvents)) {
                    setProgressWithAnimation(initValue, true);
                    lockDirection = 0;
                } else if (progress <= initValue) {
                    vibrate();
                    setProgressWithAnimation(progress, false);
                    lockDirection = 0;
                } else if (progress > initValue + FILTER_PRECISION
                        || progress <= initValue) {
                    lockDirection = 0;
                    setProgressWithAnimation(progress, false);
                } else {
                    setProgressWithAnimation(progress, false);
                }
            } else {
                // With no lock, one is armed only when the previous value was outside the band and
                // this one is inside it; lastPosition 60 then progress 51 sets 1. The value is
                // applied unchanged either way.
                if (lastPosition > initValue + FILTER_PRECISION
                        && progress <= initValue + FILTER_PRECISION) {
                    lockDirection = 1;
                } else if (lastPosition < initValue - FILTER_PRECISION
                        && progress >= initValue - FILTER_PRECISION) {
                    lockDirection = -1;
                }
                setProgressWithAnimation(progress, false);
            }
        } else {
            setProgressWithAnimation(progress, false);
        }

        // 通知控件监听器，提醒进度发生变化
        if (listener != null) {
            // Reports the current progress rounded to an int, so 49.6 is reported as 50.
            listener.onProgressChanged(this, Math.round(this.progress));
        }

        // Stores the requested value rather than the snapped one, so the next crossing test
        // follows the finger.
        lastPosition = progress;

        // 通知view重绘
        invalidate();
    }

    /**
     * 私有震动函数
     */
    public final void vibrate() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            // One 40 ms pulse at full amplitude (255), skipped on devices without a vibrator.
            vibrator.vibrate(VibrationEffect.createOneShot(40, 255));
        }
    }

    // 处理绘制事件 //

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        progressDrawable = progressDrawable;
        // Centres a thumbSize-tall track vertically: with height 60 and thumbSize 5, padding_y is
        // 27 and the track spans y 27..32, running horizontally from getTouchStart to
        // getTouchRight.
        int padding_y = (int) ((getHeight() - thumbSize) / 2.0f);
        progressDrawable.setBounds(
                (int) getTouchStart(), padding_y, (int) getTouchRight(), padding_y + thumbSize);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);

        float contentWidth = getContentWidth();

        // The track is drawn first so the thumb lands on top of it.
        progressDrawable.draw(canvas);

        // 绘制原点
        if ((min + max) / 2 == initValue) {
            // The dot of radius thumbSize marks the view centre as the snap target.
            canvas.drawCircle(canvas.getWidth() / 2.0f, canvas.getHeight() / 2.0f, thumbSize, this.dotPaint);
        }

        // 绘制触摸点
        int thumbTop = (getHeight() - thumbDrawable.getIntrinsicHeight()) / 2;
        // save/restore keeps the translation from affecting anything drawn after the thumb.
        canvas.save();
        // Normalised position 0..1. Progress 50 in 0..100 gives 0.5, so the drawable is placed at
        // 0.5 * contentWidth + getTouchStart, shifted left by half its intrinsic height.
        float progressValue = (this.progress - min) / (float) (max - min);
        // 水平平移画布
        canvas.translate(
                progressValue * contentWidth + getTouchStart() - thumbDrawable.getIntrinsicHeight() / 2.0f,
                // 纵向平移画布
                thumbTop);
        // 将图像画在被平移了的画布上
        thumbDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        // Pushes the view state to both drawables and redraws only if either one reports a visual
        // change.
        final int[] state = getDrawableState();
        boolean changed = false;

        // 获取背景层，并根据 状态层数组 切换到 目标背景
        final Drawable progressBG = progressDrawable;
        if (progressBG != null && progressBG.isStateful()) {
            changed |= progressBG.setState(state);
        }

        // 获取thumb图，并修改它的 状态
        final Drawable thumb = thumbDrawable;
        if (thumb != null && thumb.isStateful()) {
            changed |= thumb.setState(state);
        }

        // 当状态改变时（和默认/前一状态不一致），重绘绘制
        if (changed) {
            invalidate();
        }
    }

    // 触摸控制相关 //
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches are swallowed while a snap animation runs so they cannot fight the animator.
        // A lift or cancel still ends tracking.
        if (animating) {
            if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                thumbOffset = 0;
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
            }
            return true;
        }
        float x = event.getX();
        float contentWidth = getContentWidth();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:   // 初次 按下
                // Down jumps straight to the touched value and ignores thumbOffset: with
                // touchStart 20, contentWidth 200 and x 120 this gives min + (max - min) * 0.5.
                // Values off the track are clamped later in setProgressWithAnimation.
                float progress_down = ((x - getTouchStart()) / contentWidth);
                updateProgress(min + (max - min) * progress_down, true);
                thumbOffset = 0;
                // 分发开始触摸的通知
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:   // 滑动
            case MotionEvent.ACTION_UP:     // 提起来
            case MotionEvent.ACTION_CANCEL: // 取消
                // 计算滑动速度
                float deltaX = x - lastTouchX;
                // Restarts the velocity window when the drag reverses against the sign of the last
                // velocity, so only the current stroke is measured.
                if (deltaX > 0 && velocity <= 0 || deltaX < 0 && velocity >= 0) {
                    velocityStartTime = System.currentTimeMillis();
                    velocityStartX = x;
                }
                // Widths per second: 150 px over 300 ms on a 300 px wide view gives 1000 * 150 /
                // 300 / 300 ≈ 1.67.
                velocity =
                        (1000 * (x - velocityStartX))
                                / (System.currentTimeMillis() - velocityStartTime)
                                / getWidth();

                if (needsOffsetInit) {
                    needsOffsetInit = false;
                    // Adding this offset later puts the effective x at getWidth() / 2, whatever
                    // the real touch position.
                    thumbOffset = (getWidth() / 2.0f) - x;
                    lastTouchX = event.getX();
                } else if (thumbOffset > 0 && x - lastTouchX > 0) {
                    float thumbOffsetNew = thumbOffset - (x - lastTouchX);
                    if (thumbOffsetNew < thumbOffset) {
                        thumbOffset = thumbOffsetNew;
                        if (thumbOffset < 0) {
                            thumbOffset = 0.0f;
                        } else {
                            if (event.getAction() != MotionEvent.ACTION_MOVE) {
                                Logger3.log("ImageAdjustFragment",
                                        "ACTION_UP,   mThumbOffset = " + thumbOffset + ",  mLastMoveX = " + lastTouchX
                                        + ", getWidth() = " + getWidth() + ",  mLastMoveX = " + lastTouchX
                                        + ", x = " + x);
                            }
                            lastTouchX = event.getX();
                            break;
                        }
                    }
                } else if (thumbOffset < 0 && x - lastTouchX < 0) {
                    float thumbOffsetNew = thumbOffset - (x - lastTouchX);
                    if (thumbOffsetNew > thumbOffset) {
                        thumbOffset = thumbOffsetNew;
                        if (thumbOffset > 0) {
                            thumbOffset = 0.0f;
                        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
                            // 抬起时记录位置后继续结束触摸
                            Logger3.log("ImageAdjustFragment",
                                    "ACTION_UP,   mThumbOffset = " + thumbOffset + ",  mLastMoveX = " + lastTouchX
                                    + ",  mLastMoveX = " + lastTouchX + ",  x = " + x);
                            lastTouchX = event.getX();
                        } else {
                            lastTouchX = event.getX();
                            break;
                        }
                    }
                }
                // 处理移出边界的逻辑
                x += thumbOffset;
                if (x < getTouchStart()) {
                    x = getTouchStart();
                }

                if (x > getTouchRight()) {
                    x = getTouchRight();
                }

                float progress = ((x - getTouchStart()) / contentWidth);
                updateProgress(min + (max - min) * progress, event.getAction() == MotionEvent.ACTION_MOVE);

                // Only moves update lastTouchX; up and cancel clear the offset and end tracking.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    lastTouchX = event.getX();
                } else {
                    Logger3.log("ImageAdjustFragment", "onStopTrackingTouch----------mOnSeekBarChangeListener = " + listener);
                    thumbOffset = 0;
                    if (listener != null) {
                        listener.onStopTrackingTouch(this);
                    }
                }
                break;

            default:
                break;
        }

        // Consuming every event keeps this view receiving the rest of the gesture.
        return true;
    }

    // 配置接口 //
    public float getProgress() {
        return progress;
    }


    /**
     * Sets the clamped value at once, with no animation and no listener call.
     */
    public void setSeekBarCurrent(int mCurrentSec) {
        setProgressWithAnimation(mCurrentSec, false);
    }

    public float getInitValue() {
        return this.initValue;
    }

    /**
     * Sets progress without clamping, changing the track level or redrawing; those wait for the
     * next setProgress.
     */
    public void setInitValue(int value) {
        this.initValue = value;

        this.progress = initValue;
        progressDrawable.gravity = this.initValue == this.min ? Gravity.LEFT : Gravity.CENTER;
    }

    public void setOnSeekBarChangeListener(SeekBarListener listener) {
        this.listener = listener;
    }

    /**
     * Travel width is the width minus padding minus the thumb width. With width 300, padding 10 on
     * each side and a 40 px thumb this is 240, which equals getTouchRight 270 minus getTouchStart
     * 30.
     */
    private float getContentWidth() {
        int contentWidth;
        if (thumbDrawable == null) {
            contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        } else {
            contentWidth = getWidth() - getPaddingLeft() - getPaddingRight() - thumbDrawable.getIntrinsicWidth();

        }

        return contentWidth;
    }

    /**
     * x of the thumb centre at max: the right padding plus half the thumb in from the right edge.
     */
    private float getTouchRight() {
        float touchStart;
        if (thumbDrawable == null) {
            touchStart = getWidth() - getPaddingEnd();
        } else {
            touchStart = getWidth() - getPaddingEnd() - thumbDrawable.getIntrinsicWidth() / 2.0f;
        }

        return touchStart;
    }

    /**
     * x of the thumb centre at min: the start padding plus half the thumb.
     */
    private float getTouchStart() {
        float touchStart;
        if (thumbDrawable == null) {
            touchStart = getPaddingStart();
        } else {
            touchStart = getPaddingStart() + thumbDrawable.getIntrinsicWidth() / 2.0f;
        }

        return touchStart;
    }
}
