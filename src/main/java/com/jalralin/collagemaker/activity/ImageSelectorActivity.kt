package com.jalralin.collagemaker.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.databinding.ActivityPickerBinding
import com.jalralin.collagemaker.fragment.commonfragment.GalleryPreviewFragment
import com.jalralin.collagemaker.vm.ImageSelectorViewModel
import org.json.JSONObject
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityTask
import unnamed.DeviceHelper as AdTracker
import unnamed.AdStateHolder
import unnamed.Analytics
import kotlinx.coroutines.Dispatchers
import unnamed.CoroutineUtils as AppHelpers
import unnamed.AppUtils
import unnamed.CameraUtils
import unnamed.FrameItem
import unnamed.DeviceUtils
import unnamed.RenderController as DisplayUtils
import unnamed.FallbackAds
import unnamed.FolderStateTask
import unnamed.GalleryInfoTask
import unnamed.CommonHelpers as Helpers
import unnamed.AppDataHelper as InstanceState
import unnamed.EditorManager as ItemManager
import unnamed.FrameParser as LayoutRepository
import androidx.lifecycle.lifecycleScope
import unnamed.LogHelper
import unnamed.LogUtils
import unnamed.GlobalScanState as MediaCache
import unnamed.MediaFileInfo as MediaInfo
import unnamed.ActivityFlags as ModeManager
import unnamed.OnSelectedImageChangedListener
import unnamed.PageType
import unnamed.PermissionListener
import unnamed.PermissionRequestTask
import unnamed.PickerAds
import unnamed.BackCallback as PredictiveBackCallback
import unnamed.PreferenceKeys as PrefKeys
import unnamed.Preferences
import unnamed.PreferenceHelper as RemoteConfigUtils
import unnamed.SelectedImageAdapter as SelectedAdapter
import unnamed.IntegrityChecker as SignatureChecker
import unnamed.SpaceItemDecoration
import unnamed.StorageAccessCallback
import unnamed.StringUtils
import unnamed.ToastUtils
import unnamed.TrackChannel
import unnamed.LiveEvent as UiEvent
import unnamed.UriUtils
import unnamed.ObjectUtils as Utils
import unnamed.ViewModelScopes
import unnamed.ViewModelTask
import java.io.File
import java.util.Arrays
import unnamed.FragmentNavigator

