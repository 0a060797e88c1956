package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalralin.collagemaker.fragment.storefragment.FrameStoreFragment
import com.jalralin.collagemaker.fragment.storefragment.FrameStorePanel

/**
 * The pages of the frames store: one [FrameStorePanel] per template category of [host], in the host's mode
 * (single or double frames), each told its tab. The host keeps the panels it was given (fragmentList) to
 * pass them permission results.
 */
class FrameStorePagerAdapter(private val host: FrameStoreFragment) : FragmentStateAdapter(host) {

    /**
     * The page count follows templateFrameList, so that list must stay in step with what the pager
     * was last told.
     */
    override fun getItemCount(): Int = host.templateFrameList.size

    override fun createFragment(position: Int): Fragment {
        val panel = FrameStorePanel()
        panel.mode = host.mode
        panel.templateStoreBean = host.templateFrameList[position]
        panel.tabPos = position
        // Each call appends; FragmentStateAdapter can create a position again, so one tab may have
        // several panels listed.
        host.fragmentList.add(panel)
        return panel
    }
}
