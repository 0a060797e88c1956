package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalralin.collagemaker.activity.FramesStoreActivity
import com.jalralin.collagemaker.fragment.storefragment.FrameStoreFragment

/**
 * The two tabs of the frames store: [FramesStoreActivity.fragments] in order, the first for single frames
 * (mode 1001), the second for double frames (mode 1002). [titles] holds one tab title per page.
 */
class FramesPagerAdapter(
    private val activity: FramesStoreActivity,
    private val titles: List<String>,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        // The same fragment instance is returned per position, so activity.fragments needs one per
        // title.
        val fragment: FrameStoreFragment = activity.fragments[position]
        // Position 0 is single frames, every other position double; FramesTabListener uses the
        // same mapping.
        fragment.setMode(if (position == 0) ActivityFlags.MODE_SINGLE_FRAME else ActivityFlags.MODE_DOUBLE_FRAME)
        return fragment
    }
}
