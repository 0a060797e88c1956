package com.jalralin.collagemaker.fragment.pipFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentPipStoreTemplateBinding
import com.jalralin.collagemaker.databinding.TabFrameStoreCategoryBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.PipStoreViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AppUtils
import unnamed.AssetUtils
import unnamed.DownloadListener
import unnamed.NetworkSubscribe as EventSubscribe
import unnamed.FragmentNavigator
import unnamed.FrameCategory
import unnamed.ViewPaddingInsets as InsetsPaddingListener
import unnamed.MiscUtils
import unnamed.NetworkManager
import unnamed.NetworkType
import unnamed.StorePagerAdapter
import unnamed.StringDecoder
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import unnamed.TabLayoutListener
import unnamed.ViewAccessibilityHelper
import androidx.core.view.ViewCompat as ViewInsetsCompat
import java.util.ArrayList

class PipStoreTemplateFragment : BaseFragment<FragmentPipStoreTemplateBinding, PipStoreViewModel>(), DownloadListener {

    override val mTag: String = StringDecoder.decode("", "")

    @JvmField
    val fragmentList: MutableList<PipStoreFragment> = ArrayList()
    @JvmField
    var pipTemplateFrameList: List<FrameCategory> = ArrayList()

    private var isRemove = false
    private var hasNotNetwork = false

    var currentItemIndex = 0
    val flLoading by lazy {
        vb.flLoading
    }

    @EventSubscribe
    fun netWorkStatus(type: NetworkType) {
        hasNotNetwork = type == NetworkType.UNKNOWN
        if (hasNotNetwork) {
            val list = ArrayList(getStoreManager().getPipCategories())
            if (list.isEmpty()) {
                vb.flLoading?.apply {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }
            }
            AssetUtils.showToast(
                AppUtils.getContext(),
                Toast.LENGTH_SHORT,
                getString(R.string.network_unavailable)
            )
        } else {
            vb.flLoading?.apply {
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
            val list = getStoreManager().getPipCategories()

            if (ArrayList(list).isEmpty()) {
                getStoreManager().requestStoreRefresh()
            }
        }
    }

    fun notifyDataForShare(isClickTry: Boolean) {
        if (fragmentList.size > currentItemIndex && currentItemIndex >= 0) {
            fragmentList[currentItemIndex].notifyDataForShare(isClickTry)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = appActivity
        MiscUtils.initActivity(activity)
        appActivity.run {
            MiscUtils.initActivity(this)
        }
        currentItemIndex = savedInstanceState?.getInt(StringDecoder.decode("", ""))
            ?: arguments?.getInt(TAB_POS_KEY, 0) ?: 0

        val topSpace = vb.topSpace
        ViewInsetsCompat.setOnApplyWindowInsetsListener(
            topSpace,
            InsetsPaddingListener(true, null, topSpace.layoutParams.height)
        )
        ViewAccessibilityHelper.requestApplyInsets(topSpace)
        if (pipTemplateFrameList.isEmpty()) {
            pipTemplateFrameList = vm.getPipCategoryList(getActivity())
        }
        if (pipTemplateFrameList.isEmpty()) {
            getStoreManager().addStoreDataListener(this)
            getStoreManager().requestStoreRefresh()
        }
        vb.ivBack.setOnClickListener {
            FragmentNavigator.removeFragment(appActivity, PipStoreTemplateFragment::class.java)
        }
        initData()
        NetworkManager.holder.getInstance().register(this)
    }

    private fun initData() {
        vb.vp2Pip.adapter = StorePagerAdapter(this, 6)
        vb.tabLayoutPip.addOnTabSelectedListener(TabLayoutListener(this, 11))
        TabMediator(vb.tabLayoutPip, vb.vp2Pip, true, false) { tab, position ->
            val binding = TabFrameStoreCategoryBinding.inflate(LayoutInflater.from(appActivity))
            binding.tvTabTitle.text = pipTemplateFrameList[position].getTitle(appContext)
            tab.setCustomView(binding.root)
        }.attach()
        vb.vp2Pip.offscreenPageLimit = 1

        // Open the tab of the requested category if it is present, otherwise the remembered one
        val materialId = arguments?.getString(
            StringDecoder.decode("", "")
        )
        vb.vp2Pip.setCurrentItem(pipTemplateFrameList.indexOfFirst {
            materialId != null && it.id == materialId
        }.let {
            if (it == -1) {
                currentItemIndex
            } else it
        }, false)
    }

    override fun onDestroyView() {
        NetworkManager.holder.getInstance().unregister(this)
        getStoreManager().removeStoreDataListener(this)
        appActivity.run {
            if (this is ImageEditActivity) {
                this.scrollFrameOrPipSelectPos()
            }
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(StringDecoder.decode("", ""), currentItemIndex)
    }

    fun useClick() {
        if (!isRemove) {
            isRemove = true
            val activity = appActivity
            FragmentNavigator.removeFragment(activity, PipStoreTemplateFragment::class.java)
        }
    }

    companion object {
        @JvmField
        val TAB_POS_KEY = StringDecoder.decode("", "")
        @JvmField
        val SELECTED_POS_KEY = StringDecoder.decode("", "")
    }

    override fun onStoreDataChanged(type: Int, success: Boolean) {
        if (pipTemplateFrameList.isEmpty()) {
            pipTemplateFrameList = vm.getPipCategoryList(getActivity())
            if (pipTemplateFrameList.isNotEmpty()) {
                initData()
            }
        }
    }
}
