package com.jalralin.collagemaker.fragment.storefragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.adapter.CustomStaggeredGridLayoutManager
import com.jalralin.collagemaker.databinding.FragmentPanelFrameStoreBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.FrameStorePanelViewModel
import com.jalralin.collagemaker.widget.FontTextView
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.ActivityFlags
import unnamed.Analytics
import unnamed.CloudStoreManager
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.CoroutineUtils
import unnamed.DownloadListener2
import unnamed.EventParams
import unnamed.FragmentNavigator
import unnamed.showUnlockPage
import unnamed.FragmentScopes
import unnamed.FrameCategory
import unnamed.FrameItem
import unnamed.LogUtils
import unnamed.MultiCaseSuspendLambda
import unnamed.StorageAccessRequest
import unnamed.DeviceUtils
import unnamed.PermissionListener
import unnamed.PreferenceKeys
import unnamed.StoreAdapterImpl
import unnamed.StringUtils
import unnamed.applyUseStyle
import unnamed.setShownIf
import unnamed.setVisibleIf

class FrameStorePanel: BaseFragment<FragmentPanelFrameStoreBinding, FrameStorePanelViewModel>(), DownloadListener2 {

    private var staggeredGridLayoutManager: CustomStaggeredGridLayoutManager? = null

    private var storeAdapter: StoreAdapterImpl? = null

    private var selectedPos = 0
    private var isResume = false

    /**
     * category
     */
    var tabPos = 0

    /**
     * current tabFragment's Data
     */
    private var frameList: MutableList<FrameItem> = ArrayList()

    var templateStoreBean: FrameCategory? = null

    private val spanCount = 2

    var clickItem: FrameItem? = null

    /**
     * clickItem
     */
    private var clickItemPackageName: String = ""

    /**
     * clickItem video
     */
    private var isNotShowVideo = false

    var mode: Int = 1001

    fun notifyDataForShare(isClickTry: Boolean) {
        val mTag = this.mTag
        LogUtils.d(mTag, StringUtils.decode("", "") + clickItemPackageName)

        if (clickItemPackageName.isBlank()) {
            clickItemPackageName = ActivityFlags.lastPackageName
        }
        if (isClickTry) {
            storeAdapter?.apply {
                for (templateItem in data) {
                    if (TextUtils.equals(clickItemPackageName, templateItem.packageName)) {
                        if (isResume) {
                            if (templateItem.isDownloaded()) {
                                //edit processSelection
                                processSelectionWithPermission(templateItem)
                            } else {
                                //DownloadTask
                                getDownloadManager().startDownload(templateItem, true)
                            }
                        }
                    }
                }
            }
        } else {
            //Refresh progress
            refreshProgressByName(clickItemPackageName)
        }
    }

    companion object

