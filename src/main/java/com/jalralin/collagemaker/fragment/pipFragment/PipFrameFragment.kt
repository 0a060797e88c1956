package com.jalralin.collagemaker.fragment.pipFragment

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentPipFrameBinding
import com.jalralin.collagemaker.databinding.TabImageFrameStoreCategoryBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.PipFrameViewModel
import org.json.JSONObject
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.ActivityFlags
import unnamed.AppActivity
import unnamed.AssetUtils
import unnamed.Analytics
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.ColorUtils2
import unnamed.DimensionUtils
import unnamed.DownloadListener2
import unnamed.FragmentNavigator
import unnamed.showUnlockPage
import unnamed.showProPage
import unnamed.FrameCategory
import unnamed.FrameItem
import unnamed.FrameParser
import unnamed.MiscUtils
import unnamed.NetworkUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.ImageFrameAdapter
import unnamed.DownloadListener
import unnamed.StringDecoder
import unnamed.TabLayoutListener

class PipFrameFragment : BaseFragment<FragmentPipFrameBinding, PipFrameViewModel>(), View.OnClickListener,
    DownloadListener2, DownloadListener {
    private val editActivity: ImageEditActivity by lazy { appActivity as ImageEditActivity }
    var pipTemplateFrameList = mutableListOf<FrameCategory>()
    private var storeAdapter: ImageFrameAdapter? = null
    private var changeItem: FrameItem? = null
    private var selectedIndex = -1
    private var clickItemPackageName: String = ""
    private var mProBannerLayout: View? = null
    private var mBtnProBannerContinue: TextView? = null
    private var pipFrameList = mutableListOf<FrameItem>()
    var mLayoutManager: LinearLayoutManager? = null
    private var selectedTabPosition = -1
    private var mIsNeedPay = false
    private var mOffset = 0


    private fun initData() {
        pipFrameList.clear()
        for (i in 0 until pipTemplateFrameList.size) {
            val kw = pipTemplateFrameList[i]
            kw.startIndex = pipFrameList.size
            pipFrameList.addAll(kw.items)
            kw.endIndex = pipFrameList.size - 1
        }
        pipFrameList.add(0, FrameItem(JSONObject()))
        if (pipFrameList.size == 1) {
            for (i in 0..5) {
                pipFrameList.add(FrameItem(JSONObject()))
            }
        }
        vb.rvPips.apply {
            mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            storeAdapter = ImageFrameAdapter(pipFrameList)

            layoutManager = mLayoutManager
            adapter = storeAdapter
        }
        // Kind 6 of the merged ScrollListener (its body is nowhere; a guess): the tab follows the first shown frame
        vb.rvPips.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx != 0) mLayoutManager?.let { updateTabLayoutSelectedPosition(it.findFirstVisibleItemPosition()) }
            }
        })
        vb.tabLayoutPips.addOnTabSelectedListener(TabLayoutListener(
            this,
            10
        ))

        for (kw in pipTemplateFrameList) {
            val tab = TabImageFrameStoreCategoryBinding.inflate(LayoutInflater.from(activity))
            tab.tvTabTitle.text = context?.let { kw.getTitle(it) }
            val newTab = vb.tabLayoutPips.newTab().apply {
                // The tag holds the first and last index of this category in pipFrameList
                tag = intArrayOf(kw.startIndex, kw.endIndex)
                customView = tab.root
            }
            vb.tabLayoutPips.addTab(newTab)
        }
        defaultSelectPos()
    }
    private fun initListener(){
        getDownloadManager().addListener(this)
        storeAdapter?.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (position) {
                    0 -> {
                        FragmentNavigator.showFragment(appActivity, PipStoreTemplateFragment::class.java, null, R.id.full_screen_fragment_container, true)
                        Analytics.logEvent(
                            context,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                        return
                    }
                }
                val currentAdapter = storeAdapter ?: return
                val item = currentAdapter.data[position] as FrameItem?
                if (item == null || TextUtils.isEmpty(item.iconUrl)) {
                    return
                }
                if (selectedIndex == position) {
                    return
                }
                Analytics.logEvent(
                    context,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + item.name +
                            StringDecoder.decode("", "") + item.packageName
                )
                clickItemPackageName = item.packageName
                AdStateHolder.currentPackage = clickItemPackageName
                if (item.isLocked && item.type == 1) {
                    FragmentNavigator.showUnlockPage(
                        activity as AppActivity,
                        item,
                        StringDecoder.decode("", "")
                    )
                    return
                }
                if (item.isDownloaded || item.isLocal) {
                    if (item.isLocal) {
                        FrameParser.parse(item.path)
                    }
                    toSelectorPic(item, position)
                } else {
                    getDownloadManager().download(item, true)
                    return
                }
                clickItemPackageName = ""
            }

        })
    }
    private fun refreshProgressByName(stickerName: String?): Int {
        storeAdapter?.let {
            val count = it.itemCount
            for (i in 0 until count) {
                val adapter = storeAdapter!!
                if (TextUtils.equals(stickerName, (adapter.data[i] as FrameItem).packageName)) {
                    storeAdapter!!.notifyItemChanged(i, StringDecoder.decode("", ""))
                    return i
                }
            }
        }
        return -1
    }

    fun setSelectedTabStatus(selectedPosition: Int) {
        for (i in 0 until vb.tabLayoutPips.tabCount) {
            val titleTv = vb.tabLayoutPips.getTabAt(i)?.view?.findViewById<TextView>(R.id.tvTabTitle)
            activity?.let {
                if (i == selectedPosition) {
                    titleTv?.setTextColor(ColorUtils2.getColor(it, R.color.theme_color))
                    titleTv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    titleTv?.setTextColor(ColorUtils2.getColor(it, R.color.color_A1A2AD))
                    titleTv?.typeface = Typeface.DEFAULT
                }
            }
        }

    }
    private fun showNeedPayView(needPay: Boolean) {
        mIsNeedPay = needPay
        if (needPay) {
            if (mProBannerLayout != null && mProBannerLayout?.visibility == View.VISIBLE) {
                return
            }
            val translateAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
            )
            translateAnimation.duration = 300
            mProBannerLayout?.startAnimation(translateAnimation)
            mProBannerLayout?.visibility = View.VISIBLE
        } else {
            if (mProBannerLayout != null && mProBannerLayout?.visibility == View.VISIBLE) {
                val translateAnimation = TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 1f
                )
                translateAnimation.duration = 300
                mProBannerLayout?.startAnimation(translateAnimation)
                mProBannerLayout?.visibility = View.GONE
            }
        }
        setScreenshot(needPay)
    }

    private fun toSelectorPic(item: FrameItem, position: Int) {
        if (changeItem != item) {
            changeItem = item
            editActivity.clickUseFrame(item, mMaxDisplaySize)
            storeAdapter?.let {
                val selected = it.selectedPosition
                if (selected != position) {
                    it.notifyItemChanged(selected, StringDecoder.decode("", ""))
                    it.notifyItemChanged(position, StringDecoder.decode("", ""))
                    it.selectedPosition = position
                }
            }
            selectedIndex = position
            showNeedPayView(item.isPro && !AdStateHolder.getProUser())
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + item.packageName
            )
        }
    }

    fun updateTabLayoutSelectedPosition(position: Int) {
        for (i in 0 until vb.tabLayoutPips.tabCount) {
            val range = vb.tabLayoutPips.getTabAt(i)?.tag as? IntArray ?: continue
            if (position in range[0]..range[1] && selectedTabPosition != i) {
                selectedTabPosition = i
                vb.tabLayoutPips.setScrollPosition(i, 0f, true, true)
                setSelectedTabStatus(i)
                break
            }
        }
    }

    fun defaultSelectPos() {
        var tabIndex = 0
        for (i in 0 until pipTemplateFrameList.size) {
            val items = pipTemplateFrameList[i].items
            for (item in items) {
                if (ActivityFlags.currentFrame?.packageName == item.packageName) {
                    tabIndex = i
                    break
                }
            }
        }
        vb.tabLayoutPips.post { vb.tabLayoutPips.selectTab(vb.tabLayoutPips.getTabAt(tabIndex), true) }
        val useFrameItem: FrameItem? = ActivityFlags.currentFrame as? FrameItem
        selectedIndex = if (useFrameItem != null) pipFrameList.indexOf(useFrameItem) else -1
        if (selectedIndex != -1) {
            showNeedPayView((ActivityFlags.currentFrame as? FrameItem)?.isPro() == true && !AdStateHolder.getProUser())
            storeAdapter?.let {
                val selected = it.selectedPosition
                if (selected != selectedIndex) {
                    it.notifyItemChanged(selected, StringDecoder.decode("", ""))
                    it.notifyItemChanged(selectedIndex, StringDecoder.decode("", ""))
                    it.selectedPosition = selectedIndex
                }
            }
            mOffset = DimensionUtils.getScreenWidth(context) / 2 - DimensionUtils.dpToPx(context, 90f)
            vb.rvPips.post { mLayoutManager?.scrollToPositionWithOffset(selectedIndex, mOffset) }
        }
    }

    override fun downloadFailed(tag: String?, enableTip: Boolean) {
        refreshProgressByName(tag)
    }

    override fun downloadProgress(tag: String?, progress: Int) {
        refreshProgressByName(tag)
    }

    override fun downloadStart(tag: String?) {
        refreshProgressByName(tag)
    }

    override fun downloadSuccess(tag: String?, path: String?) {
        val position = refreshProgressByName(tag)
        if (position != -1) {
            val item = storeAdapter?.data?.get(position) as FrameItem?
            if (item != null) {
                toSelectorPic(item, position)
            }
        }
    }

    override fun enabledChangedDisplaySize(): Boolean {
        return true
    }

    override fun enabledRestoreDisplaySize(): Boolean {
        return true
    }

    override val mTag: String = StringDecoder.decode("", "")

    override fun getMaxDisplaySize(aspectWidth: Int, aspectHeight: Int): Rect {
        return Rect(
            0, 0, aspectWidth,
            aspectHeight - DimensionUtils.dpToPx(appContext, 201f)
        )
    }

    fun notifyDataForShare(isClickTry: Boolean) {
        storeAdapter?.let {
            if (!isClickTry) {
                refreshProgressByName(clickItemPackageName)
                return
            }
            val count = it.itemCount
            for (i in 0 until count) {
                val item = storeAdapter!!.data[i] as FrameItem
                if (TextUtils.equals(clickItemPackageName, item.packageName)) {
                    if (item.isDownloaded) {
                        toSelectorPic(item, i)
                    } else {
                        getDownloadManager().download(item, true)
                    }
                }
            }
        }

    }

    override fun notifyPro(isPro: Boolean) {
        if (isPro) {
            storeAdapter?.notifyDataSetChanged()
            showNeedPayView(false)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                isApply = false
                dismissForSelf()
            }
            R.id.ivRight -> if (mIsNeedPay) {
                val bundle = Bundle()
                bundle.putString(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + clickItemPackageName
                )
                FragmentNavigator.showProPage(appActivity, bundle)
            } else {
                isApply = true
                dismissForSelf()
                Analytics.logFeatureUse(StringDecoder.decode("", ""))
            }
            R.id.btn_pro_banner_continue -> {
                val bundle = Bundle()
                bundle.putString(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                FragmentNavigator.showProPage(appActivity, bundle)
            }
        }
    }
    override fun onDestroyView() {
        editActivity.showToolbarLayout()
        getDownloadManager().listeners.remove(this)
        getStoreManager().removeStoreDataListener(this)
        if (!isHostRecreating()) {
            if (ActivityFlags.lastAppliedFrame != ActivityFlags.currentFrame) {
                val f = ActivityFlags.currentFrame
                val isProUserUseFrame = f != null && f.locked && AdStateHolder.getProUser()
                if (isApply || isProUserUseFrame) {
                    ActivityFlags.lastAppliedFrame = f
                    ActivityFlags.frameApplied = true
                } else if (ActivityFlags.lastAppliedFrame != null && ActivityFlags.lastAppliedFrame?.locked == true && !AdStateHolder.getProUser()) {
                    editActivity.clickUseFrame(
                        FrameParser.parse(
                            org.json.JSONObject(AssetUtils.readText(appContext!!.assets, "res/pipinapp"))
                        )
                    )
                } else {
                    editActivity.clickUseFrame(ActivityFlags.lastAppliedFrame as? FrameItem)
                }
            } else if (ActivityFlags.lastAppliedFrame != null && ActivityFlags.lastAppliedFrame?.locked == true && !AdStateHolder.getProUser()) {
                editActivity.clickUseFrame(
                    FrameParser.parse(
                        org.json.JSONObject(
                            AssetUtils.readText(
                                appContext!!.assets,
                                "res/pipinapp"
                            )
                        )
                    )
                )
            }
        }
        mProBannerLayout?.visibility = View.GONE
        setScreenshot(false)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(StringDecoder.decode("", ""), clickItemPackageName)
        outState.putInt(StringDecoder.decode("", ""), selectedIndex)
        outState.putInt(StringDecoder.decode("", ""), selectedTabPosition)
    }

    override fun onStoreDataChanged(type: Int, success: Boolean) {
        val list = pipTemplateFrameList
        if (list.isEmpty()) {
            pipTemplateFrameList = vm.getFrameCategories()
            if (pipTemplateFrameList.isNotEmpty()) {
                initData()
                initListener()
            } else {
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    val message = getString(R.string.network_unavailable)
                    AssetUtils.showToast(MiscUtils.getAppContext(), 0, message)
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            if (TextUtils.isEmpty(clickItemPackageName)) {
                clickItemPackageName = it.getString(StringDecoder.decode("", ""), "")
            }
            selectedIndex = it.getInt(StringDecoder.decode("", ""))
            selectedTabPosition = it.getInt(StringDecoder.decode("", ""))

        }
        ActivityFlags.frameApplied = false
        editActivity.hideToolbarLayout()

        if (pipTemplateFrameList.isEmpty()) {
            pipTemplateFrameList = vm.getFrameCategories()
        }
        if (pipTemplateFrameList.isEmpty()) {
            getStoreManager().addStoreDataListener(this)
            getStoreManager().requestStoreRefresh()
        }
        val layout = mEditLayoutView
        mProBannerLayout = layout?.findViewById(R.id.pro_banner_layout)
        mBtnProBannerContinue = layout?.findViewById(R.id.btn_pro_banner_continue)
        val tv_pro_banner: TextView? = layout?.findViewById(R.id.tv_pro_banner)
        tv_pro_banner?.setText(appActivity.getString(R.string.unlock_cutout_bg_desc))
        mBtnProBannerContinue?.setOnClickListener(this)
        vb.ivClose.setOnClickListener(this)
        vb.ivRight.setOnClickListener(this)
        initData()
        initListener()
    }

}
