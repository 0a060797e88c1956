package unnamed

import android.content.Context

/** One group (tab) of the AI background store: the group's name and the backgrounds listed under it. */
class StoreReplaceBgBean(val groupName: String, val items: List<BackgroundItem>) {

    /** The tab title: the group's name as the store config gives it. */
    fun getDisplayTitle(context: Context): String = groupName
}
