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
        tab.text = titles[position]
    }
}