    fun processSelectionWithPermission(item: FrameItem, isHasPermissionFor34: Boolean = false) {
        if (CoroutineUtils.hasStoragePermission(appActivity) || isHasPermissionFor34) {
            ActivityFlags.storeMode = mode

            if (parentFragment?.parentFragment is AllFramesStoreFragment) {
                // img select
                ActivityFlags.frameBean = item
                ActivityFlags.currentFrame = item
                storeAdapter?.let{
                    vm.showImageSelectorActivity(
                        appActivity,
                        it.data.indexOf(item),
                        tabPos
                    )
                }
                if (ActivityFlags.isPrimaryMode()) {
                    Analytics.logDetailedEvent(
                        appContext,
                        StringUtils.decode("", ""),
                        item.packageName,
                        EventParams.Click
                    )
                    Analytics.logCountEvent(
                        appContext,
                        StringUtils.decode("", ""),
                        EventParams.Click
                    )
                } else if (ActivityFlags.isSecondaryMode()) {
                    Analytics.logDetailedEvent(
                        appContext,
                        StringUtils.decode("", ""),
                        item.packageName,
                        EventParams.Click
                    )
                    Analytics.logCountEvent(
                        appContext,
                        StringUtils.decode("", ""),
                        EventParams.Click
                    )
                }
            } else if (appActivity is ImageEditActivity) {
                // img edit
                (appActivity as ImageEditActivity).clickUseFrame(item)
                (parentFragment as? FrameStoreFragment)?.useClick()
            }


            val pos = storeAdapter?.let {
                if(it.data == null) 0 else it.data.indexOf(item)
            } ?: 0
            val holder: RecyclerView.ViewHolder? = vb.rvStore.findViewHolderForAdapterPosition(pos)
            val tvFreeOrUse = holder?.itemView?.findViewById<FontTextView>(R.id.tvFreeOrUse)
            val ivVideo = holder?.itemView?.findViewById<ImageView>(R.id.ivVideo)
            val ivNewsTag = holder?.itemView?.findViewById<ImageView>(R.id.ivNewsTag)
            ivVideo.setVisibleIf(item.isVideoLocked())
            ivNewsTag.setShownIf(!AdStateHolder.isItemClicked(item.packageName) && item.isNew)
            tvFreeOrUse?.text  = activity?.resources?.getString(R.string.use)

            tvFreeOrUse.applyUseStyle(activity)

            clickItemPackageName = ""

            if (ActivityFlags.isPrimaryMode()) {
                Analytics.logEvent(
                    appContext,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "") + item.packageName
                )
            } else if (ActivityFlags.isSecondaryMode()) {
                Analytics.logEvent(
                    appContext,
                    StringUtils.decode("", ""),
                    StringUtils.decode("", "") + item.packageName
                )
            }
        } else {
            requestPermissions()
        }
    }

    private fun onStoreItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int){
        storeAdapter?.let {
            it.data[i]?.let { item ->
                clickItem = item
                clickItemPackageName = item.packageName
                AdStateHolder.markItemClicked(clickItemPackageName)
                isNotShowVideo = item.isVideoLocked()
                var gpTAG = "HHQjbR1wJWNYYR5lIGFcZWk9IA=="
                gpTAG = StringUtils.decode(gpTAG, "")
                gpTAG += item.packageName
                val TAG = StringUtils.decode("", "")

                LogUtils.d(TAG, gpTAG)

                val eventValue = CloudStoreManager.getInstance().resolveCategoryKey(
                    item.itemId, item.packageName,
                    ActivityFlags.isSecondaryMode()
                )

                if (ActivityFlags.isPrimaryMode()) {
                    Analytics.logEvent(appContext, StringUtils.decode("", ""), eventValue)
                } else if (ActivityFlags.isSecondaryMode()) {
                    Analytics.logEvent(appContext, StringUtils.decode("", ""), eventValue)
                }

                if (isNotShowVideo) {        //video
                    FragmentNavigator.showUnlockPage(
                        appActivity,
                        item,
                        StringUtils.decode("", "")
                    )
                } else if (item.isDownloaded() || item.isLocal()) {
                    //use
                    processSelectionWithPermission(item, appActivity is ImageEditActivity)
                } else {
                    getDownloadManager().startDownload(item, true)
                }

                ActivityFlags.storeItemClicked = true
            }
        }
    }

    private fun scrollToSelectedPosition(){
        staggeredGridLayoutManager?.scrollToPosition(selectedPos)
    }

    private fun initListener() {
        getDownloadManager().addListener(this)
        storeAdapter?.setOnItemClickListener({ adapter, view, position -> onStoreItemClick(adapter, view, position) })
    }

    private fun refreshProgressByName(packageName: String?): Int {
        storeAdapter?.let {
            if (isResume) {
                val length = it.getItemCount()
                for (i in 0 until length) {
                    if (TextUtils.equals(packageName, it.data[i].packageName)) {
                        it.notifyItemChanged(i, StringUtils.decode("", ""))
                        return i
                    }
                }
            }
        }
        return -1
    }

    override fun downloadProgress(tag: String?, progress: Int) {
        refreshProgressByName(tag)
    }

    override fun downloadStart(tag: String?) {
        refreshProgressByName(tag)
    }

    override fun downloadSuccess(tag: String?, path: String?) {
        refreshProgressByName(tag)
    }

    override fun downloadFailed(tag: String?, enableTip: Boolean) {
        refreshProgressByName(tag)
    }

    override fun notifyPro(isPro: Boolean) {
        if (isPro) {
            storeAdapter?.notifyDataSetChanged()
        }
    }

    private var mIsAllowStorageAccessDlgShownThisTime = false
    var mIsPermissionPermanentlyDenied = false
    private fun requestPermissions() {
        mIsAllowStorageAccessDlgShownThisTime = false
        val sdkVersion = Build.VERSION.SDK_INT
        mIsPermissionPermanentlyDenied = if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            if (sdkVersion >= 34) {
                CoroutineUtils.isPermanentlyDenied(
                    appActivity,
                    StringUtils.decode("", "")
                )
            } else {
                CoroutineUtils.isPermanentlyDenied(
                    appActivity,
                    StringUtils.decode("", "")
                    )
            }
        } else {
            CoroutineUtils.isPermanentlyDenied(
                appActivity,
                StringUtils.decode("", "")
                )
        }
        AdStateHolder.collect(
            PreferenceKeys.permissionRequestedKey(),
            FragmentScopes.scopeOf(this),
            MultiCaseSuspendLambda(this, null, 18)
        )
    }

    fun requestPermissionsFail() {
        val sdkVersion = Build.VERSION.SDK_INT
        mIsPermissionPermanentlyDenied = if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            if (sdkVersion >= 34) {
                CoroutineUtils.isPermanentlyDenied(
                    appActivity,
                    StringUtils.decode("", "")
                )
            } else {
                CoroutineUtils.isPermanentlyDenied(
                    appActivity,
                    StringUtils.decode("", "")
                    )
            }
        } else {
            CoroutineUtils.isPermanentlyDenied(
                appActivity,
                StringUtils.decode("", "")
                )
        }
        if (AdStateHolder.getBoolean(PreferenceKeys.permissionRequestedKey(), false) &&
            mIsPermissionPermanentlyDenied &&
            showAllowStorageAccessFragment(StorageAccessRequest(appActivity)) &&
            sdkVersion < 34) {
            FragmentNavigator.openAppSettings(appActivity)
        }
        AdStateHolder.putValue(PreferenceKeys.permissionRequestedKey(), true)
    }

    fun showAllowStorageAccessFragment(permipssioinListener: PermissionListener?): Boolean {
        if (mIsAllowStorageAccessDlgShownThisTime) {
            return mIsAllowStorageAccessDlgShownThisTime
        }
        mIsAllowStorageAccessDlgShownThisTime = true
        permipssioinListener?.let { DeviceUtils.showAllowStorageAccessDialog(appActivity, it) }
        return false
    }

    override fun onRegisterForActivityResult(permissions: Map<String, Boolean>){
        if (permissions.get(StringUtils.decode("", "")) == true
            || permissions.get(StringUtils.decode("", "")) == true) {
            clickItem?.let{
                processSelectionWithPermission(it,true)
            }
        } else {
            requestPermissionsFail()
        }
    }

    private fun restoreTemplateStoreBean(packageId: String): FrameCategory? {
        val list = ArrayList((if (mode == 1001) CloudStoreManager.getInstance().getSingleCategories() else CloudStoreManager.getInstance().getDoubleCategories()))
        if (packageId == StringUtils.decode("", "") || packageId == StringUtils.decode("", "")) {
            val map = LinkedHashMap<String, FrameItem>()
            for (storeBean in list) {
                for (templateItem in storeBean.items) { map[templateItem.itemId] = templateItem }
            }
            if (!map.isEmpty()) {
                val templateStoreBean = FrameCategory(null)
                templateStoreBean.itemId = packageId
                templateStoreBean.items = ArrayList(map.values)
                return templateStoreBean
            }
        } else {
            for (storeBean in list) {
                if (packageId == storeBean.itemId) { return storeBean }
            }
        }
        return null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(StringUtils.decode("", ""), mode)
        outState.putString(StringUtils.decode("", ""), clickItemPackageName)
        outState.putString(StringUtils.decode("", ""), templateStoreBean?.itemId)
    }

    fun onRequestPermissionsResultFragment(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (CoroutineUtils.isAllGranted(grantResults)) {
            clickItem?.let{ processSelectionWithPermission(it, true) }
        } else {
            requestPermissionsFail()
        }
    }

    override val mTag: String get() = StringUtils.decode("", "")

    override fun onResume() {
        super.onResume()
        isResume = true
        vb.rvStore.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedPos = activity?.intent?.getIntExtra(StringUtils.decode("", ""), 0) ?: 0
        var lastTabPosition = 0
        if (savedInstanceState != null) {
            if (TextUtils.isEmpty(clickItemPackageName))
                clickItemPackageName = savedInstanceState.getString(StringUtils.decode("", ""), "")

            mode = savedInstanceState.getInt(StringUtils.decode("", ""))
           val temGroupName = savedInstanceState.getString(StringUtils.decode("", ""))
            if (!TextUtils.isEmpty(temGroupName)) {
                templateStoreBean = restoreTemplateStoreBean(temGroupName ?: "")
            }
        }
        templateStoreBean?.let{
            frameList.clear()
            frameList.addAll(it.items)
        }

        storeAdapter = StoreAdapterImpl(appActivity)
        staggeredGridLayoutManager =
            CustomStaggeredGridLayoutManager(spanCount).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        vb.rvStore.apply {
            layoutManager = staggeredGridLayoutManager
            adapter = storeAdapter
            itemAnimator = null
        }
        storeAdapter?.setNewData(frameList)

        lastTabPosition = activity?.intent?.getIntExtra(StringUtils.decode("", ""), 0) ?: 0

        if(tabPos == lastTabPosition && frameList.size > selectedPos){
            vb.rvStore.post { scrollToSelectedPosition() }
        }

        initListener()
    }

    override fun onDestroyView() {
        getDownloadManager().listeners.remove(this)
        LogUtils.d(mTag,StringUtils.decode("", "")+ vb.rvStore.getLayoutManager())
        super.onDestroyView()
    }

}
