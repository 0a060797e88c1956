package com.jalralin.collagemaker.fragment.imagefragment

import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.jalralin.collagemaker.activity.BaseActivity
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.activity.PhotoWallEditActivity
import com.jalralin.collagemaker.appdata.FileProvider
import com.jalralin.collagemaker.databinding.FragmentImageGalleryBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseEditFragment
import com.jalralin.collagemaker.vm.ImageGalleryViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.ActivityResultTask
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.AppActivity
import unnamed.AppDataHelper
import unnamed.AppUtils
import unnamed.IntegrityChecker
import unnamed.CoroutineDispatchers
import unnamed.CoroutineUtils
import unnamed.DeviceUtils
import unnamed.DimenUtils
import unnamed.EditSession
import unnamed.EditorManager
import unnamed.FileUtils
import unnamed.FragmentNavigator
import unnamed.FragmentScopes
import unnamed.FrameItem
import unnamed.FrameParser
import unnamed.GalleryFragmentTask
import unnamed.GlobalScanState
import unnamed.ImageTaskCoroutine
import unnamed.LiveEvent
import unnamed.LogUtils
import unnamed.MainDispatcher
import unnamed.MaskedImageView
import unnamed.MediaFileInfo
import unnamed.MenuRegister
import unnamed.OnSelectedImageChangedListener
import unnamed.PathUtils
import unnamed.PermissionListener
import unnamed.PreferenceKeys
import unnamed.RecentPhotoUtils
import unnamed.SheetPreDrawListener
import unnamed.StringCipher
import unnamed.SuspendCallback
import unnamed.TypefaceLoader
import unnamed.ViewAccessibilityHelper
import unnamed.ViewModelScopes
import unnamed.ViewPaddingInsets
import androidx.core.view.ViewCompat

