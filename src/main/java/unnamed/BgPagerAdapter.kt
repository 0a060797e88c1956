package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalralin.collagemaker.fragment.storefragment.ReplaceBgStoreFragment
import com.jalralin.collagemaker.fragment.storefragment.ReplaceBgStoreSubFragment

/**
 * The pages of a store pager; [kind] picks the store. Kind 7: the AI background store
 * ([ReplaceBgStoreFragment]), one [ReplaceBgStoreSubFragment] per store group, told its group and tab; the
 * host keeps the pages it was given (fragmentList).
 */
class BgPagerAdapter(private val host: Fragment, private val kind: Int) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = when (kind) {
        // Only kind 7 is supported. Any other kind throws as soon as the pager asks for its count
        // or a page.
        7 -> (host as ReplaceBgStoreFragment).mStoreReplaceBgBean.size
        else -> throw IllegalArgumentException("BgPagerAdapter kind $kind")
    }

    override fun createFragment(position: Int): Fragment = when (kind) {
        7 -> {
            val store = host as ReplaceBgStoreFragment
            val page = ReplaceBgStoreSubFragment.newInstance()
            page.storeReplaceBgBean = store.mStoreReplaceBgBean[position]
            page.mCurrentTabIndex = position
            // Each page the pager creates is appended in creation order, which need not match its
            // position.
            store.fragmentList.add(page)
            page
        }
        else -> throw IllegalArgumentException("BgPagerAdapter kind $kind")
    }
}
