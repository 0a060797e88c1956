package unnamed;

import com.jalralin.collagemaker.widget.SeekBarWithTextView;

/** Hears a SeekBarWithTextView: value changes (with the shown value) and the start and end of a drag. */
public interface SeekListener {
    /**
     * fromUser tells drags apart from values set in code, so a listener can skip its own updates.
     */
    void onProgressChanged(SeekBarWithTextView seekBar, int progress, boolean fromUser);

    void onStartTrackingTouch(SeekBarWithTextView seekBar);

    void onStopTrackingTouch(SeekBarWithTextView seekBar);
}
