package unnamed;

import android.view.View;

/** The view that draws the photo being dragged during a swap. */
public interface SwapOverlapProvider {
    /**
     * Returns the view that draws the dragged photo on top during a swap.
     */
    View getSwapOverlapView();
}
