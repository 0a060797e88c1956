package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalralin.collagemaker.fragment.aiface.AiFacePeoplePickFragment
import com.jalralin.collagemaker.fragment.aiface.AiFacePickFragment

/** The two gallery pages of the AI face-swap pick screen: the chosen folder's photos, then the photos with people. */
class FolderPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    /**
     * Position 0 is the folder page; every other position, which with two pages means 1, is the
     * people page.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) AiFacePickFragment() else AiFacePeoplePickFragment()
}
