package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreTemplateFragment

/**
 * The pages of the picture-in-picture store: one [PipStoreFragment] per category of [host], each told its tab; the
 * host keeps the pages it was given (fragmentList) to pass them share unlocks. The merged adapter took a kind; the
 * only caller passes 6 (this store), the one case written.
 */
class StorePagerAdapter(private val host: PipStoreTemplateFragment, kind: Int) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = host.pipTemplateFrameList.size

    override fun createFragment(position: Int): Fragment {
        val page = PipStoreFragment()
        page.category = host.pipTemplateFrameList[position]
        page.tabPos = position
        host.fragmentList.add(page)
        return page
    }
}
