package com.jalralin.collagemaker.fragment.imagefragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentImageReplaceBgBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.fragment.dialog.AIFeedbackDialog
import com.jalralin.collagemaker.fragment.storefragment.ReplaceBgStoreFragment
import com.jalralin.collagemaker.vm.ImageReplaceBgViewModel
import java.util.Arrays
import photoframe.lovecollage.truelove.loveframes.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.IntegrityChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.graphics.BitmapFactory
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.BackgroundItem
import unnamed.BitmapUtils
import unnamed.CharsetHolder
import unnamed.CloudStoreManager
import unnamed.ColorAdapter
import unnamed.ColorItem
import unnamed.ColorPalette
import unnamed.ColorUtils2
import unnamed.CoroutineUtils
import unnamed.DimensionUtils
import unnamed.DownloadListener
import unnamed.DownloadListener2
import unnamed.DownloadManager
import unnamed.PersonSegmenter
import unnamed.NetworkManager
import unnamed.NetworkSubscribe as EventSubscriber
import unnamed.FileUtils
import unnamed.AppActivity
import unnamed.AppUtils
import unnamed.FragmentNavigator
import unnamed.showUnlockPage
import unnamed.FragmentScopes
import unnamed.GradientAdapter
import unnamed.GradientPreset
import unnamed.GradientPresets
import unnamed.ImageBgAdapter
import androidx.lifecycle.lifecycleScope
import unnamed.LiveEvent
import unnamed.NetworkType
import unnamed.LogUtils
import unnamed.MainDispatcher
import unnamed.FontStorage
import unnamed.MediaFileInfo
import unnamed.NetworkUtils
import unnamed.ObjectUtils
import unnamed.ScreenUtils
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LogFormatter
import unnamed.EditorManager
import unnamed.PhotoItem
import unnamed.PreferenceKeys
import unnamed.StringDecoder
import unnamed.TabTitle
import unnamed.TabTitleAdapter
import unnamed.ToastUtils

