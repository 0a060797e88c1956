package unnamed

import android.content.Context

/** A tab over a home template list: the group it shows and the title it reads. */
class TabItem(val groupId: String?, private val title: String) {
    var isSelected: Boolean = false

    /**
     * The context is unused, and the title is returned as given.
     */
    fun getTitle(context: Context): String = title
}
