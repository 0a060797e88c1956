package com.jalralin.collagemaker.fragment.imagefragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.databinding.FragmentImageStickerLayoutBinding
import com.jalralin.collagemaker.databinding.ItemTablayoutImageStickerBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageStickerViewModel
import org.json.JSONObject
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.AppUtils
import unnamed.CloudStoreManager
import unnamed.DimensionUtils
import unnamed.DispatchingListener
import unnamed.EditorManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.LogBuilder
import unnamed.MathUtils
import unnamed.PreferenceKeys
import unnamed.StickerItem
import unnamed.StickerPagerAdapter
import unnamed.StringDecoder
import unnamed.TabLayoutListener
import unnamed.TransformableItem
import unnamed.ViewClickListener

class ImageStickerFragment : BaseFragment<FragmentImageStickerLayoutBinding, ImageStickerViewModel>() {
    companion object {

        @JvmStatic
        fun configureTab(fragment: ImageStickerFragment, tab: TabLayout.Tab, i: Int) {
            val binding = ItemTablayoutImageStickerBinding.inflate(LayoutInflater.from(fragment.appActivity))
            if (i == 0) {
                binding.ivIcon.setImageResource(R.drawable.stickerpack_emoji)
            } else {
                val ctx = fragment.appActivity
                Glide.with(ctx)
                    .load(fragment.vm.stickerGroups[i].iconUrl)
                    .placeholder(R.drawable.shape_sticker_placeholder_img)
                    .into(binding.ivIcon)

                val isPro = fragment.vm.stickerGroups[i].proOnly
                binding.ivPro.apply {
                    val proVisibility = if (isPro) View.VISIBLE else View.GONE
                    if (visibility != proVisibility) {
                        visibility = proVisibility
                    }
                }
            }
            tab.setCustomView(binding.root)
        }

        fun onCloseClick(fragment: ImageStickerFragment, view: View) {
            fragment.dismissForSelf()
        }
    }

    override val mTag: String
        get() = StringDecoder.decode("", "")

    override fun enabledRestoreDisplaySize(): Boolean = true

    override fun enabledChangedDisplaySize(): Boolean = true

    var currentIndex: Int = 0

    private val vpHeight by lazy {
        val scale = if (AppUtils.isTablet()) 0.28F else 0.31F
        MathUtils.round(DimensionUtils.getDisplayMetrics(appActivity.applicationContext).heightPixels * scale)
    }

    override fun getMaxDisplaySize(aspectWidth: Int, aspectHeight: Int): Rect {
        val h = aspectHeight - (vpHeight + DimensionUtils.dp2px(appContext, 50F))
        return Rect(0, 0, aspectWidth, h)
    }

    private fun iniListener() {
        vb.ivRight.setOnClickListener(ViewClickListener(this, 20))

        vb.tabLayoutSticker.addOnTabSelectedListener(TabLayoutListener(this, 7))
    }

    override fun onViewCreated(view: View,
        savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbarLayout()

        val editState = EditorManager.editState
        editState.lastItem?.editable = false
        editState.currentItem?.editable = false

        vm.stickerGroups.apply {
            clear()

            val category0 = StickerItem(JSONObject())
            category0.name = "EMOJI"
            add(0, category0)
        }

        vm.stickerGroups.addAll(ArrayList(CloudStoreManager.getInstance().stickerPacks))

        iniListener()

        //set LayoutParams
        vb.vp2Sticker.layoutParams.height = vpHeight

        vb.vp2Sticker.adapter = StickerPagerAdapter(this, 4)

        TabLayoutMediator(vb.tabLayoutSticker,
            vb.vp2Sticker,
            DispatchingListener(this, 9)).attach()

        //scroll to position
        val i = AdStateHolder.getInt(PreferenceKeys.stickerTabKey.value, 0)
        if (i < vm.stickerGroups.size && i != -1) {
            vb.vp2Sticker.setCurrentItem(i, false)
        }
    }

    override fun onDestroyView() {
        val editState = EditorManager.editState
        val lastItem: TransformableItem? = editState.lastItem
        lastItem?.editable = true

        val curItem: TransformableItem? = editState.currentItem
        curItem?.editable = true
        showToolbarLayout()

        LogBuilder.saveIndex(currentIndex, AdStateHolder, PreferenceKeys.stickerTabKey.value)
        super.onDestroyView()
    }
}
