package com.jalralin.collagemaker.fragment.storefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentBgStoreBinding
import com.jalralin.collagemaker.databinding.TabFrameStoreCategoryBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.BgStoreFgViewModel
import unnamed.BaseFrameItem
import unnamed.BackgroundItem
import unnamed.BgPagerAdapter
import unnamed.FragmentNavigator
import unnamed.TabLayoutListener
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.ViewPaddingInsets
import unnamed.StoreReplaceBgBean
import unnamed.StringDecoder

class ReplaceBgStoreFragment : BaseFragment<FragmentBgStoreBinding, BgStoreFgViewModel>() {
    override val mTag: String get() = StringDecoder.decode("","")

    @JvmField
    val fragmentList = arrayListOf<ReplaceBgStoreSubFragment>()
    @JvmField
    var mStoreReplaceBgBean: MutableList<StoreReplaceBgBean> = mutableListOf()
    var currentItemIndex: Int = 0

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(StringDecoder.decode("", ""), currentItemIndex)
    }

    fun onBackPressed() {
        val loading: View = vb.flLoading
        if (!(loading.isShown || loading.visibility == View.VISIBLE)) {
            dismissForSelf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            currentItemIndex = savedInstanceState.getInt(StringDecoder.decode("", ""))
        }
        // apply window insets to the top spacer, based on its layout height
        val topSpace = vb.topSpace
        ViewCompat.setOnApplyWindowInsetsListener(topSpace, ViewPaddingInsets(true, null, topSpace.layoutParams.height))
        ViewCompat.requestApplyInsets(topSpace)
        vb.btnBack.setOnClickListener {
            dismissForSelf()
        }
        if (mStoreReplaceBgBean.isEmpty()) {
            mStoreReplaceBgBean.addAll(vm.bindCategoryData(appActivity))
        }
        initData()
    }

    private fun initData() {
        vb.vp2Bg.adapter = BgPagerAdapter(this, 7)
        vb.tabBg.addOnTabSelectedListener(
            TabLayoutListener(
            this, 12
        ))

        TabLayoutMediator(vb.tabBg, vb.vp2Bg, true, false){kv,i->
            val item = TabFrameStoreCategoryBinding.inflate(LayoutInflater.from(appActivity))
            item.tvTabTitle.text = mStoreReplaceBgBean[i].getDisplayTitle(appActivity)
            kv.setCustomView(item.root)
        }.attach()

        vb.vp2Bg.offscreenPageLimit = 1
        vb.vp2Bg.setCurrentItem(currentItemIndex)
    }

    fun useClick(item: BaseFrameItem, mCurrentTabIndex: Int) {
        if (vb.vp2Bg.currentItem == mCurrentTabIndex) {
            if (appActivity is ImageEditActivity) {
                (appActivity as ImageEditActivity).useReplaceBgStoreBean(item as BackgroundItem)
            }
            if (FragmentNavigator.isShowing(appActivity, ReplaceBgStoreFragment::class.java))
                FragmentNavigator.removeFragment(appActivity, ReplaceBgStoreFragment::class.java)
        }
    }

    val flLoading: FrameLayout by lazy { vb.flLoading }

}
