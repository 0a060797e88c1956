package unnamed;

import com.jalralin.collagemaker.widget.CustomSeekbar;

/** Hears a CustomSeekbar: each value change (rounded) and the start and end of a touch. */
public interface SeekBarListener {
    /**
     * Several calls in a row may carry the same rounded value.
     */
    void onProgressChanged(CustomSeekbar seekBar, int progress);

    void onStartTrackingTouch(CustomSeekbar seekBar);

    void onStopTrackingTouch(CustomSeekbar seekBar);
}
