/*
 * On each frame of the snap animator, copies its current animated value into the bar's progress.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.jalralin.collagemaker.widget.CustomSeekbar;

/** Moves a CustomSeekbar along with its snap animation. */
public final class SeekAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final CustomSeekbar seekBar;
    private final ValueAnimator animator;

    public SeekAnimatorUpdateListener(CustomSeekbar seekBar, ValueAnimator animator) {
        this.seekBar = seekBar;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Uses the stored animator; its value is cast to Float, so it must animate floats.
        seekBar.setProgress((Float) animator.getAnimatedValue());
    }
}
