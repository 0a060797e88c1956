package com.jalralin.collagemaker.fragment.aiface

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.jalralin.collagemaker.databinding.FragmentAiFacePickBinding
import com.jalralin.collagemaker.databinding.ViewFooterBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.fragment.commonfragment.GalleryPreviewFragment
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapErrorDialog
import com.jalralin.collagemaker.vm.AiFacePickViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AppUtils
import unnamed.Constants
import unnamed.CoroutineUtils
import unnamed.DeviceUtils
import unnamed.DimensionUtils
import unnamed.EditorManager
import unnamed.Analytics
import unnamed.FragmentNavigator
import unnamed.GalleryPrefs
import unnamed.GlobalScanState
import unnamed.LiveEvent
import unnamed.Logger
import unnamed.MediaFileInfo
import unnamed.MediaFileRegister
import unnamed.OnSelectedImageChangedListener
import unnamed.PermissionListener
import unnamed.PreferenceKeys
import unnamed.AppPreferences
import unnamed.StringDecoder
import unnamed.PathUtils

class AiFacePickFragment : BaseFragment<FragmentAiFacePickBinding, AiFacePickViewModel>(),
    OnSelectedImageChangedListener, View.OnClickListener {
    override val mTag: String = StringDecoder.decode("", "")
    private var mCameraTempFileUri: Uri? = null
    private var mRegister: MediaFileRegister? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == 2) {
            Logger.log(
                4,
                mTag,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            if (CoroutineUtils.isAllGranted(grantResults)) {
                GlobalScanState.startScan(StringDecoder.decode("", ""), false)
                if (vb.btnSelectMorePhoto.visibility != View.GONE) {
                    vb.btnSelectMorePhoto.visibility = View.GONE
                }
                if (vb.btnAllowAccessAllPhoto.visibility != View.GONE) {
                    vb.btnAllowAccessAllPhoto.visibility = View.GONE
                }
            } else {
                if (Build.VERSION.SDK_INT >= 33) {
                    requestPermissionsFail()
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onRequestPermission() {
    }

    override fun onReplaceSelectedChanged(info: MediaFileInfo) {
    }

    override fun onMediaClassifyStatusChanged(isShow: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            mCameraTempFileUri =
                savedInstanceState.getParcelable(StringDecoder.decode("", ""))
        }

        vb.galleryView.setMaxCount(2)
        vb.galleryView.setOnSelectedImageChangedListener(this)
        vb.galleryView.reloadMedia()
    }

    override fun isShowProgress(): Boolean {
        return false
    }

    override fun enabledMultipleSelect(): Boolean {
        return true
    }

    override fun onMultiSelectedChanged(
        infos: ArrayList<MediaFileInfo?>,
        addInfo: MediaFileInfo?
    ) {
        Logger.d(
            mTag,
            StringDecoder.decode(
                "",
                ""
            ) + infos + StringDecoder.decode("", "") + addInfo
        )
    }

    override fun onReduceSelectedChanged(
        infos: java.util.ArrayList<MediaFileInfo?>,
        diffInfo: MediaFileInfo
    ) {
        if (isShowProgressView == true) {
            return
        }
        onMultiSelectedChanged(infos, diffInfo)
    }


    override fun onSelectedFolderChanged(folderName: String) {
        if (!isAdded || folderName.isEmpty()) {
            return
        }
        if (folderName.equals(
                StringDecoder.decode("", ""),
                ignoreCase = true
            )
        ) {
            mRegister?.selectMediaFileInfo?.size?.let {
                if (it >= 2) {
                    val toast = getString(R.string.ai_face_select_photo_tip)
                    AppUtils.showToastAtBottom(DimensionUtils.dp2px(requireContext(), 161f), toast)
                    return
                }
            }
            vm.openGooglePhotos(this)
        } else if (folderName.equals(
                StringDecoder.decode("", ""),
                ignoreCase = true
            )
        ) {
            mRegister?.selectMediaFileInfo?.size?.let {
                if (it >= 2) {
                    val toast = getString(R.string.ai_face_select_photo_tip)
                    AppUtils.showToastAtBottom(DimensionUtils.dp2px(requireContext(), 161f), toast)
                    return
                }
            }
            val intent = Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.setType("image/*");
            startActivityForResult(
                Intent.createChooser(intent, " "),
                10
            );
            ActivityFlags.isExternalActivityStarted = true;
        } else {
            val sdName = PathUtils.getFolderDisplayName(folderName)
            mRegister?.setFolderName(sdName)
        }
    }

    override fun onSingleSelectedChanged(info: MediaFileInfo) {
        if (!isAdded) {
            return
        }
        Logger.d(
            mTag,
            StringDecoder.decode("", "") + info
        )

        mRegister?.selectMediaFileInfo?.size?.let {
            if (it >= 2) {
                val toast = resources.getString(R.string.ai_face_select_photo_tip)
                AppUtils.showToastAtBottom(DimensionUtils.dp2px(requireContext(), 161f), toast)
                return
            }
        }

        vm.handleGalleryImageSelected(info).observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                mRegister?.addMediaFileInfo(info)
            } else {
                AIFaceSwapErrorDialog().showDialog(appActivity.supportFragmentManager)
            }
        }
    }

    private fun refreshGalleryGroupView(path: MediaFileInfo?) {
        if (path?.getFilePath() == null) {
            Analytics.logEvent(
                AppUtils.getAppContext(),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            return
        }
        onSingleSelectedChanged(path)
        vb.galleryView.handleNewMedia(path)
        GalleryPrefs.setLastPath(AppUtils.getAppContext(), path.getFilePath())
        AppPreferences.put(PreferenceKeys.galleryEntry, StringDecoder.decode("", ""))
    }

    private fun refreshGalleryGroupView(paths: List<MediaFileInfo>?) {

        if (!paths.isNullOrEmpty()) {
            onSingleSelectedChanged(paths[0])
        }

    }

    private fun refreshGalleryGroupView() {
        vb.galleryView.setSelectedUris(EditorManager.fileInfos())
    }

    override fun onStartUpCamera(type: Int) {
        Logger.d(mTag, StringDecoder.decode("", "") + type)
        mCameraTempFileUri = vm.getCameraTempFileUri(appActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        vm.processActivityResult(
            appActivity,
            requestCode,
            resultCode,
            data,
            mCameraTempFileUri
        )
        mCameraTempFileUri = null
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mRegister = context as? MediaFileRegister
    }

    override fun onResume() {
        super.onResume()

        if (CoroutineUtils.hasPartialPhotoAccess(appActivity)) {
            if (vb.btnSelectMorePhoto.visibility != View.VISIBLE) {
                vb.btnSelectMorePhoto.visibility = View.VISIBLE
            }
            if (vb.btnAllowAccessAllPhoto.visibility != View.VISIBLE) {
                vb.btnAllowAccessAllPhoto.visibility = View.VISIBLE
            }
            vb.btnSelectMorePhoto.setOnClickListener(this)
            vb.btnAllowAccessAllPhoto.setOnClickListener(this)
            vb.galleryView.mAdapter.notifyDataSetChanged()
            vb.galleryView.reloadMedia()
            return
        }

        if (vb.btnSelectMorePhoto.visibility != View.GONE) {
            vb.btnSelectMorePhoto.visibility = View.GONE
        }
        if (vb.btnAllowAccessAllPhoto.visibility != View.GONE) {
            vb.btnAllowAccessAllPhoto.visibility = View.GONE
        }


        if (!CoroutineUtils.hasStoragePermission(appContext)) {
            val footerBinding = ViewFooterBinding.inflate(LayoutInflater.from(appActivity))
            var permissionTips = getString(R.string.get_permission_desc_content)
            val tipsSpText = createHighlightedText(permissionTips)

            footerBinding.tvDesc.text = tipsSpText
            footerBinding.btnContinue.setOnClickListener(this)
            // Shows the permission hint as the first footer of the gallery list
            vb.galleryView.mAdapter.setFooterView(footerBinding.root)

        } else {
            vb.galleryView.mAdapter.notifyDataSetChanged()
        }


    }

    private fun requestPermissionsFor34() {
        mIsAllowStorageAccessDlgShownThisTime = false
        mIsPermissionPermanentlyDenied =
            CoroutineUtils.isPermanentlyDenied(
                appActivity, StringDecoder.decode("", "")
            )
        lifecycleScope.launch(Dispatchers.IO) {
            activityResultRegister.launch(Constants.PERMISSIONS_TIRAMISU_AND_ABOVE)
        }
    }

    override fun onRegisterForActivityResult(permissions: Map<String, Boolean>) {
        if (permissions[StringDecoder.decode(
                "",
                ""
            )] == true
        ) {
            GlobalScanState.startScan(StringDecoder.decode("", ""), false)
            return
        }
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissionsFail()
        }
    }

    private fun requestPermissionsFail() {

        mIsPermissionPermanentlyDenied =
            CoroutineUtils.isPermanentlyDenied(
                appActivity, StringDecoder.decode("", "")
            )
        if (AppPreferences.getBoolean(PreferenceKeys.photosPermissionRequested, false) && mIsPermissionPermanentlyDenied) {
            if (showAllowStorageAccessFragment(PermissionListener { requestPermissionsFor34() })) {
                FragmentNavigator.openAppSettings(appActivity)
            }
        }
        AppPreferences.put(PreferenceKeys.photosPermissionRequested, true)
    }

    fun showAllowStorageAccessFragment(permissionListener: PermissionListener): Boolean {
        if (mIsAllowStorageAccessDlgShownThisTime) {
            return mIsAllowStorageAccessDlgShownThisTime
        }
        mIsAllowStorageAccessDlgShownThisTime = true
        DeviceUtils.showAllowStorageAccessDialog(appActivity, permissionListener)
        return false
    }

    private var mIsAllowStorageAccessDlgShownThisTime = false;
    private var mIsPermissionPermanentlyDenied = false

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_allow_access_all_photo, R.id.btn_continue -> {
                val intent = Intent(
                    StringDecoder.decode("", ""),
                    Uri.fromParts(StringDecoder.decode("", ""), appActivity.packageName, null as String?)
                )
                startActivity(intent)
            }
            R.id.btn_select_more_photo -> {
                if (Build.VERSION.SDK_INT >= 33) {
                    requestPermissionsFor34()
                    return
                }
            }
        }
    }

    fun openFolders() {
        vb.galleryView.openFolderList()
        AppPreferences.put(PreferenceKeys.folderHint, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(
            StringDecoder.decode("", ""),
            mCameraTempFileUri
        )
    }

    override fun onChanged(event: LiveEvent) {
        if (isAdded && event.id == vm.refreshGalleryEvent) {
            val data = event.args[0] as? Array<*>
            if (!data.isNullOrEmpty()) {
                if (data[0] is MutableList<*>) {
                    val mediaList = data[0] as? MutableList<MediaFileInfo>
                    if (mediaList != null) {
                        refreshGalleryGroupView(mediaList)
                    }
                } else {
                    if (data[0] is MediaFileInfo) {
                        refreshGalleryGroupView(data[0] as MediaFileInfo)
                    }
                }
            } else {
                refreshGalleryGroupView()
            }
        }
    }

    override fun onGalleryItemTouchUp() {
        if (FragmentNavigator.isShowing(appActivity, GalleryPreviewFragment::class.java)) {
            val fragment = FragmentNavigator.findFragment(appActivity, GalleryPreviewFragment::class.java)
            if (fragment is GalleryPreviewFragment) {
                fragment.destroy()
            }
        }
    }

    override fun onGalleryItemLongPress(info: MediaFileInfo, location: IntArray): Boolean {

        try {
            if (FragmentNavigator.isShowing(appActivity, GalleryPreviewFragment::class.java)) {
                return false
            }
            val bundle = Bundle().apply {
                putInt(StringDecoder.decode("", ""), location[0])
                putInt(StringDecoder.decode("", ""), location[1])
                putParcelable(
                    StringDecoder.decode(
                        "",
                        ""
                    ), info
                )
            }

                FragmentNavigator.showFragment(appActivity, GalleryPreviewFragment::class.java, bundle, R.id.full_screen_fragment_container, false)

            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun createHighlightedText(originalText: String): SpannableString {
        val spannableString = SpannableString(originalText)
        val c = ContextCompat.getColor(requireContext(), R.color.color_FF4F8C)


        val highlightWords = arrayOf(
            getString(R.string.permissions),
            getString(R.string.photos_and_videos),
            getString(R.string.allow)
        )

        for (highlightWord in highlightWords) {
            val startIndex = originalText.indexOf(highlightWord, ignoreCase = true)
            if (startIndex != -1) {
                val endIndex = startIndex + highlightWord.length
                spannableString.setSpan(
                    ForegroundColorSpan(c),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannableString
    }

    override fun onDestroyView() {
        vb.galleryView.release()
        super.onDestroyView()
    }

    override fun getReplacePosition(): Int {
        return EditorManager.instance.editor?.selectedIndex ?: -1
    }

}
