package unnamed

import org.json.JSONObject

/** A photo-wall (collage shape) layout on the home screen's "exclusive" row and in the photo-wall store. */
class PhotoWallBean(json: JSONObject) {
    val layoutName: String = json.optString("layoutName")
    val iconUrl: String = json.optString("iconUrl")
    val isPro: Boolean = json.optBoolean("isPro")
    val isNew: Boolean = json.optBoolean("isNew")
}
