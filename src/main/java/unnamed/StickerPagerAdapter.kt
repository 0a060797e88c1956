package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalralin.collagemaker.fragment.imagefragment.ImageStickerFragment
import com.jalralin.collagemaker.fragment.stickerfragment.StickerCloudFragment
import com.jalralin.collagemaker.fragment.stickerfragment.StickerEmojiFragment

/** The sticker panel's pages, one per tab of the panel's stickerGroups: the emoji page first, then each sticker pack. */
class StickerPagerAdapter(private val host: ImageStickerFragment, private val kind: Int) : FragmentStateAdapter(host) {
    override fun getItemCount(): Int = host.vm.stickerGroups.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) {
            // Position 0 is always the emoji page; the stickerGroups entry there is never passed
            // on as a pack.
            StickerEmojiFragment()
        } else {
            // Packs are read at the same position, so the count includes the emoji tab's entry.
            val pack = host.vm.stickerGroups[position]
            StickerCloudFragment().apply { setStoreStickerBean(pack) }
        }
}
