package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalralin.collagemaker.fragment.storefragment.AiSwapStoreFragment
import com.jalralin.collagemaker.fragment.storefragment.AiSwapStoreSubFragment

/** The AI swap store's pages: one grid of styles per tab (CategoryBinding), remembering its tab index. */
class AiSwapFacePagerAdapter(host: AiSwapStoreFragment, private val tabs: List<Any>) : FragmentStateAdapter(host) {

    /**
     * One page per tab, in tab order.
     */
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = AiSwapStoreSubFragment().apply {
        mTabIndex = position
        // A tab that is not a CategoryBinding gives its page null items.
        mItems = (tabs[position] as? CategoryBinding)?.items
    }
}
