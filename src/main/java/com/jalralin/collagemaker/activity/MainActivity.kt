package com.jalralin.collagemaker.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.databinding.ActivityMainBinding
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.commonfragment.NotifyTipSubscribeDialog
import com.jalralin.collagemaker.fragment.commonfragment.SubscribePromotionFragment
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreTemplateFragment
import com.jalralin.collagemaker.fragment.storefragment.AiSwapStoreFragment
import com.jalralin.collagemaker.fragment.storefragment.AllFramesStoreFragment
import com.jalralin.collagemaker.fragment.storefragment.CollageStoreFragment
import com.jalralin.collagemaker.vm.MainViewModel
import com.google.firebase.FirebaseApp
import java.text.ParsePosition
import java.text.SimpleDateFormat
import kotlin.random.Random
import org.json.JSONObject
import photo.video.decode.Decoder
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.AiSwapFaceBean
import unnamed.AiSwapPreloadListener
import unnamed.Analytics
import unnamed.AnalyticsScreen
import unnamed.AppHelper
import unnamed.AppUtils
import unnamed.AssetUtils
import unnamed.BannerAnimatorListener
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.CloudStoreManager
import unnamed.CollageShapeAdapter
import unnamed.ConsentDismissListener
import com.google.android.ump.ConsentForm
import unnamed.ConsentLogger
import unnamed.ConsentManager
import android.view.ViewGroup.MarginLayoutParams as ContainerLayoutParams
import unnamed.CoroutineDispatchers
import unnamed.CoroutineUtils
import unnamed.DeviceUtils
import unnamed.DialogBuilder
import unnamed.DialogParams
import unnamed.DismissClickListener
import unnamed.EditSession
import unnamed.EventSource
import unnamed.ExitCleanupJob
import unnamed.FragmentNavigator
import unnamed.showUnlockPage
import unnamed.showProPage
import unnamed.FrameClickType
import unnamed.GlobalScanState
import unnamed.GpuTestView
import unnamed.HomeAiSwapFaceAdapter
import unnamed.HomeDownloadListener
import unnamed.HomeFrameAdapter
import unnamed.HomeState
import unnamed.HomeTabAdapter
import unnamed.LayoutHomeAdapter
import unnamed.HomeItem as LayoutItem
import unnamed.FrameParser as LayoutRepository
import unnamed.LanguageUtils
import unnamed.LocaleUtils
import unnamed.LogUtils
import unnamed.MainActivityJob
import unnamed.MainHandler
import unnamed.MediaStoreCache
import unnamed.NavigationBarUtils
import unnamed.NetworkSubscribe
import unnamed.NetworkType
import unnamed.OnAiSwapItemClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.OpenStoreClickListener
import unnamed.PermissionListener
import unnamed.PhotoSelector
import unnamed.PuzzleShape as PhotoWallBean
import unnamed.PreferenceCollector
import unnamed.PreferenceKeys
import unnamed.Preferences
import unnamed.PromotionCountDownTimer
import unnamed.PromotionManager
import unnamed.PushManager
import unnamed.ResumeTracker
import unnamed.RoundOutlineProvider
import unnamed.StatusBarUtils
import unnamed.StoragePermissionListener
import unnamed.StringUtils
import unnamed.TabItem
import unnamed.FrameCategory as TemplateGroup
import unnamed.FrameItem as TemplateItem
import unnamed.DimensionUtils
import unnamed.UiUtils
import unnamed.UserAction

