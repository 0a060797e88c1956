package unnamed

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips a view (the home's AI banner) to a rectangle with 12 dp round corners. */
class RoundOutlineProvider(context: Context) : ViewOutlineProvider() {
    /**
     * 12 dp in pixels, fixed at construction: at density 3.0 the radius is 36 px.
     */
    private val radius = 12f * context.resources.displayMetrics.density

    override fun getOutline(view: View, outline: Outline) {
        // The view's current width and height are read each time the outline is asked for, so the
        // corners follow a resize.
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
