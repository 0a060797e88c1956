package unnamed

import org.json.JSONObject
import java.io.File

/**
 * A frame or picture-in-picture template shown on the home screen and in the stores, read from its entry in the
 * store config. An entry made from an empty object is a placeholder while the config loads; one with only
 * [groupId] set is the "more" entry at the end of a home list.
 */
class TemplateItem(val json: JSONObject) {
    var groupId: String? = json.optString("groupId").ifEmpty { null }
    val packageName: String = json.optString("packageName")
    val folderName: String = json.optString("folderName")
    val iconUrl: String = json.optString("iconUrl")
    val downloadUrl: String = json.optString("downloadUrl")
    /** 0 free, otherwise unlocked by Pro (or by watching an ad on the unlock page). */
    val lockType: Int = json.optInt("lockType")
    val isNew: Boolean = json.optBoolean("isNew")
    /** A template that is only a layout (no art to download) carries it inline. */
    val layoutData: JSONObject? = json.optJSONObject("layout")

    /** Download progress 0..100 while [DownloadManager] fetches it, -1 when not downloading. */
    @Volatile
    var progress: Int = -1

    fun isLocked(): Boolean = lockType != 0 && !Preferences.isPro()

    fun hasLayout(): Boolean = layoutData != null

    /** Where the unpacked art of this template lives. */
    fun localDir(): File = File(PreferenceKeys.getContext().filesDir, "$folderName/$packageName")

    fun isDownloaded(): Boolean = packageName.isNotEmpty() && localDir().isDirectory

    fun isMoreEntry(): Boolean = packageName.isEmpty() && groupId != null
}
