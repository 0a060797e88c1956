package com.jalralin.collagemaker.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalralin.collagemaker.databinding.ActivityAiFaceSwapPickBinding
import com.jalralin.collagemaker.databinding.ItemTabChooseFolderBinding
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.aiface.AIFaceProgressLoadingFragment
import com.jalralin.collagemaker.fragment.aiface.AiFacePickFragment
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapErrorDialog
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapNoNetDialog
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapPickHelpDialog
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapProcessFailDialog
import com.jalralin.collagemaker.vm.AiFaceSwapPickViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import org.json.JSONObject
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.LoadingCallbacks
import unnamed.AiSwapFaceBean
import unnamed.Analytics
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.BackCallback
import unnamed.CloudStoreManager
import unnamed.DimensionUtils
import unnamed.FolderPagerAdapter
import unnamed.FragmentNavigator
import unnamed.ImageViewTargetListener
import unnamed.JsonRequestTask
import unnamed.Logger
import unnamed.EventStage
import unnamed.MediaFileInfo
import unnamed.MediaFileRegister
import unnamed.NetworkUtils
import unnamed.PicLoadListener
import unnamed.PreferenceKeys
import unnamed.RemoteRequester
import unnamed.PhotoSelector
import unnamed.StringDecoder
import unnamed.showProPage
import unnamed.StringUtils
import unnamed.TabLayoutListener
import unnamed.ObjectUtils
import unnamed.ViewPaddingInsets
import kotlin.math.roundToInt

