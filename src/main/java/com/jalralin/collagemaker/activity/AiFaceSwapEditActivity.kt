package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.databinding.ActivityAiFaceSwapEditBinding
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.aiface.AiSwapFaceEditFragment
import com.jalralin.collagemaker.fragment.commonfragment.ConfirmDiscardFragment
import com.jalralin.collagemaker.fragment.commonfragment.RemoveWatermarkDialogFragment
import com.jalralin.collagemaker.fragment.commonfragment.SubscribePromotionFragment
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment
import com.jalralin.collagemaker.fragment.dialog.AIFeedbackDialog
import com.jalralin.collagemaker.fragment.dialog.LuckyDialog
import com.jalralin.collagemaker.fragment.dialog.NoNetworkDialog
import com.jalralin.collagemaker.vm.AiFaceSwapEditViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.AiFaceSwapCallback
import unnamed.LoadingCallbacks
import unnamed.AiSwapFaceAdapter
import unnamed.AiSwapFaceBean
import unnamed.DimensionUtils
import unnamed.FaceSwapSession
import unnamed.AiFaceSwapTitleAdapter
import unnamed.AppPreferences
import unnamed.AppHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.CommonUtils
import unnamed.CoroutineUtils
import unnamed.DeviceUtils
import unnamed.Analytics
import unnamed.FaceSwapConfig
import unnamed.FaceSwapStyleGroup
import unnamed.FeedbackUploadTask
import androidx.core.view.ViewCompat
import unnamed.ViewAccessibilityHelper
import unnamed.LoadingState
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.PreferenceKeys
import unnamed.SpaceItemDecoration
import unnamed.StateValue
import unnamed.EventStage
import unnamed.MediaFileInfo
import unnamed.StringDecoder
import unnamed.showProPage
import unnamed.ThumbLoadListener
import unnamed.ViewPaddingInsets
import unnamed.UploadPathHelper
import unnamed.AppUtils
import unnamed.WatermarkAdController
import unnamed.WatermarkState
import kotlin.math.roundToInt
import unnamed.FragmentNavigator