@SuppressLint(value = ["NotifyDataSetChanged"])
class MainActivity
    : BaseActivity<ActivityMainBinding, MainViewModel>(),
    View.OnClickListener,
    OnAiSwapItemClickListener,
    OnItemClickListener {

    private val TAG = StringUtils.decode("", "")

    private var mCountDownTimer: CountDownTimer? = null

    @JvmField var mMode = -1

    var mIsOpenReplaceBg = false
    private var mIsOpenAiPrompt = false
    private var mClickAiSwapFaceBean: AiSwapFaceBean? = null
    private var mClickPhotoWallBean: PhotoWallBean? = null

    var mIsResume = false

    private var isFromDummy = false
    private var layoutName: String? = null

    private var mShareAfterPermission: Boolean = false
    private var mIsAllowStorageAccessDlgShownThisTime = false
    private var mIsPermissionPermanentlyDenied = false

    var mIsShowNotification = false

    private var mHandler: Handler? = null

    private val homeSingleAdapter: HomeFrameAdapter by lazy { HomeFrameAdapter() }

    private val homeDoubleAdapter: HomeFrameAdapter by lazy { HomeFrameAdapter() }

    private val homePipAdapter: HomeFrameAdapter by lazy { HomeFrameAdapter() }
    private val layoutHomeAdapter: LayoutHomeAdapter by lazy {
        LayoutHomeAdapter(R.layout.item_layout_home, null)
    }

    private val mCollageShapeAdapter: CollageShapeAdapter by lazy {
        CollageShapeAdapter(R.layout.item_collage_shape, null).apply { isPro = Preferences.isPro() }
    }

    private val mHomeAiSwapFaceAdapter: HomeAiSwapFaceAdapter by lazy {
        HomeAiSwapFaceAdapter(R.layout.item_home_ai_swap_face, null)
    }

    private val homeSingleList = ArrayList<TemplateItem>()
    private val homeBSingleTemplateData = ArrayList<TemplateGroup>()
    private val homeDoubleList = ArrayList<TemplateItem>()
    private val homeBDoubleTemplateData = ArrayList<TemplateGroup>()
    private val homePipList = ArrayList<TemplateItem>()
    private val homeBPipTemplateData = ArrayList<TemplateGroup>()
    private val homeLayoutList = ArrayList<LayoutItem>()

    private var lastSingleTemplateSig: String = ""
    private var lastDoubleTemplateSig: String = ""
    private var lastPipTemplateSig: String = ""

    private var curHomeSingleTabPkgID: String? = null
    private var curHomeDoubleTabPkgID: String? = null
    private var curHomePipTabPkgID: String? = null

    private val singleTabAdapter by lazy { HomeTabAdapter() }
    private val doubleTabAdapter by lazy { HomeTabAdapter() }
    private val pipTabAdapter by lazy { HomeTabAdapter() }

    private val singleTabList = ArrayList<TabItem>()
    private val doubleTabList = ArrayList<TabItem>()
    private val pipTabList = ArrayList<TabItem>()

    var clickItemPackageName: String = ""

    private var mIsSelectPhotoWall = Random.nextBoolean()

    private var mHasReportFeedback = false

    private val predictiveBackCallback =
        onBackPressedDispatcher.addCallback(this, false) {
            handleMainBackPressed()
        }

    private fun handleMainBackPressed() {
        val proFragment =
            FragmentNavigator.findFragment(this, SubscribeProFragment::class.java) as? SubscribeProFragment
        if (proFragment != null && proFragment.isVisible) {
            proFragment.onBackPressed()
            return
        }

        val threeDayFragment =
            FragmentNavigator.findFragment(this, SubscribeThreeDayFragment::class.java) as? SubscribeThreeDayFragment
        if (threeDayFragment != null && threeDayFragment.isVisible) {
            threeDayFragment.onBackPressed()
            return
        }

        val promotionFragment =
            FragmentNavigator.findFragment(this, SubscribePromotionFragment::class.java) as? SubscribePromotionFragment
        if (promotionFragment != null && promotionFragment.isVisible) {
            promotionFragment.onBackPressed()
            return
        }

        val unLockFragment = FragmentNavigator.findFragment(this, UnLockFragment::class.java) as? UnLockFragment
        if (unLockFragment != null) {
            unLockFragment.onBackPressed()
            return
        }

        val allFramesFragment =
            FragmentNavigator.findFragment(this, AllFramesStoreFragment::class.java) as? AllFramesStoreFragment
        if (allFramesFragment != null && allFramesFragment.isVisible) {
            FragmentNavigator.removeFragment(this, AllFramesStoreFragment::class.java)
            return
        }

        val pipStoreFragment =
            FragmentNavigator.findFragment(this, PipStoreTemplateFragment::class.java) as? PipStoreTemplateFragment
        if (pipStoreFragment != null && pipStoreFragment.isVisible) {
            FragmentNavigator.removeFragment(this, PipStoreTemplateFragment::class.java)
            return
        }

        val aiSwapStoreFragment =
            FragmentNavigator.findFragment(this, AiSwapStoreFragment::class.java) as? AiSwapStoreFragment
        if (aiSwapStoreFragment != null && aiSwapStoreFragment.isVisible) {
            FragmentNavigator.removeFragment(this, AiSwapStoreFragment::class.java)
            return
        }

        val flLoading = vb.flLoading
        if (flLoading.isShown || flLoading.visibility == View.VISIBLE) return

        if (FragmentNavigator.getBackStackCount(this) == 0) {
            val appExitUtils = appExitUtils

            //backPressed twice time  exit app
            if (System.currentTimeMillis() - appExitUtils.lastBackPressTime < 3000L) {
                try {
                    val context = AppUtils.getAppContext()
                    CoroutineUtils.launch(
                        AppUtils.appScope,
                        CoroutineDispatchers.dispatcher,
                        ExitCleanupJob(context, null, 1),
                        2
                    )
                    finishAffinity()
                    Process.killProcess(Process.myPid())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                appExitUtils.lastBackPressTime = System.currentTimeMillis()
                val string = getString(R.string.exit_tip)
                AssetUtils.showToast(AppHelper.getContext(), 0, string)
            }

            LogUtils.d(
                TAG,
                StringUtils.decode("", "")
            )
            return
        }
        predictiveBackCallback.isEnabled = false
        try {
            onBackPressedDispatcher.onBackPressed()
        } finally {
            predictiveBackCallback.isEnabled = true
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun applyNavigationBarColor(): Int? = getColor(R.color.white_color)

    override fun getTAG(): String = TAG

    private fun doGPUTest() {
        try {
            val json = Preferences.getString(PreferenceKeys.gpuInfo)
            if (json.isNullOrEmpty()) {
                val mActivityManager = getSystemService(Context.ACTIVITY_SERVICE)
                        as ActivityManager
                if (mActivityManager.deviceConfigurationInfo.reqGlEsVersion >= 0x20000
                    && !DeviceUtils.isLowRamDevice(this)
                    && !DeviceUtils.isGpuBlacklisted(this)
                ) {
                    LogUtils.d(
                        TAG,
                        StringUtils.decode("", "")
                    )
                    val view = GpuTestView(this)
                    view.layoutParams = LinearLayout.LayoutParams(1, 1)
                    view.visibility = View.VISIBLE
                    vb.mainLayout.addView(view)
                    LogUtils.d(
                        TAG,
                        StringUtils.decode("", "")
                    )
                    val handler = mHandler
                    LogUtils.d("GPUTest", "test")
                    view.resultHandler = handler
                    view.testCount = 8
                    view.requestRender()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun frameOrPipClick(adapter: HomeFrameAdapter) {
        adapter.setOnItemClickListener(OnItemClickListener { baseAdapter, view, position ->
            frameOrPipClick(adapter, this, baseAdapter, view, position)
        })
    }

    private fun frameOrPipClick(
        adapter: HomeFrameAdapter,
        activity: MainActivity,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The last item of each list is the "more" entry that opens the store
        var frameMode = 1002
        var singleMode = 1001
        if (!HomeState.isPlanA()) {
            if (adapter == activity.homeSingleAdapter) {
                if (position == activity.homeSingleAdapter.data.size - 1) {
                    val pkg = (activity.homeSingleAdapter.data[position] as TemplateItem).categoryId
                    if (pkg != null) {
                        Analytics.logEvent(
                            activity,
                            StringUtils.decode("", ""),
                            StringUtils.decode("", "") + pkg +
                                    StringUtils.decode("", "")
                        )
                    }
                    activity.openFramesStoreFragment(1001)
                    return
                }
            } else if (adapter == activity.homeDoubleAdapter) {
                if (position == activity.homeDoubleAdapter.data.size - 1) {
                    val pkg = (activity.homeDoubleAdapter.data[position] as TemplateItem).categoryId
                    if (pkg != null) {
                        Analytics.logEvent(
                            activity,
                            StringUtils.decode("", ""),
                            StringUtils.decode("", "") + pkg +
                                    StringUtils.decode("", "")
                        )
                    }
                    activity.openFramesStoreFragment(1002)
                    return
                }
            } else if (adapter == activity.homePipAdapter && position == activity.homePipAdapter.data.size - 1) {
                val pkg = (activity.homePipAdapter.data[position] as TemplateItem).categoryId
                if (pkg != null) {
                    Analytics.logEvent(
                        activity,
                        StringUtils.decode("", ""),
                        StringUtils.decode("", "") + pkg +
                                StringUtils.decode("", "")
                    )
                }
                activity.openPipStoreFragment()
                return
            }
        }

        val sixPrefix: String
        val fourPrefix: String
        val firstId: String
        val secondId: String

        if (adapter == activity.homeSingleAdapter) {
            sixPrefix =
                StringUtils.decode("", "")
            fourPrefix =
                StringUtils.decode("", "")
            firstId =
                StringUtils.decode("", "")
            secondId =
                StringUtils.decode("", "")
            Analytics.logEvent(
                activity,
                StringUtils.decode("", ""),
                StringUtils.decode("", "") +
                        (activity.homeSingleAdapter.data[position] as TemplateItem).packageName
            )
            frameMode = singleMode
        } else if (adapter == activity.homeDoubleAdapter) {
            sixPrefix =
                StringUtils.decode("", "")
            fourPrefix =
                StringUtils.decode("", "")
            firstId =
                StringUtils.decode("", "")
            secondId =
                StringUtils.decode("", "")
            Analytics.logEvent(
                activity,
                StringUtils.decode("", ""),
                StringUtils.decode("", "") +
                        (activity.homeDoubleAdapter.data[position] as TemplateItem).packageName
            )
        } else {
            sixPrefix =
                StringUtils.decode("", "")
            fourPrefix =
                StringUtils.decode("", "")
            firstId =
                StringUtils.decode("", "")
            secondId =
                StringUtils.decode("", "")
            Analytics.logEvent(
                activity,
                StringUtils.decode("", ""),
                StringUtils.decode("", "") +
                        (activity.homePipAdapter.data[position] as TemplateItem).packageName
            )
            singleMode = 1004
            frameMode = singleMode
        }

        activity.mMode = frameMode

        val jq = adapter.data[position] as TemplateItem

        if (TextUtils.isEmpty(jq.iconUrl)) {
            return
        }

        val type = if (adapter !== activity.homeSingleAdapter) {
            if (adapter !== activity.homeDoubleAdapter) FrameClickType.Pip else FrameClickType.DoubleFrame
        } else {
            FrameClickType.SingleFrame
        }

        val itemPath = if (adapter !== activity.homeSingleAdapter) {
            if (adapter !== activity.homeDoubleAdapter) {
                StringUtils.decode("", "") + jq.categoryId +
                        StringUtils.decode("", "") + jq.packageName
            } else {
                CloudStoreManager.getInstance().resolveCategoryKey(jq.folderName, jq.packageName, true)
            }
        } else {
            CloudStoreManager.getInstance().resolveCategoryKey(jq.folderName, jq.packageName, false)
        }

        Analytics.logEvent(activity, type.name, itemPath)

        activity.clickItemPackageName = jq.packageName

        Preferences.markItemClicked(activity.clickItemPackageName)

        if (jq.isLocked()) {
            FragmentNavigator.showUnlockPage(activity, jq, StringUtils.decode("", ""))
        } else if (!jq.isDownloaded() && !jq.hasLayout()) {
            activity.downloadManager.download(jq, false)
        } else {
            if (jq.hasLayout()) {
                LayoutRepository.addLayout(jq.layoutData)
            }
            activity.toSelectorPic(jq, activity.mMode)
        }

        HomeState.clickFromHome = true

        val source = EventSource.DEFAULT

        Analytics.logSourceEvent(activity, firstId, source)
        Analytics.logSourceEventValue(activity, secondId, jq.packageName, source)
        Analytics.logEvent(
            activity,
            StringUtils.decode("", ""),
            sixPrefix + StringUtils.decode("", "") + jq.packageName
        )
        val groupEvent = StringUtils.decode("", "")
        val groupValue = if (HomeState.isPlanA()) {
            StringUtils.decode("", "") + sixPrefix +
                    StringUtils.decode("", "") + jq.packageName
        } else {
            StringUtils.decode("", "") + sixPrefix +
                    StringUtils.decode("", "") + jq.packageName
        }
        Analytics.logEvent(activity, groupEvent, groupValue)
        Analytics.logEvent(
            activity,
            if (HomeState.isPlanA()) StringUtils.decode(
                "",
                ""
            ) else StringUtils.decode(
                "",
                ""
            ),
            fourPrefix
        )
    }

    private fun getCountTime(startTime: String, countdown: Long): Long {
        val date = SimpleDateFormat(StringUtils.decode("", ""))
            .parse(startTime, ParsePosition(0))
        val time = date?.time ?: 0L
        return countdown - (System.currentTimeMillis() - time)
    }

    private fun initClick() {
        vb.run {
            btnAd.setOnClickListener(this@MainActivity)
            layoutCountdown.setOnClickListener(this@MainActivity)
            btnSetting.setOnClickListener(this@MainActivity)
            homeSingleFrame.setOnClickListener(this@MainActivity)
            homeDoubleFrame.setOnClickListener(this@MainActivity)
            homeCollage.setOnClickListener(this@MainActivity)
            homePip.setOnClickListener(this@MainActivity)
            homeMirror.setOnClickListener(this@MainActivity)
            ivMoreArrow.setOnClickListener(this@MainActivity)
            ivDoubleFrameMore.setOnClickListener(this@MainActivity)
            ivPipMore.setOnClickListener(this@MainActivity)
            tvCollageTabTrendy.setOnClickListener(this@MainActivity)
            tvCollageTabExclusive.setOnClickListener(this@MainActivity)
            homeGalleryWall.setOnClickListener(this@MainActivity)
            ivMoreCollageShapes.setOnClickListener(this@MainActivity)
            bottomProLayout.setOnClickListener(this@MainActivity)
            ivMoreAiSwapFace.setOnClickListener(this@MainActivity)
            btnUnlockClose.setOnClickListener(this@MainActivity)
            btnAiBgBanner.setOnClickListener(this@MainActivity)
            if (mIsSelectPhotoWall) {
                rvLayouts.exchangeVisibility(false)
                recyclerCollageShapes.exchangeVisibility(true)
                tvCollageTabTrendy.setBackgroundResource(0)
                tvCollageTabExclusive.setBackgroundResource(R.drawable.bg_home_collage_tab_selected)
                tvCollageTabTrendy.setTextColor(Color.parseColor(StringUtils.decode("", "")))
                tvCollageTabExclusive.setTextColor(Color.parseColor(StringUtils.decode("", "")))
            } else {
                rvLayouts.exchangeVisibility(true)
                recyclerCollageShapes.exchangeVisibility(false)
                tvCollageTabTrendy.setBackgroundResource(R.drawable.bg_home_collage_tab_selected)
                tvCollageTabExclusive.setBackgroundResource(0)
                tvCollageTabTrendy.setTextColor(Color.parseColor(StringUtils.decode("", "")))
                tvCollageTabExclusive.setTextColor(Color.parseColor(StringUtils.decode("", "")))
            }
        }
    }

    override fun onClick(v: View?) {
        HomeState.clickFromHome = false
        when (v?.id) {
            R.id.btnAd, R.id.layout_countdown -> {
                val bundle = Bundle().apply {
                    putString(
                        StringUtils.decode("", ""),
                        StringUtils.decode("", "")
                    )
                    putString(
                        StringUtils.decode("", ""),
                        StringUtils.decode("", "")
                    )
                }
                FragmentNavigator.showProPage(this@MainActivity, bundle)
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFunnelEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
            }

            R.id.btnSetting -> {
                val vm = vm
                try {
                    startActivity(Intent(this, SettingActivity::class.java))
                    finish()
                } catch (e: Exception) {
                    LogUtils.e(vm.tag, "SettingActivity occur exception", e)
                }
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFunnelEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
            }

            R.id.home_single_frame -> {
                processSelectionWithPermission(1001)
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFunnelEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFlowStart(
                    StringUtils.decode("", "")
                )
                return
            }

            R.id.home_double_frame -> {
                processSelectionWithPermission(1002)
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFunnelEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFlowStart(StringUtils.decode("", ""))
                return
            }

            R.id.home_gallery_wall -> {
                mClickPhotoWallBean = null
                processSelectionWithPermission(1006)
                vb.ivWallNew.exchangeVisibility(false)
                if (AppUtils.isNewInstall()) {
                    Preferences.putValue(PreferenceKeys.photoWallNewShown, true)
                }
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFunnelEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                return
            }

            R.id.home_collage -> {
                layoutName = null
                processSelectionWithPermission(1003)
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFunnelEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFlowStart(
                    StringUtils.decode("", "")
                )
            }

            R.id.home_pip -> {
                processSelectionWithPermission(1004)
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFunnelEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFlowStart(StringUtils.decode("", ""))
            }

            R.id.home_mirror -> {
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFunnelEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFlowStart(StringUtils.decode("", ""))

                processSelectionWithPermission(128)
                return
            }

            R.id.ivMoreArrow -> {
                openFramesStoreFragment(1001)
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                if (!HomeState.isPlanA()) {
                    Analytics.logEvent(
                        this,
                        StringUtils.decode("", ""),
                        StringUtils.decode("", "")
                    )
                }
                return
            }

            R.id.ivDoubleFrameMore -> {
                openFramesStoreFragment(1002)
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                if (!HomeState.isPlanA()) {
                    Analytics.logEvent(
                        this,
                        StringUtils.decode("", ""),
                        StringUtils.decode("", "")
                    )
                }
                return
            }

            R.id.ivPipMore -> {
                openPipStoreFragment()
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                if (!HomeState.isPlanA()) {
                    Analytics.logEvent(
                        this,
                        StringUtils.decode("", ""),
                        StringUtils.decode("", "")
                    )
                }
                return
            }

            R.id.tv_collage_tab_trendy -> {
                mIsSelectPhotoWall = false
                vb.run {
                    rvLayouts.exchangeVisibility(true)
                    recyclerCollageShapes.exchangeVisibility(false)
                    tvCollageTabTrendy.setBackgroundResource(R.drawable.bg_home_collage_tab_selected)
                    tvCollageTabExclusive.setBackgroundResource(0)
                    tvCollageTabTrendy.setTextColor(Color.parseColor(StringUtils.decode("", "")))
                    tvCollageTabExclusive.setTextColor(Color.parseColor(StringUtils.decode("", "")))
                }
            }

            R.id.tv_collage_tab_exclusive -> {
                mIsSelectPhotoWall = true
                vb.run {
                    rvLayouts.exchangeVisibility(false)
                    recyclerCollageShapes.exchangeVisibility(true)
                    tvCollageTabTrendy.setBackgroundResource(0)
                    tvCollageTabExclusive.setBackgroundResource(R.drawable.bg_home_collage_tab_selected)
                    tvCollageTabTrendy.setTextColor(Color.parseColor(StringUtils.decode("", "")))
                    tvCollageTabExclusive.setTextColor(Color.parseColor(StringUtils.decode("", "")))
                }
            }

            R.id.iv_more_collage_shapes -> {
                if (mIsSelectPhotoWall) {
                    startActivity(Intent(this, PhotoWallStoreActivity::class.java))
                    Analytics.logEvent(
                        this,
                        StringUtils.decode("", ""),
                        StringUtils.decode("", "")
                    )
                } else {
                    openCollageStoreFragment()
                    Analytics.logEvent(
                        this,
                        StringUtils.decode("", ""),
                        StringUtils.decode("", "")
                    )
                }
            }

            R.id.bottom_pro_layout -> {
                val bundle = Bundle().apply {
                    putString(
                        StringUtils.decode("", ""),
                        StringUtils.decode("", "")
                    )
                }
                FragmentNavigator.showProPage(this, bundle)
                return
            }

            R.id.iv_more_ai_swap_face -> {
                FragmentNavigator.showFragment(
                    this,
                    AiSwapStoreFragment::class.java,
                    null,
                    R.id.full_screen_fragment_container,
                    true
                )
            }

            R.id.btn_unlock_close -> {
                vb.btnAiBgBanner.run {
                    val params = this.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = DimensionUtils.dp2px(this@MainActivity, 15.0f)
                    this.layoutParams = params
                }
                vb.bottomProLayout.exchangeVisibility(false)
            }

            R.id.btn_ai_bg_banner -> {
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "")
                )
                Analytics.logFlowStart(StringUtils.decode("", ""))
                Analytics.logFlowStart(StringUtils.decode("", ""))
                mIsOpenReplaceBg = true
                mIsOpenAiPrompt = true
                processSelectionWithPermission(1001)
                return
            }
        }
    }

    override fun onClickAiSwapItem(item: AiSwapFaceBean) {
        mClickAiSwapFaceBean = item
        mMode = 1007
        HomeState.selectMode = 1007
        HomeState.openAiSwapStore = true
        HomeState.aiSwapFromHome = false
        // Preload the face image before the swap page opens
        val request = Glide.with(this@MainActivity)
            .load(item.previewImage)
            .listener(AiSwapPreloadListener(this, 1))
        request.preload()
        Analytics.logEvent(
            this,
            StringUtils.decode(
                "",
                ""
            ),
            StringUtils.decode("", "") + item.name
        )
    }

    fun initDialog() {
        CoroutineUtils.launch(lifecycleScope, CoroutineDispatchers.dispatcher, MainActivityJob(this, null, 0), 2)
    }

    private fun updateHomeFrameTextIconSpacing() {
        vb.run {
            updateHomeFrameTitlePosition(this.homeSingleFrameTitle)
            updateHomeFrameTitlePosition(this.homeDoubleFrameTitle)
            updateHomeFrameIconPosition(this.homeSingleFrameIcon)
            updateHomeFrameIconPosition(this.homeDoubleFrameIcon)
        }
    }

    private fun updateHomeFrameIconPosition(icon: View) {
        run {
            (icon.layoutParams as RelativeLayout.LayoutParams).run {
                if (AppUtils.isLargeScreen()) {
                    if (AppUtils.isLandscape(this@MainActivity)) {
                        marginEnd = DimensionUtils.dp2px(this@MainActivity, 42.0f)
                    } else {
                        marginEnd = DimensionUtils.dp2px(this@MainActivity, 30.0f)
                    }
                } else {
                    marginEnd = DimensionUtils.dp2px(this@MainActivity, 17.0f)
                }
                icon.layoutParams = this
            }
        }
    }

    private fun updateHomeFrameTitlePosition(title: View) {
        run {
            (title.layoutParams as RelativeLayout.LayoutParams).run {
                if (AppUtils.isLargeScreen()) {
                    if (AppUtils.isLandscape(this@MainActivity)) {
                        marginStart = DimensionUtils.dp2px(this@MainActivity, 42.0f)
                    } else {
                        marginStart = DimensionUtils.dp2px(this@MainActivity, 30.0f)
                    }
                } else {
                    marginStart = DimensionUtils.dp2px(this@MainActivity, 20.0f)
                }
                title.layoutParams = this
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateHomeFrameTextIconSpacing()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        predictiveBackCallback.isEnabled = true

        val storeUrl = StringUtils.decode(
            "",
            ""
        ) + packageName
        var strVerifyCode = ""
        if (!Decoder.isLoaded) {
            val builder = DialogBuilder(this)
            val params = builder.params as DialogParams
            params.message = params.context.getText(R.string.reinstall_tip)
            val okListener = OpenStoreClickListener(this, storeUrl)
            params.positiveText = params.context.getText(R.string.action_ok)
            params.positiveListener = okListener
            val cancelListener = DismissClickListener()
            params.negativeText = params.context.getText(R.string.action_cancel)
            params.negativeListener = cancelListener
            params.cancelable = false
            builder.create().show()

            // Report the package signature hashes
            try {
                val signatures = packageManager.getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES
                ).signatures ?: return
                val verifyCode = StringBuilder()
                verifyCode.append(packageName)
                for (sig in signatures) {
                    verifyCode.append("-")
                    verifyCode.append(sig.hashCode())
                }
                strVerifyCode = verifyCode.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (strVerifyCode.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("Content", strVerifyCode)
                AppHelper.logEvent(this, "VerifyError", bundle, true)
            }
            return
        }

        StatusBarUtils.init(this@MainActivity)
        NavigationBarUtils.init(this@MainActivity)
        LogUtils.d(
            TAG,
            StringUtils.decode("", "") + this +
                    StringUtils.decode("", "") + savedInstanceState
        )

        if (savedInstanceState != null) {
            if (TextUtils.isEmpty(clickItemPackageName)) {
                clickItemPackageName = savedInstanceState.getString(
                    StringUtils.decode("", ""),
                    ""
                )
            }
            mMode = savedInstanceState.getInt(StringUtils.decode("", ""))
        }
        HomeState.isEditing = false
        HomeState.clickFromHome = false
        isFromDummy = intent.getBooleanExtra(
            StringUtils.decode("", ""),
            false
        )
        if (CoroutineUtils.hasStoragePermission(this@MainActivity)) {
            MediaStoreCache.refresh(
                StringUtils.decode(
                    "",
                    ""
                ), false
            )
        }

        Analytics.logEvent(
            this,
            StringUtils.decode("", ""), StringUtils.decode(
                "",
                ""
            )
        )
        Analytics.logEvent(
            this,
            StringUtils.decode("", ""),
            if (HomeState.isPlanA()) {
                StringUtils.decode("", "")
            } else {
                StringUtils.decode("", "")
            }
        )
        mHandler = MainHandler(this)
        val json = Preferences.getString(PreferenceKeys.gpuInfo)
        if (json.isNullOrEmpty()
            && Build.VERSION.SDK_INT != Build.VERSION_CODES.R
        ) {
            doGPUTest()
        }

        Analytics.logFlowStart(
            StringUtils.decode(
                "",
                ""
            )
        )

        initClick()

        if (savedInstanceState == null && isFromDummy) {
            try {
                val senderId = FirebaseApp.getInstance().options.gcmSenderId
                if (senderId != null) {
                    PushManager.init(this, senderId.toLong())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d(
                    TAG,
                    StringUtils.decode("", "") + e.message
                )
                AppUtils.reportException(e)
            }
        }

        if (!TextUtils.isEmpty(HomeState.pendingReset)) {
            PhotoSelector.reset()
            HomeState.pendingReset = ""
        }

        if (HomeState.selectMode == 0) {
            storeManager.loadStoreData()
        }

        if (StringUtils.decode(
                "",
                ""
            ) == LanguageUtils.getLanguage()
        ) {
            vb.tvPip.textDirection = 4
        }

        updateHomeFrameTextIconSpacing()

        initHomeFrameTab()

        try {
            initLatestData()
        } catch (me: Exception) {
            me.printStackTrace()
            AppUtils.reportException(Throwable(StringUtils.decode("", "") + me))
        }

        val networkMonitor = CoroutineUtils.getNetworkMonitor()
        val application = application
        networkMonitor.application = application
        try {
            val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            networkMonitor.connectivityManager = connectivityManager
            connectivityManager.requestNetwork(NetworkRequest.Builder().build(), networkMonitor)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        CoroutineUtils.getNetworkMonitor().register(this)

        val promotionConfig = PromotionManager.config
        val promotionStyle = PromotionManager.style
        if (promotionConfig != null && promotionConfig.isEnabled && promotionStyle != null && promotionStyle.getLeftTime() >= 0L) {
            if (Preferences.isPro()) {
                return
            }
            vb.run {
                Glide.with(this@MainActivity).load(promotionStyle.bottomBgUrl).into(ivBottomProBg)
                Glide.with(this@MainActivity).load(promotionStyle.closeIconUrl).into(btnUnlockClose)
                Glide.with(this@MainActivity).load(promotionStyle.goButtonUrl).into(btnGo)
                AppUtils.loadLottie(lottieGift, promotionStyle.giftLottieUrl)
                tvUnlockAll.setTextColor(Color.parseColor(promotionStyle.unlockTextColor))
                tvFreeTry.setTextColor(Color.parseColor(promotionStyle.freeTryTextColor))
                val texts = promotionStyle.freeTryTexts
                val text = texts[UiUtils.getLanguage(this@MainActivity)]
                tvFreeTry.text = text ?: texts[StringUtils.decode("", "")]
                if (promotionStyle.getLeftTime() > 0L) {
                    val countTime = getCountTime(promotionStyle.startTime, promotionStyle.countdownTime)
                    mCountDownTimer = PromotionCountDownTimer(this@MainActivity, 0, countTime).also { it.start() }
                } else {
                    btnAd.exchangeVisibility(true)
                    layoutCountdown.exchangeVisibility(false)
                }
            }
        } else {
            vb.run {
                if (!Preferences.isPro()) {
                    bottomProLayout.exchangeVisibility(true)
                    val f = Preferences.getBoolean(PreferenceKeys.freeTrialAvailable, false)
                    LogUtils.d(
                        TAG,
                        StringUtils.decode("", "") + f
                    )
                    if (f) {
                        tvFreeTry.text = getString(R.string.try_3_days_for_free)
                    } else {
                        tvFreeTry.text = getString(R.string.join_pro)
                    }
                    btnAd.exchangeVisibility(true)
                } else {
                    bottomProLayout.exchangeVisibility(false)
                    btnAd.exchangeVisibility(false)
                }
                layoutCountdown.exchangeVisibility(false)
            }
        }

        if (ConsentManager.getInstance().infoUpdated) {
            val consentManager = ConsentManager.getInstance()
            val applicationContext = applicationContext
            try {
                val consentForm = consentManager.consentForm as ConsentForm?
                val consentLogger = consentManager.consentInfo as ConsentLogger?
                if (consentForm != null) {
                    consentForm.show(this, ConsentDismissListener(consentManager, applicationContext))
                } else if (consentLogger != null) {
                    ConsentLogger.onComplete()
                }
            } catch (e: Throwable) {
                ConsentLogger.getInstance()
                ConsentLogger.logError(e)
                if (consentManager.consentInfo as ConsentLogger? != null) {
                    e.message
                    ConsentLogger.onComplete()
                }
            }
        }

        val mFromNotify: Boolean = intent.getBooleanExtra(StringUtils.decode("", ""), false)
        LogUtils.log(
            5, TAG,
            StringUtils.decode("", "") + mFromNotify +
                    StringUtils.decode("", "") + isFromDummy +
                    StringUtils.decode("", "") + savedInstanceState
        )
        if (mFromNotify) {
            val subscribeDialog = NotifyTipSubscribeDialog()
            subscribeDialog.show(supportFragmentManager, StringUtils.decode("", ""))
        } else if (isFromDummy && savedInstanceState == null) {
            Analytics.logEvent(
                this,
                StringUtils.decode("", ""),
                ""
            )
            Analytics.logEvent(
                this,
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
            Analytics.logFunnelEvent(
                this,
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
            mIsResume = true
            initDialog()
        }

        val i = Preferences.getInt(PreferenceKeys.firstInstallVersion)
        val b = AppUtils.isNewInstall()
                && !Preferences.getBoolean(
            PreferenceKeys.photoWallNewShown,
            false
        ) && i < 200000

        vb.ivWallNew.exchangeVisibility(b)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initLatestData() {
        vb.run {
            //<editor-fold desc="homeSingleAdapter">
            rvLastFrames.layoutManager = LinearLayoutManager(
                this@MainActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            rvLastFrames.adapter = homeSingleAdapter
            if (homeSingleList.isEmpty()) {
                repeat(6) {
                    homeSingleList.add(TemplateItem(JSONObject()))
                }
            }
            homeSingleAdapter.setList(homeSingleList)

            storeManager.singleFrameData.observe(this@MainActivity) { list ->
                rvSingleTab.exchangeVisibility(false)
                homeSingleList.clear()
                homeSingleList.addAll(list)
                homeSingleAdapter.notifyDataSetChanged()
            }
            storeManager.singleTemplateData.observe(this@MainActivity) { list ->
                val sig = sigOfTemplateList(list)
                if (sig != lastSingleTemplateSig) {
                    lastSingleTemplateSig = sig
                    homeBSingleTemplateData.clear()
                    homeBSingleTemplateData.addAll(list)
                    val tabs = list.map { TabItem(it.key, it.getTitle(this@MainActivity)) }
                    singleTabList.clear()
                    singleTabList.addAll(tabs)
                    val firstTab = singleTabList.firstOrNull()
                    if (firstTab != null) {
                        val groupId = firstTab.groupId
                        firstTab.isSelected = true
                        curHomeSingleTabPkgID = groupId
                        val group = homeBSingleTemplateData.firstOrNull { it.key == groupId }
                        if (group != null) {
                            homeSingleList.clear()
                            homeSingleList.addAll(group.items)
                            homeSingleList.add(TemplateItem(JSONObject()).apply {
                                this.categoryId = group.key
                            })
                            homeSingleAdapter.notifyDataSetChanged()
                        }
                    }
                    singleTabAdapter.notifyDataSetChanged()
                    rvSingleTab.exchangeVisibility(true)
                }
            }
            //</editor-fold>

            //<editor-fold desc="homeDoubleAdapter">
            rvDoubleFrame.layoutManager = LinearLayoutManager(
                this@MainActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            rvDoubleFrame.adapter = homeDoubleAdapter
            if (homeDoubleList.isEmpty()) {
                repeat(6) {
                    homeDoubleList.add(TemplateItem(JSONObject()))
                }
            }
            homeDoubleAdapter.setList(homeDoubleList)

            storeManager.doubleFrameData.observe(this@MainActivity) { list ->
                rvDoubleTab.exchangeVisibility(false)
                homeDoubleList.clear()
                homeDoubleList.addAll(list)
                homeDoubleAdapter.notifyDataSetChanged()
            }
            storeManager.doubleTemplateData.observe(this@MainActivity) { list ->
                val sig = sigOfTemplateList(list)
                if (sig != lastDoubleTemplateSig) {
                    lastDoubleTemplateSig = sig
                    homeBDoubleTemplateData.clear()
                    homeBDoubleTemplateData.addAll(list)
                    val tabs = list.map { TabItem(it.key, it.getTitle(this@MainActivity)) }
                    doubleTabList.clear()
                    doubleTabList.addAll(tabs)
                    val firstTab = doubleTabList.firstOrNull()
                    if (firstTab != null) {
                        val groupId = firstTab.groupId
                        firstTab.isSelected = true
                        curHomeDoubleTabPkgID = groupId
                        val group = homeBDoubleTemplateData.firstOrNull { it.key == groupId }
                        if (group != null) {
                            homeDoubleList.clear()
                            homeDoubleList.addAll(group.items)
                            homeDoubleList.add(TemplateItem(JSONObject()).apply {
                                this.categoryId = group.key
                            })
                            homeDoubleAdapter.notifyDataSetChanged()
                        }
                    }
                    doubleTabAdapter.notifyDataSetChanged()
                    rvDoubleTab.exchangeVisibility(true)
                }
            }
            //</editor-fold>

            //<editor-fold desc="homePipAdapter">
            rvPips.layoutManager = LinearLayoutManager(
                this@MainActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            rvPips.adapter = homePipAdapter
            if (homePipList.isEmpty()) {
                repeat(6) {
                    homePipList.add(TemplateItem(JSONObject()))
                }
            }
            homePipAdapter.setList(homePipList)

            storeManager.pipFrameData.observe(this@MainActivity) { list ->
                rvPipTab.exchangeVisibility(false)
                homePipList.clear()
                homePipList.addAll(list)
                homePipAdapter.notifyDataSetChanged()
            }
            storeManager.pipTemplateData.observe(this@MainActivity) { list ->
                val sig = sigOfTemplateList(list)
                if (sig != lastPipTemplateSig) {
                    lastPipTemplateSig = sig
                    homeBPipTemplateData.clear()
                    homeBPipTemplateData.addAll(list)
                    val tabs = list.map { TabItem(it.key, it.getTitle(this@MainActivity)) }
                    pipTabList.clear()
                    pipTabList.addAll(tabs)
                    val firstTab = pipTabList.firstOrNull()
                    if (firstTab != null) {
                        val groupId = firstTab.groupId
                        firstTab.isSelected = true
                        curHomePipTabPkgID = groupId
                        val group = homeBPipTemplateData.firstOrNull { it.key == groupId }
                        if (group != null) {
                            homePipList.clear()
                            homePipList.addAll(group.items)
                            homePipList.add(TemplateItem(JSONObject()).apply {
                                this.categoryId = group.key
                            })
                            homePipAdapter.notifyDataSetChanged()
                        }
                    }
                    pipTabAdapter.notifyDataSetChanged()
                    rvPipTab.exchangeVisibility(true)
                }
            }
            //</editor-fold>

            val pro = Preferences.isPro()

            rvLayouts.exchangeVisibility(!mIsSelectPhotoWall)
            layoutCollageTabs.exchangeVisibility(true)
            if (ivMoreCollageShapes.visibility != View.INVISIBLE) {
                ivMoreCollageShapes.visibility = View.INVISIBLE
            }

            tvPip.text = getString(R.string.pip_fun)
            tvDoubleFrame.text = getString(R.string.double_the_memories)
            tvLastFrames.text = getString(R.string.favorite_single_shots)
            tvAiSwapFace.text = getString(R.string.ai_dream_date)
            val params = btnAiBgBanner.layoutParams as ContainerLayoutParams
            params.bottomMargin = DimensionUtils.dp2px(this@MainActivity, if (pro) 15.0f else 105.0f)
            btnAiBgBanner.layoutParams = params

            rvLayouts.layoutManager = LinearLayoutManager(this@MainActivity, RecyclerView.HORIZONTAL, false)
            rvLayouts.adapter = layoutHomeAdapter
            if (homeLayoutList.isEmpty()) {
                repeat(6) {
                    homeLayoutList.add(LayoutItem(JSONObject()))
                }
            }
            layoutHomeAdapter.setList(homeLayoutList)
            storeManager.layoutData.observe(this@MainActivity) { list ->
                homeLayoutList.clear()
                homeLayoutList.addAll(list)
                layoutHomeAdapter.notifyDataSetChanged()
            }
            storeManager.bannerData.observe(this@MainActivity) { config ->
                try {
                    btnAiBgBanner.outlineProvider = RoundOutlineProvider(this@MainActivity)
                    btnAiBgBanner.clipToOutline = true
                    val url = config.url
                    if (AppUtils.isValidUrl(url) && config.isLottie) {
                        btnAiBgBanner.setFailureListener { e ->
                            LogUtils.d(
                                TAG,
                                StringUtils.decode("", "") + e.message
                            )
                            btnAiBgBanner.cancelAnimation()
                            btnAiBgBanner.clearAnimation()
                        }
                        btnAiBgBanner.setAnimationFromUrl(url)
                        btnAiBgBanner.repeatCount = -1
                        val listener = BannerAnimatorListener(this@MainActivity, 3)
                        btnAiBgBanner.addAnimatorListener(listener)
                        btnAiBgBanner.playAnimation()
                    } else {
                        LogUtils.d(TAG, StringUtils.decode("", "") + url)
                        btnAiBgBanner.cancelAnimation()
                        btnAiBgBanner.clearAnimation()
                        Glide.with(this@MainActivity)
                            .load(url)
                            .placeholder(R.drawable.shape_placeholder)
                            .centerCrop()
                            .into(btnAiBgBanner)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppUtils.reportException(
                        Throwable(StringUtils.decode("", "") + e.message)
                    )
                }
            }
            frameOrPipClick(homeSingleAdapter)

            frameOrPipClick(homeDoubleAdapter)

            frameOrPipClick(homePipAdapter)

            downloadManager.addListener(downloadListener)

            layoutHomeAdapter.setOnItemClickListener(OnItemClickListener { _, view, position ->
                onLayoutItemClick(view, position)
            })

            recyclerCollageShapes.layoutManager = LinearLayoutManager(this@MainActivity, RecyclerView.HORIZONTAL, false)
            recyclerCollageShapes.adapter = mCollageShapeAdapter
            var shapes = ArrayList(storeManager.collageShapes)
            if (shapes.isEmpty()) {
                shapes = ArrayList()
                repeat(6) {
                    shapes.add(PhotoWallBean(JSONObject()))
                }
            }
            mCollageShapeAdapter.setList(shapes)
            storeManager.collageShapeData.observe(this@MainActivity) { list ->
                mCollageShapeAdapter.data.clear()
                mCollageShapeAdapter.data.addAll(list)
                mCollageShapeAdapter.notifyDataSetChanged()
            }

            mCollageShapeAdapter.setOnItemClickListener(this@MainActivity)

            recyclerAiSwapFace.layoutManager = GridLayoutManager(this@MainActivity, 2)
            recyclerAiSwapFace.adapter = mHomeAiSwapFaceAdapter
            // The first item spans the whole row
            mHomeAiSwapFaceAdapter.spanSizeLookup = { _, _, position ->
                if (position == 0) 2 else 1
            }
            var faces = ArrayList(storeManager.aiSwapFaces)
            if (faces.isEmpty()) {
                faces = ArrayList()
                repeat(5) {
                    faces.add(AiSwapFaceBean(JSONObject()))
                }
            }
            mHomeAiSwapFaceAdapter.setList(faces)
            storeManager.aiSwapFaceData.observe(this@MainActivity) { list ->
                if (list != null && list.isNotEmpty()) {
                    mHomeAiSwapFaceAdapter.data.clear()
                    mHomeAiSwapFaceAdapter.data.addAll(list)
                    mHomeAiSwapFaceAdapter.notifyDataSetChanged()
                }
            }
            mHomeAiSwapFaceAdapter.setOnItemClickListener(this@MainActivity)
        }
    }

    private fun onLayoutItemClick(view: View, position: Int) {
        if (view.getTag(R.id.layout_more) == true) {
            openCollageStoreFragment()
            Analytics.logEvent(
                this,
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
            return
        }
        layoutName = (layoutHomeAdapter.data[position] as LayoutItem).name
        if (TextUtils.isEmpty(layoutName)) {
            return
        }
        val layoutInfo = LayoutRepository.getLayout(layoutName!!)
        val points = if (layoutInfo != null && layoutInfo.isCustomShape) {
            layoutInfo.getPoints(this)
        } else layoutInfo?.getAltPoints()
        val pointCount = points?.size ?: 0
        if (pointCount < PhotoSelector.getSelectedCount()) {
            LogUtils.d(
                TAG,
                StringUtils.decode(
                    "",
                    ""
                )
            )
            return
        }
        if (EditSession.getInstance().isBusy) {
            LogUtils.d(TAG, StringUtils.decode("", ""))
            return
        }
        val newMark = view.findViewById<View>(R.id.new_mark)
        if (newMark != null && (newMark.isShown || newMark.visibility == View.VISIBLE)) {
            newMark.exchangeVisibility(false)
            Preferences.removeNewMark(layoutName!!)
        }
        if (layoutInfo!!.isPro && !Preferences.isPro()) {
            val bundle = Bundle()
            bundle.putString(
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
            FragmentNavigator.showProPage(this, bundle)
            return
        }
        if (CoroutineUtils.hasStoragePermission(this)) {
            vm.openLayoutEditor(this, layoutName!!)
        } else {
            mMode = 1003
            requestPermissions()
        }
        HomeState.clickFromHome = true
        val source = EventSource.DEFAULT
        Analytics.logSourceEvent(
            this,
            StringUtils.decode("", ""),
            source
        )
        Analytics.logSourceEventValue(
            this,
            StringUtils.decode("", ""),
            layoutName!!.toString(),
            source
        )
        Analytics.logEvent(
            this,
            StringUtils.decode("", ""),
            StringUtils.decode("", "") + layoutName
        )
        Analytics.logEvent(
            this,
            StringUtils.decode("", ""),
            StringUtils.decode("", "") + layoutName
        )
    }

    private fun sigOfTemplateList(list: List<TemplateGroup>): String =
        list.joinToString(StringUtils.decode("", "")) { group ->
            group.key + StringUtils.decode("", "") +
                    group.items.joinToString(StringUtils.decode("", "")) { it.folderName }
        }

    private val downloadListener: HomeDownloadListener = HomeDownloadListener(this)

    @SuppressLint("NotifyDataSetChanged")
    private fun initHomeFrameTab() {
        vb.run {
            rvSingleTab.layoutManager = LinearLayoutManager(
                this@MainActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            rvSingleTab.adapter = singleTabAdapter
            singleTabAdapter.setList(singleTabList)
            singleTabAdapter.setOnItemClickListener(OnItemClickListener { baseAdapter, view, position ->
                initHomeFrameTabClick(baseAdapter, view, position)
            })

            rvDoubleTab.layoutManager = LinearLayoutManager(
                this@MainActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            rvDoubleTab.adapter = doubleTabAdapter
            doubleTabAdapter.setList(doubleTabList)
            doubleTabAdapter.setOnItemClickListener(OnItemClickListener { baseAdapter, view, position ->
                initHomeFrameTabClick(baseAdapter, view, position)
            })

            rvPipTab.layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false)
            rvPipTab.adapter = pipTabAdapter
            pipTabAdapter.setList(pipTabList)
            pipTabAdapter.setOnItemClickListener(OnItemClickListener { baseAdapter, view, position ->
                initHomeFrameTabClick(baseAdapter, view, position)
            })
        }
    }

    private fun initHomeFrameTabClick(
        helper: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val data: ArrayList<TemplateItem>
        val dataList: ArrayList<TemplateGroup>
        val homeFav: HomeFrameAdapter
        val tabList: ArrayList<TabItem>
        when (helper) {
            singleTabAdapter -> {
                data = homeSingleList
                dataList = homeBSingleTemplateData
                homeFav = homeSingleAdapter
                tabList = singleTabList
                tabList.forEachIndexed { index, tab ->
                    tab.isSelected = index == position
                }
                curHomeSingleTabPkgID = tabList[position].groupId
            }

            doubleTabAdapter -> {
                data = homeDoubleList
                dataList = homeBDoubleTemplateData
                homeFav = homeDoubleAdapter
                tabList = doubleTabList
                tabList.forEachIndexed { index, tab ->
                    tab.isSelected = index == position
                }
                curHomeDoubleTabPkgID = tabList[position].groupId
            }

            else -> {
                data = homePipList
                dataList = homeBPipTemplateData
                homeFav = homePipAdapter
                tabList = pipTabList
                tabList.forEachIndexed { index, tab ->
                    tab.isSelected = index == position
                }
                curHomePipTabPkgID = tabList[position].groupId
            }
        }
        helper.notifyDataSetChanged()

        val tab = dataList.firstOrNull { it.key == tabList[position].groupId }
        tab?.let { t ->
            data.apply {
                clear()
                addAll(t.items)
                add(TemplateItem(JSONObject()).apply {
                    categoryId = t.key
                })
            }
            homeFav.notifyDataSetChanged()

            vb.run {
                when (homeFav) {
                    homePipAdapter -> rvPips.scrollToPosition(0)
                    homeDoubleAdapter -> rvDoubleFrame.scrollToPosition(0)
                    else -> rvLastFrames.scrollToPosition(0)
                }
            }
        }
    }

    private fun openCollageStoreFragment(selectedPos: Int = 0) {
        if (FragmentNavigator.isShowing(this, CollageStoreFragment::class.java)) {
            return
        }
        val bundle = Bundle()
        bundle.putInt(StringUtils.decode("", ""), selectedPos)
        FragmentNavigator.showFragment(
            this,
            CollageStoreFragment::class.java,
            bundle,
            R.id.full_screen_fragment_container,
            true
        )
    }

    private fun openFramesStoreFragment(from: Int) {
        if (FragmentNavigator.isShowing(this, AllFramesStoreFragment::class.java)) {
            return
        }
        val bundle = Bundle()
        bundle.putInt(StringUtils.decode("", ""), from)
        if (!HomeState.isPlanA()) {
            bundle.putString(
                StringUtils.decode("", ""),
                if (from == 1001) curHomeSingleTabPkgID else curHomeDoubleTabPkgID
            )
        }
        FragmentNavigator.showFragment(
            this,
            AllFramesStoreFragment::class.java,
            bundle,
            R.id.full_screen_fragment_container,
            true
        )
    }

    private fun openPipStoreFragment(tabPos: Int = 0, selectedPos: Int = 0) {
        if (FragmentNavigator.isShowing(this, PipStoreTemplateFragment::class.java)) {
            return
        }
        val bundle = Bundle()
        bundle.putInt(StringUtils.decode("", ""), tabPos)
        bundle.putInt(StringUtils.decode("", ""), selectedPos)
        if (!HomeState.isPlanA()) {
            bundle.putString(
                StringUtils.decode("", ""),
                curHomePipTabPkgID
            )
        }
        FragmentNavigator.showFragment(
            this,
            PipStoreTemplateFragment::class.java,
            bundle,
            R.id.full_screen_fragment_container,
            true
        )
    }

    private fun processFromShare() {
        if (isFromShareActivity()) {
            LogUtils.d(TAG, StringUtils.decode("", ""))
            val result = vm.handleShareIntent(this, mHasReportFeedback)
            mHasReportFeedback = result < 0 || mHasReportFeedback
            mShareAfterPermission = result == 2
            if (mShareAfterPermission) {
                requestPermissions()
            }
        }
    }

    fun toSelectorPic(item: TemplateItem, mode: Int) {
        mMode = mode
        HomeState.selectedItem = item
        HomeState.selectedFrame = item
        processSelectionWithPermission(mode)
    }

    fun notifyDataForShare(isClickTry: Boolean) {
        if (isClickTry) {
            val count: Int = homeSingleAdapter.itemCount
            for (position in 0 until count) {
                val jq = homeSingleAdapter.data[position] as TemplateItem
                if (TextUtils.equals(clickItemPackageName, jq.packageName)) {
                    if (jq.isDownloaded()) {
                        toSelectorPic(jq, 1001)
                    } else {
                        downloadManager.download(jq, true)
                    }
                }
            }
        }

        val count: Int = homeDoubleAdapter.itemCount
        for (position in 0 until count) {
            val jq = homeDoubleAdapter.data[position] as TemplateItem
            if (TextUtils.equals(clickItemPackageName, jq.packageName)) {
                if (jq.isDownloaded()) {
                    toSelectorPic(jq, 1002)
                } else {
                    downloadManager.download(jq, true)
                }
            }
        }

        val count3: Int = homePipAdapter.itemCount
        for (position in 0 until count3) {
            val jq = homePipAdapter.data[position] as TemplateItem
            if (TextUtils.equals(clickItemPackageName, jq.packageName)) {
                if (jq.isDownloaded()) {
                    toSelectorPic(jq, 1004)
                } else {
                    downloadManager.download(jq, true)
                }
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyPro(isPro: Boolean) {
        super.notifyPro(isPro)
        vb.run {
            if (isPro) {
                btnAd.exchangeVisibility(false)
                bottomProLayout.exchangeVisibility(false)

                val params = btnAiBgBanner.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = DimensionUtils.dp2px(this@MainActivity, 15.0f)
                btnAiBgBanner.layoutParams = params

                mCountDownTimer?.cancel()
                layoutCountdown.exchangeVisibility(false)
            } else {
                btnAd.exchangeVisibility(true)
                if (bottomProLayout.visibility != View.VISIBLE) {
                    val params = btnAiBgBanner.layoutParams as ContainerLayoutParams
                    params.bottomMargin = DimensionUtils.dp2px(this@MainActivity, 105.0f)
                    btnAiBgBanner.layoutParams = params

                    bottomProLayout.exchangeVisibility(true)
                }
            }
        }
        homeSingleAdapter.notifyDataSetChanged()
        homeDoubleAdapter.notifyDataSetChanged()
        homePipAdapter.notifyDataSetChanged()

        mCollageShapeAdapter.isPro = isPro
        mCollageShapeAdapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()

        AdStateHolder.placementId = ""
        AdStateHolder.adSource = ""
        AdStateHolder.adScene = ""
        AdStateHolder.adType = ""
        AdStateHolder.pendingAds.clear()

        Preferences.collect(PreferenceKeys.purchaseState, lifecycleScope, PreferenceCollector(this, null, 28))
    }

    override fun onPause() {
        super.onPause()
        mIsResume = false
    }

    override fun onResume() {
        super.onResume()
        mIsResume = true
        val currentIntent = intent
        if (currentIntent != null && currentIntent.getBooleanExtra(
                StringUtils.decode("", ""),
                false
            )
        ) {
            intent.removeExtra(StringUtils.decode("", ""))
            if (FragmentNavigator.getBackStackCount(this) > 0) {
                FragmentNavigator.clearFragments(this)
            }
            HomeState.openAiSwapStore = false
        }
        ResumeTracker.onResume()
        if (isFromShareActivity() || !HomeState.openAiSwapStore || isFromDummy) {
            return
        }
        FragmentNavigator.showFragment(
            this,
            AiSwapStoreFragment::class.java,
            null,
            R.id.full_screen_fragment_container,
            true
        )
        HomeState.openAiSwapStore = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable(StringUtils.decode("", ""), clickItemPackageName)
        outState.putInt(StringUtils.decode("", ""), mMode)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == mCollageShapeAdapter) {
            fun onStoreClicked(): Boolean {
                val flag = view.getTag(R.id.layout_more) == true
                if (flag) {
                    startActivity(Intent(this, PhotoWallStoreActivity::class.java))
                    Analytics.logEvent(
                        this,
                        StringUtils.decode("", ""),
                        StringUtils.decode("", "")
                    )
                }
                return flag
            }

            fun onPhotoWallGuidelineClickedFromCollageShape() {
                val bean = mCollageShapeAdapter.data[position] as PhotoWallBean
                val w = bean.key
                if (!TextUtils.isEmpty(w)) {
                    mClickPhotoWallBean = bean
                    processSelectionWithPermission(1006)

                    val source = EventSource.DEFAULT
                    Analytics.logSourceEvent(
                        this,
                        StringUtils.decode("", ""),
                        source
                    )
                    Analytics.logSourceEventValue(
                        this,
                        StringUtils.decode("", ""),
                        w,
                        source
                    )
                    Analytics.logEvent(
                        this, StringUtils.decode("", ""),
                        StringUtils.decode("", "") + w
                    )

                    Analytics.logEvent(
                        this, StringUtils.decode(
                            "",
                            ""
                        ), StringUtils.decode("", "") + w
                    )
                }
            }
            if (onStoreClicked()) {
                return
            }
            onPhotoWallGuidelineClickedFromCollageShape()
        } else if (adapter == mHomeAiSwapFaceAdapter) {
            HomeState.openAiSwapStore = false
            HomeState.aiSwapFromHome = true
            val bean = mHomeAiSwapFaceAdapter.data[position] as AiSwapFaceBean
            mClickAiSwapFaceBean = bean
            mMode = 1007
            HomeState.selectMode = 1007
            if (position == 0 && !TextUtils.isEmpty(bean.name)) {
                Analytics.logEvent(
                    this,
                    StringUtils.decode("", ""),
                    mClickAiSwapFaceBean!!.name
                )
            }
            processSelectionWithPermission(1007)

            Analytics.logEvent(
                this,
                StringUtils.decode("", ""),
                mClickAiSwapFaceBean!!.name
            )
            val action = UserAction.Click
            Analytics.logActionEvent(
                this,
                StringUtils.decode("", ""),
                action
            )
            Analytics.logActionFunnel(
                this, StringUtils.decode("", ""),
                action
            )
            Analytics.logEvent(
                this,
                StringUtils.decode("", ""),
                StringUtils.decode("", "") + mClickAiSwapFaceBean!!.name
            )
            Analytics.logEvent(
                this,
                StringUtils.decode("", ""),
                StringUtils.decode("", "") + mClickAiSwapFaceBean!!.name
            )
        }
    }

    fun processSelectionWithPermission(mode: Int, isHasPermissionFor34: Boolean = false) {
        if (!CoroutineUtils.hasStoragePermission(this@MainActivity) && !isHasPermissionFor34) {
            mMode = mode
            requestPermissions()
            return
        }

        if (mode == 1003) {
            if (!TextUtils.isEmpty(layoutName)) {
                vm.openLayoutEditor(this, layoutName!!)
            } else {
                vm.openImageSelector(this, mode, mIsOpenReplaceBg, mIsOpenAiPrompt)
            }
        } else if (HomeState.isAiSwapMode()) {
            val bean = mClickAiSwapFaceBean
            if (bean != null) {
                val swapIntent = Intent()
                swapIntent.setClass(this, AiFaceSwapPickActivity::class.java)
                swapIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                swapIntent.putExtra("key_ai_swap_face", bean.name)
                startActivity(swapIntent)
                finish()
            }
        } else {
            if (!HomeState.isCollageMode()) {
                val selected = HomeState.selectedItem
                if (selected != null && (HomeState.isFrameMode() || HomeState.isPipMode())) {
                    Analytics.logEvent(
                        this,
                        StringUtils.decode("", ""),
                        StringUtils.decode("", "") + selected.packageName
                    )
                }
            }
            val bean = if (mode == 1006) mClickPhotoWallBean else null
            if (bean != null) {
                val tag = vm.tag
                if (intent == null) {
                    LogUtils.d(tag, "showImageSelectorActivity failed: activity = null || activity.getIntent() = null")
                } else {
                    val hasPaths = intent.hasExtra("EXTRA_KEY_LIST_PATHS")
                            && !intent.getBooleanExtra("EXTRA_KEY_FROM_SHARE", false)
                    try {
                        val selectorIntent = Intent()
                        selectorIntent.setClass(this, ImageSelectorActivity::class.java)
                        selectorIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        if (hasPaths) {
                            selectorIntent.putParcelableArrayListExtra(
                                "EXTRA_KEY_LIST_PATHS",
                                intent.getParcelableArrayListExtra<Parcelable>("EXTRA_KEY_LIST_PATHS")
                            )
                        }
                        if (intent.hasExtra("STORE_AUTOSHOW_NAME")) {
                            selectorIntent.putExtra("STORE_AUTOSHOW_NAME", intent.getStringExtra("STORE_AUTOSHOW_NAME"))
                            selectorIntent.putExtra("STORE_AUTOSHOW_TYPE", intent.getIntExtra("STORE_AUTOSHOW_TYPE", -1))
                        }
                        selectorIntent.putExtra(
                            "UNLOCK_STORE_NEED_AD",
                            intent.getBooleanExtra("UNLOCK_STORE_NEED_AD", true)
                        )
                        selectorIntent.putExtra("FROM_EDIT", intent.getBooleanExtra("FROM_EDIT", false))
                        selectorIntent.putExtra("key_from_home_type", true)
                        selectorIntent.putExtra("key_mode_type", mode)
                        selectorIntent.putExtra("EXTRA_KEY_PHOTO_WALL_LAYOUT", bean.key)
                        HomeState.selectMode = mode
                        Analytics.logScreen(this, AnalyticsScreen.SELECTOR)
                        startActivity(selectorIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.e(tag, "showImageSelectorActivity occur exception", e)
                    }
                }
                HomeState.clickFromHome = true
            } else {
                vm.openImageSelector(this, mode, mIsOpenReplaceBg, mIsOpenAiPrompt)
            }
        }

        clickItemPackageName = ""
        mIsOpenReplaceBg = false
        mIsOpenAiPrompt = false
    }

    fun refreshProgressByName(stickerName: String): TemplateItem? {
        val count = homeSingleAdapter.itemCount
        for (i in 0 until count) {
            val item = homeSingleAdapter.data[i] as TemplateItem
            if (TextUtils.equals(stickerName, item.packageName)) {
                homeSingleAdapter.notifyItemChanged(i, StringUtils.decode("", ""))
                return item
            }
        }

        val count2: Int = homeDoubleAdapter.itemCount
        for (i in 0 until count2) {
            val item = homeDoubleAdapter.data[i] as TemplateItem
            if (TextUtils.equals(stickerName, item.packageName)) {
                homeDoubleAdapter.notifyItemChanged(i, StringUtils.decode("", ""))
                return item
            }
        }

        val count3: Int = homePipAdapter.itemCount
        for (i in 0 until count3) {
            val item = homePipAdapter.data[i] as TemplateItem
            if (TextUtils.equals(stickerName, item.packageName)) {
                homePipAdapter.notifyItemChanged(i, StringUtils.decode("", ""))
                return item
            }
        }

        return null
    }

    private fun requestPermissions() {
        mIsAllowStorageAccessDlgShownThisTime = false
        mIsPermissionPermanentlyDenied = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> CoroutineUtils.isPermanentlyDenied(
                        this,
                        StringUtils.decode(
                            "",
                            ""
                        )
                    )

                    else -> CoroutineUtils.isPermanentlyDenied(
                        this,
                        StringUtils.decode(
                            "",
                            ""
                        )
                    )

                }

            else ->
                CoroutineUtils.isPermanentlyDenied(
                    this,
                    StringUtils.decode(
                        "",
                        ""
                    )
                )
        }
        CoroutineUtils.launch(lifecycleScope, CoroutineDispatchers.dispatcher, MainActivityJob(this, null, 1), 2)
    }

    override fun onRegisterForActivityResult(permissions: Map<String, Boolean>) {
        val mediaPermissionGranted = permissions[StringUtils.decode(
            "",
            ""
        )] == true || permissions[StringUtils.decode(
            "",
            ""
        )] == true

        if (!mediaPermissionGranted) {
            requestPermissionsFail()
            return
        }
        MediaStoreCache.refresh(StringUtils.decode("", ""), false)
        if (mShareAfterPermission) {
            mHasReportFeedback = vm.handleShareIntent(this, mHasReportFeedback) < 0 || mHasReportFeedback
            return
        }
        val mode = mMode
        if (mode != -1) {
            processSelectionWithPermission(mode, true)
        }
    }

    override fun onRegisterNotifyForActivityResult(isGranted: Boolean) {
        super.onRegisterNotifyForActivityResult(isGranted)
        when {
            isGranted -> {
                LogUtils.d(
                    TAG,
                    StringUtils.decode("", "")
                )
            }

            else -> {
                LogUtils.d(
                    TAG,
                    StringUtils.decode("", "")
                )
                Preferences.putValue(PreferenceKeys.notifyPermissionDenied, true)
            }
        }
        initDialog()
    }

    private fun requestPermissionsFail() {
        if (mShareAfterPermission) {
            mShareAfterPermission = false
            if (intent != null) {
                intent.removeExtra(StringUtils.decode("", ""))
            }
            val string = getString(R.string.share_without_storage_permission)
            AssetUtils.showToast(AppHelper.getContext(), 0, string)
        }
        if (intent != null) {
            intent.removeExtra(StringUtils.decode("", ""))
            intent.removeExtra(StringUtils.decode("", ""))
            intent.removeExtra(StringUtils.decode("", ""))
            intent.removeExtra(StringUtils.decode("", ""))
        }

        mIsPermissionPermanentlyDenied = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                        CoroutineUtils.isPermanentlyDenied(
                            this,
                            StringUtils.decode(
                                "",
                                ""
                            )
                        )

                    else ->
                        CoroutineUtils.isPermanentlyDenied(
                            this,
                            StringUtils.decode(
                                "",
                                ""
                            )
                        )

                }


            else -> CoroutineUtils.isPermanentlyDenied(
                this,
                StringUtils.decode(
                    "",
                    ""
                )
            )
        }

        if (Preferences.getBoolean(
                PreferenceKeys.storagePermissionAsked,
                false
            ) && mIsPermissionPermanentlyDenied
            && showAllowStorageAccessFragment(StoragePermissionListener(this, 25))
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        ) {
            FragmentNavigator.openAppSettings(this)
        }

        Preferences.putValue(PreferenceKeys.storagePermissionAsked, true)
    }

    fun showAllowStorageAccessFragment(permissionListener: PermissionListener): Boolean {
        if (mIsAllowStorageAccessDlgShownThisTime) return mIsAllowStorageAccessDlgShownThisTime
        mIsAllowStorageAccessDlgShownThisTime = true
        DeviceUtils.showAllowStorageAccessDialog(this, permissionListener)
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            2 -> {
                LogUtils.log(
                    4,
                    TAG,
                    StringUtils.decode(
                        "",
                        ""
                    )
                )
                when {
                    CoroutineUtils.isAllGranted(grantResults) -> {
                        MediaStoreCache.refresh(StringUtils.decode("", ""), false)
                        when {
                            mShareAfterPermission -> {
                                mHasReportFeedback =
                                    vm.handleShareIntent(this, mHasReportFeedback) < 0 || mHasReportFeedback
                            }

                            else -> when (mMode) {
                                -1 -> return
                                else ->
                                    processSelectionWithPermission(mMode, true)
                            }
                        }
                    }

                    else -> requestPermissionsFail()
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @NetworkSubscribe
    fun netWorkStatus(type: NetworkType) {
        LogUtils.d(TAG, StringUtils.decode("", "") + type)
        if (type != NetworkType.UNKNOWN) {
            val storeData = storeManager
            if (storeData.singleFrames.isNotEmpty()
                && storeData.doubleFrames.isNotEmpty()
                && storeData.pipFrames.isNotEmpty()
                && storeData.layouts.isNotEmpty()
            ) {
                return
            }

            storeManager.loadStoreData()
        }
    }

    override fun onDestroy() {
        mCountDownTimer?.cancel()
        FragmentNavigator.clearFragments(this)
        downloadManager.listeners.remove(downloadListener)
        super.onDestroy()
        CoroutineUtils.getNetworkMonitor().unregister(this)
    }
}
