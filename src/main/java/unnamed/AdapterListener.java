/*
 * Runs RateAdapter's hint as a Runnable that posts itself again on the first star's view. start()
 * cancels any pending step, sets the range and posts the first step at once. Each run() lights
 * star next and posts again after STEP_DELAY; once past last, it calls setChecked(-1).
 */
package unnamed;

import com.jalralin.collagemaker.rate.view.StarCheckView;

/** One step of {@link RateAdapter}'s hint run: lights the next star, and clears them all after the last one. */
public final class AdapterListener implements Runnable {
    public final RateAdapter adapter;
    public int next;
    public int last;

    public AdapterListener(RateAdapter adapter) {
        this.adapter = adapter;
    }

    /** Starts lighting stars {@code from}..{@code to}, one every {@link RateAdapter#STEP_DELAY} ms. */
    public void start(int from, int to) {
        stop();
        next = from;
        last = to;
        post(0L);
    }

    public void stop() {
        StarCheckView anchor = anchor();
        if (anchor != null) {
            anchor.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        RateAdapter adapter = this.adapter;
        // A user pick (selectedPosition 0 or more) or a null list ends the run without clearing
        // the stars.
        if (adapter.selectedPosition >= 0 || adapter.items == null) {
            adapter.isInteractive = false;
            return;
        }
        if (next > last || next >= adapter.items.size()) {
            adapter.setChecked(-1);
            adapter.isInteractive = false;
            return;
        }
        StarCheckView star = adapter.items.get(next);
        if (star != null) {
            star.setCheck(true);
        }
        next++;
        post(RateAdapter.STEP_DELAY);
    }

    private void post(long delay) {
        StarCheckView anchor = anchor();
        if (anchor != null) {
            anchor.postDelayed(this, delay);
        }
    }

    /**
     * Posts ride on the first star's view, so with no stars nothing is posted or removed.
     */
    private StarCheckView anchor() {
        return adapter.items == null || adapter.items.isEmpty() ? null : adapter.items.get(0);
    }
}