class AiFaceSwapPickActivity :
  BaseAiFaceActivity<ActivityAiFaceSwapPickBinding, AiFaceSwapPickViewModel>(), View.OnClickListener,
    MediaFileRegister, LoadingCallbacks {

  private val TAG: String = StringDecoder.decode("", "")
  private val predictiveBackCallback: BackCallback by lazy {
    registerPredictiveBackHandler(false) { handleAiFaceSwapPickBackPressed() }
  }
  private val mSelectInfoMap = hashMapOf<Int, MediaFileInfo>()
  private var mIsLoadLeftTag = false
  private var mIsLoadRightTag = false
  private var mStyleName: String? = null
  private var mClickStyleName: String? = null
  private var mIsFromEdit = false
  private var mResultPath: String? = null
  private var mIsClickPro = false
  private var mLeftPair: Pair<Bitmap, RectF?>? = null
  private var mRightPair: Pair<Bitmap, RectF?>? = null
  private var mAiSwapFaceBean: AiSwapFaceBean? = null
  private var mIsActivity = false
  private var mIsInBackground = false

  private var mShouldShowAddFaceTip = false

  companion object {
    const val MAX_COUNT = 2
  }

  override fun notifyPro(isPro: Boolean) {
    super.notifyPro(isPro)
    ObjectUtils.setVisibility(if (isPro) View.GONE else View.VISIBLE, vb.btnProGenerate)
    ObjectUtils.setVisibility(if (!isPro) View.VISIBLE else View.GONE, vb.tvGenerateDesc)
    val layoutParams = vb.coordinatorLayout.layoutParams
    (layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
      if (!isPro) ObjectUtils.getBannerAdHeight(this) else 0
    recalcViewPagerGalleryHeight()
  }

  private fun handleAiFaceSwapPickBackPressed() {
    val subscribeFragment =
      FragmentNavigator.findFragment(this, SubscribeProFragment::class.java) as? SubscribeProFragment
    if (subscribeFragment != null && subscribeFragment.isVisible) {
      subscribeFragment.onBackPressed()
      return
    }
    if (mIsFromEdit) {
      val intent = Intent(this, AiFaceSwapEditActivity::class.java)
      val mSelectList = this.intent.getParcelableArrayListExtra<MediaFileInfo>(
        StringDecoder.decode("", "")
      )
      intent.putParcelableArrayListExtra(
        StringDecoder.decode("", ""),
        mSelectList
      )
      intent.putExtra(StringDecoder.decode("", ""), mStyleName)
      intent.putExtra(StringDecoder.decode("", ""), mClickStyleName)
      intent.putExtra(StringDecoder.decode("", ""), true)
      intent.putExtra(
        StringDecoder.decode("", ""),
        this.intent.getStringExtra(StringDecoder.decode("", ""))
      )
      startActivity(intent)
      finish()
    } else if (FragmentNavigator.getBackStackCount(this) == 0) {
      val intent = Intent(this, MainActivity::class.java)
      ActivityFlags.enterFrom = 0
      startActivity(intent)
      finish()
    } else {
      dispatchDefaultOnBackPressed(predictiveBackCallback)
    }
  }

  val mTabCount: Int = 2

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    predictiveBackCallback.isEnabled = true
    val mSelectList = intent.getParcelableArrayListExtra<MediaFileInfo>(
      StringDecoder.decode("", "")
    )
    if (savedInstanceState == null) {
      mStyleName = intent.getStringExtra(StringDecoder.decode("", ""))
      mClickStyleName = intent.getStringExtra(StringDecoder.decode("", ""))
      mIsFromEdit = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
      mAiSwapFaceBean = vm.findStyleItem(if (mIsFromEdit) mClickStyleName else mStyleName)
      mIsActivity = false
    } else {
      mIsActivity = true
      mStyleName = savedInstanceState.getString(StringDecoder.decode("", ""))
      mClickStyleName = savedInstanceState.getString(StringDecoder.decode("", ""))
      mIsFromEdit = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
      mIsInBackground = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
      ActivityFlags.enterFrom = savedInstanceState.getInt(StringDecoder.decode("", ""))
      mAiSwapFaceBean = savedInstanceState.getSerializable(
        StringDecoder.decode("", "")
      ) as AiSwapFaceBean?
    }
    Analytics.logEvent(
      this,
      StringDecoder.decode("", ""),
      StringDecoder.decode("", "")
    )
    // the add-face tip is shown only until it has been seen once
    val tipShown = AppPreferences.getBoolean(PreferenceKeys.addFaceTipShownKey, false)
    mShouldShowAddFaceTip = !tipShown
    if (!tipShown) {
      AppPreferences.put(PreferenceKeys.addFaceTipShownKey, true)
    }

    if (!mIsFromEdit) {
      PhotoSelector.reset()
      val eventName = StringDecoder.decode("", "")
      Analytics.logNewUserCounter(
        this,
        eventName, EventStage.SelectPage
      )
      Analytics.logCountedEvent(
        this, StringDecoder.decode("", ""), EventStage.SelectPage
      )
    }
    notifyPro(AppPreferences.isPro())
    vb.btnProGenerate.paint.flags = Paint.UNDERLINE_TEXT_FLAG

    vb.topSpace.let {
      val plHeight = it.layoutParams.height
      val dg =
        ViewPaddingInsets(true, { updateBottomSheetPeekHeight() }, plHeight)
      ViewCompat.setOnApplyWindowInsetsListener(it, dg)
      ViewCompat.requestApplyInsets(it)
    }

    vb.btnHelp.setOnClickListener(this)
    vb.btnBack.setOnClickListener(this)
    vb.btnAvatar1Del.setOnClickListener(this)
    vb.btnAvatar2Del.setOnClickListener(this)
    vb.btnGenerate.setOnClickListener(this)
    vb.btnProGenerate.setOnClickListener(this)
    updateGenerateButtonWidthForFoldable()
    vb.frameAddAvatar1.setOnClickListener(this)
    vb.frameAddAvatar2.setOnClickListener(this)
    recalcViewPagerGalleryHeight()
    updateBottomSheetPeekHeight()

    if (mIsFromEdit) {
      BottomSheetBehavior.from(vb.llBottomSheet).state =
        BottomSheetBehavior.STATE_EXPANDED
    }
    if (!mSelectList.isNullOrEmpty()) {
      val mediaFileInfo = mSelectList[0]
      mSelectInfoMap[vb.ivAddAvatar1.id] = mediaFileInfo
      if (mediaFileInfo.isUriType()) {
        Glide.with(this)
          .load(Uri.parse(StringDecoder.decode("", "") + mediaFileInfo.path))
          .placeholder(R.drawable.icon_faceadd_placeholder)
          .into(vb.ivAddAvatar1)
      } else {
        Glide.with(this)
          .load(mediaFileInfo.path)
          .placeholder(R.drawable.icon_faceadd_placeholder)
          .into(
            ImageViewTargetListener(
              vb.ivAddAvatar1, vb.viewPlaceholder1
            )
          )
      }
      vb.ivAddAvatar1Bolder.visibility = View.VISIBLE
      vb.btnAvatar1Del.visibility = View.VISIBLE
      if (mSelectList.size > 1) {
        val mediaFileInfo1 = mSelectList[1]
        mSelectInfoMap[vb.ivAddAvatar2.id] = mediaFileInfo1
        if (mediaFileInfo1.isUriType()) {
          Glide.with(this)
            .load(Uri.parse(StringDecoder.decode("", "") + mediaFileInfo1.path))
            .placeholder(R.drawable.icon_faceadd_placeholder)
            .into(vb.ivAddAvatar2)
        } else {
          Glide.with(this)
            .load(mediaFileInfo1.path)
            .placeholder(R.drawable.icon_faceadd_placeholder)
            .into(
              ImageViewTargetListener(
                vb.ivAddAvatar2, vb.viewPlaceholder2
              )
            )
        }
        vb.ivAddAvatar2Bolder.visibility = View.VISIBLE
        vb.btnAvatar2Del.visibility = View.VISIBLE
      }
      updateBtnContinue()
    } else {
      updateBtnContinue()
    }

    initData()
    vb.tabChooseFolder.addOnTabSelectedListener(TabLayoutListener(this, 0))
    vb.viewPager2Gallery.setCurrentItem(0, false)
    if (!AppPreferences.getBoolean(PreferenceKeys.remoteRequestDoneKey, false)) {
      RemoteRequester.getInstance().request(JsonRequestTask(JSONObject()), false)
    }
    vm.resultData.observe(this) {
      (FragmentNavigator.findFragment(this, AIFaceProgressLoadingFragment::class.java) as? AIFaceProgressLoadingFragment)
        ?.setCreateAiFaceFinished(it.first)
      if (it.first) {
        mResultPath = it.second
      } else {
        setViewEnable(true)
        AIFaceSwapProcessFailDialog().apply {
          mOnClickTryAgain = {
            FragmentNavigator.removeFragment(this@AiFaceSwapPickActivity, AIFaceProgressLoadingFragment::class.java)
          }
        }.showDialog(supportFragmentManager)
      }
    }
    vm.tempData.observe(this) {
      if (it) {
        val mediaFileInfo = mSelectInfoMap[vb.ivAddAvatar1.id]
        mediaFileInfo?.let {
          showProgressDialog(it)
        }
      } else {
        dismissProgressDialog()
      }
    }

    supportFragmentManager.setFragmentResultListener(
      StringDecoder.decode("", ""),
      this
    ) { _, bundle ->
      when (bundle.getString(StringDecoder.decode("", ""), "")) {
        "SubscribeProFragment", "SubscribePromotionFragment", "SubscribeThreeDayFragment" -> {
          val type = bundle.getString(StringDecoder.decode("", ""))
          if (StringDecoder.decode("", "") == type) {
            if (AppPreferences.isPro() && mIsClickPro) {
              onClickCreate()
              Analytics.logEvent(
                this,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
              )
            }
          }
        }
      }
    }
  }

  override fun onAdLoadedFailed() {
    if (isFinishing || isDestroyed) {
      return
    }
    setViewEnable(true)
    vb.llProgress.visibility = View.GONE
    vb.llGenerate.visibility = View.GONE
    vb.llRetry.visibility = View.VISIBLE
  }

  override fun onAdShowClose() {
    (FragmentNavigator.findFragment(
      this, AIFaceProgressLoadingFragment::class.java
    ) as? AIFaceProgressLoadingFragment)
      ?.apply {
        setAdClosed()
      }
  }

  override fun onLoadingFinish() {
    FragmentNavigator.removeFragment(this, AIFaceProgressLoadingFragment::class.java)
    val mEditActivityIntent = Intent(this, AiFaceSwapEditActivity::class.java)
    mEditActivityIntent.putExtra(
      StringDecoder.decode("", ""),
      if (mIsFromEdit) mClickStyleName else mStyleName
    )
    mEditActivityIntent.putExtra(StringDecoder.decode("", ""), mResultPath)
    val mSelectList = ArrayList<MediaFileInfo>()
    mSelectInfoMap[vb.ivAddAvatar1.id]?.let {
      mSelectList.add(it)
    }
    mSelectInfoMap[vb.ivAddAvatar2.id]?.let {
      mSelectList.add(it)
    }
    mEditActivityIntent.putParcelableArrayListExtra(
      StringDecoder.decode("", ""),
      mSelectList
    )
    startActivity(mEditActivityIntent)
    finish()
  }

  override fun getTAG(): String {
    return TAG
  }

  override fun applyNavigationBarColor(): Int? {
    return getColor(R.color.white_color)
  }

  private fun initData() {
    Logger.debug(TAG, StringDecoder.decode("", "") + mAiSwapFaceBean)
    mAiSwapFaceBean?.let {
      loadAiFacePic(it)
    } ?: vm.selectedItemData.observe(this) {
      loadAiFacePic(it)
    }
    vb.viewPager2Gallery.adapter = FolderPagerAdapter(this)
    TabLayoutMediator(vb.tabChooseFolder, vb.viewPager2Gallery) { tab, position ->
      val binding = ItemTabChooseFolderBinding.inflate(LayoutInflater.from(this))
      if (position == 0) {
        val defaultFolder = StringDecoder.decode("", "")
        val key = PreferenceKeys.folderNameKey()
        var folderText =
          StringUtils.toDisplayName(AppPreferences.getString(key, defaultFolder))
        if (folderText.equals(StringDecoder.decode("", ""), true)) {
          folderText = getString(R.string.recent)
        }
        binding.tvFolder.text = folderText
        binding.tvFolder.setTextColor(ContextCompat.getColor(this, R.color.textColor))
        binding.signMoreLessView?.let {
          if (it.visibility != View.VISIBLE) {
            it.visibility = View.VISIBLE
          }
        }
        binding.btnChooseFolder.setOnClickListener(this)
      } else {
        binding.tvFolder.text = getString(R.string.people)
        binding.tvFolder.setTextColor(ContextCompat.getColor(this, R.color.color_A1A2AD))
        binding.signMoreLessView?.let {
          if (it.visibility != View.GONE) {
            it.visibility = View.GONE
          }
        }
      }
      tab.setCustomView(binding.root)
    }.attach()
  }

  private fun loadAiFacePic(it: AiSwapFaceBean) {
    val with = Glide.with(this)
      .load(it.coverUrl)
    with.into(PicLoadListener(this))
    val photoPathList = it.getFaceUrls()
    if (photoPathList.size >= 2) {
      Glide.with(this)
        .load(photoPathList[0])
        .placeholder(R.drawable.icon_faceadd_placeholder)
        .into(vb.ivAvatar1)
      Glide.with(this)
        .load(photoPathList[1])
        .placeholder(R.drawable.icon_faceadd_placeholder)
        .into(vb.ivAvatar2)
    }
  }

  override fun onClick(v: View?) {
    mIsClickPro = false
    when {
      v?.id == R.id.btn_help -> {
        AIFaceSwapPickHelpDialog().showDialog(supportFragmentManager)
      }

      v?.id == R.id.btn_back -> {
        onBackPressed()
      }

      v?.id == R.id.btn_choose_folder -> {
        if (vb.viewPager2Gallery.currentItem == 0) {
          (supportFragmentManager.findFragmentByTag(StringDecoder.decode("", ""))
            as? AiFacePickFragment)?.openFolders()
        } else {
          vb.viewPager2Gallery.setCurrentItem(0, true)
        }
      }

      v?.id == R.id.frame_add_avatar_1 || v?.id == R.id.frame_add_avatar_2 -> {
        val mFrameAddAvatarId = v?.id
        val mediaFileInfo = if (mFrameAddAvatarId == R.id.frame_add_avatar_1) {
          mSelectInfoMap[vb.ivAddAvatar1.id]
        } else {
          mSelectInfoMap[vb.ivAddAvatar2.id]
        }
        if (mediaFileInfo == null) {
          mShouldShowAddFaceTip = false
          updateBtnContinue()
          BottomSheetBehavior.from(vb.llBottomSheet).state =
            BottomSheetBehavior.STATE_EXPANDED
        }
      }

      v?.id == R.id.btn_avatar_1_del -> {
        mSelectInfoMap.remove(vb.ivAddAvatar1.id)
        vb.ivAddAvatar1.setImageResource(R.drawable.icon_faceadd_placeholder)
        vb.ivAddAvatar1Bolder.visibility = View.GONE
        vb.btnAvatar1Del.visibility = View.GONE
        updateBtnContinue()
      }

      v?.id == R.id.btn_avatar_2_del -> {
        mSelectInfoMap.remove(vb.ivAddAvatar2.id)
        vb.ivAddAvatar2.setImageResource(R.drawable.icon_faceadd_placeholder)
        vb.ivAddAvatar2Bolder.visibility = View.GONE
        vb.btnAvatar2Del.visibility = View.GONE
        updateBtnContinue()
      }

      v?.id == R.id.btn_generate -> {
        if (mSelectInfoMap[vb.ivAddAvatar1.id] == null ||
          mSelectInfoMap[vb.ivAddAvatar2.id] == null
        ) {
          return
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
          AIFaceSwapNoNetDialog().showDialog(supportFragmentManager)
          return
        }
        if (!ensureSelectedPathsValid()) {
          return
        }
        onClickCreate()
        Analytics.logEvent(
          this,
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
        )
      }

      v?.id == R.id.btn_pro_generate -> {
        if (mSelectInfoMap[vb.ivAddAvatar1.id] == null ||
          mSelectInfoMap[vb.ivAddAvatar2.id] == null
        ) {
          return
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
          AIFaceSwapNoNetDialog().showDialog(supportFragmentManager)
          return
        }
        if (!ensureSelectedPathsValid()) {
          return
        }
        Analytics.logEvent(
          this,
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
        )
        if (!AppPreferences.isPro()) {
          mIsClickPro = true
          FragmentNavigator.showProPage(
            this, Bundle().apply {
              putString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
              )
            })
        } else {
          onClickCreate()
        }
      }
    }
  }

  private fun ensureSelectedPathsValid(): Boolean {
    val addAvatar1 = AppUtils.isValidImage(mSelectInfoMap[vb.ivAddAvatar1.id])
    val addAvatar2 = AppUtils.isValidImage(mSelectInfoMap[vb.ivAddAvatar2.id])
    if (!addAvatar1 || !addAvatar2) {
      if (!addAvatar1) {
        onClick(vb.btnAvatar1Del)
      }
      if (!addAvatar2) {
        onClick(vb.btnAvatar2Del)
      }
      return false
    }
    return true
  }

  private fun setViewEnable(enable: Boolean) {
    vb.let {
      it.btnBack.isEnabled = enable
      it.btnGenerate.isEnabled = enable
      it.btnProGenerate.isEnabled = enable
    }
  }

  override fun processGenerate() {
    if (isFinishing || isDestroyed) {
      return
    }
    vb.llGenerate.postDelayed({
      if (!isFinishing && !isDestroyed) {
        vb.llProgress.visibility = View.GONE
        vb.llGenerate.visibility = View.VISIBLE
        vb.llRetry.visibility = View.GONE
      }
    }, 300L)
    val mClickStyleId = if (mIsFromEdit) mClickStyleName else mStyleName
    val mMediaFileInfo1 = mSelectInfoMap[vb.ivAddAvatar1.id]
    val mMediaFileInfo2 = mSelectInfoMap[vb.ivAddAvatar2.id]
    if (mClickStyleId.isNullOrEmpty() || mMediaFileInfo1 == null || mMediaFileInfo2 == null) {
      setViewEnable(true)
      AIFaceSwapProcessFailDialog().showDialog(supportFragmentManager)
    } else {
      mIsLoadLeftTag = false
      mIsLoadRightTag = false
      mLeftPair = null
      mRightPair = null
      vm.loadImageSource(mMediaFileInfo1)
        .observe(this) leftCallback@{ question ->
          mIsLoadLeftTag = true
          val leftFaces = question?.second
          if (question == null || leftFaces == null) {
            showFaceDetectErrorDialog()
            return@leftCallback
          }
          // keep the largest detected face
          var leftRectF = leftFaces.maxByOrNull { faceRect ->
            faceRect.width() * faceRect.height()
          }
          if (leftRectF == null) {
            leftRectF = leftFaces[0]
          }

          mLeftPair = Pair(question.first, leftRectF)
          vm.loadImageSource(mMediaFileInfo2)
            .observe(this) rightCallback@{ answer ->
              mIsLoadRightTag = true
              val rightFaces = answer?.second
              if (answer == null || rightFaces == null) {
                showFaceDetectErrorDialog()
                return@rightCallback
              }
              var rightRectF = rightFaces.maxByOrNull { faceRect ->
                faceRect.width() * faceRect.height()
              }
              if (rightRectF == null) {
                rightRectF = rightFaces[0]
              }

              mRightPair = Pair(answer.first, rightRectF)
              tryStartGenerate(mClickStyleId)
            }
        }
    }
  }

  private fun showFaceDetectErrorDialog() {
    if (isFinishing || isDestroyed) {
      return
    }
    FragmentNavigator.removeFragment(this, AIFaceProgressLoadingFragment::class.java)
    setViewEnable(true)
    AIFaceSwapErrorDialog().apply {
      mOnClickTryAgain = {
        FragmentNavigator.clearFragments(this@AiFaceSwapPickActivity)
      }
    }.showDialog(supportFragmentManager)
  }

  override fun cancelProcess() {
    onCancel()
  }

  override fun addMediaFileInfo(info: MediaFileInfo) {
    val mLastMediaFileInfo = mSelectInfoMap[vb.ivAddAvatar1.id]
    val transition = DrawableTransitionOptions.withCrossFade()
    if (mLastMediaFileInfo == null) {
      mSelectInfoMap[vb.ivAddAvatar1.id] = info
      if (info.isUriType()) {
        Glide.with(this)
          .load(Uri.parse(StringDecoder.decode("", "") + info.path))
          .into(vb.ivAddAvatar1)
      } else {
        Glide.with(this)
          .load(info.path)
          .skipMemoryCache(true)
          .transition(transition)
          .into(
            ImageViewTargetListener(
              vb.ivAddAvatar1, vb.viewPlaceholder1
            )
          )
      }
      vb.ivAddAvatar1Bolder.visibility = View.VISIBLE
      vb.btnAvatar1Del.visibility = View.VISIBLE
    } else {
      val mLastMediaFileInfo1 = mSelectInfoMap[vb.ivAddAvatar2.id]
      if (mLastMediaFileInfo1 == null) {
        mSelectInfoMap[vb.ivAddAvatar2.id] = info
        if (info.isUriType()) {
          Glide.with(this)
            .load(Uri.parse(StringDecoder.decode("", "") + info.path))
            .into(vb.ivAddAvatar2)
        } else {
          Glide.with(this)
            .load(info.path)
            .skipMemoryCache(true)
            .transition(transition)
            .into(
              ImageViewTargetListener(
                vb.ivAddAvatar2, vb.viewPlaceholder2
              )
            )
        }
        vb.ivAddAvatar2Bolder.visibility = View.VISIBLE
        vb.btnAvatar2Del.visibility = View.VISIBLE
        mShouldShowAddFaceTip = false
      }
    }
    updateBtnContinue()
  }

  private fun dismissProgressDialog() {
    FragmentNavigator.removeFragment(this, AIFaceProgressLoadingFragment::class.java)
  }

  private fun showProgressDialog(loadingInfo: MediaFileInfo) {
    val bundle = Bundle()
    bundle.putParcelable(StringDecoder.decode("", ""), loadingInfo)
    FragmentNavigator.showFragment(
      this,
      AIFaceProgressLoadingFragment::class.java,
      bundle,
      R.id.full_screen_fragment_container,
      true
    )
  }

  override fun onCancel() {
    if (FragmentNavigator.isShowing(this, AIFaceProgressLoadingFragment::class.java)) {
      FragmentNavigator.removeFragment(
        this, AIFaceProgressLoadingFragment::class.java
      )
      vm.cancelled = true
      vm.generateJob?.cancel()
      setViewEnable(true)
    }
  }

  override fun getSelectMediaFileInfo(): Map<Int, MediaFileInfo> {
    return mSelectInfoMap
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    updateGenerateButtonWidthForFoldable()
  }

  private fun updateGenerateButtonWidthForFoldable() {
    val params = vb.btnGenerate.layoutParams as? LinearLayout.LayoutParams ?: return
    if (DimensionUtils.isLargeScreen(this)) {
      val contentWidth = DimensionUtils.getScreenWidth(this)
      params.width = (contentWidth * 0.62f).roundToInt()
      params.gravity = Gravity.CENTER_HORIZONTAL
    } else {
      params.width = LinearLayout.LayoutParams.MATCH_PARENT
      params.gravity = Gravity.NO_GRAVITY
    }
    vb.btnGenerate.layoutParams = params
  }

  private fun updateBtnContinue() {
    val mediaFileInfo1 = mSelectInfoMap[vb.ivAddAvatar1.id]
    val mediaFileInfo2 = mSelectInfoMap[vb.ivAddAvatar2.id]
    val ready = mediaFileInfo1 != null && mediaFileInfo2 != null
    vb.btnGenerate.isEnabled = ready
    vb.btnGenerate.alpha = if (ready) 1.0f else 0.5f
    vb.btnProGenerate.isEnabled = ready
    vb.btnProGenerate.alpha = if (ready) 1.0f else 0.5f
    applyBtnGeneratePulse(ready)
    updateAddFaceTip(mediaFileInfo1 != null, mediaFileInfo2 != null)
  }

  private fun updateAddFaceTip(leftFilled: Boolean, rightFilled: Boolean) {
    val showBothTip = leftFilled && !rightFilled

    fun applyAvatarIcon(view: android.widget.ImageView, filled: Boolean, showAdd: Boolean) {
      if (!filled) {
        view.setImageResource(
          if (showAdd) R.drawable.icon_faceadd else R.drawable.icon_faceadd_placeholder
        )
      }
    }

    applyAvatarIcon(vb.ivAddAvatar1, leftFilled, !leftFilled)
    applyAvatarIcon(vb.ivAddAvatar2, rightFilled, showBothTip)

    fun applyAddFaceTipVisibility(tip: View, show: Boolean) {
      if (show) {
        if (tip.visibility != View.VISIBLE) {
          tip.visibility = View.VISIBLE
          tip.startAnimation(
            AnimationUtils.loadAnimation(
              this,
              R.anim.anim_add_face_tip_bounce
            )
          )
        }
      } else {
        if (tip.visibility != View.GONE) {
          tip.clearAnimation()
          tip.visibility = View.GONE
        }
      }
    }
    applyAddFaceTipVisibility(vb.tipAddFace1, mShouldShowAddFaceTip && !leftFilled)
    applyAddFaceTipVisibility(vb.tipAddFace2, mShouldShowAddFaceTip && showBothTip)
  }

  private fun applyBtnGeneratePulse(ready: Boolean) {
    if (ready) {
      if (vb.btnGenerate.animation == null) {
        vb.btnGenerate.startAnimation(
          AnimationUtils.loadAnimation(
            this,
            R.anim.anim_btn_generate_pulse
          )
        )
      }
    } else {
      vb.btnGenerate.clearAnimation()
      vb.btnGenerate.scaleX = 1.0f
      vb.btnGenerate.scaleY = 1.0f
    }
  }

  override fun setFolderName(folderName: String) {
    vb.tabChooseFolder.findViewById<TextView>(R.id.tv_folder)?.let {
      it.text = folderName
      if (folderName.equals(StringDecoder.decode("", ""), true)) {
        it.setText(R.string.recent)
      }
    }
  }

  override fun showAdLoading(loading: Boolean) {
    setViewEnable(!loading)
    vb.llProgress.visibility = View.VISIBLE
    vb.llGenerate.visibility = View.GONE
    vb.llRetry.visibility = View.GONE
  }

  private fun recalcViewPagerGalleryHeight() {
    val coord = vb.coordinatorLayout
    val tab = vb.tabChooseFolder
    if (coord.height <= 0 || tab.bottom <= 0) {
      coord.post { recalcViewPagerGalleryHeight() }
      return
    }
    val targetH = coord.height - tab.bottom
    if (targetH <= 0) return
    val lp = vb.viewPager2Gallery.layoutParams
    if (lp.height != targetH) {
      lp.height = targetH
      vb.viewPager2Gallery.layoutParams = lp
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    val position = vb.viewPager2Gallery.currentItem
    val fragment = supportFragmentManager.findFragmentByTag(StringDecoder.decode("", "") + position)
    if (fragment != null && fragment.isAdded) {
      fragment.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onStart() {
    super.onStart()
    Logger.debug(
      TAG,
      StringDecoder.decode("", "") + mIsInBackground +
        StringDecoder.decode("", "") + mIsActivity
    )
    if (mIsInBackground && mIsActivity) {
      mIsInBackground = false
      initData()
    }
  }

  override fun onStop() {
    super.onStop()
    mIsInBackground = true
  }

  override fun onDestroy() {
    super.onDestroy()
    dismissProgressDialog()
  }

  override fun onResume() {
    super.onResume()
    if (!AppUtils.isValidImage(mSelectInfoMap[vb.ivAddAvatar1.id])) {
      onClick(vb.btnAvatar1Del)
    }
    if (!AppUtils.isValidImage(mSelectInfoMap[vb.ivAddAvatar2.id])) {
      onClick(vb.btnAvatar2Del)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(StringDecoder.decode("", ""), mStyleName)
    outState.putString(StringDecoder.decode("", ""), mClickStyleName)
    outState.putBoolean(StringDecoder.decode("", ""), mIsFromEdit)
    outState.putBoolean(StringDecoder.decode("", ""), mIsInBackground)
    outState.putSerializable(StringDecoder.decode("", ""), mAiSwapFaceBean)
    outState.putInt(StringDecoder.decode("", ""), ActivityFlags.enterFrom)
  }

  private fun tryStartGenerate(clickStyleName: String?) {
    val leftPair = mLeftPair
    val rightPair = mRightPair
    if (mIsLoadLeftTag && mIsLoadRightTag && leftPair != null && rightPair != null) {
      vm.generate(leftPair, rightPair, clickStyleName)
    }
  }

  private fun updateBottomSheetPeekHeight(){
    val behavior = BottomSheetBehavior.from(vb.llBottomSheet)
    val coordH = vb.coordinatorLayout.height
    val prTop = vb.layoutPreview.top
    val prBot = vb.layoutPreview.bottom
    if (coordH > 0 && prBot > prTop) {
      val previewH = prBot - prTop
      val peek = coordH - previewH
      if (peek > 0) {
        behavior.peekHeight = peek
        return
      }
    }
    // fallback when the layout has not been measured yet
    fun calcPeekHeight(): Int {
      val screenH = DimensionUtils.getScreenHeight(this)
      val totalGapPx = DimensionUtils.dpToPx(this, 115f)
      val desiredPreviewH = screenH - totalGapPx

      var navH =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
          val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
          if (id > 0) resources.getDimensionPixelSize(id) else 0
        } else 0

      val bannerH = ObjectUtils.getBannerAdHeight(this)
      val availableN = desiredPreviewH - navH - bannerH

      val root = vb.root
      val insets = ViewCompat.getRootWindowInsets(root)
      var statusBarH = 0
      if (insets != null) {
        val statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
        statusBarH = Math.max(statusInsets.top, displayCutout.top)
      }
      val safeAvailable = availableN - statusBarH

      val maxPeek = ((safeAvailable * 0.6)).roundToInt()
      return maxPeek
    }

    behavior.peekHeight = calcPeekHeight()
  }
}
