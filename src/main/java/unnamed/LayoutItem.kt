package unnamed

import org.json.JSONObject

/** A collage layout on the home screen's "trendy" row; an empty one is a placeholder while the config loads. */
class LayoutItem(json: JSONObject) {
    val layoutName: String = json.optString("layoutName")
    val iconUrl: String = json.optString("iconUrl")
    val isPro: Boolean = json.optBoolean("isPro")
    val isNew: Boolean = json.optBoolean("isNew")
}
