package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalralin.collagemaker.activity.FramesStoreActivity

/** The frames store's tabs are titled with [titles] (single frames, double frames) in the app's language. */
class FramesTabConfiguration(
    private val activity: FramesStoreActivity,
    private val titles: List<String>,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // titles needs an entry for every page, or this throws IndexOutOfBoundsException.
        tab.text = titles[position]
    }
}

/** The frames store's tabs: the chosen tab (single frames, double frames) is the screen's source type. */
class FramesTabListener(private val activity: FramesStoreActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Must match FramesPagerAdapter: position 0 is single frames, any other position double
        // frames.
        activity.sourceType = if (tab.position == 0) ActivityFlags.MODE_SINGLE_FRAME else ActivityFlags.MODE_DOUBLE_FRAME
    }

    /**
     * Only selection changes the source type; unselecting or reselecting does nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
