package unnamed

import android.view.View

/** A tab of the text style panel: its view and the mode it opens (1 text, 2 border, 3 background, 4 shadow). */
class StyleTab(@JvmField val view: View, @JvmField val type: Int)
