package com.jalralin.collagemaker.fragment.photowall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.jalralin.collagemaker.databinding.FragmentPhotoWallBackgroundBinding
import com.jalralin.collagemaker.databinding.ItemTablayoutImageBackgroundBinding
import com.jalralin.collagemaker.fragment.baseFragment.BasePhotoWallFragment
import com.jalralin.collagemaker.vm.ImageBackgroundViewModel

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.BackgroundPagerAdapter
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.LogAppender
import unnamed.LogBuilder
import unnamed.BackgroundItem
import unnamed.StringDecoder
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import unnamed.UseRecyclerFragment

class PhotoWallBackgroundFragment :
    BasePhotoWallFragment<FragmentPhotoWallBackgroundBinding, ImageBackgroundViewModel>() {

    val fragmentList = mutableListOf<UseRecyclerFragment>()
    override val mTag: String = StringDecoder.decode("", "")
    private var currentIndex = 0


    fun onBackPressed() {
        dismissForSelf()
    }

    private fun initData() {
        fragmentList.clear()
        val result = mutableListOf<UseRecyclerFragment>()
        for (index in vm.defaultResIds.indices) {
            val fragment = when (index) {
                0 -> ColorBackgroundFragment()
                1 -> BlurBackgroundFragment()
                else -> null
            }
            if (fragment != null) {
                fragment.index = index
                result.add(index,fragment)
            }
        }
        val builder = StringBuilder()
        LogAppender.appendDecoded(result.size, "E3InZ15lKnR_aQp0QHNYeiwgXyA=", "IotOf2zG", builder)
        LogBuilder.appendAndLog("WSBwdlUuQmU_dlByJWd4aTp0fXMmelAgeCA=", "ENSN3OYJ", builder, vm.storeBeans.size, mTag)
        for (index in vm.storeBeans.indices) {
            val fragment = CloudBackgroundFragment().apply {
                storeBgBean = this@PhotoWallBackgroundFragment.vm.storeBeans[index] as BackgroundItem
                this.index = index + this@PhotoWallBackgroundFragment.vm.defaultResIds.size
            }
            result.add(index + vm.defaultResIds.size,fragment)
        }
        fragmentList.addAll(result)
        vb.viewPager2.adapter = BackgroundPagerAdapter(this, 5)
        TabLayoutMediator(vb.tabLayout, vb.viewPager2){tab,pos ->
            val tabBinding = ItemTablayoutImageBackgroundBinding.inflate(LayoutInflater.from(activity))
            if (pos < 2) {
                tabBinding.ivIcon.setImageResource(vm.defaultResIds[pos])
            } else {
                activity?.let { activity ->
                    Glide.with(activity)
                        .load((vm.storeBeans[pos - 2] as BackgroundItem).iconUrl)
                        .placeholder(R.drawable.shape_bg_placeholder_img)
                        .into(tabBinding.ivIcon)
                }
            }
            tab.setCustomView(tabBinding.root)
        }.attach()
        val layout = EditorManager.session.layout?.helper
        currentIndex = when {
            layout?.isSolidMode() == true || layout?.isGradientMode() == true -> 0
            layout?.isImageMode() == true -> 1
            else -> {
                vm.storeBeans.indexOfFirst { wallBgBean ->
                    if (!(wallBgBean as BackgroundItem).isValid()) {
                        false
                    } else {
                        val cacheList = ImageBackgroundViewModel.toSourceList(wallBgBean.sources)
                        if (cacheList.isEmpty()) {
                            false
                        } else {
                            val uri = layout?.imageUri
                            ((EditorManager.session.layout?.helper?.isTiledMode() == true
                                    || EditorManager.session.layout?.helper?.isCenterCropMode() == true)
                                    && cacheList.indexOfFirst { it.uri == uri } != -1)
                        }
                    }
                }.takeIf { it != -1 }?.let { index -> index + vm.defaultResIds.size } ?: currentIndex
            }
        }
        vb.viewPager2.setCurrentItem(currentIndex,false)
    }

    private fun initListener() {
        vb.ivRight.setOnClickListener {
            isApply = isApply
            FragmentNavigator.removeFragment(appActivity, PhotoWallBackgroundFragment::class.java)
        }

        vb.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val binding = tab?.customView?.let { ItemTablayoutImageBackgroundBinding.bind(it) }
                binding?.root?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val binding = tab?.customView?.let { ItemTablayoutImageBackgroundBinding.bind(it) }
                binding?.root?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //判断云bg,若没请求成功需要重新请求
                if (!vm.storeBeans.isNullOrEmpty()) return
                vm.requestStoreImageBackground()
            }

        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(StringDecoder.decode("", ""), currentIndex)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.apply {
            currentIndex = this.getInt(StringDecoder.decode("", ""))
        }
        initListener()
        initData()
        vm.dataReady.observe(viewLifecycleOwner) {
            initData()
        }
    }


}