class AiFaceSwapEditActivity : BaseAiFaceActivity<ActivityAiFaceSwapEditBinding, AiFaceSwapEditViewModel>(), View.OnClickListener,
    LoadingCallbacks, AiFaceSwapCallback, OnItemClickListener {
    private val TAG: String = StringDecoder.decode("", "")
    private val mAiFaceSwapTitleAdapter: AiFaceSwapTitleAdapter by lazy {
        AiFaceSwapTitleAdapter(R.layout.item_ai_swap_face_title, null)
    }
    private val mAiFaceSwapImageAdapter: AiSwapFaceAdapter by lazy { AiSwapFaceAdapter() }

    private val mOffset by lazy { (DeviceUtils.getScreenWidth(this) / 2F) - (DeviceUtils.dpToPx(this, 32F)) }

    private var mInfoList: ArrayList<MediaFileInfo>? = null

    private var mResultFilePath: String? = null
    private var mClickStyleName: String? = null
    private var mStyleName: String? = null
    private var mClickPosition = -1
    private var mIsFromEdit = false

    private var mIsNeedPay = false

    @JvmField
    var mImageLayoutManager: LinearLayoutManager? = null
    private var mTitleLayoutManager: LinearLayoutManager? = null
    private var mRemoveWatermarkDialog: RemoveWatermarkDialogFragment? = null

    private val predictiveBackCallback by lazy {
        registerPredictiveBackHandler(false) {
            handleAiFaceSwapEditBackPressed()
        }
    }

    private val mWatermarkAdController by lazy {
        WatermarkAdController(this).apply {
            onLoadStart = { onFreeRemoveLoading() }
            onShowLucky = { onWatermarkLuckyRemove() }
            onLoadFailed = { onWatermarkRetry() }
            onRemoved = { onWatermarkRemoved() }
        }
    }

    override fun applyNavigationBarColor(): Int? {
        return getColor(R.color.white_color)
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelableArrayList(StringDecoder.decode("", ""), mInfoList)
        outState.putString(StringDecoder.decode("", ""), mClickStyleName)
        outState.putString(StringDecoder.decode("", ""), mResultFilePath)
        outState.putString(StringDecoder.decode("", ""), mStyleName)
        outState.putInt(StringDecoder.decode("", ""), mClickPosition)
        mWatermarkAdController.saveState(outState)
    }

    override fun onPause() {
        super.onPause()
        mWatermarkAdController.onPause()
    }

    override fun onCancel() {
        val fragment = FragmentNavigator.findFragment(this, AiSwapFaceEditFragment::class.java)
        if (fragment is AiSwapFaceEditFragment && fragment.isAdded) {
            fragment.cancel()
        }
    }

    override fun cancelProcess() {
        onCancel()
    }

    override fun clickCreate() {
        onClickCreate()
    }

    override fun getResultPath(resultPath: String?, clickPosition: Int) {
        mResultFilePath = resultPath
        mClickPosition = clickPosition

        CollageApplication.instance?.resultCache?.put(mClickStyleName!!, resultPath)

        loadResultIntoThumb()

        if (mClickPosition == -1 || mClickPosition >= mAiFaceSwapImageAdapter.itemCount) {
            return
        }

        mAiFaceSwapImageAdapter.notifyItemChanged(
            mAiFaceSwapImageAdapter.selectedPosition,
            StringDecoder.decode("", "")
        )
        mAiFaceSwapImageAdapter.notifyItemChanged(mClickPosition, StringDecoder.decode("", ""))
        mAiFaceSwapImageAdapter.selectedPosition = mClickPosition

        val styleInfo = mAiFaceSwapImageAdapter.data[mClickPosition] as AiSwapFaceBean
        if (styleInfo.isPro()) {
            showNeedPayView(true)
        } else {
            showNeedPayView(false)
        }
    }

    private fun showAiSwapFaceEditFragment(clickPosition: Int) {
        val bundle = Bundle()
        bundle.putParcelableArrayList(StringDecoder.decode("", ""), mInfoList)
        bundle.putString(StringDecoder.decode("", ""), mClickStyleName)
        bundle.putString(StringDecoder.decode("", ""), mStyleName)
        bundle.putString(StringDecoder.decode("", ""), mResultFilePath)
        bundle.putInt(StringDecoder.decode("", ""), clickPosition)
        FragmentNavigator.showFragment(this, AiSwapFaceEditFragment::class.java, bundle, R.id.full_screen_fragment_container, true)
    }

    private fun showConfirmDialog() {
        when (val fragment = FragmentNavigator.showFragment(
            this, ConfirmDiscardFragment::class.java, null, R.id.full_screen_fragment_container, false
        )) {
            is ConfirmDiscardFragment -> {
                fragment.setOnConfirmDiscardListener {
                    CollageApplication.instance?.resultCache?.clear()
                    (FragmentNavigator.findFragment(this, AiSwapFaceEditFragment::class.java) as? AiSwapFaceEditFragment)?.cancel()
                    FaceSwapSession.active = false
                    startActivity(Intent(this, AiFaceSwapPickActivity::class.java).apply {
                        putParcelableArrayListExtra(
                            StringDecoder.decode("", ""),
                            this@AiFaceSwapEditActivity.intent.getParcelableArrayListExtra<MediaFileInfo>(
                                StringDecoder.decode("", "")
                            )
                        )
                        putExtra(StringDecoder.decode("", ""), mStyleName)
                    })
                    finish()
                }
            }

            else -> FragmentNavigator.removeFragment(this, ConfirmDiscardFragment::class.java)
        }
    }

    private fun handleAiFaceSwapEditBackPressed() {
        // 优先处理订阅页面的返回
        (FragmentNavigator.findFragment(this, SubscribeProFragment::class.java) as? SubscribeProFragment)?.let { fragment ->
            if (fragment.isVisible) {
                fragment.onBackPressed()
                return
            }
        }
        (FragmentNavigator.findFragment(this, SubscribeThreeDayFragment::class.java) as? SubscribeThreeDayFragment)?.let { fragment ->
            if (fragment.isVisible) {
                fragment.onBackPressed()
                return
            }
        }
        (FragmentNavigator.findFragment(this, SubscribePromotionFragment::class.java) as? SubscribePromotionFragment)?.let { fragment ->
            if (fragment.isVisible) {
                fragment.onBackPressed()
                return
            }
        }

        // 优先处理编辑页面的返回
        (FragmentNavigator.findFragment(this, AiSwapFaceEditFragment::class.java) as? AiSwapFaceEditFragment)?.let {
            if (it.isAdded) {
                it.onBackPressed()
                return
            }
        }

        // 处理页面的返回
        if (FragmentNavigator.getBackStackCount(this) == 0) {
            showConfirmDialog()
            return
        }

        dispatchDefaultOnBackPressed(predictiveBackCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        predictiveBackCallback.setEnabled(true)

        var intents: ArrayList<MediaFileInfo>? = null
        if (savedInstanceState == null) {
            intents = intent.getParcelableArrayListExtra(StringDecoder.decode("", ""))
            mResultFilePath = intent.getStringExtra(StringDecoder.decode("", ""))
            mIsFromEdit = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
            mStyleName = intent.getStringExtra(StringDecoder.decode("", ""))
            mClickPosition = intent.getIntExtra(StringDecoder.decode("", ""), -1)

            mClickStyleName = intent.getStringExtra(StringDecoder.decode("", ""))
            if (!mIsFromEdit && TextUtils.isEmpty(mClickStyleName)) {
                mClickStyleName = mStyleName
            }
            mInfoList = intents
            WatermarkState.removedKey = null
        } else {
            mInfoList = savedInstanceState.getParcelableArrayList(StringDecoder.decode("", ""))
            mClickStyleName = savedInstanceState.getString(StringDecoder.decode("", ""))
            mStyleName = savedInstanceState.getString(StringDecoder.decode("", ""))
            mResultFilePath = savedInstanceState.getString(StringDecoder.decode("", ""))
            mClickPosition = savedInstanceState.getInt(StringDecoder.decode("", ""))
            val wmFragment = supportFragmentManager.findFragmentByTag(
                StringDecoder.decode("", "")
            )
            if (wmFragment is RemoveWatermarkDialogFragment) {
                wireWatermarkDialog(wmFragment)
            }
            mWatermarkAdController.restoreState(savedInstanceState)
        }

        Analytics.logEvent(
            this,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        if (!mIsFromEdit) {
            Analytics.logNewUserCounter(
                this,
                StringDecoder.decode("", ""),
                EventStage.Editor
            )
            Analytics.logCountedEvent(
                this,
                StringDecoder.decode("", ""),
                EventStage.Editor
            )
        }

        mStyleName?.let {
            CollageApplication.instance?.resultCache?.put(it, mResultFilePath)
        }

        loadResultIntoThumb()

        val pro = AppPreferences.isPro()
        notifyPro(pro)

        val mTopSpace = getVb().topSpace
        val initHeight = mTopSpace.layoutParams.height
        val initialPadding = ViewPaddingInsets(true, null, initHeight)
        ViewCompat.setOnApplyWindowInsetsListener(mTopSpace, initialPadding)
        ViewAccessibilityHelper.requestApplyInsets(mTopSpace)

        getVb().btnBack.setOnClickListener(this)
        getVb().btnSave.setOnClickListener(this)
        getVb().btnProBannerContinue.setOnClickListener(this)
        getVb().btnWatermarkClose.setOnClickListener(this)
        getVb().btnAiFeedback.setOnClickListener(this)
        getVb().framePreview.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateThumbLayout()
        }
        getVb().ivThumb.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateWatermarkPosition()
        }

        mTitleLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        getVb().recyclerTitles.layoutManager = mTitleLayoutManager
        getVb().recyclerTitles.adapter = mAiFaceSwapTitleAdapter
        mAiFaceSwapTitleAdapter.setList(computeTitleData(FaceSwapConfig.current()))
        mAiFaceSwapTitleAdapter.setOnItemClickListener(this)

        mImageLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        getVb().recyclerImages.layoutManager = mImageLayoutManager
        getVb().recyclerImages.adapter = mAiFaceSwapImageAdapter
        mAiFaceSwapImageAdapter.setList(ArrayList<AiSwapFaceBean>(FaceSwapConfig.current().styles))
        mAiFaceSwapImageAdapter.setOnItemClickListener(this)
        getVb().recyclerImages.addItemDecoration(DimensionUtils.dp2px(this, 8.0F).let { SpaceItemDecoration(it, it, it) })

        var matchPosition = -1
        var touchIndex = 0
        val currentStyleName = if (mIsFromEdit) mStyleName else mClickStyleName
        loop@ for (index in mAiFaceSwapTitleAdapter.data.indices) {
            val item = mAiFaceSwapTitleAdapter.data[index]
            for (childIndex in item.styles.indices) {
                val childItem = item.styles[childIndex]
                if (childItem.name == currentStyleName) {
                    matchPosition = item.startIndex + childIndex
                    touchIndex = index
                    showNeedPayView(childItem.isPro())
                    break@loop
                }
            }
        }
        mAiFaceSwapTitleAdapter.setSelectedIndex(touchIndex)
        mTitleLayoutManager?.scrollToPositionWithOffset(touchIndex, mOffset.roundToInt())

        mAiFaceSwapImageAdapter.notifyItemChanged(
            mAiFaceSwapImageAdapter.selectedPosition,
            StringDecoder.decode("", "")
        )
        mAiFaceSwapImageAdapter.notifyItemChanged(matchPosition, StringDecoder.decode("", ""))
        mAiFaceSwapImageAdapter.selectedPosition = matchPosition
        mImageLayoutManager?.scrollToPositionWithOffset(matchPosition, mOffset.roundToInt())

        if (mIsFromEdit && savedInstanceState == null) {
            showAiSwapFaceEditFragment(matchPosition)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> showConfirmDialog()
            R.id.btn_watermark_close -> showRemoveWatermarkDialog()
            R.id.btn_pro_banner_continue -> {
                val bundle = Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
                FragmentNavigator.showProPage(this, bundle)
            }

            R.id.btn_save -> {
                Analytics.logEvent(
                    this,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )

                if (mIsNeedPay) {
                    val bundle = Bundle().apply {
                        putString(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + mClickStyleName
                        )
                    }
                    FragmentNavigator.showProPage(this, bundle)
                    return
                }
                val intent = Intent(this, SaveResultActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), mClickStyleName)
                intent.putExtra(StringDecoder.decode("", ""), mResultFilePath)
                intent.putExtra(StringDecoder.decode("", ""), mClickPosition)
                intent.putExtra(StringDecoder.decode("", ""), 1007)
                intent.putParcelableArrayListExtra(
                    StringDecoder.decode("", ""),
                    mInfoList
                )
                startActivity(intent)
                finish()

                if (AppUtils.isNewUser() && StateValue.getInt(StateValue.INSTANCE, PreferenceKeys.getSaveStateKey()) == 1) {
                    Analytics.logEvent(
                        this,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
                Analytics.logWeeklySaveEvent(this)
            }

            R.id.btn_ai_feedback -> {
                val dialog = AIFeedbackDialog()
                dialog.onSubmit = { option, detail -> onFeedbackSubmit(dialog, option, detail) }
                dialog.showDialog(supportFragmentManager)
                return
            }
        }
    }

    override fun notifyPro(isPro: Boolean) {
        super.notifyPro(isPro)
        mAiFaceSwapImageAdapter.isVip = isPro
        mAiFaceSwapImageAdapter.notifyDataSetChanged()

        if (isPro) {
            showNeedPayView(false)
        }

        refreshWatermarkOverlay()
    }

    override fun processGenerate() {
        val fragment = FragmentNavigator.findFragment(this, AiSwapFaceEditFragment::class.java)
        if (fragment is AiSwapFaceEditFragment) {
            fragment.processGenerate()
        }
    }

    override fun showAdLoading(loading: Boolean) {
        val fragment = FragmentNavigator.findFragment(this, AiSwapFaceEditFragment::class.java)
        if (fragment is AiSwapFaceEditFragment) {
            fragment.showAdLoading(loading)
        }
    }

    override fun onLoadingFinish() {
        val fragment = FragmentNavigator.findFragment(this, AiSwapFaceEditFragment::class.java)
        if (fragment is AiSwapFaceEditFragment && fragment.isAdded) {
            fragment.dismissProgressDialog()
        }
        FragmentNavigator.removeFragment(this, AiSwapFaceEditFragment::class.java)
    }

    override fun onAdLoadedFailed() {
        val fragment = FragmentNavigator.findFragment(this, AiSwapFaceEditFragment::class.java)
        if (fragment is AiSwapFaceEditFragment) {
            fragment.onAdLoadedFailed()
        }
    }

    override fun onAdShowClose() {
        val fragment = FragmentNavigator.findFragment(this, AiSwapFaceEditFragment::class.java)
        if (fragment is AiSwapFaceEditFragment) {
            fragment.onAdShowClose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mWatermarkAdController.release()
        setScreenshot(false)
    }

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (baseQuickAdapter is AiFaceSwapTitleAdapter) {
            val styleTitle = mAiFaceSwapTitleAdapter.data[position]
            mImageLayoutManager?.scrollToPositionWithOffset(styleTitle.startIndex, 0)
            mAiFaceSwapTitleAdapter.setSelectedIndex(position)
        } else if (baseQuickAdapter is AiSwapFaceAdapter) {
            if (mClickPosition == -1 || mClickPosition != position) {
                val styleInfo = mAiFaceSwapImageAdapter.data[position] as AiSwapFaceBean
                mClickStyleName = styleInfo.name
                val resultFilePath = styleInfo.name?.let { CollageApplication.instance?.resultCache?.get(it) }
                if (TextUtils.isEmpty(resultFilePath)) {
                    showAiSwapFaceEditFragment(position)
                    Analytics.logEvent(
                        this,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + styleInfo.name
                    )
                } else {
                    FaceSwapSession.styleName = styleInfo.name!!
                    FaceSwapSession.imageUrl =
                        FaceSwapSession.urlCache[FaceSwapSession.styleName] ?: ""
                    getResultPath(resultFilePath, position)
                }
                Analytics.logEvent(
                    this,
                    StringDecoder.decode("", ""),
                    styleInfo.name.toString()
                )
            }
        }
    }

    private fun loadResultIntoThumb() {
        Glide.with(this)
            .load(mResultFilePath)
            .listener(ThumbLoadListener(this, 0))
            .into(getVb().ivThumb)
    }

    private fun showRemoveWatermarkDialog() {
        val wmFragment = RemoveWatermarkDialogFragment()
        WatermarkState.currentKey = mClickStyleName
        wireWatermarkDialog(wmFragment)
        wmFragment.showDialog(supportFragmentManager)
    }

    private fun showLuckyDialogAndRemoveWatermark() {
        if (!isFinishing && !isDestroyed)  {
            mRemoveWatermarkDialog?.dismissDialog()
            mRemoveWatermarkDialog = null
            LuckyDialog().apply {
                onDismissCallback = {
                    WatermarkState.removedKey = WatermarkState.currentKey
                    refreshWatermarkOverlay()
                }
            }.showDialog(supportFragmentManager)
        }
    }

    // Align the watermark and the feedback button with the image's displayed bounds
    private fun updateWatermarkPosition() {
        val drawable = getVb().ivThumb.drawable
        if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            val rect = RectF(0.0f, 0.0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            getVb().ivThumb.imageMatrix.mapRect(rect)
            getVb().layoutWatermark.translationX = getVb().ivThumb.left + rect.left
            getVb().layoutWatermark.translationY = getVb().ivThumb.top + rect.top
            getVb().btnAiFeedback.translationY = getVb().ivThumb.top + rect.top
            getVb().btnAiFeedback.translationX = -(getVb().ivThumb.left + rect.left)
        }
    }

    fun refreshWatermarkOverlay() {
        val pro = AppPreferences.isPro()
        val shouldShow = !pro && !TextUtils.isEmpty(mResultFilePath) &&
            !WatermarkState.isRemoved(mClickStyleName)
        val watermarkLayout = getVb().layoutWatermark
        watermarkLayout.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (shouldShow) {
            getVb().ivThumb.post { updateWatermarkPosition() }
        }
    }

    // FLAG_SECURE keeps a paid style's result out of screenshots and recordings unless screenshots are allowed.
    private fun setScreenshot(isScreenshot: Boolean) {
        if (isScreenshot && !AdStateHolder.isScreenshotAllowed()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            ActivityFlags.isSecureScreen = true
            return
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        ActivityFlags.isSecureScreen = false
    }

    private fun showNeedPayView(needPay: Boolean) {
        mIsNeedPay = needPay

        if (needPay) {
            if (getVb().proBannerLayout.visibility == View.VISIBLE) {
                return
            }

            val translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            )
            translateAnimation.duration = 300
            getVb().proBannerLayout.startAnimation(translateAnimation)
            getVb().proBannerLayout.visibility = View.VISIBLE
        } else {
            if (getVb().proBannerLayout.visibility == View.VISIBLE) {
                val translateAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
                )
                translateAnimation.duration = 300
                getVb().proBannerLayout.startAnimation(translateAnimation)
                getVb().proBannerLayout.visibility = View.GONE
            }
        }

        // Screenshot
        setScreenshot(needPay)
    }

    // Gives each group its start index and size within the flat style list
    private fun computeTitleData(styleData: FaceSwapConfig): List<FaceSwapStyleGroup> {
        var mCurrentPosition = 0
        val dataSource = ArrayList<FaceSwapStyleGroup>(styleData.groups)
        dataSource.forEach {
            val itemSize = it.styles.size
            it.startIndex = mCurrentPosition
            it.count = itemSize
            mCurrentPosition += itemSize
        }

        return dataSource
    }

    private fun wireWatermarkDialog(dialog: RemoveWatermarkDialogFragment) {
        mRemoveWatermarkDialog = dialog
        dialog.apply {
            onClickClose = {
                Analytics.logEvent(
                    this@AiFaceSwapEditActivity,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
            onClickCancel = {
                Analytics.logEvent(
                    this@AiFaceSwapEditActivity,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
            onClickFreeRemove = {
                onWatermarkAdRequest()
            }
            onClickRemoveForever = {
                onWatermarkForeverRemove()
            }
        }
    }

    private fun onWatermarkAdRequest() {
        Analytics.logEvent(
            this@AiFaceSwapEditActivity,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        if (CommonUtils.isNetworkAvailable(this@AiFaceSwapEditActivity)) {
            mWatermarkAdController.loadAd()
        } else {
            NoNetworkDialog().showDialog(supportFragmentManager)
        }
    }

    private fun onWatermarkForeverRemove() {
        Analytics.logEvent(
            this@AiFaceSwapEditActivity,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
        FragmentNavigator.showProPage(this@AiFaceSwapEditActivity, bundle)
    }

    private fun onWatermarkLuckyRemove() {
        showLuckyDialogAndRemoveWatermark()
    }

    private fun onWatermarkRetry() {
        mRemoveWatermarkDialog?.showFreeRemoveRetry()
    }

    private fun onWatermarkRemoved() {
        mRemoveWatermarkDialog?.dismissDialog()
        mRemoveWatermarkDialog = null
        WatermarkState.removedKey = WatermarkState.currentKey
        refreshWatermarkOverlay()
    }

    private fun onFreeRemoveLoading() {
        mRemoveWatermarkDialog?.showFreeRemoveLoading()
    }

    private fun onFeedbackResult(dialog: AIFeedbackDialog, b: Boolean) {
        if (b) {
            val message = dialog.getString(R.string.ai_feedback_toast_thanks_feedback)
            AppHelper.showToast(
                AppUtils.getAppContext(),
                0,
                message
            )
        }
        dialog.dismissDialog()
    }

    private fun onFeedbackSubmit(
        dialog: AIFeedbackDialog,
        edt: String,
        edtD: String,
    ) {
        val vm = getVm()
        val resultData: LoadingState<Boolean> = LoadingState()
        val imageName =
            if (FaceSwapSession.imageName.isNotEmpty()) "${UploadPathHelper.getBasePath()}${FaceSwapSession.imageName}" else ""
        val imgName =
            if (FaceSwapSession.imageName2.isNotEmpty()) "${UploadPathHelper.getBasePath()}${FaceSwapSession.imageName2}" else ""
        val imgContent = if (imageName.isNotEmpty() || imgName.isNotEmpty()) "$imageName; $imgName" else ""

        val ourPath =
            if (FaceSwapSession.imageUrl.isNotEmpty()) "${UploadPathHelper.getBasePath()}${FaceSwapSession.imageUrl}" else ""
        val versionName = DeviceUtils.getVersionCode(vm.appContext)
        val styleId = FaceSwapSession.styleName
        val feedback = mapOf(
            "image_name" to imgContent,
            "result_name" to ourPath,
            "function_name" to "AI Face Swap",
            "other_content" to "version: $versionName; styleId = $styleId; option: $edt; detail: $edtD",
        )
        CoroutineUtils.launch(
            CommonUtils.getViewModelScope(vm),
            null,
            FeedbackUploadTask(resultData, feedback, null, 0),
            3
        )
        val owner = dialog.viewLifecycleOwner
        resultData.observe(owner) { success ->
            onFeedbackResult(dialog, success)
        }
    }

    fun updateThumbLayout(providedDrawable: Drawable? = getVb().ivThumb.drawable) {
        val targetWidth = getVb().framePreview.width
        val targetHeight = getVb().framePreview.height
        val drawable = providedDrawable
        val dw = drawable?.intrinsicWidth ?: 0
        val dh = drawable?.intrinsicHeight ?: 0
        if (targetWidth <= 0 || targetHeight <= 0 || dw <= 0 || dh <= 0) {
            return
        }
        val scale = minOf(targetWidth / dw.toFloat(), targetHeight / dh.toFloat())
        val newW = (dw * scale).roundToInt().coerceAtLeast(1)
        val newH = (dh * scale).roundToInt().coerceAtLeast(1)

        var lp = getVb().ivThumb.layoutParams as? FrameLayout.LayoutParams
        if (lp == null) {
            lp = FrameLayout.LayoutParams(newW, newH)
        }
        if (lp.width != newW || lp.height != newH || lp.gravity != Gravity.CENTER) {
            lp.width = newW
            lp.height = newH
            lp.gravity = Gravity.CENTER
            getVb().ivThumb.layoutParams = lp
        }
    }

    fun updateTitleScrollPosition(position: Int) {
        for (i in mAiFaceSwapTitleAdapter.data.indices) {
            val styleTitle = mAiFaceSwapTitleAdapter.data[i]
            if (position >= styleTitle.startIndex && position < styleTitle.startIndex + styleTitle.count) {
                mAiFaceSwapTitleAdapter.setSelectedIndex(i)
                mTitleLayoutManager?.scrollToPositionWithOffset(i, mOffset.toInt())
                break
            }
        }
    }


}
