package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalralin.collagemaker.activity.PipStoreActivity
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreTemplateFragment

/**
 * The pages of the picture-in-picture store: one [PipStoreFragment] per category, each told its tab; the host keeps
 * the pages it was given ([pages]) to pass them share unlocks. The merged adapter took a kind; the template page
 * passes 6 (this store), the one case written. The store screen ([PipStoreActivity]) names it PipStorePagerAdapter.
 */
class StorePagerAdapter private constructor(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    private val categories: () -> List<*>,
    private val pages: MutableList<in PipStoreFragment>,
) : FragmentStateAdapter(manager, lifecycle) {

    /**
     * The categories are read through a lambda, so the count and every page follow the host's
     * current list.
     */
    constructor(host: PipStoreTemplateFragment, kind: Int) :
        this(host.childFragmentManager, host.lifecycle, { host.pipTemplateFrameList }, host.fragmentList)

    constructor(activity: PipStoreActivity) :
        this(activity.supportFragmentManager, activity.lifecycle, { activity.categories }, activity.items)

    /**
     * Read on each call; a changed list shows once the adapter is told its data changed.
     */
    override fun getItemCount(): Int = categories().size

    override fun createFragment(position: Int): Fragment {
        val page = PipStoreFragment()
        // Each entry must be a FrameCategory; any other entry fails here with a cast error.
        page.category = categories()[position] as FrameCategory
        page.tabPos = position
        // Added each time ViewPager2 creates a page, so a page made again for a position is added
        // again.
        pages.add(page)
        return page
    }
}
