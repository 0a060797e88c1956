package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalralin.collagemaker.fragment.storefragment.AllFramesStoreFragment

/** The single/double pages of the frames store: one prepared FrameStoreFragment per tab title. */
class FramePagerAdapter(private val host: AllFramesStoreFragment, private val titles: List<String>) :
    FragmentStateAdapter(host) {

    override fun getItemCount(): Int = titles.size

    /**
     * Returns the host's prepared instance, so host.fragments needs one entry per title.
     */
    override fun createFragment(position: Int): Fragment = host.fragments[position]
}
