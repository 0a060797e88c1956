package unnamed;

import com.jalralin.collagemaker.rate.view.StarCheckView;

import java.util.ArrayList;

/**
 * The rate dialog's five stars, in reading order (reversed for the right-to-left layout). {@link #selectedPosition}
 * is the picked star (-1 while none is); {@link #refreshStars} lights stars one after another as a hint while the
 * user has not picked yet, stepping through {@link #listener}; {@link #isInteractive} is true while that run lasts.
 */
public final class RateAdapter {
    /** Delay between two lit stars of the hint run. */
    public static final long STEP_DELAY = 120L;

    public AdapterListener listener;
    public int selectedPosition = -1;
    public boolean isInteractive;
    public ArrayList<StarCheckView> items;

    /** Checks the stars up to {@code position} and unchecks the rest. */
    public void setChecked(int position) {
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            StarCheckView star = items.get(i);
            if (star != null) {
                // Stars up to and including position light. Position 2 checks the first three, and
                // -1 (no pick) unchecks all.
                star.setCheck(i <= position);
            }
        }
    }

    /**
     * Lights the stars from {@code from} to {@code to}: one after another when {@code animate} (the hint run, which
     * clears them again at its end), else at once.
     */
    public void refreshStars(int from, int to, boolean animate) {
        // An empty row or a reversed range (from > to) leaves the stars as they are.
        if (items == null || items.isEmpty() || from > to) {
            return;
        }
        // Without a listener nothing can step the hint, so the stars are lit at once instead.
        if (!animate || listener == null) {
            // The size test skips indices past the row, so to may exceed the last star.
            for (int i = from; i <= to && i < items.size(); i++) {
                StarCheckView star = items.get(i);
                if (star != null) {
                    star.setCheck(true);
                }
            }
            return;
        }
        // Set before start() so the listener already sees the run as active.
        isInteractive = true;
        listener.start(from, to);
    }

    /** The user picked a star: the hint run stops and the stars show the pick. */
    public void select(int position) {
        selectedPosition = position;
        // Cleared before stop(), so the run counts as over before the stars are redrawn with the
        // pick.
        isInteractive = false;
        if (listener != null) {
            listener.stop();
        }
        setChecked(position);
    }
}
