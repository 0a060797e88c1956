package unnamed;

import android.graphics.Canvas;

/** The photo a swap lifts: SwapOverlapView draws it over the canvas while the session holds it (swapOverlapItem). */
public final class SwapOverlapItem {
    public final MaskedImageView photo;

    public SwapOverlapItem(MaskedImageView photo) {
        this.photo = photo;
    }

    /**
     * Draws through the photo's own draw, on the canvas as the caller has set it up.
     */
    public void draw(Canvas canvas) {
        photo.draw(canvas);
    }
}
