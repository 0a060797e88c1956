package unnamed

import android.text.TextUtils
import com.jalralin.collagemaker.activity.MainActivity
import photoframe.lovecollage.truelove.loveframes.R

/**
 * Hears the template downloads started on home: the template's cell shows the progress; when the template the
 * user tapped has arrived while home is in front, its photo selection opens; a failed download is told when
 * the downloader asks for it.
 */
class HomeDownloadListener(private val activity: MainActivity) : DownloadListener2 {

    override fun downloadStart(tag: String) {
        activity.refreshProgressByName(tag)
    }

    override fun downloadProgress(tag: String, progress: Int) {
        activity.refreshProgressByName(tag)
    }

    override fun downloadSuccess(tag: String, path: String?) {
        val item = activity.refreshProgressByName(tag) ?: return
        if (activity.mIsResume && TextUtils.equals(tag, activity.clickItemPackageName)) {
            activity.toSelectorPic(item, activity.mMode)
        }
    }

    override fun downloadFailed(tag: String, enableTip: Boolean) {
        activity.refreshProgressByName(tag)
        if (enableTip) {
            AssetUtils.showToast(activity, 0, activity.getString(R.string.download_failed))
        }
    }
}
