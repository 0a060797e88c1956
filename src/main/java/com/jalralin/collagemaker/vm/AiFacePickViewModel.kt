package com.jalralin.collagemaker.vm

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AppUtils
import unnamed.FaceDetectorHelper
import unnamed.FileUtils
import unnamed.LogUtils
import unnamed.MediaFileInfo

class AiFacePickViewModel(application: Application) : BaseEditViewModel(application) {
    /**
     * This tag and page type are fixed values read by callers.
     */
    val tag = "AiFacePickViewModel"
    val pageType = 201

    /** Bus id of "a photo came from the camera or another app": args[0] is an array holding the MediaFileInfo. */
    val refreshGalleryEvent: Int = eventKey + 5

    /** Whether [info] shows a face the swap can use (the detector runs off the main thread). */
    fun handleGalleryImageSelected(info: MediaFileInfo): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val faces = FaceDetectorHelper.detectFaces(info)
            result.postValue(faces != null && faces.second.isNotEmpty())
            faces?.first?.recycle()
        }
        return result
    }

    /** Opens Google Photos to pick one photo (request code 11), when it is installed. */
    fun openGooglePhotos(fragment: Fragment) {
        if (!fragment.isAdded) {
            LogUtils.debug(tag, "openGooglePhotos failed: activity = null")
            return
        }
        val intent = Intent(Intent.ACTION_PICK).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        val photos = context.packageManager.queryIntentActivities(intent, 0)
            .firstOrNull { it.activityInfo.packageName == GOOGLE_PHOTOS }
        if (photos == null) {
            LogUtils.debug(tag, "Google Photos not installed!")
            return
        }
        intent.component = ComponentName(photos.activityInfo.packageName, photos.activityInfo.name)
        fragment.startActivityForResult(intent, 11)
        ActivityFlags.isStartingExternalActivity = true
    }

    /** Starts the camera (request code 4) writing into a new gallery entry; returns that entry's uri, or null. */
    fun getCameraTempFileUri(activity: Activity): Uri? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(activity.packageManager) == null) return null
        return try {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, FileUtils.createFileName("IMG_", ".jpg"))
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= 29) values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            activity.startActivityForResult(intent, 4)
            ActivityFlags.isStartingExternalActivity = true
            uri
        } catch (e: Exception) {
            LogUtils.error("CameraUtils", "take photo create file failed!", e)
            null
        }
    }

    /**
     * The camera (4), the system picker (10) or Google Photos (11) came back: the photo goes out on
     * [refreshGalleryEvent]; a cancelled camera shot's empty gallery entry is removed.
     */
    fun processActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, cameraUri: Uri?) {
        LogUtils.debug(tag, "processActivityResult start")
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 4 && cameraUri != null) activity.contentResolver.delete(cameraUri, null, null)
            LogUtils.debug(tag, "processActivityResult failed: resultCode != Activity.RESULT_OK")
            return
        }
        val uri = if (requestCode == 4) cameraUri else data?.data ?: data?.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
        val info = uri?.let { AppUtils.fromUri(it) }
        if (info == null) {
            AppUtils.showToast(Toast.LENGTH_SHORT, activity.getString(R.string.open_image_failed_hint))
            return
        }
        sendEvent(refreshGalleryEvent, arrayOf<Any?>(info))
    }

    private companion object {
        const val GOOGLE_PHOTOS = "com.google.android.apps.photos"
    }
}
