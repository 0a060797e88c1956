package com.jalralin.collagemaker.fragment.storefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.jalralin.collagemaker.databinding.FragmentAiSwapStoreBinding
import com.jalralin.collagemaker.databinding.TabFrameStoreCategoryBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.AiSwapStoreViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AiSwapFacePagerAdapter
import unnamed.Analytics
import unnamed.CategoryBinding
import unnamed.FragmentNavigator
import unnamed.StringDecoder
import unnamed.TabLayoutListener
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import unnamed.ViewAccessibilityHelper
import unnamed.ViewPaddingInsets
import unnamed.ViewStates
import androidx.core.view.ViewCompat

class AiSwapStoreFragment : BaseFragment<FragmentAiSwapStoreBinding, AiSwapStoreViewModel>(),
    View.OnClickListener {
    override val mTag: String = StringDecoder.decode("", "")

    private fun initData() {
        val tabItems = vm.buildItemList(appActivity)
        vb.viewpagerAiface.adapter = AiSwapFacePagerAdapter(this, tabItems)
        vb.tabLayoutFace.addOnTabSelectedListener(TabLayoutListener(this, 1))
        val tabLayoutMediator = TabMediator(
            vb.tabLayoutFace, vb.viewpagerAiface, true, true
        ) { tab, position ->
            val itemTabBinding = TabFrameStoreCategoryBinding.inflate(
                LayoutInflater.from(appActivity)
            )
            val item = tabItems[position] as CategoryBinding
            itemTabBinding.tvTabTitle.text = item.getTitle(appActivity)
            tab.setCustomView(itemTabBinding.root)
        }
        tabLayoutMediator.attach()
        vb.viewpagerAiface.setOffscreenPageLimit(1)
        val tabIndex = ActivityFlags.aiSwapTabIndex
        if (tabIndex != 0 && tabIndex < tabItems.size) {
            vb.viewpagerAiface.setCurrentItem(tabIndex, false)
        }
    }

    fun onBackPressed(): Boolean {
        FragmentNavigator.removeFragment(appActivity, this::class.java)
        return true
    }


    var mSelectedTabIndex = 0
        set(value) {
            field = value
        }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(vb.topSpace, ViewPaddingInsets(true, null, vb.topSpace.layoutParams.height))
        ViewAccessibilityHelper.setAccessibilityDelegate(vb.topSpace)

        initData()

        vm.resultLiveData.observe(viewLifecycleOwner) {
            if (it == ViewStates.CLOSE) {
                onBackPressed()
            }
        }
        vb.ivBack.setOnClickListener(this)

        Analytics.logEvent(
            appActivity,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }
}