class ImageSelectorActivity : BaseActivity<ActivityPickerBinding, ImageSelectorViewModel>(),
    OnSelectedImageChangedListener, View.OnClickListener {
    private val TAG = StringUtils.decode("", "")
    private var cameraTempFileUri: Uri? = null
    private var needShowAd = true
    private val KEY_MODE = StringUtils.decode("", "")

    private var minCount = 1
    private var maxCount = 1
    private val predictiveBackCallback: PredictiveBackCallback by lazy {
        registerPredictiveBackHandler(false) {
            if (!Preferences.isPurchased() && (AdTracker.lastAdClosedAt == 0L ||
                        System.currentTimeMillis() - AdTracker.lastAdClosedAt >
                        RemoteConfigUtils.getInt(
                            AppUtils.getAppContext(),
                            "ad_my_config",
                            "PickerBackInterstitialInterval",
                            25000
                        ))
            ) {
                val interstitial = PickerAds.interstitial
                if (interstitial.isLoaded()) {
                    interstitial.show(this)
                } else {
                    FallbackAds.interstitial.show(this)
                }
            }
            if (isFinishing()) {
                return@registerPredictiveBackHandler
            }
            if (vb.galleryView.isFolderListShowing()) {
                vb.galleryView.hideFolderList()
                vb.includeHeader.signMoreLessView.setImageResource(
                    R.drawable.ic_icon_arrow_down
                )
                return@registerPredictiveBackHandler
            }
            if (isHomeClick) { // opened from home: drop the cached bitmap and mode state
                MediaCache.cachedBitmap = null
                ModeManager.mode = 0
                ModeManager.frameBean = null
                ModeManager.currentFrame = null
            } else {
                try {
                    intent.getIntExtra("extra_key_store_position", 0)
                    intent.getIntExtra("extra_key_store_tab_position", 0)
                    val layoutId = intent.getStringExtra("key_LAYOUT_ID")
                    if (!ModeManager.isDualMode() && !ModeManager.isSingleEditMode() && !ModeManager.isTemplateMode()
                        && (!ModeManager.isCollageMode() || TextUtils.isEmpty(layoutId)) && ModeManager.isPhotoWallMode()
                        && intent.getBooleanExtra("EXTRA_KEY_FROM_PHOTO_WALL", false)
                    ) {
                        val wallLayout = intent.getStringExtra("EXTRA_KEY_PHOTO_WALL_LAYOUT")
                        val storeIntent = Intent(this, PhotoWallStoreActivity::class.java)
                        storeIntent.putExtra(
                            StringUtils.decode("", ""),
                            wallLayout
                        )
                        startActivity(storeIntent)
                    }
                    finish()
                    MediaCache.cachedBitmap = null
                    ModeManager.mode = 0
                    ModeManager.frameBean = null
                    ModeManager.currentFrame = null
                    LogUtils.d("AppExitUtils", "Image selector Back to MainActivity: destroy bitmaps and items")
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.d("AppExitUtils", "Image selector Back to home activity:" + e.message)
                }
            }
            dispatchDefaultOnBackPressed(predictiveBackCallback)
        }
    }
    private lateinit var selectedAdapter: SelectedAdapter
    private var layoutName: String? = null
    private var isClickClearBtn = false

    override fun getTAG(): String = TAG

    override fun applyNavigationBarColor(): Int? = getColor(R.color.white_color)

    @SuppressLint("StringFormatMatches")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        predictiveBackCallback.setEnabled(true)
        DisplayUtils.init(this)

        // verifies part of the signing certificate, on odd times only a random prefix of it
        try {
            val signature = SignatureChecker.getSignature(this).substring(1135, 1166).toByteArray()
            val expected = "faeaa43c11f1ff24b6521be9cae055c".toByteArray()
            if (System.currentTimeMillis() % 2L == 0L) {
                val lastIndex = SignatureChecker.random.nextInt(signature.size / 2)
                var matched = true
                var index = 0
                while (index <= lastIndex) {
                    if (signature[index] != expected[index]) {
                        matched = false
                        break
                    }
                    index++
                }
                if (!matched) {
                    SignatureChecker.fail()
                }
            } else if (!Arrays.equals(expected, signature)) {
                SignatureChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureChecker.fail()
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_MODE)) {
            ModeManager.mode = savedInstanceState.getInt(KEY_MODE, 1001)
            layoutName = savedInstanceState.getString(StringUtils.decode("", ""))
            val layout = savedInstanceState.getString(StringUtils.decode("", ""))
            if (layout != null) {
                ModeManager.frameBean = FrameItem(JSONObject(layout))
            }
            isClickClearBtn = savedInstanceState.getBoolean(StringUtils.decode("", ""))
        }
        if (intent != null) {
            needShowAd =
                intent.getBooleanExtra(StringUtils.decode("", ""),
                    true) && savedInstanceState == null
            layoutName = intent.getStringExtra(StringUtils.decode("", ""))
            mPhotoWallShapeName =
                intent.getStringExtra(StringUtils.decode("", ""))
        }
        Analytics.logEvent(
            this,
            StringUtils.decode("", ""),
            StringUtils.decode("", "")
        )
        initListener()
        if (ModeManager.logEntryEnabled) {
            val trackEvent: String
            val trackParamEvent: String
            if (ModeManager.isSingleEditMode()) {
                trackEvent = StringUtils.decode("", "")
                trackParamEvent = StringUtils.decode("", "")
            } else if (ModeManager.isDualMode()) {
                trackEvent = StringUtils.decode("", "")
                trackParamEvent = StringUtils.decode("", "")
            } else if (ModeManager.isTemplateMode()) {
                trackEvent = StringUtils.decode("", "")
                trackParamEvent = StringUtils.decode("", "")
            } else if (ModeManager.isCollageMode()) {
                trackEvent = StringUtils.decode("", "")
                trackParamEvent = StringUtils.decode("", "")
            } else if (ModeManager.isPhotoWallMode()) {
                trackEvent = StringUtils.decode("", "")
                trackParamEvent = StringUtils.decode("", "")
            } else {
                trackEvent = ""
                trackParamEvent = ""
            }
            Analytics.logTrack(this, trackEvent, TrackChannel.MAIN)
            val trackValue = if (ModeManager.isPhotoWallMode()) {
                mPhotoWallShapeName
            } else if (ModeManager.hasFrameTemplate()) {
                ModeManager.frameBean?.name
            } else {
                layoutName
            }
            Analytics.logTrackParam(this, trackParamEvent, trackValue ?: "", TrackChannel.MAIN)
        }
        Utils.setVisible(vb.includeHeader.btnNext, false)
        Utils.setVisible(vb.includeHeader.signMoreLessView, false)
        Utils.applyTypeface(this, vb.includeHeader.photoFolder)
        Utils.applyTypeface(this, vb.btnSelectedHint)
        Utils.applyTypeface(this, vb.tvSelectedCount)
        Utils.applyTypeface(this, vb.includeHeader.tvNext)
        Utils.bindClick(vb.includeHeader.tvNext, this)
        isHomeClick = intent.getBooleanExtra(StringUtils.decode("", ""), false)
        val pageType = PageType.SelectPage
        if (ModeManager.isSingleEditMode()) {
            Utils.setVisible(vb.layoutMultiple, false)
            vb.galleryView.setMaxCount(1)
            vb.galleryView.setGalleryMode(0)
            Analytics.logEvent(
                this,
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
            val value = intent.getBooleanExtra(StringUtils.decode("", ""), false)
            if (value) {
                Analytics.logPageEvent(
                    this,
                    StringUtils.decode("", ""),
                    pageType
                )
            } else {
                Analytics.logPageEvent(
                    this, StringUtils.decode("", ""), pageType
                )
            }
        } else if (ModeManager.isDualMode()) {
            Utils.setVisible(vb.layoutMultiple, true)
            vb.btnSelectedHint.text =
                getString(R.string.selected_fixed_photo, StringUtils.decode("", ""))
            vb.galleryView.setMaxCount(2)
            vb.galleryView.setGalleryMode(16)
            minCount = 2
            maxCount = 2
            Analytics.logEvent(
                this,
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
            Analytics.logPageEvent(
                this, StringUtils.decode("", ""), pageType
            )
        } else if (ModeManager.isCollageMode()) {
            if (!TextUtils.isEmpty(layoutName)) {
                val template = LayoutRepository.getLayout(layoutName!!)
                Utils.setVisible(vb.layoutMultiple, template != null && template.entries.size > 1)
                val requirePhotoCount =
                    if (template == null || template.entries == null) 0 else template.entries.size
                vb.btnSelectedHint.text =
                    getString(
                        R.string.selected_fixed_photo,
                        requirePhotoCount.toString()
                    )
                vb.galleryView.setMaxCount(requirePhotoCount)
                minCount = requirePhotoCount
                maxCount = requirePhotoCount
                if (requirePhotoCount == 1) {
                    vb.galleryView.setGalleryMode(0)
                } else {
                    vb.galleryView.setGalleryMode(16)
                }
            } else {
                Utils.setVisible(vb.layoutMultiple, true)
                val str = StringUtils.decode("", "")
                vb.btnSelectedHint.text =
                    getString(R.string.selected_fixed_photo, str)
                vb.galleryView.setMaxCount(25)
                minCount = 1
                maxCount = 25
                vb.galleryView.setGalleryMode(16)
            }
            Analytics.logEvent(
                this,
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
            Analytics.logPageEvent(
                this, StringUtils.decode("", ""), pageType
            )
        } else if (ModeManager.isTemplateMode()) {
            Utils.setVisible(vb.layoutMultiple, false)
            vb.galleryView.setMaxCount(1)
            vb.galleryView.setGalleryMode(0)
            Analytics.logEvent(
                this,
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
            Analytics.logPageEvent(
                this,
                StringUtils.decode("", ""),
                pageType
            )
        } else if (ModeManager.isMirrorMode()) {
            Utils.setVisible(vb.layoutMultiple, false)
            vb.galleryView.setMaxCount(1)
            vb.galleryView.setGalleryMode(0)
            Analytics.logEvent(
                this,
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
            Analytics.logPageEvent(
                this,
                StringUtils.decode("", ""),
                pageType
            )
        } else if (ModeManager.isPhotoWallMode()) {
            Utils.setVisible(vb.layoutMultiple, true)
            vb.btnSelectedHint.text = getString(R.string.selected, 100)
            vb.galleryView.setMaxCount(100)
            minCount = 1
            maxCount = 100
            Analytics.logEvent(
                this,
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
        }
        vb.selectedRecyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        vb.selectedRecyclerView.addItemDecoration(SpaceItemDecoration(0))
        this.selectedAdapter = SelectedAdapter(this)
        vb.selectedRecyclerView.setAdapter(this.selectedAdapter)
        if (vb.galleryView.getMaxCount() == 1) {
            intent?.removeExtra(StringUtils.decode("", ""))
        }
        val galleryView = vb.galleryView
        val clearClicked = isClickClearBtn
        val tag = vm.tag
        var list: ArrayList<MediaInfo>? = AppUtils.filterValidInfos(galleryView.getSelectedInfos())
        if (list != null && list.size > 0) {
            applySelectedUris(list)
        } else {
            LogUtils.d(tag, "processBackDeleteCheckPaths failed: checkPaths = null")
            list = null
        }
        if (list == null || list.size <= 0) {
            LogUtils.d(tag, "back delete check failed: checkPaths:" + list)
            if (savedInstanceState == null) {
                LogUtils.d(tag, "processInstanceRestorePaths failed: savedInstanceState = null")
                list = null
            } else {
                list = AppUtils.filterValidInfos(InstanceState.getParcelableList(savedInstanceState))
                if (list != null && list.size > 0) {
                    applySelectedUris(list)
                } else {
                    LogUtils.d(tag, "processInstanceRestorePaths failed: filePaths == null || filePaths.size() <= 0")
                    list = null
                }
            }
            if (list == null || list.size <= 0) {
                LogUtils.d(tag, "Instance restore paths failed: instancePaths:" + list)
                if (!clearClicked) {
                    val startIntent = intent
                    if (startIntent == null) {
                        LogUtils.d(tag, "processIntentRestorePaths failed: intent = null")
                        list = null
                    } else if (!startIntent.hasExtra("EXTRA_KEY_LIST_PATHS")) {
                        LogUtils.d(tag, "processIntentRestorePaths failed: hasExtraKey = false")
                        list = null
                    } else {
                        list = startIntent.getParcelableArrayListExtra<MediaInfo>("EXTRA_KEY_LIST_PATHS")
                        if (list != null && list.size > 0) {
                            applySelectedUris(list)
                        } else {
                            LogUtils.d(tag, "processIntentRestorePaths failed: paths == null || paths.size() <= 0")
                            list = null
                        }
                    }
                } else {
                    list = null
                }
                if (list == null || list.isEmpty()) {
                    LogUtils.d(tag, "Intent restore paths failed: intentPaths:" + list)
                    LogUtils.d(tag, "All restore paths process failed!")
                    list = null
                }
            }
        }
        LogUtils.d(getTAG(), StringUtils.decode("", "") + list)
        vm.renderSelectedList(selectedAdapter, list, -1, true)
        vm.selectedSizeProvider = { vb.galleryView.getSelectedSize() }
        selectedAdapter.clickListener = { info: MediaInfo, position: Int ->
            vb.galleryView.removeSelected(info, position)
            vm.renderSelectedList(selectedAdapter, vb.galleryView.getSelectedInfos(), position, false)
        }
        vb.galleryView.setFoldersListBottomMargin(0)
    }

    private fun initListener() {
        vb.galleryView.setOnSelectedImageChangedListener(this)
        vb.includeHeader.btnBack.setOnClickListener { onBackPressed() }
        this.vb.includeHeader.circleView.setOnClickListener { openFolders() }
        this.vb.includeHeader.btnChooseFolder.setOnClickListener { openFolders() }
        this.vb.includeHeader.btnNext.setOnClickListener {
            if (this@ImageSelectorActivity.vb.galleryView.getMaxCount() > 1) {
                triggerNext()
            }
        }
        this.vb.btnClear.setOnClickListener {
            setSelectedCount(0)
            this@ImageSelectorActivity.vb.galleryView.clearSelected()
            val adapter = this@ImageSelectorActivity.selectedAdapter
            adapter.setItems(null)
            adapter.notifyDataSetChanged()
            val btnNext = this@ImageSelectorActivity.vb.includeHeader.btnNext
            if (!(btnNext == null || btnNext.getVisibility() == View.GONE)) {
                btnNext.setVisibility(View.GONE)
            }
            this@ImageSelectorActivity.isClickClearBtn = true
        }

        vm.clearAllSelect.observe(this) { count: Int ->
            setSelectedCount(count)
        }
        vm.updateSelectCount.observe(this) { enabled: Boolean ->
            val btnNext = vb.includeHeader.btnNext
            val visible = enabled && vb.galleryView.getMaxCount() > 1
            if (btnNext != null) {
                val visibility = if (visible) 0 else 8
                if (btnNext.visibility != visibility) {
                    btnNext.visibility = visibility
                }
            }
        }
        vm.scrollToSelected.observe(this) { position: Int ->
            vb.selectedRecyclerView.smoothScrollToPosition(position)
        }
        vm.setFolderPopupShow = { info: MediaInfo -> onRefreshGalleryGroupView(info) }
    }

    override fun enabledMultipleSelect(): Boolean =
        !ModeManager.isTemplateMode() && !ModeManager.isSingleEditMode()

    override fun onChanged(androidEvent: UiEvent) {
    }

    override fun onStartUpCamera(type: Int) {
        val tag = getTAG()
        LogHelper.logWithCount("Gm4DdFlyRVU9Q1RtAnJVOg==", "r3T03jnA", StringBuilder(), type, tag)
        cameraTempFileUri = CameraUtils.startCamera(this)
    }

    override fun onMediaClassifyStatusChanged(isShowMedias: Boolean) {
        vb.includeHeader.signMoreLessView.setImageResource(
            if (isShowMedias) R.drawable.ic_icon_arrow_up else R.drawable.ic_icon_arrow_down
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val viewModel = vm
        val cameraTempFileUri = this.cameraTempFileUri
        val tag = viewModel.tag
        LogUtils.d(tag, "processActivityResult start")
        var resultList: ArrayList<MediaInfo>? = null
        if (resultCode != Activity.RESULT_OK) {
            AppHelpers.launch(
                ViewModelScopes.of(viewModel),
                Dispatchers.IO,
                ViewModelTask(viewModel, cameraTempFileUri, null, 22),
                2
            )
            LogUtils.d(tag, "processActivityResult failed: resultCode != Activity.RESULT_OK")
        } else if (data == null && requestCode != 4) {
            Utils.deleteFile(UriUtils.getPath(cameraTempFileUri))
            AppUtils.showToast(0, getString(R.string.open_image_failed_hint))
        } else {
            var info: MediaInfo? = null
            if (requestCode != 4) {
                if (requestCode == 10 || requestCode == 11) {
                    if (requestCode != 10 && requestCode != 11) {
                        LogUtils.d(tag, "processGooglePhotosSelect failed: requestCode != MessageDef.GOOGLE_PHOTOS_REQUEST_CODE")
                    } else if (data == null) {
                        LogUtils.d(tag, "processGooglePhotosSelect failed: data == null")
                    } else {
                        val list = ArrayList<MediaInfo>()
                        resultList = list
                        val selectedSize = viewModel.selectedSizeProvider?.invoke() ?: 0
                        LogUtils.d(tag, "return from googlephotos, selected photo size = $selectedSize")
                        val clipData = data.clipData
                        if (clipData == null) {
                            val uri = data.data
                            if (uri != null) {
                                LogUtils.d(tag, "Other uri = $uri")
                                try {
                                    grantUriPermission("photoframe.lovecollage.truelove.loveframes", uri, 1)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                val picked = AppUtils.mediaInfoFromUri(uri)
                                picked.setSelectedCount(1)
                                viewModel.setFolderPopupShow?.invoke(picked)
                                list.add(picked)
                            }
                        } else {
                            val count = Math.min(clipData.itemCount, 25 - selectedSize)
                            if (count > 0) {
                                for (index in 0 until count) {
                                    val itemUri = clipData.getItemAt(index).uri
                                    if (itemUri != null) {
                                        var uri: Uri? = itemUri
                                        try {
                                            grantUriPermission("photoframe.lovecollage.truelove.loveframes", itemUri, 1)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            uri = UriUtils.fixUri(itemUri)
                                        }
                                        if (uri != null) {
                                            val picked = AppUtils.mediaInfoFromUri(uri)
                                            picked.setSelectedCount(1)
                                            viewModel.setFolderPopupShow?.invoke(picked)
                                            list.add(picked)
                                        }
                                    }
                                }
                            } else {
                                resultList = null
                            }
                        }
                    }
                }
            } else {
                if (requestCode != 4) {
                    LogUtils.d(tag, "processTakePhotoResult failed: requestCode != MessageDef.TAKE_PHOTO_REQUEST_CODE")
                } else if (cameraTempFileUri == null) {
                    LogUtils.d(tag, "processTakePhotoResult failed: uri == null")
                } else {
                    try {
                        grantUriPermission("photoframe.lovecollage.truelove.loveframes", cameraTempFileUri, 1)
                        LogUtils.d(tag, "Take photo filePath=$cameraTempFileUri")
                        val uri = if (!AppUtils.useContentUri) {
                            val file = CameraUtils.getFileFromUri(this, cameraTempFileUri)
                            UriUtils.fromPath(file?.absolutePath)
                        } else {
                            cameraTempFileUri
                        }
                        info = if (uri != null) AppUtils.mediaInfoFromUri(uri) else null
                        info?.setSelectedCount(1)
                        val callback = viewModel.setFolderPopupShow
                        if (callback != null) {
                            callback(info!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Utils.deleteFile(cameraTempFileUri.toString())
                        info = null
                    }
                }
            }
            if (cameraTempFileUri != null) {
                if (info != null) {
                    setResult(Activity.RESULT_OK, Intent())
                } else {
                    AppUtils.showToast(Toast.LENGTH_LONG, getString(R.string.open_image_failed_hint))
                }
            } else {
                if (info != null) {
                    viewModel.setFolderPopupShow?.invoke(info)
                } else if (resultList == null) {
                    LogUtils.d(tag, "postProcessActivityResult failed: uri == null")
                    AppUtils.showToast(
                        0,
                        AppUtils.getAppContext().resources.getString(R.string.open_image_failed_hint)
                    )
                }
            }
        }
        val results: List<MediaInfo>? = resultList
        this.cameraTempFileUri = null
        super.onActivityResult(requestCode, resultCode, data)
        vb.galleryView.post {
            if (results != null && results.isNotEmpty()) {
                vb.galleryView.handleNewMedia(results[0])
            }
        }
    }

    override fun onSelectedFolderChanged(folderName: String) {
        if (!TextUtils.isEmpty(folderName)) {
            Preferences.collect(
                PrefKeys.folderHint,
                lifecycleScope,
                FolderStateTask(this, null, 24)
            )
            if (folderName.equals(
                    StringUtils.decode("", ""),
                    ignoreCase = true
                )
            ) {
                val viewModel = vm
                val selectedSize = vb.galleryView.getSelectedSize()
                val maxCount = vb.galleryView.getMaxCount()
                if (!DeviceUtils.isAppInstalled(AppUtils.getAppContext(), "com.google.android.apps.photos")) {
                    LogUtils.d(viewModel.tag, "Google Photos not installed!")
                    return
                }
                val isMultiple = maxCount > 1
                if (isMultiple && selectedSize >= maxCount) {
                    AppUtils.showToast(
                        0,
                        resources.getString(R.string.photos_allowed_in_current_layout, maxCount.toString())
                    )
                    return
                }
                val intent = Intent()
                intent.action = "android.intent.action.PICK"
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", isMultiple)
                intent.type = "image/*"
                val activities = AppUtils.getAppContext().packageManager.queryIntentActivities(intent, 0)
                for (resolveInfo in activities) {
                    val packageName = resolveInfo.activityInfo.packageName
                    if ("com.google.android.apps.photos" == packageName) {
                        intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
                        startActivityForResult(intent, 11)
                        ModeManager.isStartingExternalActivity = true
                    }
                }
                return
            } else if (folderName.equals(
                    StringUtils.decode("", ""),
                    ignoreCase = true
                )
            ) {
                val selectedSize = vb.galleryView.getSelectedSize()
                val maxCount = vb.galleryView.getMaxCount()
                val isMultiple = maxCount > 1
                if (isMultiple && selectedSize >= maxCount) {
                    AppUtils.showToast(
                        0,
                        resources.getString(R.string.collage_select_photo_limit_hint, maxCount.toString())
                    )
                    return
                }
                val intent = Intent()
                intent.action = "android.intent.action.PICK"
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", isMultiple)
                intent.type = "image/*"
                val chooser = Intent.createChooser(intent, " ")
                startActivityForResult(chooser, 10)
                ModeManager.isStartingExternalActivity = true
                return
            }
            val typeString = UriUtils.getFolderName(folderName)
            val signMoreLessView = vb.includeHeader.signMoreLessView
            if (signMoreLessView != null && signMoreLessView.visibility != View.VISIBLE) {
                signMoreLessView.visibility = View.VISIBLE
            }
            val pstr =
                if (typeString.equals(StringUtils.decode("", ""), ignoreCase = true)) {
                    getString(R.string.recent)
                } else {
                    typeString
                }
            vb.includeHeader.photoFolder.text = pstr
        }
    }

    override fun onSingleSelectedChanged(info: MediaInfo) {
        LogUtils.d(getTAG(), StringUtils.decode("", "") + info)
        val viewModel = vm
        AppHelpers.launch(
            ViewModelScopes.of(viewModel),
            Dispatchers.IO,
            ViewModelTask(viewModel, info, null, 21),
            2
        )
        triggerNext()
    }

    override fun onMultiSelectedChanged(infos: ArrayList<MediaInfo>, addInfo: MediaInfo?) {
        LogUtils.d(getTAG(), StringUtils.decode("", "") + infos)
        vm.renderSelectedList(selectedAdapter, infos, -1, true)
    }

    override fun onReduceSelectedChanged(infos: ArrayList<MediaInfo>, diffInfo: MediaInfo) {
        LogUtils.d(getTAG(), StringUtils.decode("", ""))
        val viewModel = vm
        val adapter = selectedAdapter
        val items = adapter.items
        val removedCount = items.size - infos.size
        if (removedCount > 0) {
            val lastIndex = items.lastIndexOf(diffInfo)
            adapter.setItems(infos)
            if (lastIndex >= 0) {
                adapter.notifyItemRemoved(lastIndex)
                adapter.notifyItemRangeChanged(lastIndex, removedCount)
            }
        }
        if (infos.size > 0) {
            viewModel.scrollToSelected.update(infos.size - 1)
        }
        viewModel.updateSelectCount.update(infos.size > 0)
        viewModel.clearAllSelect.update(if (infos.size <= 0) 0 else infos.size)
    }

    override fun onReplaceSelectedChanged(info: MediaInfo) {
        LogUtils.d(getTAG(), StringUtils.decode("", "") + info)
    }

    override fun onGalleryItemLongPress(info: MediaInfo, location: IntArray): Boolean {
        try {
            if (FragmentNavigator.isShowing(this, GalleryPreviewFragment::class.java)) {
                return false
            }
            val bundle = Bundle()
            bundle.putInt(StringUtils.decode("", ""), location[0])
            bundle.putInt(StringUtils.decode("", ""), location[1])
            bundle.putParcelable(StringUtils.decode("", ""), info)
            FragmentNavigator.showFragment(
                this,
                GalleryPreviewFragment::class.java,
                bundle,
                R.id.full_screen_fragment_container,
                false
            )
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun onGalleryItemTouchUp() {
        if (FragmentNavigator.isShowing(this, GalleryPreviewFragment::class.java)) {
            val fragment = FragmentNavigator.findFragment(
                this,
                GalleryPreviewFragment::class.java
            ) as? GalleryPreviewFragment
            fragment?.destroy()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 2) {
            LogUtils.log(
                4,
                getTAG(),
                StringUtils.decode(
                    "",
                    ""
                )
            )
            if (AppHelpers.isAllGranted(grantResults)) {
                MediaCache.startScan(StringUtils.decode("", ""), false)
                if (vb.btnSelectMorePhoto.getVisibility() != View.GONE) {
                    vb.btnSelectMorePhoto.setVisibility(View.GONE)
                }
                if (vb.btnAllowAccessAllPhoto.getVisibility() != View.GONE) {
                    vb.btnAllowAccessAllPhoto.setVisibility(View.GONE)
                }
                return
            } else if (Build.VERSION.SDK_INT >= 33) {
                requestPermissionsFail()
                return
            } else {
                return
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private var mIsPermissionPermanentlyDenied = false
    private var mIsAllowStorageAccessDlgShownThisTime = false

    private var mPhotoWallShapeName: String? = null

    private fun requestPermissionsFail() {
        mIsPermissionPermanentlyDenied = AppHelpers.isPermanentlyDenied(
            this,
            StringUtils.decode("", "")
        )
        if (Preferences.getBoolean(PrefKeys.storagePermissionAsked, false)
            && mIsPermissionPermanentlyDenied
            && showAllowStorageAccessFragment(StorageAccessCallback(this, 23))
        ) {
            FragmentNavigator.openAppSettings(this)
        }
        Preferences.put(PrefKeys.storagePermissionAsked, true)
    }

    private fun requestPermissionsFor34() {
        mIsAllowStorageAccessDlgShownThisTime = false
        mIsPermissionPermanentlyDenied = AppHelpers.isPermanentlyDenied(
            this,
            StringUtils.decode("", "")
        )
        val mainScope = lifecycleScope
        AppHelpers.launch(mainScope, Dispatchers.IO, PermissionRequestTask(
            this, null, 11
        ), 2)
    }

    fun showAllowStorageAccessFragment(callback: PermissionListener): Boolean {
        if (mIsAllowStorageAccessDlgShownThisTime) {
            return mIsAllowStorageAccessDlgShownThisTime
        }
        mIsAllowStorageAccessDlgShownThisTime = true
        DeviceUtils.showAllowStorageAccessDialog(
            this,
            callback
        )
        return false
    }

    override fun onRegisterForActivityResult(permissions: Map<String, Boolean>) {
        if (permissions[StringUtils.decode(
                "",
                ""
            )] == true
        ) {
            MediaCache.startScan(StringUtils.decode("", ""), false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppHelpers.hasPartialPhotoAccess(this)) {
            if (vb.btnSelectMorePhoto.getVisibility() != View.VISIBLE) {
                vb.btnSelectMorePhoto.setVisibility(View.VISIBLE)
            }
            if (vb.btnAllowAccessAllPhoto.getVisibility() != View.VISIBLE) {
                vb.btnAllowAccessAllPhoto.setVisibility(View.VISIBLE)
            }
            vb.btnSelectMorePhoto.setOnClickListener(this)
            vb.btnAllowAccessAllPhoto.setOnClickListener(this)
        } else {
            if (vb.btnSelectMorePhoto.getVisibility() != View.GONE) {
                vb.btnSelectMorePhoto.setVisibility(View.GONE)
            }
            if (vb.btnAllowAccessAllPhoto.getVisibility() != View.GONE) {
                vb.btnAllowAccessAllPhoto.setVisibility(View.GONE)
            }
        }
        vb.galleryView.reloadMedia()
        val items = vb.galleryView.getSelectedInfos()
        val selectedItemCount = items.size
        AppUtils.filterValidInfos(items)
        if (selectedItemCount != items.size) {
            vb.galleryView.setSelectedUris(items)

            selectedAdapter.items.clear()
            vm.renderSelectedList(selectedAdapter, items, -1, true)
        }
        selectedAdapter.notifyDataSetChanged()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val selectedList = vb.galleryView.getSelectedInfos()
        InstanceState.putParcelableList(outState, selectedList)
        val str: String = if (this.cameraTempFileUri != null) {
            cameraTempFileUri.toString()
        } else {
            ""
        }
        outState.putString(StringUtils.decode("", ""), str)
        if (ModeManager.isCollageMode()) {
            outState.putInt(KEY_MODE, 1003)
        } else if (ModeManager.isTemplateMode()) {
            outState.putInt(KEY_MODE, 1004)
        } else if (ModeManager.isSingleEditMode()) {
            outState.putInt(KEY_MODE, 1001)
        } else if (ModeManager.isDualMode()) {
            outState.putInt(KEY_MODE, 1002)
        } else if (ModeManager.isMirrorMode()) {
            outState.putInt(KEY_MODE, 128)
        } else if (ModeManager.isPhotoWallMode()) {
            outState.putInt(KEY_MODE, 1006)
        }
        outState.putBoolean(StringUtils.decode("", ""), isClickClearBtn)
        outState.putString(StringUtils.decode("", ""), layoutName)
        outState.putString(
            StringUtils.decode("", ""),
            (ModeManager.frameBean as FrameItem?)?.json?.toString()
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        cameraTempFileUri = InstanceState.getUri(savedInstanceState)
    }

    override fun onClick(view: View?) {
        when (view?.getId()) {
            R.id.btn_allow_access_all_photo -> {
                val intent = Intent(
                    StringUtils.decode(
                        "",
                        ""
                    )
                )
                intent.data = Uri.fromParts(
                    StringUtils.decode("", ""),
                    getPackageName(),
                    null
                )
                startActivity(intent)
            }
            R.id.btn_select_more_photo -> if (Build.VERSION.SDK_INT >= 33) {
                requestPermissionsFor34()
            }
        }
    }

    override fun getReplacePosition(): Int {
        LogUtils.d(
            getTAG(),
            StringUtils.decode("", "")
        )
        val item = ItemManager.instance.editor
        return item?.selectedIndex ?: -1
    }

    override fun onDestroy() {
        if (!this.finishing) {
            vb.galleryView.release()
        }
        super.onDestroy()
    }

    private var finishing = false
    override fun finish() {
        if (!isFinishing) {
            this.finishing = true
            vb.galleryView.release()
        }
        super.finish()
    }

    override fun isShowProgress(): Boolean = false

    override fun onRequestPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissionsFor34()
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        val galleryView = vb.galleryView
        val spanCount = if (AppUtils.isLargeScreen()) 6 else 4
        val manager = galleryView.getMGridView()?.layoutManager as? GridLayoutManager
        if (manager != null && manager.spanCount != spanCount) {
            manager.spanCount = spanCount
        }
        val mAdapter = galleryView.getMAdapter()
        mAdapter.itemWidth = mAdapter.computeItemSize()
        mAdapter.itemHeight = mAdapter.itemWidth
        mAdapter.notifyDataSetChanged()
    }

    private var isHomeClick = false

    private fun applySelectedUris(selectList: List<MediaInfo>) {
        vb.galleryView.setSelectedUris(selectList)
    }

    private fun showMinCountHint(selectedCount: Int) {
        (minCount - selectedCount).also {
            val hintText = if (it == 1) {
                getString(R.string.collage_select_photo_min_one_hint)
            } else {
                getString(
                    R.string.collage_select_photo_min_hint,
                    it.toString()
                )
            }
            AppUtils.showToastAtOffset(DeviceUtils.dp2px(this, 161.0f), hintText)
        }
    }

    private fun triggerNext() {
        val selectedPaths = vb.galleryView.getSelectedInfos()
        if (selectedPaths != null) {
            // a selected file is missing or no longer readable
            val isSelectedPathBroken =
                selectedPaths.any { !Utils.fileExists(it.path) || !File(it.path).canRead() }
            if (isSelectedPathBroken) {
                ToastUtils.show(AppUtils.getAppContext(), 0, getString(R.string.no_images_hint))
                return
            }
            if (!ModeManager.isDualMode() && !ModeManager.isSingleEditMode()) {
                if (ModeManager.isCollageMode()) {
                    if (selectedPaths.size == 0) {
                        return
                    }
                    val recommendLayoutId = layoutName
                    if (!TextUtils.isEmpty(recommendLayoutId)) {
                        val requirePhotoCount = selectedPaths.size
                        if (requirePhotoCount < minCount) {
                            showMinCountHint(selectedPaths.size)
                            return
                        }
                    }
                } else if (ModeManager.isTemplateMode()) {
                    if (ModeManager.frameBean == null) {
                        AppHelpers.launch(
                            lifecycleScope,
                            null,
                            ActivityTask(this, null, 1),
                            3
                        )
                    }
                    LayoutRepository.pendingLayout = null
                    Helpers.writeInt(2, AdStateHolder, PrefKeys.templateStep())
                } else if (ModeManager.isPhotoWallMode()) {
                    val intent = Intent(this, PhotoWallEditActivity::class.java)
                    intent.putExtra(StringUtils.decode("", ""), selectedPaths)
                    val wallLayout = this@ImageSelectorActivity.getIntent()
                        .getStringExtra(StringUtils.decode("", ""))
                    intent.putExtra(
                        StringUtils.decode("", ""),
                        wallLayout
                    )
                    val customWallLayout = this@ImageSelectorActivity.getIntent()
                        .getBooleanExtra(
                            StringUtils.decode("", ""),
                            false
                        )
                    intent.putExtra(
                        StringUtils.decode("", ""),
                        customWallLayout
                    )
                    startActivity(intent)
                    finish()
                    return
                }
            } else {
                val requirePhotoCount = selectedPaths.size
                if (requirePhotoCount < minCount) {
                    showMinCountHint(selectedPaths.size)
                    return
                }
            }
            val currentMode = ModeManager.mode
            ModeManager.mode = currentMode
            LayoutRepository.pendingLayout = null
            val validSelectedPaths = AppUtils.filterValidInfos(selectedPaths)

            if (validSelectedPaths != null && validSelectedPaths.size > 0) {
                val intent = Intent()
                if (ModeManager.isMirrorMode()) {
                    intent.putExtra("key_mirror_type", true)
                } else if (ModeManager.isCollageMode()) {
                    intent.putExtra("key_LAYOUT_ID",
                        this@ImageSelectorActivity.getIntent().getStringExtra("key_LAYOUT_ID")
                    )
                }
                if (this@ImageSelectorActivity.getIntent().getBooleanExtra("key_from_home_type", false)) {
                    intent.putExtra("key_from_home_type", true)
                }
                intent.putExtra(
                    "key_mode_type",
                    this@ImageSelectorActivity.getIntent().getIntExtra("key_mode_type", 0)
                )
                val intExtra = this@ImageSelectorActivity.getIntent().getIntExtra(
                    "extra_key_store_position",
                    0
                )
                intent.putExtra(
                    "extra_key_store_tab_position",
                    this@ImageSelectorActivity.getIntent()
                        .getIntExtra("extra_key_store_tab_position", 0)
                )
                intent.putExtra("extra_key_store_position", intExtra)
                intent.putParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS", validSelectedPaths)
                intent.putExtra("EXTRA_KEY_FAST_COLLAGE", ModeManager.isCollageMode())
                intent.putExtra("FROM_PICKER", true)
                intent.putExtra(
                    "key_LAYOUT_ID",
                    this@ImageSelectorActivity.getIntent().getStringExtra("key_LAYOUT_ID")
                )
                intent.putExtra(
                    "key_open_replace_bg",
                    this@ImageSelectorActivity.getIntent()
                        .getBooleanExtra("key_open_replace_bg", false)
                )
                intent.putExtra(
                    "key_open_ai_prompt",
                    this@ImageSelectorActivity.getIntent()
                        .getBooleanExtra("key_open_ai_prompt", false)
                )
                intent.setClass(this, ImageEditActivity::class.java)
                startActivity(intent)
            } else {
                AppUtils.showToast(Toast.LENGTH_SHORT, getString(R.string.open_image_failed_hint))
                vb.galleryView.openFlag = false

                vb.galleryView.clearSelected()
                vm.renderSelectedList(selectedAdapter, null, 0, false)
            }
            vb.galleryView.openFlag = true
            val finalSelectedInfos = vm.finalSelectedInfos
            finalSelectedInfos.clear()
            finalSelectedInfos.addAll(selectedPaths)
            finish()
            return
        }
        ToastUtils.show(AppUtils.getAppContext(), 0, getString(R.string.no_images_hint))
    }

    private fun openFolders() {
        vb.galleryView.openFolderList()
        Preferences.put(PrefKeys.folderHint, false)
        showCircleAnimation(false)
    }

    private fun onRefreshGalleryGroupView(info: MediaInfo) {
        if (!isFinishing) {
            val limit = if (!ModeManager.isSingleEditMode() && !ModeManager.isTemplateMode() && !ModeManager.isMirrorMode()) {
                if (ModeManager.isDualMode()) {
                    2
                } else if (ModeManager.isCollageMode()) {
                    25
                } else if (ModeManager.isPhotoWallMode()) {
                    100
                } else {
                    0
                }
            } else {
                1
            }
            val selectedInfos = vb.galleryView.getSelectedInfos()
            if (limit == 1) {
                selectedInfos.clear()
            }
            if (selectedInfos.size < limit) {
                for (selected in selectedInfos) {
                    if (selected == info) {
                        selected.setSelectedCount(selected.selectedCount + 1)
                    }
                }
                selectedInfos.add(info)
                if (info.fileName == null) {
                    Analytics.logIssue(
                        AppUtils.getAppContext(),
                        StringUtils.decode(
                            "",
                            ""
                        )
                    )
                }
                AppHelpers.launch(lifecycleScope, null, GalleryInfoTask(info, null, 8), 3)
                vb.galleryView.lastAddedInfo = info
                Preferences.put(PrefKeys.selectedFolder(), StringUtils.decode("", ""))
                vb.galleryView.setSelectedUris(selectedInfos)
                vm.renderSelectedList(selectedAdapter, vb.galleryView.getSelectedInfos(), -1, true)
                vb.galleryView.reloadMedia()
                val galleryView = vb.galleryView
                if (galleryView.getMAdapter().selectionMode == 0) {
                    val index = galleryView.getMAdapter().items?.indexOf(info)
                    if (index != null) {
                        galleryView.getMAdapter().notifyItemChanged(index)
                    }
                }
                if (limit == 1) {
                    val viewModel = vm
                    AppHelpers.launch(
                        ViewModelScopes.of(viewModel),
                        Dispatchers.IO,
                        ViewModelTask(viewModel, info, null, 21),
                        2
                    )
                    triggerNext()
                    return
                }
            }
        }
    }

    fun showCircleAnimation(isShow: Boolean) {
        val circleView = vb.includeHeader.circleView
        if (circleView != null) {
            val visibility = if (isShow) View.VISIBLE else View.GONE
            if (circleView.visibility != visibility) {
                circleView.visibility = visibility
            }
        }
        if (isShow) {
            vb.includeHeader.circleView.postDelayed({
                vb.includeHeader.circleView.startAnimator()
            }, 200L)
        }
    }

    private fun setSelectedCount(count: Int) {
        val tvSelectedCount = vb.tvSelectedCount
        val builder = StringBuilder()
        Helpers.appendDecoded(count, "KA==", "M04X4Laq", builder)
        val text = Helpers.appendDecodedToString(builder, "KQ==", "yIwaVZ9K")
        if (!(tvSelectedCount == null || TextUtils.isEmpty(text))) {
            tvSelectedCount.text = text
        }
        val hasSelection = count > 0
        val btnClear = vb.btnClear
        if (btnClear != null) {
            val visibility = if (hasSelection) View.VISIBLE else View.GONE
            if (btnClear.visibility != visibility) {
                btnClear.visibility = visibility
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Analytics.logScreen(this, StringUtils.decode("", ""))
    }

}
