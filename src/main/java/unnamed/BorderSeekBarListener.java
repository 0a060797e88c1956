/*
 * Bridges a seek bar to a FlowableEmitter of integers. The constructor registers the listener on
 * the bar. Each user-driven progress change is pushed into the emitter and then reported to the
 * border fragment.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalralin.collagemaker.fragment.imagefragment.ImageBorderFragment;

import io.reactivex.FlowableEmitter;

public final class BorderSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBar seekBar;
    /**
     * Must be assigned from outside before user moves are forwarded; while null, changes are
     * dropped.
     */
    public FlowableEmitter<Integer> progressController;
    public final ImageBorderFragment fragment;

    public BorderSeekBarListener(AppCompatSeekBar seekBar, ImageBorderFragment fragment) {
        this.seekBar = seekBar;
        this.fragment = fragment;
        this.seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        bar.getClass();
        // Programmatic progress changes are ignored, so setting the bar from code does not feed
        // the stream.
        if (fromUser && this.progressController != null) {
            FlowableEmitter<Integer> controller = this.progressController;
            controller.getClass();
            // Once downstream cancels, further moves reach neither the emitter nor the fragment.
            if (!controller.isCancelled()) {
                controller = this.progressController;
                controller.getClass();

                controller.onNext(progress);
                // The fragment is told after the value has been emitted.
                fragment.onFlowableEmit(bar, progress);
            }
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
        bar.getClass();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        bar.getClass();
    }
}
