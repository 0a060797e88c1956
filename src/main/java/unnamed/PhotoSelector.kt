package unnamed

import android.net.Uri

/** The photos picked for the next edit, kept while the user moves between home, selector and editor. */
object PhotoSelector {
    /**
     * One shared list. reset clears it in place, so any held reference sees it emptied.
     */
    @JvmStatic val selected: ArrayList<Uri> = ArrayList()

    @JvmStatic fun getSelectedCount(): Int = selected.size

    @JvmStatic fun reset() = selected.clear()
}