class ImageReplaceBgFragment :
    BaseFragment<FragmentImageReplaceBgBinding, ImageReplaceBgViewModel>(),
    View.OnClickListener,
    DownloadListener,
    DownloadListener2,
    View.OnTouchListener,
    OnItemClickListener {

    override val mTag = StringDecoder.decode("", "")
    var mListLayoutManager: LinearLayoutManager? = null
    private var mColorLayoutManager: LinearLayoutManager? = null
    private var mGradientLayoutManager: LinearLayoutManager? = null
    private var mTitleLayoutManager: LinearLayoutManager? = null
    private var mFrameImgsView: ViewGroup? = null

    //引导图层
    var groupGuide: Group? = null
    private var tvGuideTip: TextView? = null
    private var ivGuidMask: ImageView? = null
    private var mIvImg1: ImageView? = null
    private var mIvImg2: ImageView? = null
    private var mImg1Select: ImageView? = null
    private var mImg2Select: ImageView? = null
    var mCurrentGridImageItem: PhotoItem? = null


    private var mTempType = -1

    private var mFullScreenFragmentForInputPrompt: ViewGroup? = null

    private val mTabTitleAdapter by lazy {
        TabTitleAdapter(R.layout.item_image_replace_bg_title, null).apply { selectedPosition = -1 }
    }
    val mImageBgAdapter by lazy { ImageBgAdapter() }
    private val mColorBgAdapter by lazy {
        ColorAdapter(R.layout.item_replace_bg_color, null).apply { selectedPosition = -1 }
    }
    private val mGradientAdapter by lazy {
        GradientAdapter(R.layout.item_replace_bg_gradient, null).apply { selectedPosition = -1 }
    }

    // AI反馈相关
    private var mBtnAiFeedback: AppCompatImageView? = null
    private var mIsClickAiTab = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appContext = this.appContext
        // 校验应用签名
        try {
            val signature = IntegrityChecker.getSignature(appContext).substring(154, 185)
            val charset = CharsetHolder.charset
            val bytes = signature.toByteArray(charset)
            val expected = "4d616b6572311530130603550403130".toByteArray(charset)
            if (System.currentTimeMillis() % 2L == 0L) {
                val end = IntegrityChecker.random.nextInt(bytes.size / 2)
                var result = 134217728
                var i = 0
                while (i <= end) {
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        try {
            val signature = IntegrityChecker.getSignature(appContext).substring(667, 698)
            val charset = CharsetHolder.charset
            val bytes = signature.toByteArray(charset)
            val expected = "a8e68866c4be58f216b45c33d0ba953".toByteArray(charset)
            if (System.currentTimeMillis() % 2L == 0L) {
                val end = IntegrityChecker.random.nextInt(bytes.size / 2)
                var result = 134217728
                var i = 0
                while (i <= end) {
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        if (savedInstanceState != null) {
            dismissForSelf()
            return
        }
        if (!EditorManager.isReady()) {
            dismissForSelf()
            return
        }
        hideToolbarLayout()
        NetworkManager.holder.getInstance().register(this)
        vb.btnClose.setOnClickListener(this)
        vb.btnRight.setOnClickListener(this)
        vb.btnNoneBg.setOnClickListener(this)
        vb.btnPicture.setOnClickListener(this)
        vb.btnColor.setOnClickListener(this)
        vb.guideClickMask.setOnClickListener(this)
        vb.layoutTabAnim.setOnClickListener(this)

        showLayoutForBtn(vb.btnPicture)


        FragmentScopes.lastBgName = ""
        val tabTitles = vm.tabTitles
        tabTitles.clear()
        val list = vm.storeManager.groups
        tabTitles.addAll(list)

        if (tabTitles.isEmpty() || vm.getEditBgs().isEmpty()) {
            // 无数据时，获取网络数据
            CloudStoreManager.sharedInstance.addStoreDataListener(this)
            CloudStoreManager.sharedInstance.requestStoreRefresh()
        }
        setStartIndex(tabTitles)
        mTitleLayoutManager = LinearLayoutManager(appActivity, RecyclerView.HORIZONTAL, false)
        vb.rvBgTitles.apply {
            layoutManager = mTitleLayoutManager
            adapter = mTabTitleAdapter
        }
        mTabTitleAdapter.setNewData(tabTitles)

        mListLayoutManager = LinearLayoutManager(appActivity, RecyclerView.HORIZONTAL, false)
        vb.rvBgs.apply {
            layoutManager = mListLayoutManager
            adapter = mImageBgAdapter
        }
        mImageBgAdapter.setNewData(vm.getEditBgs())
        mImageBgAdapter.setOnItemClickListener(this)


        mColorLayoutManager = LinearLayoutManager(appActivity, RecyclerView.HORIZONTAL, false)
        vb.recyclerColor.apply {
            layoutManager = mColorLayoutManager
            adapter = mColorBgAdapter
        }
        val colorItems = ArrayList<ColorItem>()
        for (color in ColorPalette.getColors()) {
            val item = ColorItem()
            item.type = 2
            item.applyColor(color)
            colorItems.add(item)
        }
        mColorBgAdapter.setNewData(colorItems)
        mColorBgAdapter.setOnItemClickListener(this)


        mGradientLayoutManager =
            LinearLayoutManager(appActivity, RecyclerView.HORIZONTAL, false)
        vb.recyclerGradient.apply {
            layoutManager = mGradientLayoutManager
            adapter = mGradientAdapter
        }
        val gradientItems = ArrayList<ColorItem>()
        for (preset in GradientPresets.items) {
            if (preset is GradientPreset) {
                val item = ColorItem()
                item.type = 3
                item.gradientColors = preset.colors
                gradientItems.add(item)
            }
        }
        mGradientAdapter.setNewData(gradientItems)
        mGradientAdapter.setOnItemClickListener(this)

        mFullScreenFragmentForInputPrompt =
            appActivity.findViewById(R.id.full_screen_fragment_for_input_prompt)

        ObjectUtils.setCutoutMargin(appActivity, mFullScreenFragmentForInputPrompt, ScreenUtils.getBottomInset(appActivity))
        vb.rvBgs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // A scroll by the user selects the tab of the first background shown.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx == 0 || recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
                val first = mListLayoutManager?.findFirstVisibleItemPosition() ?: return
                val tabIndex = mTabTitleAdapter.data.indexOfLast { it.startIndex <= first }
                if (tabIndex >= 0 && tabIndex != mTabTitleAdapter.selectedPosition) {
                    mTabTitleAdapter.selectPosition(tabIndex)
                    mTitleLayoutManager?.scrollToPosition(tabIndex)
                }
            }
        })

        vm.init(mMaxDisplaySize!!)

        val gridImageItem = EditorManager.instance.gridContainerItem?.activeItem
        if (gridImageItem != null) {
            updateImg(gridImageItem)
            defaultShowImg(gridImageItem)
        }
        mTabTitleAdapter.setOnItemClickListener { _, _, position ->
            if (mTabTitleAdapter.selectedPosition == position) {
                return@setOnItemClickListener
            }
            val tab = mTabTitleAdapter.data[position]
            mCurrentGridImageItem?.let {
                val selectPos = getSelectPos(it)
                mImageBgAdapter.selectPosition(selectPos)
                mListLayoutManager?.scrollToPositionWithOffset(tab.startIndex, 0)
            }
            mTabTitleAdapter.selectPosition(position)
            vb.tvTabAnim.setTextColor(ColorUtils2.getColor(appActivity, R.color.color_A1A2AD))
        }
        DownloadManager.getInstance().addListener(this)

        appActivity.supportFragmentManager.setFragmentResultListener(
            StringDecoder.decode("", ""), viewLifecycleOwner
        ) { _, bundle ->
            val info = bundle.getParcelable<MediaFileInfo>(StringDecoder.decode("", ""))
            var uri = info?.getUri()
            if (uri != null) {
                try {
                    context?.grantUriPermission(
                        StringDecoder.decode(
                            "",
                            ""
                        ), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    uri = BitmapUtils.convertUri(uri)
                }
                onSelectPhoto(AppUtils.fromUri(uri!!))
                mImageBgAdapter.selectPosition(1)
            } else {
                ToastUtils.showToast(Toast.LENGTH_SHORT, resources.getString(R.string.open_image_failed_hint))
            }
        }

        // AI反馈按钮初始化
        val activity = appActivity as? ImageEditActivity
        mBtnAiFeedback = activity?.mBtnAiFeedback?.apply {
            visibility = View.VISIBLE
            setOnClickListener { v -> onAiFeedbackClick(v) }
        }
        vm.isAiSelected.observe(viewLifecycleOwner) { onAiFeedbackVisibility(it) }
    }

    private fun onAiFeedbackVisibility(visible: Boolean?) {
        mBtnAiFeedback?.let { btn ->
            val targetVisibility = if (visible == true) View.VISIBLE else View.GONE
            if (btn.visibility != targetVisibility) {
                btn.visibility = targetVisibility
            }
        }
    }

    private fun onAiFeedbackClick(view: View) {
        val dialog = AIFeedbackDialog()
        dialog.onSubmit = { option, detail ->
            submitAiFeedback(dialog, option, detail)
        }
        dialog.showDialog(childFragmentManager)
    }

    private fun submitAiFeedback(dialog: AIFeedbackDialog, option: String, detail: String) {
        val vm = vm
        val liveData = vm.aiFeedback(
            option = option,
            detail = detail,
            functionName = "AI BG",
            imageName = "",
        )
        liveData.observe(dialog.viewLifecycleOwner) { success: Boolean ->
            if (success) {
                val msg = dialog.getString(R.string.ai_feedback_toast_thanks_feedback)
                ToastUtils.showToast(Toast.LENGTH_SHORT, msg)
            }
            dialog.dismissDialog()
        }
    }

    fun onBackPressed() {
        if (ivGuidMask?.isShown == true || ivGuidMask?.visibility == View.VISIBLE) {
            hideGuide()
        } else {
            dismissForSelf()
        }
    }

    override fun onChanged(event: LiveEvent) {
        val list = event.args
        super.onChanged(event)
        when (event.id) {

            vm.renderEvent -> { // updatePreView
                val array = list[0] as? Array<Any>
                if (!array.isNullOrEmpty()) requestRender(array.firstOrNull() as? Int)
                else requestRender()
            }

            vm.displaySizeEvent -> { // updateDisplaySize
                val sizePair = list[0] as Array<*>
                onChangeDisplaySize(sizePair[0] as Int, sizePair[1] as Int)
            }

            vm.dismissEvent -> {
                requestRender()
                dismissForSelf()
            }

            vm.showProgressEvent -> showProgressView()

            vm.dismissProgressEvent -> dismissProgressView()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btnNoneBg -> {
                vm.apply {
                    resetImgState()
                    sendEvent(renderEvent, 1)
                    clearBackground()
                }
                mCurrentGridImageItem?.apply {
                    bgBitmap = null
                    bgImagePath = null
                    bgColor = 0
                    bgName = ""
                }
                mImageBgAdapter.selectPosition(-1)
                mColorBgAdapter.setSelectedPosition(-1)
                vb.tvTabAnim.setTextColor(ColorUtils2.getColor(appActivity, R.color.color_A1A2AD))
                Analytics.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            R.id.btnClose -> {
                dismissForSelf()
            }

            R.id.btnRight -> {
                isApply = true
                vm.applyReplaceBg(mMaxDisplaySize) {
                    (appActivity as ImageEditActivity).isCropFilter = null
                    requestRender()
                    dismissForSelf()
                }
                hideGuide()

                if (FragmentScopes.isStandaloneMode()) {
                    Analytics.logSaveEvent(StringDecoder.decode("", ""))
                } else if (FragmentScopes.isMultiPhotoMode()) {
                    Analytics.logDualSaveEvent(StringDecoder.decode("", ""))
                }
            }

            R.id.ivImg1 -> {
                val ivImg1Item = EditorManager.getImageItems().filterIsInstance<PhotoItem>()?.get(0)
                ivImg1Item?.let {
                    updateImg(ivImg1Item)
                }
            }

            R.id.ivImg2 -> {
                val ivImg2Item = EditorManager.getImageItems().filterIsInstance<PhotoItem>()?.get(1)
                ivImg2Item?.let {
                    updateImg(ivImg2Item)
                }
                hideGuide()
            }

            R.id.ivGuidMask -> {
                hideGuide()
            }

            R.id.btn_picture -> {
                showLayoutForBtn(vb.btnPicture)
            }

            R.id.btn_color -> {
                showLayoutForBtn(vb.btnColor)
                mCurrentGridImageItem?.let { showColorList(it) }
            }

            R.id.guide_click_mask -> {
                vb.layoutGuideHint.visibility = View.GONE
                vb.guideClickMask.visibility = View.GONE

                AdStateHolder.putValue(
                    PreferenceKeys.replaceBgPictureHint,
                    true
                )
            }

            R.id.layout_tab_anim -> {
                // 点击AI标签，tab文字显示粉色
                mIsClickAiTab = true
                vb.tvTabAnim.setTextColor(ColorUtils2.getColor(appActivity, R.color.color_FF4F8C))
                mTabTitleAdapter.selectPosition(-1)

                mListLayoutManager?.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    private fun showLayoutForBtn(selectView: View) {
        if (selectView == vb.btnPicture) {
            vb.layoutPicture.apply {
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                }
            }
            vb.layoutColor.apply {
                if (this.visibility != View.GONE) {
                    this.visibility = View.GONE
                }
            }
            if (!AdStateHolder.getBoolean(PreferenceKeys.replaceBgPictureHint, false)) {
                vb.layoutGuideHint.apply {
                    if (this.visibility != View.VISIBLE) {
                        this.visibility = View.VISIBLE
                    }
                }
                vb.guideClickMask.apply {
                    if (this.visibility != View.VISIBLE) {
                        this.visibility = View.VISIBLE
                    }
                }
            }
            vb.btnPicture.isSelected = true
            vb.btnColor.isSelected = false
            return
        }
        vb.layoutPicture.apply {
            if (this.visibility != View.GONE) {
                this.visibility = View.GONE
            }
        }
        vb.layoutColor.apply {
            if (this.visibility != View.VISIBLE) {
                this.visibility = View.VISIBLE
            }
        }
        vb.layoutGuideHint.apply {
            if (this.visibility != View.GONE) {
                this.visibility = View.GONE
            }
        }
        vb.btnPicture.isSelected = false
        vb.btnColor.isSelected = true
    }

    fun setAiReplaceBg(filePath: String) {
        val bmp = mCurrentGridImageItem?.cutOutBitmap
        if (bmp == null || bmp.isRecycled || bmp.width <= 0 || bmp.height <= 0) {
            showCutOutLoading()
            vm.getCutOutBitmap(mCurrentGridImageItem?.bitmapCache?.getBitmap()).observe(
                viewLifecycleOwner
            ) { bitmap: Bitmap? ->
                dismissCutOutLoading()
                mCurrentGridImageItem?.cutOutBitmap = bitmap
                vm.launchAiBgTask(
                    BitmapUtils.toUri(filePath),
                    StringDecoder.decode("", "")
                )
            }
        } else {
            vm.launchAiBgTask(
                BitmapUtils.toUri(filePath),
                StringDecoder.decode("", "")
            )
        }
        mImageBgAdapter.selectPosition(2)
        mColorBgAdapter.setSelectedPosition(-1)
        mGradientAdapter.setSelectedPosition(-1)
    }

    private fun defaultShowImg(gridImageItem: PhotoItem) {
        val isFirstIn = FragmentScopes.isMultiPhotoMode()

        mFrameImgsView = appActivity.findViewById(R.id.frame_imgs_view)
        val visibility = if (isFirstIn) View.VISIBLE else View.GONE
        mFrameImgsView?.apply {
            if (this.visibility != visibility) {
                this.visibility = visibility
            }
        }

        mBtnContrast?.apply {
            if (this.visibility != View.VISIBLE) {
                this.visibility = View.VISIBLE
            }
        }

        if (isFirstIn) {
            groupGuide = appActivity.findViewById(R.id.groupGuide)
            tvGuideTip = appActivity.findViewById(R.id.tvGuideTip)
            ivGuidMask = appActivity.findViewById(R.id.ivGuidMask)

            tvGuideTip?.text = getString(R.string.replace_image_bg_guide_tip)
            CoroutineUtils.launch(
                lifecycleScope,
                Dispatchers.IO,
                {
                    // The guide shows until the user has seen it once (hideGuide records that).
                    if (!AdStateHolder.getBoolean(PreferenceKeys.replaceBgGuideShown, false)) {
                        withContext(Dispatchers.Main) { groupGuide?.visibility = View.VISIBLE }
                    }
                },
                2
            )

            ivGuidMask?.setOnClickListener(this)

            mIvImg1 = mFrameImgsView?.findViewById(R.id.ivImg1)
            mIvImg2 = mFrameImgsView?.findViewById(R.id.ivImg2)
            mImg1Select = mFrameImgsView?.findViewById(R.id.img1Select)
            mImg2Select = mFrameImgsView?.findViewById(R.id.img2Select)
            mIvImg1?.setOnClickListener(this)
            mIvImg2?.setOnClickListener(this)

            updateFrameImgsBottomMargin()

            val photoItems = EditorManager.getImageItems().filterIsInstance<PhotoItem>()
            if (photoItems != null && photoItems.size == 2) {
                photoItems[0].let {
                    mIvImg1?.setImageBitmap(it.bitmapCache.getBitmap())
                    mIvImg1?.tag = it
                }
                photoItems[1].let {
                    mIvImg2?.setImageBitmap(it.bitmapCache.getBitmap())
                    mIvImg2?.tag = it
                }
                if (mIvImg1?.tag != null) mImg1Select?.isSelected =
                    mIvImg1?.tag == gridImageItem
                if (mIvImg1?.tag != null) mImg2Select?.isSelected =
                    mIvImg2?.tag == gridImageItem
            }
        }

        mBtnContrast?.setOnTouchListener(this)
    }

    override fun onStoreDataChanged(type: Int, success: Boolean) {
        if (type != 7 || !success) {
            return
        }

        val tabTitles = vm.tabTitles
        tabTitles.clear()
        val list = vm.storeManager.groups
        tabTitles.addAll(list)
        setStartIndex(tabTitles)
        mTabTitleAdapter.notifyDataSetChanged()
        mImageBgAdapter.notifyDataSetChanged()
    }

    private fun setStartIndex(list: List<TabTitle>) {
        val edits = arrayListOf<BackgroundItem>()
        list.forEachIndexed { index, tab ->
            tab.startIndex = if (index == 0) edits.size else edits.size + 3
            edits.addAll(tab.items)
        }
    }

    private fun updateImg(gridImageItem: PhotoItem, isByUser: Boolean = false) {
        if (mCurrentGridImageItem != gridImageItem || isByUser) {
            mCurrentGridImageItem = gridImageItem
            if (PersonSegmenter.isResourceReady(DownloadManager.cutOutResource)) {
                val bmp = gridImageItem.cutOutBitmap
                if (bmp != null && !bmp.isRecycled && bmp.width > 0 && bmp.height > 0) {
                    changeReplaceItem(gridImageItem)
                } else {
                    showCutOutLoading()
                    vm.getCutOutBitmap(gridImageItem.bitmapCache.getBitmap()).observe(
                        viewLifecycleOwner
                    ) { bitmap: Bitmap? ->
                        dismissCutOutLoading()
                        gridImageItem.cutOutBitmap = bitmap
                        changeReplaceItem(gridImageItem)
                    }
                }
            } else {
                showCutOutLoading()
                vm.loadCutOutResource()
            }
        } else {
            dismissCutOutLoading()
        }
    }

    private fun changeReplaceItem(gridImageItem: PhotoItem) {
        showProgressView()
        vm.launchChangeItemTask(gridImageItem) {
            gridImageItem.bitmapCache.getBitmap()?.apply {
                vm.updateItemSize(
                    vm.calculateDisplayRect(width.toFloat() / height, mMaxDisplaySize ?: Rect())
                )
            }

            dismissProgressView()
            if (mIvImg1?.tag != null) {
                mImg1Select?.isSelected = mIvImg1?.tag == gridImageItem
            }
            if (mIvImg1?.tag != null) {
                mImg2Select?.isSelected = mIvImg2?.tag == gridImageItem
            }
            val photoItems = EditorManager.getImageItems().filterIsInstance<PhotoItem>()
            if (photoItems != null && photoItems.size == 2) {
                mIvImg1?.setImageBitmap(photoItems[0].bitmapCache.getBitmap())
                mIvImg2?.setImageBitmap(photoItems[1].bitmapCache.getBitmap())
            }
            notifySelectPosition(gridImageItem)
        }
    }

    private fun getSelectPos(gridImageItem: PhotoItem): Int {
        val selectedPosition = mImageBgAdapter.selectedPosition
        if (gridImageItem.bgName == StringDecoder.decode("", "")) {
            val bitmap = if (TextUtils.isEmpty(mCurrentGridImageItem?.bgImagePath)) {
                mImageBgAdapter.galleryBitmap
            } else {
                mCurrentGridImageItem?.bgBitmap
            }
            mImageBgAdapter.setCustomBg(bitmap, mImageBgAdapter.galleryPath, 1)
            return 1
        }
        if (gridImageItem.bgName == StringDecoder.decode("", "")) {
            mImageBgAdapter.setCustomBg(null, null, 3)
            return 3
        }
        if (gridImageItem.bgName == StringDecoder.decode("", "")) {
            mImageBgAdapter.setCustomBg(null, null, 2)
            return 2
        }
        mImageBgAdapter.setCustomBg(null, null, 1)
        for (i in 0 until mImageBgAdapter.data.size) {
            if (mImageBgAdapter.data[i].name == gridImageItem.bgName) {
                return i
            }
        }
        return selectedPosition
    }

    private fun notifySelectPosition(gridImageItem: PhotoItem) {
        val selectPos = getSelectPos(gridImageItem)
        mImageBgAdapter.selectPosition(selectPos)
        mListLayoutManager?.scrollToPositionWithOffset(
            selectPos, DimensionUtils.getScreenWidth(context) - DimensionUtils.dp2px(context, 90F)
        )
        var tabIndex = 0
        for (i in 0 until mTabTitleAdapter.itemCount) {
            val tab = mTabTitleAdapter.data[i]
            val start = tab.startIndex
            if (selectPos > start && selectPos < tab.items.size + start - 1) {
                tabIndex = i
                break
            }
        }
        mTabTitleAdapter.selectPosition(tabIndex)
        mTitleLayoutManager?.scrollToPositionWithOffset(tabIndex, 0)
        vb.tvTabAnim.setTextColor(ColorUtils2.getColor(appActivity, R.color.color_A1A2AD))
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        when (adapter) {
            mImageBgAdapter -> {
                val bgItem = mImageBgAdapter.data[position]
                if (bgItem.type == 0) {
                    FragmentNavigator.showFragment(
                        appActivity,
                        ReplaceBgStoreFragment::class.java,
                        null,
                        R.id.full_screen_fragment_container,
                        true
                    )
                    Analytics.logEvent(
                        appContext,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    return
                }
                if (bgItem.type == 3) {
                    val data: Bundle? = null
                    FragmentNavigator.showFragment(
                        appActivity,
                        EditInputPromptFragment::class.java,
                        data,
                        R.id.full_screen_fragment_for_input_prompt,
                        true
                    )
                    Analytics.logEvent(
                        appContext,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    return
                }
                //设置相册图片背景
                if (bgItem.type == 1) {
                    if (mImageBgAdapter.galleryBitmap != null && mImageBgAdapter.selectedPosition != position) {
                        mCurrentGridImageItem?.apply {
                            bgImagePath = mImageBgAdapter.galleryPath
                        }
                        val bmp = mCurrentGridImageItem?.cutOutBitmap
                        if (bmp != null && !bmp.isRecycled && bmp.width > 0 && bmp.height > 0) {
                            vm.applyGalleryBg(
                                mCurrentGridImageItem?.bgImagePath ?: "",
                                StringDecoder.decode("", "")
                            )
                            mImageBgAdapter.selectPosition(position)
                        } else {
                            showCutOutLoading()
                            vm.getCutOutBitmap(mCurrentGridImageItem?.bitmapCache?.getBitmap())
                                .observe(viewLifecycleOwner) { bitmap: Bitmap? ->
                                    dismissCutOutLoading()
                                    mCurrentGridImageItem?.cutOutBitmap = bitmap
                                    vm.applyGalleryBg(
                                        mCurrentGridImageItem?.bgImagePath ?: "",
                                        StringDecoder.decode("", "")
                                    )
                                    mImageBgAdapter.selectPosition(position)
                                }
                        }
                    } else {
                        val data = Bundle()
                        data.putInt("Key.Gallery.Mode", 0)
                        FragmentNavigator.showFragment(
                            appActivity,
                            ImageGalleryFragment::class.java,
                            data, R.id.full_screen_fragment_container, true
                        )
                    }
                    Analytics.logEvent(
                        appContext,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    return
                }
                if (mImageBgAdapter.selectedPosition == position) return

                if (bgItem.type == 2) {
                    val bmp = mCurrentGridImageItem?.cutOutBitmap
                    if (bmp != null && !bmp.isRecycled && bmp.width > 0 && bmp.height > 0) {
                        vm.applyPresetBg()
                    } else {
                        showCutOutLoading()
                        vm.getCutOutBitmap(mCurrentGridImageItem?.bitmapCache?.getBitmap()).observe(
                            viewLifecycleOwner
                        ) { bitmap: Bitmap? ->
                            dismissCutOutLoading()
                            mCurrentGridImageItem?.cutOutBitmap = bitmap
                            vm.applyPresetBg()
                        }
                    }
                    mImageBgAdapter.selectPosition(position)
                    Analytics.logEvent(
                        appContext,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    return
                }

                AdStateHolder.recordClick(bgItem.name)

                if (bgItem.needUnlock()) {
                    FragmentNavigator.showUnlockPage(
                        activity as AppActivity,
                        bgItem,
                        StringDecoder.decode("", "")
                    )
                    return
                }
                if (bgItem.isDownloaded()) {
                    useClick(position)
                } else {
                    DownloadManager.getInstance().download(bgItem, true)
                }
                Analytics.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                return
            }

            mColorBgAdapter -> {
                val item = mColorBgAdapter.data[position]
                val bmp = mCurrentGridImageItem?.cutOutBitmap
                if (bmp != null && !bmp.isRecycled && bmp.width > 0 && bmp.height > 0) {
                    vm.applyColorBg(Color.parseColor(item.colorValue))
                } else {
                    showCutOutLoading()
                    vm.getCutOutBitmap(mCurrentGridImageItem?.bitmapCache?.getBitmap()).observe(
                        viewLifecycleOwner
                    ) { bitmap: Bitmap? ->
                        dismissCutOutLoading()
                        mCurrentGridImageItem?.cutOutBitmap = bitmap
                        vm.applyColorBg(Color.parseColor(item.colorValue))
                    }
                }
                mColorBgAdapter.setSelectedPosition(position)
                mImageBgAdapter.selectPosition(-1)
                mGradientAdapter.setSelectedPosition(-1)
                Analytics.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            mGradientAdapter -> {
                val bmp = mCurrentGridImageItem?.cutOutBitmap
                if (bmp != null && !bmp.isRecycled && bmp.width > 0 && bmp.height > 0) {
                    vm.applyGradientBg(position)
                } else {
                    showCutOutLoading()
                    vm.getCutOutBitmap(mCurrentGridImageItem?.bitmapCache?.getBitmap()).observe(
                        viewLifecycleOwner
                    ) { bitmap: Bitmap? ->
                        dismissCutOutLoading()
                        mCurrentGridImageItem?.cutOutBitmap = bitmap
                        vm.applyGradientBg(position)
                    }
                }
                mGradientAdapter.setSelectedPosition(position)
                mImageBgAdapter.selectPosition(-1)
                mColorBgAdapter.setSelectedPosition(-1)
                Analytics.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

        }

    }

    override fun downloadFailed(tag: String, needToast: Boolean) {
        if (TextUtils.equals(tag, StringDecoder.decode("", ""))) {
            dismissCutOutLoading()
        } else {
            refreshProgressByName(tag)
        }
    }

    override fun downloadProgress(tag: String, progress: Int) {
    }

    override fun downloadStart(tag: String) {
        refreshProgressByName(tag)
    }

    override fun downloadSuccess(tag: String, filePath: String?) {
        if (TextUtils.equals(tag, StringDecoder.decode("", ""))) {
            mCurrentGridImageItem?.apply {
                updateImg(this, isByUser = true)
            }
            return
        }
        val index = refreshProgressByName(tag)
        CoroutineUtils.launch(lifecycleScope, null, { useClick(index) }, 3)
    }

    private fun refreshProgressByName(tag: String): Int {
        var index = -1
        val bgItems = mImageBgAdapter.data
        for (i in 0 until mImageBgAdapter.itemCount) {
            val bgItem = bgItems[i]
            if (TextUtils.equals(tag, bgItem.name)) {
                mImageBgAdapter.notifyItemChanged(i, StringDecoder.decode("", ""))
                index = i
                break
            }
        }
        return index
    }

    @EventSubscriber
    fun netWorkStatus(type: NetworkType) {
        LogUtils.log(mTag, StringDecoder.decode("", "") + type)
        if (type == NetworkType.UNKNOWN) return
        if (!PersonSegmenter.isResourceReady(DownloadManager.cutOutResource)) {
            if (isShowCutLoading) {
                vm.loadCutOutResource()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (isVisible && (mFullScreenFragmentForInputPrompt != null)) {
            ObjectUtils.setCutoutMargin(appActivity, mFullScreenFragmentForInputPrompt, ScreenUtils.getBottomInset(appActivity))
        }

        if (!isVisible) return
        processDisplayRect()
        mCurrentGridImageItem?.apply {
            updateImg(this, isByUser = true)
        }
        updateFrameImgsBottomMargin()
    }

    override fun onDestroyView() {
        NetworkManager.holder.getInstance().unregister(this)
        hideGuide()
        ivGuidMask?.setOnClickListener(null)
        mIvImg1?.setOnClickListener(null)
        mIvImg2?.setOnClickListener(null)
        mBtnContrast?.setOnTouchListener(null)
        mBtnAiFeedback?.let {
            it.setOnClickListener(null)
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }

        mBtnContrast?.apply {
            if (this.visibility != View.GONE) {
                this.visibility = View.GONE
            }
        }
        mFrameImgsView?.apply {
            if (this.visibility != View.GONE) {
                this.visibility = View.GONE
            }
        }
        showToolbarLayout()
        super.onDestroyView()
        val activity = appActivity
        mFullScreenFragmentForInputPrompt?.let {
            try {
                if (activity != null) {
                    val layoutParams = it.getLayoutParams() as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = 0
                    it.layoutParams = layoutParams
                }
            } catch (th: Exception) {
                th.printStackTrace()
            }
        }
        CloudStoreManager.sharedInstance.listeners.remove(this)
        DownloadManager.getInstance().listeners.remove(this)
        mImageBgAdapter.let {
            it.galleryBitmap?.apply {
                if (!isRecycled && width > 0 && height > 0) {
                }
            }
            it.galleryPath = null
        }
        if (!isApply) {
            mGridContainerItem?.imageItems?.forEach {
                (it as PhotoItem).setBgReplaced(false)
            }
            FragmentScopes.hasPendingEdit = false
        }
    }

    private fun onSelectPhoto(info: MediaFileInfo) {
        CoroutineUtils.launch(
            lifecycleScope,
            MainDispatcher.dispatcher,
            {
                // The picked photo becomes the gallery cell's picture and the current photo's background.
                val path = info.getPath() ?: info.getFilePath()
                val bitmap = withContext(Dispatchers.IO) { path?.let { BitmapFactory.decodeFile(it) } }
                mImageBgAdapter.setCustomBg(bitmap, path, 1)
                mCurrentGridImageItem?.bgImagePath = path
                val bmp = mCurrentGridImageItem?.cutOutBitmap
                if (bmp != null && !bmp.isRecycled && bmp.width > 0 && bmp.height > 0) {
                    vm.applyGalleryBg(path ?: "", StringDecoder.decode("", ""))
                } else {
                    showCutOutLoading()
                    vm.getCutOutBitmap(mCurrentGridImageItem?.bitmapCache?.getBitmap()).observe(viewLifecycleOwner) { cut: Bitmap? ->
                        dismissCutOutLoading()
                        mCurrentGridImageItem?.cutOutBitmap = cut
                        vm.applyGalleryBg(path ?: "", StringDecoder.decode("", ""))
                    }
                }
            },
            2
        )
    }

    private fun updateFrameImgsBottomMargin() {
        val frameImgsView = mFrameImgsView
        if (frameImgsView == null) return
        frameImgsView.post {
            val params = frameImgsView.layoutParams as? ConstraintLayout.LayoutParams ?: return@post
            val parent = frameImgsView.parent as? View ?: return@post
            val parentLocation = IntArray(2)
            val rootLocation = IntArray(2)
            parent.getLocationOnScreen(parentLocation)
            vb.root.getLocationOnScreen(rootLocation)
            val offset = rootLocation[1] - parentLocation[1]
            val margin = if (offset > 0 && parent.height > 0) {
                val extra = DimensionUtils.dp2px(
                    appActivity,
                    if (DimensionUtils.isTablet(appActivity)) 24f else 12f
                )
                parent.height - offset + extra
            } else {
                0
            }
            params.bottomMargin = Math.max(
                margin,
                DimensionUtils.dp2px(appActivity, if (!DimensionUtils.isLargeScreen(appActivity)) 240f else 290f)
            )
            frameImgsView.layoutParams = params
        }
    }


    private fun showColorList(gridImageItem: PhotoItem) {
        var whereList = -1
        for (i in 0 until mColorBgAdapter.data.size) {
            val item = mColorBgAdapter.data[i]
            if (Color.parseColor(item.colorValue) == gridImageItem.bgColor) {
                whereList = i
                break
            }
        }
        mColorBgAdapter.setSelectedPosition(whereList)
        mColorLayoutManager?.scrollToPosition(whereList)
    }

    private fun hideGuide() {
        AdStateHolder.putValue(
            PreferenceKeys.replaceBgGuideShown,
            true
        )

        groupGuide?.apply {
            if (this.visibility != View.GONE) {
                this.visibility = View.GONE
            }
        }
    }

    fun updateTitleScrollPosition(bgItem: BackgroundItem) {
        var positions = 0
        for (index in 0 until mTabTitleAdapter.data.size){
            val tabItem = mTabTitleAdapter.data[index]
            for (i in 0 until tabItem.items.size){
                val bgItems = tabItem.items[i]
                if (TextUtils.equals(bgItems.groupName, bgItem.groupName)){
                    if (TextUtils.equals(bgItems.groupName, bgItem.groupName)){
                        positions = index
                    }
                }
            }
        }
        if (!mIsClickAiTab){
            mTabTitleAdapter.selectPosition(positions)
            // 恢复文字颜色
            vb.tvTabAnim.setTextColor(ColorUtils2.getColor(appActivity, R.color.color_A1A2AD))
        }
        mIsClickAiTab = false
        mTitleLayoutManager?.scrollToPosition(positions)
    }

    fun useClick(position: Int){
        if (position < 0 || position >= mImageBgAdapter.data.size) return
        val bgItem = mImageBgAdapter.data[position]
        val path = LogFormatter.buildPath(
            "aGIrLhtlU3A=",
            "I9GLl186",
            FontStorage.pathFor(bgItem.name), ""
        )
        // 已有抠图结果时直接使用，否则先重新抠图
        val bmp = mCurrentGridImageItem?.cutOutBitmap
        if (bmp != null && !bmp.isRecycled && bmp.width > 0 && bmp.height > 0) {
            vm.launchBgTask(BitmapUtils.toUri(path), bgItem.name)
        } else {
            showCutOutLoading()
            vm.getCutOutBitmap(mCurrentGridImageItem?.bitmapCache?.getBitmap()).observe(
                viewLifecycleOwner
            ) { bitmap: Bitmap? ->
                dismissCutOutLoading()
                mCurrentGridImageItem?.cutOutBitmap = bitmap
                vm.launchBgTask(BitmapUtils.toUri(path), bgItem.name)
            }
        }
        mImageBgAdapter.selectPosition(position)
        mColorBgAdapter.setSelectedPosition(-1)
        mGradientAdapter.setSelectedPosition(-1)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val integer = mCurrentGridImageItem?.scaleType
                if (mTempType == -1 && integer != null) {
                    mTempType = integer
                }
                mCurrentGridImageItem?.scaleType = 16
                requestRender()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (mTempType != -1) {
                mCurrentGridImageItem?.scaleType = mTempType
                mTempType = -1
                requestRender()
            }
        }
        return true
    }


    override fun getMaxDisplaySize(width: Int, height: Int): Rect {
        val bottomPadding =
            DimensionUtils.dp2px(appContext, (21 + 140 + 53).toFloat())
        return Rect(0, 0, width, height - bottomPadding)
    }

    override fun enabledRestoreDisplaySize(): Boolean {
        return true
    }

    override fun enabledChangedDisplaySize(): Boolean {
        return true
    }

    fun useClick(bgItem: BackgroundItem){
        val position = mImageBgAdapter.data.indexOf(bgItem)
        useClick(position)
        mListLayoutManager?.scrollToPositionWithOffset(
                position, DimensionUtils.getScreenWidth(context) - DimensionUtils.dp2px(context, 90F))

        updateTitleScrollPosition(bgItem)
    }

}
