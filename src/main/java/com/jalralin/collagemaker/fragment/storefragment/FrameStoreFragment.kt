package com.jalralin.collagemaker.fragment.storefragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieDrawable
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentFrameStoreBinding
import com.jalralin.collagemaker.databinding.TabFrameStoreCategoryBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.FrameStoreFragmentViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.reflect.Field
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.CloudStoreManager
import unnamed.DownloadListener
import unnamed.FragmentNavigator
import unnamed.FrameCategory
import unnamed.FrameStorePagerAdapter
import unnamed.ActivityFlags
import unnamed.PaddingInsetsListener
import unnamed.StringDecoder
import unnamed.LogUtils.v as logv

class FrameStoreFragment : BaseFragment<FragmentFrameStoreBinding, FrameStoreFragmentViewModel>(),
    DownloadListener{

    var mode = 1001
        private set

    private var currentItemIndex = 0

    private var isRemove = false

    private var isActivites = false

    private var tabPos = 0

    override val mTag = StringDecoder.decode("", "")

    fun setMode(mode: Int) {
        this.mode = mode
    }

    var templateFrameList: MutableList<FrameCategory> = mutableListOf()

    val fragmentList: MutableList<FrameStorePanel> = mutableListOf()

    override fun onStoreDataChanged(type: Int, success: Boolean) {
        if (templateFrameList.isEmpty()) {
            templateFrameList = if (mode == 1001) {
                vm.loadFrameCategories(activity)
            } else {
                vm.loadSecondaryFrameCategories(activity)
            }
            if (templateFrameList.isNotEmpty()) {
                initData()
            }
        }
    }

    fun onRequestPermissionsResultFragment(requestCode:Int, permissions: Array<out String>, grantResults: IntArray){
        val currentItem = vb.vpFrame.currentItem
        if (currentItem < fragmentList.size) {
            for (index in fragmentList.indices) {
                if (index == currentItem) {
                    fragmentList[index].onRequestPermissionsResultFragment(requestCode, permissions, grantResults)
                    break
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabPos = activity?.intent?.getIntExtra(StringDecoder.decode("", ""), 0) ?: 0
        //恢复资源
        savedInstanceState?.let {
            mode = it.getInt(StringDecoder.decode("", ""))
            currentItemIndex = it.getInt(StringDecoder.decode("", ""))
            isActivites = it.getBoolean(StringDecoder.decode("", ""))
        }?: run {
            appActivity?.let {
                if (it is ImageEditActivity) {
                    mode = arguments?.getInt(StringDecoder.decode("", "")) ?: 1001
                }
            }
            currentItemIndex = tabPos
        }


        view.setBackgroundColor(if(appActivity is ImageEditActivity) Color.WHITE else Color.TRANSPARENT)
        /*btn back*/
        vb.viewStoreBtnBack?.visibility = if (appActivity is ImageEditActivity) View.VISIBLE else View.GONE
        if(appActivity is ImageEditActivity) {
            // Apply window insets on top of the view's current padding
            val insetsListener = PaddingInsetsListener(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
            ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener)
            ViewCompat.requestApplyInsets(view)
            vb.storeBtnBack.setOnClickListener {
                FragmentNavigator.instance.removeFragment(appActivity, FrameStoreFragment::class.java)
            }
            vb.storeTvTitle.text = getString(if (ActivityFlags.isSingleMode()) R.string.single else R.string.text_double)
        }

        if(templateFrameList.isEmpty()) {
            templateFrameList = if (mode == 1001) {
                vm.loadFrameCategories(activity)
            } else {
                vm.loadSecondaryFrameCategories(activity)
            }
        }

        view.post {
            if (isAdded) {
                initData()
            }
        }

        CloudStoreManager.sharedInstance.addStoreDataListener(this)
    }

    private fun initData() {
        vb.vpFrame.adapter = FrameStorePagerAdapter(this)
        vb.tabLayoutFrame.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatImageView>(R.id.iv_new)?.let { new ->
                    new.visibility = View.GONE
                    (templateFrameList.getOrNull(tab.position)?.getNewCount() ?: 0)?.let { size ->
                        if (size > 0) {
                            templateFrameList.getOrNull(tab.position)?.key?.let { key ->
                                CloudStoreManager.sharedInstance.markCategorySeen(key)
                            }
                            new.visibility = View.VISIBLE
                        }
                    }
                }
            }

        })
        // Double the pager's touch slop so that small horizontal moves do not switch pages
        val vpFrame = vb.vpFrame
        try {
            val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(vpFrame) as RecyclerView
            val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, touchSlop * 2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        TabLayoutMediator(
            vb.tabLayoutFrame,
            vb.vpFrame,
            false,
            true
        ) { tab, pos ->
            tab.customView =
                TabFrameStoreCategoryBinding.inflate(LayoutInflater.from(activity)).apply {
                    this.tvTabTitle.text = context?.let { templateFrameList[pos].getTitle(it) }

                    if(templateFrameList[pos].key == StringDecoder.decode("", "")) {
                        tabAnim.setAnimation(StringDecoder.decode("", ""))
                        tabAnim.setImageAssetsFolder(StringDecoder.decode("", ""))
                        tabAnim.repeatCount = LottieDrawable.INFINITE
                        tabAnim.visibility = View.VISIBLE
                        tabAnim.playAnimation()
                    }
                }.root
        }.attach()
        vb.vpFrame.offscreenPageLimit = 1
        (vb.vpFrame.getChildAt(0) as RecyclerView).layoutManager?.apply {
            isItemPrefetchEnabled = false
        }
        var index = -1
        if (arguments != null) {
            arguments?.getString(StringDecoder.decode("", ""))
                ?.let { category ->
                    for (i in templateFrameList.indices) {
                        if (templateFrameList[i].key == category) {
                            index = i
                            break
                        }
                    }
                }
        }
        vb.vpFrame.setCurrentItem(
            if (index == -1) currentItemIndex else index,
            false
        )
    }

    fun notifyDataForShare(isClickTry: Boolean) {
        logv(mTag, StringDecoder.decode("", "") + vb.vpFrame.currentItem + StringDecoder.decode(
            "",
            ""
        ) + templateFrameList.size)
        logv(mTag, StringDecoder.decode("", "") + isClickTry + StringDecoder.decode(
            "",
            ""
        ) + currentItemIndex + StringDecoder.decode("", "") + fragmentList.size)
        if (currentItemIndex >= 0 && currentItemIndex < templateFrameList.size) {
            (childFragmentManager.findFragmentByTag(StringDecoder.decode("", "") + vb.vpFrame.adapter?.getItemId(currentItemIndex)) as FrameStorePanel?)
                ?.notifyDataForShare(isClickTry)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(StringDecoder.decode("", ""), mode)
        currentItemIndex = vb.vpFrame.currentItem
        outState.putInt(StringDecoder.decode("", ""), currentItemIndex)
        outState.putBoolean(StringDecoder.decode("", ""), true)
    }

    fun useClick() {
        if (appActivity is ImageEditActivity && isRemove == false) {
            isRemove = true
            FragmentNavigator.instance.removeFragment(appActivity, FrameStoreFragment::class.java)
        }
    }

    override fun onDestroyView() {
        CloudStoreManager.sharedInstance.removeStoreDataListener(this)

        getStoreManager().removeStoreDataListener(this)
        if (appActivity is ImageEditActivity) {
            (appActivity as ImageEditActivity).scrollFrameOrPipSelectPos()
        }

        super.onDestroyView()
    }

    companion object
}
