package unnamed

import android.content.Context

/**
 * A group tab of the replace-background panel: the group's name, its backgrounds, and where they start in the
 * panel's flat background list ([startIndex], set by the panel).
 */
class TabTitle(val groupName: String?, val title: String) {
    val items: MutableList<BackgroundItem> = ArrayList()
    /**
     * Stays 0 until the panel sets it.
     */
    var startIndex = 0

    /**
     * The context is unused, and the title is returned as given.
     */
    fun getTitle(context: Context): String = title
}
