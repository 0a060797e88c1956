/*
 * Runs the frame page of the photo editor. It loads frame categories (the secondary set when
 * ActivityFlags.isDoubleFrame is true), flattens them into one list after a store entry at row 0,
 * and shows one tab per category. Tapping a row opens the store or the unlock page, starts a
 * download, or calls ImageEditActivity.clickUseFrame. Download callbacks refresh rows by package
 * name and apply the tapped frame once it arrives. The tick keeps the choice, or opens the Pro
 * page when Pro is needed; leaving without it lets onDestroyView restore the frame that was on at
 * opening. If the store has no categories yet, the page waits for onStoreDataChanged before it
 * builds.
 */
package com.jalralin.collagemaker.fragment.imagefragment

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentImageFrameLayoutBinding
import com.jalralin.collagemaker.databinding.TabImageFrameStoreCategoryBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.fragment.storefragment.FrameStoreFragment
import com.jalralin.collagemaker.vm.FrameStoreFragmentViewModel
import org.json.JSONObject
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.AppActivity
import unnamed.ColorUtils2
import unnamed.DimensionUtils
import unnamed.DispatchRunnable
import unnamed.DispatchingListener
import unnamed.DownloadListener
import unnamed.DownloadListener2
import unnamed.FragmentNavigator
import unnamed.FrameCategory
import unnamed.FrameItem
import unnamed.FrameParser
import unnamed.ImageFrameAdapter
import unnamed.TabLayoutListener
import unnamed.showProPage
import unnamed.showUnlockPage

/**
 * The frame page of the single (1001) and double (1002) photo editor: the store's frame categories as tabs over one
 * list of their frames (row 0 opens the frames store), a tap puts the frame on the photos, the tick keeps it and
 * the cross (or leaving without the tick) goes back to the frame that was on before. Pro frames ask for Pro first.
 */
