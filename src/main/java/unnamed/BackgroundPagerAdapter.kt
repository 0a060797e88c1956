package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalralin.collagemaker.fragment.photowall.PhotoWallBackgroundFragment

/** The photo-wall background pager's pages (colour, blur, then one per background pack): the panel's fragmentList, in order. */
class BackgroundPagerAdapter(private val host: PhotoWallBackgroundFragment, private val kind: Int) : FragmentStateAdapter(host) {
    override fun getItemCount(): Int = host.fragmentList.size

    /**
     * The count and the pages both come from the host's fragmentList, so change that list and
     * notify this adapter together.
     */
    override fun createFragment(position: Int): Fragment = host.fragmentList[position] as Fragment
}
