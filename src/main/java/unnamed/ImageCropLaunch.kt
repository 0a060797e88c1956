package unnamed

import android.content.Intent
import android.os.Parcelable
import com.jalralin.collagemaker.activity.ImageCropActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The crop page's way back (kind 7 of the merged lambda it came from; [completion] is always null): the photos
 * the editor was showing ([transformList], from [oldIntent]) go back with [goBackIntent] under the key the editor
 * reads them from, then the editor (or photo wall) opens and the crop page closes.
 */
class ImageCropLaunch(
    private val transformList: ArrayList<Parcelable>?,
    private val goBackIntent: Intent,
    private val oldIntent: Intent,
    private val activity: ImageCropActivity,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Without a list the paths key is left out entirely. The home flag and mode are copied from
     * oldIntent, defaulting to false and 0. The editor is started before this page finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (transformList != null) {
            goBackIntent.putParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS", transformList)
        }
        goBackIntent.putExtra("key_from_home_type", oldIntent.getBooleanExtra("key_from_home_type", false))
        goBackIntent.putExtra("key_mode_type", oldIntent.getIntExtra("key_mode_type", 0))
        activity.startActivity(goBackIntent)
        activity.finish()
    }
}
