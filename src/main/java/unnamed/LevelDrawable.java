package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * A seek bar track: the inactive drawable across the whole bounds, and over it the active drawable for the
 * level's share (0-10000). With gravity LEFT the active part grows from the left edge; with CENTER it grows
 * from the middle, rightwards above level 5000 and leftwards below.
 */
public final class LevelDrawable extends Drawable {

    public int gravity = Gravity.LEFT;
    private final Drawable active;
    private final Drawable inactive;
    private final Rect part = new Rect();

    public LevelDrawable(Drawable active, Drawable inactive) {
        this.active = active;
        this.inactive = inactive;
    }

    @Override
    protected boolean onLevelChange(int level) {
        // The level is read only in draw, so a change just asks for a redraw. Returning true tells
        // Drawable that the look changed.
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        inactive.setBounds(bounds);
        inactive.draw(canvas);
        // The level 0-10000 maps to a share of the width. A 400 px wide bounds at level 2500 fills
        // 100 px.
        int filled = Math.round(bounds.width() * getLevel() / 10000f);
        if (gravity == Gravity.CENTER) {
            int middle = bounds.centerX();
            int end = bounds.left + filled;
            // The part spans from the middle to the level point, on whichever side the point lies.
            // Example: bounds 0-400 at level 2500 give middle 200, end 100, part 100-200.
            part.set(Math.min(middle, end), bounds.top, Math.max(middle, end), bounds.bottom);
        } else {
            part.set(bounds.left, bounds.top, bounds.left + filled, bounds.bottom);
        }
        active.setBounds(part);
        active.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        active.setAlpha(alpha);
        inactive.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        active.setColorFilter(colorFilter);
        inactive.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // This is always TRANSLUCENT, whatever the two drawables report.
        return PixelFormat.TRANSLUCENT;
    }
}