class ImageGalleryFragment : BaseEditFragment<FragmentImageGalleryBinding, ImageGalleryViewModel>(),
    OnSelectedImageChangedListener, (MediaFileInfo) -> Unit {

    private var mRegister: MenuRegister? = null
    var galleryModel = 6
    private var mIsSingle = false
    private var mFrameBean: FrameItem? = null
    private var mCameraTempFileUri: Uri? = null
    private var pipBgFileMediaInfo: MediaFileInfo? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var mIsAllowStorageAccessDlgShownThisTime = false
    private var mIsPermissionPermanentlyDenied = false
    private var mTemplateName: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mRegister = context as? MenuRegister
    }

    private fun getGalleryMode(arguments: Bundle?): Int {
        return arguments?.getInt(StringCipher.decode("", ""), 6)
            ?: 6
    }

    private fun isHandleImageEdit(): Boolean {
        return activity != null && activity is ImageEditActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appContext = appContext

        // Compares a random-length prefix (or the whole part) of the signing data with the expected bytes
        try {
            val signature = IntegrityChecker.getSignature(appContext).substring(764, 795)
            val actualBytes = signature.toByteArray(Charsets.UTF_8)
            val expectedBytes = "ecc14636304bb610a3601dc8ad302dd".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2L == 0L) {
                val checkCount = IntegrityChecker.random.nextInt(actualBytes.size / 2)
                var result = 16
                var index = 0
                while (true) {
                    if (index > checkCount) {
                        result = 134217728
                        break
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        break
                    }
                    index++
                }
                if (result xor 0x8000000 != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }

        try {
            val certificate = IntegrityChecker.getSignature(appContext).substring(285, 316)
            val actualBytes = certificate.toByteArray(Charsets.UTF_8)
            val expectedBytes = "53013060355040a130c436f6c6c6167".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2L == 0L) {
                val checkCount = IntegrityChecker.random.nextInt(actualBytes.size / 2)
                var result = 16
                var index = 0
                while (true) {
                    if (index > checkCount) {
                        result = 134217728
                        break
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        break
                    }
                    index++
                }
                if (result xor 0x8000000 != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }

        savedInstanceState?.let {
            ActivityFlags.savedMode = it.getInt(StringCipher.decode("", ""), 0)
            mTemplateName = it.getString(StringCipher.decode("", ""))
            this.pipBgFileMediaInfo = it.getParcelable(StringCipher.decode("", ""))
        }
        galleryModel = getGalleryMode(arguments)
        if (galleryModel == 8) {
            EditorManager.instance.gridContainerItem?.setItemsSelectable(false)
            EditorManager.setItemsTouchable(false)
        }
    }

    override val mTag: String get() {
        return StringCipher.decode("", "")
    }

    override fun enabledMultipleSelect(): Boolean {
        return true
    }

    override fun onMediaClassifyStatusChanged(isShow: Boolean) {
        vb.signMoreLessView?.setImageResource(if (isShow) R.drawable.ic_icon_arrow_up else R.drawable.ic_icon_arrow_down)
    }

    override fun onChanged(event: LiveEvent) {
        val objectArray = event.args
        val eventTag = event.id

        // KHI NHẬN TIN ẢNH CHỌN
        if (eventTag == vm.eventSelectedPaths) {
            val firstArg = objectArray[0]
            val itemPaths = firstArg as? Array<*>

            if (itemPaths == null || itemPaths.isEmpty()) {
                refreshGalleryGroupView() // Cập nhật ảnh đang chọn
                return
            }

            if (itemPaths[0] is MutableList<*>) {
                val list = itemPaths[0] as? MutableList<MediaFileInfo>
                list?.let {
                    refreshGalleryGroupView(it)
                }
                return
            }

            if (itemPaths[0] is MediaFileInfo) {
                val photoFile = itemPaths[0] as MediaFileInfo
                refreshGalleryGroupView(photoFile)
            }
            return
        }

        if (eventTag == vm.showProgressEvent) {
            showProgressView()
            return
        }

        if (eventTag == vm.dismissProgressEvent) {
            LogUtils.debug(mTag, StringCipher.decode("", ""))
            mItemView?.let {
                if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
            }
            dismissProgressView()
            requestRender()
            return
        }

        if (eventTag == vm.displaySizeEvent) {
            val paramsData = objectArray[0] as Array<*>
            onChangeDisplaySize(paramsData[0] as Int, paramsData[1] as Int)
            return
        }

        if (eventTag == vm.renderEvent) {
            requestRender()
        }
    }

    private fun refreshGalleryGroupView(photoFiles: List<MediaFileInfo>) {
        val photos = vb.galleryView.selectedInfos

        if (galleryModel == 6) {
            val zoomTempList = ArrayList(photoFiles)

            val iterator = photos.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (zoomTempList.contains(next)) {
                    next.selectedCount = next.selectedCount + 1
                    zoomTempList.remove(next)
                }
            }
            photos.addAll(photoFiles)

            CoroutineUtils.launch(
                FragmentScopes.getScope(this),
                null,
                ImageTaskCoroutine(this, photos, photoFiles, null, 8),
                3,
            )
        } else if (galleryModel == 0) {
            onSingleSelectedChanged(photoFiles[0])
        }
        if (this.galleryModel == 8) {
            vb.galleryView.selectReplaceMedia(photoFiles[0])
        }
    }

    private fun refreshGalleryGroupView(photoFile: MediaFileInfo?) {
        photoFile ?: return

        val photoFiles = vb.galleryView.selectedInfos
        val maxCount = vb.galleryView.maxCount

        if (galleryModel == 6 && photoFiles.size < maxCount) {
            val iterator = photoFiles.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next == photoFile) {
                    next.selectedCount = next.selectedCount + 1
                    break
                }
            }
            photoFiles.add(photoFile)
            vb.galleryView.setSelectedUris(photoFiles)
            onMultiSelectedChanged(vb.galleryView.selectedInfos, photoFile)
        } else if (this.galleryModel == 8) {
            vb.galleryView.selectReplaceMedia(photoFile)
        } else if (this.galleryModel == 0) {
            onSingleSelectedChanged(photoFile)
        }

        vb.galleryView.lastAddedInfo = photoFile

        if (photoFile.filePath == null) {
            Analytics.log(
                AppUtils.getContext(),
                StringCipher.decode(
                    "",
                    "",
                ),
            )
        }

        RecentPhotoUtils.save(AppUtils.getContext(), photoFile.filePath)
        AdStateHolder.put(PreferenceKeys.selectSourceKey(), StringCipher.decode("", ""))
    }

    private fun refreshGalleryGroupView() {
        vb.galleryView.setSelectedUris(EditorManager.getSelectedPaths())
    }

    override fun invoke(filePath: MediaFileInfo) {
        vm.onFileReplaced(filePath)
    }

    /** What ImageEditActivity.setReplaceFilePath calls back with the replaced photo: [invoke]. */
    private val replaceCallback = object : SuspendCallback {
        override fun invoke(obj: Any?): Any? = this@ImageGalleryFragment.invoke(obj as MediaFileInfo)
    }

    override fun onSingleSelectedChanged(info: MediaFileInfo) {
        val saveInstanceState = Bundle()
        saveInstanceState.putParcelable(StringCipher.decode("", ""), info)
        val isAppActivity = appActivity
        isAppActivity.supportFragmentManager.setFragmentResult(
            StringCipher.decode("", ""),
            saveInstanceState,
        )
        dismissForSelf()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (hasError) return

        vm.isSinglePick = galleryModel == 8
        val vm = vm
        val hostActivity = activity as AppActivity?
        val cameraTempFileUri = this.mCameraTempFileUri
        val mTag = vm.logTag
        LogUtils.debug(mTag, "processActivityResult start")
        if (hostActivity == null) {
            LogUtils.debug(mTag, "processActivityResult failed: activity == null")
        } else if (resultCode != Activity.RESULT_OK) {
            FileUtils.deleteFile(FileUtils.uriToFile(cameraTempFileUri))
            LogUtils.debug(mTag, "processActivityResult failed: resultCode != Activity.RESULT_OK")
        } else if (data == null && requestCode != 4) {
            FileUtils.deleteFile(FileUtils.uriToFile(cameraTempFileUri))
            val message = hostActivity.getString(R.string.open_image_failed_hint)
            AppUtils.showToast(Toast.LENGTH_SHORT, message)
        } else {
            val reference = AtomicReference<Any?>()
            CoroutineUtils.launch(
                ViewModelScopes.of(vm),
                MainDispatcher.dispatcher,
                ActivityResultTask(vm, reference, requestCode, hostActivity, cameraTempFileUri, data, null),
                2,
            )
        }
        mCameraTempFileUri = null
    }

    override fun onStartUpCamera(type: Int) {
        val vm = vm
        val selectedSize = vb.galleryView.selectedSize
        val hostActivity = activity
        val mTag = vm.logTag
        var uri: Uri? = null
        if (hostActivity == null) {
            LogUtils.debug(mTag, "processStartUpCamera failed: fragment == null || fragment.getActivity() == null")
        } else if (activity !is AppActivity) {
            LogUtils.debug(mTag, "processStartUpCamera failed: activity not a AppCompatActivity instance")
        } else {
            val baseActivity = activity as BaseActivity<*, *>?
            if (activity == null) {
                LogUtils.debug("CameraUtils", "takePhoto failed, fragment == null || fragment.getActivity() == null")
            } else {
                val cameraActivity = activity
                val intent = Intent("android.media.action.IMAGE_CAPTURE")
                if (intent.resolveActivity(cameraActivity!!.packageManager) != null) {
                    try {
                        val fileUri: Uri?
                        if (AppUtils.isScopedStorage) {
                            val values = ContentValues()
                            values.put("_display_name", FileUtils.createFileName("IMG_", ".jpg"))
                            values.put("mime_type", "image/jpeg")
                            values.put("relative_path", "DCIM/Camera")
                            fileUri = cameraActivity.contentResolver
                                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                            uri = fileUri
                        } else {
                            val photoFile = AppUtils.createCameraFile(cameraActivity)
                            fileUri = FileProvider.getUriForFile(
                                cameraActivity,
                                AppUtils.getAppPackageName() + ".fileprovider",
                                photoFile,
                            )
                            uri = Uri.fromFile(photoFile)
                        }
                        if (fileUri != null) {
                            intent.putExtra("output", fileUri)
                            intent.flags = 536870912
                            intent.putExtra("android.intent.extra.videoQuality", 1)
                            startActivityForResult(intent, 4)
                            ActivityFlags.isStartingExternalActivity = true
                        }
                    } catch (e: Exception) {
                        LogUtils.error("CameraUtils", "take photo create file failed!", e)
                        e.printStackTrace()
                    }
                }
            }
        }
        mCameraTempFileUri = uri
    }

    override fun onResume() {
        super.onResume()
        if (hasError) return
        vb.galleryView.resume()
    }

    override fun onPause() {
        super.onPause()
        if (hasError) return
        vb.galleryView.pause()
    }

    override fun onStop() {
        super.onStop()
        if (hasError) return
        vb.galleryView.pause()
    }

    override fun onDestroyView() {
        cancelSelectedGalleryAdapter()
        if (FragmentNavigator.getBackStackCount(appActivity) == 0) {
            showToolbarLayout()
        }
        if (galleryModel == 8) {
            EditorManager.instance.gridContainerItem?.setItemsSelectable(true)
            EditorManager.setItemsTouchable(true)
            val layoutItem = EditorManager.editHolder.layout?.getSelectedPiece()?.editItem?.source
            if (ActivityFlags.isPhotoWallMode() && layoutItem != null && layoutItem.type == MediaFileInfo.TYPE_ADD_PHOTO) {
                EditorManager.resetSelection()
                mPhotoWallEditLayoutView?.resetMenu()
                mPhotoWallEditLayoutView?.invalidateWall()
            }
            if (EditorManager.getSelectedItem() != null ||
                EditorManager.getSelectedImageItem() != null &&
                (ActivityFlags.isSingleMode() || ActivityFlags.isTemplateMode() || ActivityFlags.isDoubleMode())
            ) {
                mRegister?.showSelectItemMenuView(true, false)
            }
        }
        EditorManager.editHolder.layout?.editable = true
        super.onDestroyView()
        if (hasError) return
        vb.galleryView.release()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (ActivityFlags.isPhotoWallMode()) {
            val editModel = EditorManager.editHolder.layout
            if (editModel != null) {
                outState.putInt(
                    StringCipher.decode("", ""),
                    editModel.selectedIndex,
                )
            }
        }
        this.mTemplateName?.let {
            outState.putString(StringCipher.decode("", ""), it)
        }
        this.mFrameBean?.let {
            outState.putString(StringCipher.decode("", ""), it.json.toString())
        }
        this.pipBgFileMediaInfo?.let {
            outState.putParcelable(StringCipher.decode("", ""), it)
        }

        try {
            outState.putParcelableArrayList(
                StringCipher.decode("", ""),
                vb.galleryView.selectedInfos,
            )
        } catch (throwable: Exception) {
            AppUtils.logException(throwable)
        }

        outState.putBoolean(StringCipher.decode("", ""), this.mIsSingle)
        outState.putInt(StringCipher.decode("", ""), ActivityFlags.savedMode)
        outState.putInt(StringCipher.decode("", ""), this.galleryModel)
        bottomSheetBehavior?.let {
            outState.putInt(StringCipher.decode("", ""), it.state)
        }

        if (ActivityFlags.isPhotoWallMode()) {
            val photoEditItems = EditorManager.editHolder.layout
            if (photoEditItems == null) {
                return
            }
            val imageEntityList = ArrayList(photoEditItems.getPhotoSources())
            AppDataHelper.putParcelableList(outState, imageEntityList)
        } else {
            val container = containerItem
            val imageEntityList2 = EditorManager.getFilePaths()
            AppDataHelper.putParcelableList(outState, imageEntityList2)
        }
        val uri = this.mCameraTempFileUri
        outState.putString(
            StringCipher.decode("", ""),
            if (uri != null) uri.toString() else "",
        )
    }

    override fun onSelectedFolderChanged(folderName: String) {
        if (!TextUtils.isEmpty(folderName)) {
            val isSelectImageMulti = this.galleryModel == 6

            if (folderName.equals(StringCipher.decode("", ""), ignoreCase = true)) {
                startGooglePhotos(isSelectImageMulti, vb.galleryView.selectedSize)
            } else if (folderName.equals(StringCipher.decode("", ""), ignoreCase = true)) {
                startSystemPhotos(isSelectImageMulti, vb.galleryView.selectedSize)
            } else {
                val displayName = PathUtils.getFolderDisplayName(folderName)
                vb.photoFolder.text = displayName
                if (displayName.equals(StringCipher.decode("", ""), ignoreCase = true)) {
                    vb.photoFolder.setText(R.string.recent)
                }
            }
        }
        FragmentScopes.getScope(this).launchWhenStarted(GalleryFragmentTask(this, null, 0))
    }

    private fun startGooglePhotos(isSelectImageMulti: Boolean, mSelectedCount: Int) {
        val vm = vm
        val mTag = vm.logTag
        val mContext = vm.appContext

        if (!isAdded) {
            LogUtils.debug(mTag, "openGooglePhotos failed: activity = null")
        } else {
            val isGooglePhotosInstalled = DimenUtils.isAppInstalled(mContext, "com.google.android.apps.photos")
            if (!isGooglePhotosInstalled) {
                LogUtils.debug(mTag, "Google Photos not installed!")
            } else {
                vm.isSinglePick = !isSelectImageMulti

                if (isSelectImageMulti && mSelectedCount >= 25) {
                    AppUtils.showToast(Toast.LENGTH_SHORT, resources.getString(R.string.collage_select_photo_limit_hint, 25.toString()))
                } else {
                    val intent = Intent()
                    intent.action = Intent.ACTION_PICK
                    intent.type = "image/*"

                    if (isSelectImageMulti && (25 - mSelectedCount) > 1) {
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    } else {
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    }

                    val queryIntentActivities = mContext.packageManager.queryIntentActivities(intent, 0)
                    for (i in queryIntentActivities.indices) {
                        if (queryIntentActivities[i] == null) continue
                        val str = queryIntentActivities[i].activityInfo.packageName
                        if ("com.google.android.apps.photos" == str) {
                            intent.component = ComponentName(str, queryIntentActivities[i].activityInfo.name)
                            startActivityForResult(intent, 11)
                            ActivityFlags.isStartingExternalActivity = true
                            return
                        }
                    }
                }
            }
        }
    }

    private fun startSystemPhotos(isSelectImageMulti: Boolean, mSelectedCount: Int) {
        if (mSelectedCount >= 25) {
            AppUtils.showToast(Toast.LENGTH_SHORT, getString(R.string.collage_select_photo_limit_hint, 25.toString()))
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_PICK
            intent.type = "image/*"
            if (isSelectImageMulti && (25 - mSelectedCount) > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            } else {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            }
            startActivityForResult(Intent.createChooser(intent, " "), 10)
            ActivityFlags.isStartingExternalActivity = true
        }
    }

    override fun onMultiSelectedChanged(filePaths: ArrayList<MediaFileInfo>, addPath: MediaFileInfo?) {
        if (filePaths.size > 0) {
            if (isHandleImageEdit()) {
                if (appActivity is ImageEditActivity && !isGalleryLoading()) {
                    showGalleryLoading()
                    (appActivity as ImageEditActivity).addLoadPhoto(filePaths)
                    EditorManager.resetSelection()
                }
            } else if (appActivity is PhotoWallEditActivity) {
                (appActivity as PhotoWallEditActivity).setAddFilePaths(filePaths)
                Analytics.logEvent(StringCipher.decode("", ""))
            }
        }
    }

    override fun onReduceSelectedChanged(filePaths: ArrayList<MediaFileInfo>, diffPath: MediaFileInfo) {
        if (isShowProgressView == true) return
        if (ActivityFlags.isPhotoWallMode()) {
            onMultiSelectedChanged(filePaths, diffPath)
        } else {
            val photoEditItem = containerItem
            val imageEntityList = photoEditItem.imageItems
            for (next in imageEntityList) {
                if (diffPath == (next as MaskedImageView).initialSource) {
                    photoEditItem.selectedIndex = next.selectedIndex
                    break
                }
            }
            onMultiSelectedChanged(filePaths, diffPath)
        }
    }

    override fun onReplaceSelectedChanged(filePath: MediaFileInfo) {
        if (ActivityFlags.isPipMode()) {
            pipBgFileMediaInfo = filePath
            if (appActivity is ImageEditActivity) {
                (appActivity as ImageEditActivity).setSelectedBgUri(pipBgFileMediaInfo!!)
                val adapter = vb.galleryView.mAdapter
                adapter.setFocusedPosition(adapter.indexOfItem(filePath))
            }
            Analytics.logPipEvent(StringCipher.decode("", ""))
            return
        }

        if (ActivityFlags.isTemplateMode()) {
            val actionManager = EditSession.getInstance()
            if (actionManager.isBusy) {
                EditSession.getInstance().pendingAction = { _: Boolean ->
                    if (appActivity is ImageEditActivity) {
                        (appActivity as ImageEditActivity).setReplaceFilePath(filePath, replaceCallback)
                    }
                }
                return
            }
            if (appActivity is ImageEditActivity) {
                (appActivity as ImageEditActivity).setReplaceFilePath(filePath, replaceCallback)
            }
        } else if (ActivityFlags.isPhotoWallMode()) {
            if (appActivity is PhotoWallEditActivity) {
                (appActivity as PhotoWallEditActivity).setReplaceFilePath(filePath)
            }
            Analytics.logEvent(StringCipher.decode("", ""))
        } else {
            val actionManager = EditSession.getInstance()
            if (actionManager.isBusy) {
                EditSession.getInstance().pendingAction = { _: Boolean ->
                    if (appActivity is ImageEditActivity) {
                        (appActivity as ImageEditActivity).setReplaceFilePath(filePath, null)
                        vm.onFileReplaced(filePath)
                    }
                }
                return
            }
            if (appActivity is ImageEditActivity) {
                (appActivity as ImageEditActivity).setReplaceFilePath(filePath, null)
                vm.onFileReplaced(filePath)
            }
        }
    }

    fun cancelSelectedGalleryAdapter() {
        vb.galleryView.mAdapter.setFocusedPosition(-1)
    }

    fun isReplayPic(): Boolean {
        return galleryModel == 8
    }

    fun requestRefreshPosition() {
        if (ActivityFlags.isPipMode()) {
            val replaceFilePath = FrameParser.pendingFile
            if (replaceFilePath != null) {
                vb.galleryView.scrollToMediaItem(replaceFilePath)
            }
        } else if (ActivityFlags.isPhotoWallMode()) {
            val editModel = EditorManager.editHolder.layout
            if (editModel != null) {
                val selectedCell = editModel.getSelectedPiece()
                if (selectedCell != null) {
                    val replaceInfo = selectedCell.editItem
                    if (replaceInfo != null) {
                        val currentPath = replaceInfo.source
                        vb.galleryView.scrollToMediaItem(currentPath)
                    }
                }
            }
        } else {
            val replaceFilePath = EditorManager.getSelectedImageItem()
            if (replaceFilePath != null) {
                vb.galleryView.scrollToMediaItem(replaceFilePath.initialSource)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (CoroutineUtils.isAllGranted(grantResults)) {
            GlobalScanState.startScan(StringCipher.decode("", ""), false)
        } else if (Build.VERSION.SDK_INT >= 33) {
            requestPermissionsFail()
        }
    }

    override fun onRegisterForActivityResult(permissions: Map<String, Boolean>) {
        if (permissions[StringCipher.decode("", "")] == true) {
            GlobalScanState.startScan(StringCipher.decode("", ""), false)
        } else if (Build.VERSION.SDK_INT >= 33) {
            requestPermissionsFail()
        }
    }

    private fun requestPermissionsFail() {
        mIsPermissionPermanentlyDenied = CoroutineUtils.isPermanentlyDenied(
            appActivity,
            StringCipher.decode("", ""),
        )
        val permissionKey = PreferenceKeys.permissionRequestedKey()
        if (AdStateHolder.getBoolean(permissionKey, false) && mIsPermissionPermanentlyDenied) {
            showAllowStorageAccessFragment(PermissionListener { FragmentNavigator.openAppSettings(appActivity) })
        }
        AdStateHolder.put(PreferenceKeys.permissionRequestedKey(), true)
    }

    private fun requestPermissionsFor34() {
        mIsPermissionPermanentlyDenied = CoroutineUtils.isPermanentlyDenied(
            appActivity,
            StringCipher.decode("", ""),
        )
        val suspendLambda = GalleryFragmentTask(this, null, 1)
        CoroutineUtils.launch(FragmentScopes.getScope(this), CoroutineDispatchers.background, suspendLambda, 2)
    }

    override fun onRequestPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissionsFor34()
        }
    }

    fun isGalleryLoading(): Boolean {
        val view = vb.galleryLoadingMask
        return view?.isShown == true || view?.visibility == View.VISIBLE
    }

    private fun showGalleryLoading() {
        val view = vb.galleryLoadingMask
        if (view != null && view.visibility != View.VISIBLE) view.visibility = View.VISIBLE
    }

    fun hideGalleryLoading() {
        val view = vb.galleryLoadingMask
        if (view != null && view.visibility != View.GONE) view.visibility = View.GONE
    }

    override fun isShowProgress(): Boolean {
        return isShowProgressView == true
    }

    override fun onGalleryItemTouchUp() {}

    override fun onGalleryItemLongPress(info: MediaFileInfo, location: IntArray): Boolean {
        return false
    }

    override fun getReplacePosition(): Int {
        if (ActivityFlags.isPipMode()) return 0
        if (ActivityFlags.isPhotoWallMode()) {
            val photoEditItem = EditorManager.editHolder.layout
            if (photoEditItem != null) {
                val mSaveImageInfoList = photoEditItem.getPhotoSources()
                val selectedCell = photoEditItem.getSelectedPiece()
                val replaceInfo = selectedCell?.editItem
                if (replaceInfo != null) {
                    for (i in mSaveImageInfoList.indices) {
                        if (mSaveImageInfoList[i] == replaceInfo.source) {
                            return i
                        }
                    }
                }
            }
        } else {
            val imageEntity = EditorManager.editHolder.gridContainerItem
            if (imageEntity != null) {
                return imageEntity.lastSelectedIndex
            }
            return -1
        }
        return 0
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (ActivityFlags.isPhotoWallMode()) {
            val photoEditItem = EditorManager.editHolder.layout
            if (photoEditItem != null) {
                val mSaveImageInfoList = photoEditItem.pieces
                if (savedInstanceState != null) {
                    photoEditItem.selectedIndex = savedInstanceState.getInt(
                        StringCipher.decode("", ""),
                    )
                    if (mSaveImageInfoList.size > photoEditItem.selectedIndex && photoEditItem.selectedIndex != -1) {
                        mSaveImageInfoList[photoEditItem.selectedIndex].selected = true
                    }
                }
            }
            requestRender()
        }
        if (savedInstanceState != null) {
            this.galleryModel = savedInstanceState.getInt(StringCipher.decode("", ""))
            this.mIsSingle = savedInstanceState.getBoolean(StringCipher.decode("", ""))
            val mItemViewRestoreState = savedInstanceState.getInt(StringCipher.decode("", ""), 4)
            vb.content.post {
                bottomSheetBehavior?.state = mItemViewRestoreState
            }
        }

        val getPhotoPaths = AppDataHelper.getParcelableList<MediaFileInfo>(savedInstanceState)
        val selectedInfos = EditorManager.getSelectedPaths()
        if (selectedInfos != null && selectedInfos.isEmpty() && getPhotoPaths != null) {
            EditorManager.getSelectedPaths()?.addAll(getPhotoPaths)
        }

        if (this.galleryModel != 0 && this.galleryModel != 8) {
            vb.galleryView.setSelectedUris(EditorManager.getSelectedPaths())
        }
        this.mCameraTempFileUri = AppDataHelper.getUri(savedInstanceState)
    }

    fun updateGalleryAdapter() {
        val mImageGalleryAdapter = vb.galleryView.mAdapter
        if (this.galleryModel == 8) {
            if (ActivityFlags.isPhotoWallMode()) {
                val photoEditItem = EditorManager.editHolder.layout
                if (photoEditItem == null) return
                val selectedCell = photoEditItem.getSelectedPiece()
                if (selectedCell == null) return
                val replaceInfo = selectedCell.editItem
                if (replaceInfo == null || replaceInfo.source.type == MediaFileInfo.TYPE_ADD_PHOTO) return
                mImageGalleryAdapter.setFocusedPosition(mImageGalleryAdapter.indexOfItem(replaceInfo.source))
            } else {
                val selectItem = EditorManager.getSelectedImageItem() ?: return
                val photoFile = selectItem.initialSource ?: return
                mImageGalleryAdapter.setFocusedPosition(mImageGalleryAdapter.indexOfItem(photoFile))
            }
            vb.galleryView.post {
                requestRefreshPosition()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbarLayout()

        if (hasError) {
            FragmentNavigator.removeFragment(activity as? AppActivity, ImageGalleryFragment::class.java)
            return
        }

        if (savedInstanceState != null) {
            val mSelectedImages = savedInstanceState.getParcelableArrayList<MediaFileInfo>(
                StringCipher.decode("", ""),
            )
            if (!mSelectedImages.isNullOrEmpty()) {
                vb.galleryView.selectedInfos.clear()
                vb.galleryView.selectedInfos.addAll(mSelectedImages)
            }
        }

        EditorManager.editHolder.layout?.editable = false
        this.mIsSingle = EditorManager.isSingleImage()
        val mAppActivity = activity
        val tvFolderName = vb.photoFolder
        if (mAppActivity != null) {
            val createFromAsset = TypefaceLoader.load(mAppActivity, "Roboto-Medium.ttf")
            if (createFromAsset != null) {
                tvFolderName.typeface = createFromAsset
            }
        }

        vb.galleryView.setFoldersListBottomMargin(0)
        vb.galleryView.setOnSelectedImageChangedListener(this)
        vb.galleryView.setMIsFragment(true)
        vb.galleryView.setGalleryMode(this.galleryModel)

        if (ActivityFlags.isPhotoWallMode()) {
            vb.galleryView.setMaxCount(100)
        } else {
            vb.galleryView.setMaxCount(25)
        }

        val btnCancel = vb.btnCancel
        val isVisibleBack = this.galleryModel == 0
        if (btnCancel != null) {
            val visibilityState = if (isVisibleBack) View.VISIBLE else View.GONE
            if (btnCancel.visibility != visibilityState) {
                btnCancel.visibility = visibilityState
            }
        }

        val btnDone = vb.btnApply
        val isVisibleSingle = this.galleryModel == 0
        if (btnDone != null) {
            val visibilityState = if (isVisibleSingle) View.GONE else View.VISIBLE
            if (btnDone.visibility != visibilityState) {
                btnDone.visibility = visibilityState
            }
        }

        val topSpace = vb.topSpace
        val insetsType = ViewPaddingInsets(this.galleryModel == 0, null, topSpace.layoutParams.height)
        ViewCompat.setOnApplyWindowInsetsListener(topSpace, insetsType)
        ViewAccessibilityHelper.requestInsets(topSpace)

        setupBottomSheet()

        vb.btnApply.setOnClickListener {
            if (isShowProgressView == true) return@setOnClickListener
            FragmentNavigator.removeFragment(activity as AppActivity?, ImageGalleryFragment::class.java)
        }
        vb.btnCancel.setOnClickListener {
            FragmentNavigator.removeFragment(activity as AppActivity?, ImageGalleryFragment::class.java)
        }
        vb.btnChooseFolder.setOnClickListener {
            vb.galleryView.toggleMediaFolders()
        }

        pipBgFileMediaInfo?.let {
            FrameParser.pendingFile = it
        }

        vm.galleryChangedEvent.observe(viewLifecycleOwner) {
            updateGalleryAdapter()
        }
    }

    private fun setupBottomSheet() {
        val behavior = BottomSheetBehavior.from(vb.content)
        bottomSheetBehavior = behavior
        vb.root?.let { sheetCoordinatorLayout ->
            sheetCoordinatorLayout.setBottomSheetBehavior(behavior)
            val recyclerView = vb.galleryView.findViewById<View>(R.id.gridView)
            if (recyclerView != null) {
                sheetCoordinatorLayout.setRecyclerView(recyclerView)
            }
        }
        vb.content.viewTreeObserver.addOnPreDrawListener(
            SheetPreDrawListener(this, behavior),
        )
    }

    fun showAllowStorageAccessFragment(permissionListener: PermissionListener): Boolean {
        if (mIsAllowStorageAccessDlgShownThisTime) return true
        mIsAllowStorageAccessDlgShownThisTime = true
        DeviceUtils.showAllowStorageAccessDialog(appActivity, permissionListener)
        return mIsAllowStorageAccessDlgShownThisTime
    }

    fun getGalleryViewHeight(): Int {
        val measuredHeight = DimenUtils.dp2px(activity, 50.0f)
        return measuredHeight + vb.galleryView.getGalleryHeight(appActivity)
    }
}
