package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of a tabbed panel: one given fragment per tab title, in order. */
class TabPagerAdapter(
    host: Fragment,
    val titles: List<String>,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(host) {
    /**
     * The page count comes from fragments alone, and titles is not checked against it.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the given instance, not a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
