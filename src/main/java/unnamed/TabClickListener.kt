package unnamed

import android.view.View

/** A tab of the text style panel was tapped: tab [kind] (0 text ... 3 shadow) opens mode kind + 1. */
class TabClickListener(private val panel: FontStyleView, private val kind: Int) : View.OnClickListener {
    /**
     * Modes sit one above tab indexes, so tab 0 opens mode 1.
     */
    override fun onClick(v: View) {
        panel.setMode(kind + 1, true)
    }
}
