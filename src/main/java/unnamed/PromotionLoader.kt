package unnamed

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the stored promotion config (the remote settings section [SECTION], key [KEY], a JSON object) into
 * [PromotionManager]: whether the promotion runs and how the home screen shows it. The application keeps it
 * as a lazy value, so the config is read on first use; no config (or unreadable JSON) leaves both null.
 */
class PromotionLoader : () -> PromotionManager.PromotionStyle? {
    override fun invoke(): PromotionManager.PromotionStyle? {
        val text = PreferenceHelper.getString(PreferenceKeys.getContext(), SECTION, KEY, null)
        // Without a stored config, null is returned and PromotionManager's fields are left as they
        // were (null at start).
        if (text.isNullOrBlank()) return null
        val json = try {
            JSONObject(text)
        } catch (e: JSONException) {
            // Unreadable JSON is treated like no config.
            return null
        }
        // A config without "isEnabled" counts as not enabled.
        PromotionManager.config = PromotionManager.PromotionConfig(json.optBoolean("isEnabled", false))
        // The style is both stored on the manager and returned as the lazy value.
        return PromotionManager.PromotionStyle(json).also { PromotionManager.style = it }
    }

    companion object {
        const val SECTION = "promotion_config"
        const val KEY = "PromotionConfig"
    }
}
