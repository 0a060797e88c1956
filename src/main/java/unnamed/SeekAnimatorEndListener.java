package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jalralin.collagemaker.widget.CustomSeekbar;

/** Ends a CustomSeekbar snap: the bar lands on the target value and takes touches again. */
public final class SeekAnimatorEndListener extends AnimatorListenerAdapter {

    private final CustomSeekbar seekBar;
    private final float target;

    public SeekAnimatorEndListener(CustomSeekbar seekBar, float target) {
        this.seekBar = seekBar;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // After a cancel, Android also calls onAnimationEnd, so the bar lands on the target even
        // when cancelled.
        seekBar.setProgress(target);
        seekBar.animating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Clearing the flag here lets the bar take touches again even if the end callback is not
        // reached.
        seekBar.animating = false;
    }
}
