package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalralin.collagemaker.fragment.imagefragment.ImageBackgroundFragment

/** The background panel's pages (colour, blur, then one per background pack): the panel's fragmentList, in order. */
class PagerAdapter(private val host: ImageBackgroundFragment, private val kind: Int) : FragmentStateAdapter(host) {
    /**
     * Read from the host's list on every call, so a change to that list needs a notify call before
     * the pager sees it.
     */
    override fun getItemCount(): Int = host.fragmentList.size

    override fun createFragment(position: Int): Fragment = host.fragmentList[position]
}