class ImageFrameFragment : BaseFragment<FragmentImageFrameLayoutBinding, FrameStoreFragmentViewModel>(),
    View.OnClickListener, DownloadListener2, DownloadListener {
    /**
     * Cast on first use, so the host activity must be an ImageEditActivity.
     */
    private val editActivity: ImageEditActivity by lazy { appActivity as ImageEditActivity }

    /** The categories shown as tabs; each one's startPosition is the index of its first frame in [frameList]. */
    var templateFrameList = mutableListOf<FrameCategory>()

    var mLinearLayoutManager: LinearLayoutManager? = null

    /** Row 0 is the store entry, then the frames of every category in tab order. */
    private val frameList = mutableListOf<FrameItem>()
    private var frameAdapter: ImageFrameAdapter? = null
    /**
     * Index in frameList of the frame on the photos, or -1 for none. useFrame ignores a tap on
     * this row.
     */
    private var selectedIndex = -1
    /**
     * Package of the frame tapped and still waiting for a download or the unlock page.
     * downloadSuccess applies a frame only when its tag matches this value, and the value is saved
     * across recreation.
     */
    private var clickItemPackageName = ""
    private var mIsNeedPay = false

    /** The frame on the photos when the page opened: what the cross goes back to. */
    private var frameOnOpen: FrameItem? = null

    /** The chosen frame is Pro and the user is not: the tick then opens the Pro page instead. */
    val isNeedPay: Boolean
        get() = mIsNeedPay

    override val mTag: String = "ImageFrameFragment"

    fun setIsApply(apply: Boolean) {
        isApply = apply
    }

    private fun loadCategories(): MutableList<FrameCategory> =
        if (ActivityFlags.isDoubleFrame()) vm.loadSecondaryFrameCategories(activity) else vm.loadFrameCategories(activity)

    private fun initData() {
        frameList.clear()
        // A placeholder item for the store entry at row 0, so frames start at index 1.
        frameList.add(FrameItem(JSONObject()))
        for (category in templateFrameList) {
            // startPosition is set one below the category's first frame. With a first category of
            // 3 frames, it gets 0 and its frames sit at 1 to 3; the next category gets 3 and
            // starts at 4.
            category.startPosition = frameList.size - 1
            frameList.addAll(category.items)
        }
        mLinearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        frameAdapter = ImageFrameAdapter(frameList)
        vb.rvFrames.layoutManager = mLinearLayoutManager
        vb.rvFrames.adapter = frameAdapter
        frameAdapter?.setOnItemClickListener(DispatchingListener(this, 5))
        vb.tabLayoutFrames.removeAllTabs()
        for (category in templateFrameList) {
            val tab = TabImageFrameStoreCategoryBinding.inflate(LayoutInflater.from(activity))
            tab.tvTabTitle.text = context?.let { category.getTitle(it) }
            // Added unselected. The tab to mark is chosen by defaultSelect below, after the tab
            // listener is in place.
            vb.tabLayoutFrames.addTab(vb.tabLayoutFrames.newTab().setCustomView(tab.root), false)
        }
        vb.tabLayoutFrames.addOnTabSelectedListener(TabLayoutListener(this, 6))
        // Marks the frame already on the photos, matched by name.
        defaultSelect((ActivityFlags.currentFrame as? FrameItem)?.name)
    }

    fun setSelectedTabStatus(selectedPosition: Int) {
        val context = activity ?: return
        for (i in 0 until vb.tabLayoutFrames.tabCount) {
            // Tabs without the tvTabTitle custom view are skipped.
            val titleTv = vb.tabLayoutFrames.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tvTabTitle) ?: continue
            val selected = i == selectedPosition
            titleTv.setTextColor(ColorUtils2.getColor(context, if (selected) R.color.theme_color else R.color.color_A1A2AD))
            titleTv.typeface = if (selected) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.DEFAULT
        }
    }

    /** Marks the frame named [name] (none: no frame) and scrolls the list and the tabs to it. */
    fun defaultSelect(name: String?) {
        // Rows with a null or empty package name never match. A null name or no match gives -1,
        // which marks no row.
        val index = if (name == null) -1 else frameList.indexOfFirst { !it.packageName.isNullOrEmpty() && it.name == name }
        markSelected(index)
        val item = frameList.getOrNull(index)
        showNeedPayView(item != null && item.isPro && !AdStateHolder.getProUser())
        // The tab is the last category whose startPosition is below the index. With startPositions
        // 0 and 3, frame 4 gives tab 1 and frame 2 gives tab 0. An index of 0 or -1 gives -1, and
        // the tabs stay as they are.
        val tab = templateFrameList.indexOfLast { index > 0 && it.startPosition < index }
        if (tab >= 0) {
            vb.tabLayoutFrames.selectTab(vb.tabLayoutFrames.getTabAt(tab), true)
            setSelectedTabStatus(tab)
        }
        // Posted so the scroll happens after the list has laid out its rows.
        vb.rvFrames.post(DispatchRunnable(this, 28))
    }

    private fun markSelected(position: Int) {
        val adapter = frameAdapter ?: return
        // Only the old and new rows are rebound, not the whole list.
        val old = adapter.selectedPosition
        selectedIndex = position
        if (old != position) {
            adapter.selectedPosition = position
            if (old >= 0) adapter.notifyItemChanged(old)
            if (position >= 0) adapter.notifyItemChanged(position)
        }
    }

    /**
     * Returns the row whose package matches, or -1, after rebinding that row so its state redraws.
     * TextUtils.equals also treats two nulls as equal.
     */
    private fun refreshProgressByName(packageName: String?): Int {
        val index = frameList.indexOfFirst { TextUtils.equals(packageName, it.packageName) }
        if (index >= 0) frameAdapter?.notifyItemChanged(index)
        return index
    }

    private fun showNeedPayView(needPay: Boolean) {
        mIsNeedPay = needPay
        mEditLayoutView?.findViewById<View>(R.id.pro_banner_layout)?.visibility = if (needPay) View.VISIBLE else View.GONE
        setScreenshot(needPay)
    }

    private fun useFrame(item: FrameItem, position: Int) {
        // A tap on the frame already on the photos does nothing.
        if (position == selectedIndex) return
        editActivity.clickUseFrame(item, mMaxDisplaySize)
        markSelected(position)
        showNeedPayView(item.isPro && !AdStateHolder.getProUser())
    }

    private fun onItemClick(position: Int) {
        if (position == 0) {
            FragmentNavigator.showFragment(appActivity, FrameStoreFragment::class.java, null, R.id.full_screen_fragment_container, true)
            return
        }
        val item = frameList.getOrNull(position) ?: return
        if (TextUtils.isEmpty(item.iconUrl)) return
        clickItemPackageName = item.packageName
        AdStateHolder.currentPackage = clickItemPackageName
        // Locked frames of type 1 go to the unlock page. clickItemPackageName stays set, so
        // notifyDataForShare can find the frame when that page returns.
        if (item.isLocked && item.type == 1) {
            FragmentNavigator.showUnlockPage(activity as AppActivity, item, mTag)
            return
        }
        if (item.isDownloaded) {
            useFrame(item, position)
            // Cleared once the frame is used, so a later download of the same package does not
            // apply it again.
            clickItemPackageName = ""
        } else {
            // The frame is applied in downloadSuccess, once the finished tag matches
            // clickItemPackageName.
            getDownloadManager().download(item, true)
        }
    }

    /** After the unlock page: a tap on "try" uses the frame tapped before it (downloading it first). */
    fun notifyDataForShare(isClickTry: Boolean) {
        val position = refreshProgressByName(clickItemPackageName)
        // When "try" was not tapped, or the package is not in the list, only the row is refreshed.
        if (!isClickTry || position < 0) return
        val item = frameList[position]
        if (item.isDownloaded) {
            useFrame(item, position)
        } else {
            getDownloadManager().download(item, true)
        }
    }

    override fun downloadStart(tag: String?) {
        refreshProgressByName(tag)
    }

    override fun downloadProgress(tag: String?, progress: Int) {
        refreshProgressByName(tag)
    }

    override fun downloadSuccess(tag: String?, path: String?) {
        val position = refreshProgressByName(tag)
        // Only the frame tapped last is applied; downloads of other frames just refresh their
        // rows.
        if (position >= 0 && TextUtils.equals(tag, clickItemPackageName)) {
            if (path != null) FrameParser.parse(path)
            useFrame(frameList[position], position)
            clickItemPackageName = ""
        }
    }

    override fun downloadFailed(tag: String?, enableTip: Boolean) {
        refreshProgressByName(tag)
    }

    override fun enabledChangedDisplaySize(): Boolean = true

    override fun enabledRestoreDisplaySize(): Boolean = true

    /**
     * Keeps the full width and takes 201dp off the height; 1080x1920 px at density 3 gives
     * 1080x1317.
     */
    override fun getMaxDisplaySize(aspectWidth: Int, aspectHeight: Int): Rect =
        Rect(0, 0, aspectWidth, aspectHeight - DimensionUtils.dpToPx(appContext, 201f))

    override fun notifyPro(isPro: Boolean) {
        if (isPro) {
            // Becoming Pro rebinds every row and lifts the Pro gate; a false value changes nothing
            // here.
            frameAdapter?.notifyDataSetChanged()
            showNeedPayView(false)
        }
    }

    override fun onStoreDataChanged(type: Int, success: Boolean) {
        // Builds the page once, the first time store data arrives while the fragment is attached.
        // Later calls do nothing because the list is no longer empty, and type and success are not
        // read.
        if (templateFrameList.isEmpty() && isAdded) {
            templateFrameList = loadCategories()
            if (templateFrameList.isNotEmpty()) initData()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                isApply = false
                dismissForSelf()
            }
            // When Pro is needed, the tick opens the Pro page and leaves this page open.
            R.id.ivRight -> if (mIsNeedPay) {
                FragmentNavigator.showProPage(appActivity, Bundle())
            } else {
                isApply = true
                dismissForSelf()
            }
            R.id.btnNone, R.id.ivNone -> {
                // Removes the frame. Unlike useFrame, this runs even when no row was marked.
                editActivity.clickUseFrame(null, mMaxDisplaySize)
                markSelected(-1)
                showNeedPayView(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores a pending tap, so a download that finishes after recreation is still applied.
        clickItemPackageName = savedInstanceState?.getString("clickItemPackageName", "") ?: ""
        // Recorded before any change, so onDestroyView can restore it.
        frameOnOpen = ActivityFlags.currentFrame as? FrameItem
        editActivity.hideToolbarLayout()
        getDownloadManager().addListener(this)
        vb.ivClose.setOnClickListener(this)
        vb.ivRight.setOnClickListener(this)
        vb.btnNone.setOnClickListener(this)
        vb.ivNone.setOnClickListener(this)
        templateFrameList = loadCategories()
        // With no categories yet, the page is built later in onStoreDataChanged.
        if (templateFrameList.isEmpty()) {
            getStoreManager().addStoreDataListener(this)
        } else {
            initData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("clickItemPackageName", clickItemPackageName)
    }

    override fun onDestroyView() {
        editActivity.showToolbarLayout()
        getDownloadManager().listeners.remove(this)
        getStoreManager().removeStoreDataListener(this)
        // Restores the frame from opening when leaving without the tick. It is skipped while the
        // activity is only being recreated, or when the frame did not change.
        if (!isHostRecreating() && !isApply && ActivityFlags.currentFrame != frameOnOpen) {
            editActivity.clickUseFrame(frameOnOpen)
        }
        // Hides the Pro banner as the page closes.
        showNeedPayView(false)
        super.onDestroyView()
    }

    companion object {
        /** Posted by [defaultSelect]: brings the marked frame to the middle of the list. */
        @JvmStatic
        fun onPostedRun(fragment: ImageFrameFragment) {
            // Does nothing when no frame is marked or the fragment was removed before the post
            // ran.
            if (fragment.selectedIndex < 0 || !fragment.isAdded) return
            // Puts the row's left edge 45dp left of the screen's centre; 1080 px at density 3
            // gives 540 - 135 = 405.
            val offset = DimensionUtils.getScreenWidth(fragment.context) / 2 - DimensionUtils.dpToPx(fragment.context, 45f)
            fragment.mLinearLayoutManager?.scrollToPositionWithOffset(fragment.selectedIndex, offset)
        }

        @JvmStatic
        fun onFrameItemClick(fragment: ImageFrameFragment, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            fragment.onItemClick(position)
        }
    }
}
