package unnamed

import com.jalralin.collagemaker.activity.PipStoreActivity

/** The picture-in-picture store screen's pages: [StorePagerAdapter] (the screen's first-commit name for it). */
typealias PipStorePagerAdapter = StorePagerAdapter

/** The picture-in-picture store's tabs: the chosen tab is kept as the screen's selected position. */
class PipStoreTabListener(private val activity: PipStoreActivity) : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

    /**
     * Stores the tab index as given, with no range check; it names a category only while tabs keep
     * the categories' order.
     */
    override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
        activity.selectedPosition = tab.position
    }

    /**
     * Leaving a tab or picking it again keeps selectedPosition as it is.
     */
    override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit

    override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit
}

/**
 * A store pager's tab titles; [kind] picks the store. Kind 10: the picture-in-picture store screen, each tab titled
 * with its category's title.
 */
class TabConfigCallback(private val host: Any, private val kind: Int) :
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        when (kind) {
            10 -> {
                // Kind 10 needs a PipStoreActivity host; any other host throws ClassCastException
                // here.
                val activity = host as PipStoreActivity
                // position must be below the category count, and each entry must be a
                // FrameCategory.
                tab.text = (activity.categories[position] as FrameCategory).getTitle(activity)
            }
            else -> throw IllegalArgumentException("TabConfigCallback kind $kind")
        }
    }
}
