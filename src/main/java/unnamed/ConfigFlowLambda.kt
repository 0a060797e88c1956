package unnamed

import android.content.Context
import com.jalralin.collagemaker.activity.DummyActivity
import org.json.JSONObject

/**
 * Kind 12 (the only one called): the splash follows the stored app config ([PreferenceKeys.configKey], a JSON
 * object) and writes each of its named groups (e.g. "ad_my_config") into the settings file of that name, where
 * PreferenceHelper reads the remote settings (OpenAdLoadTime, OpenAdInterval...). A guess from the key and from
 * those readers: nothing else in the tree writes those files. No config (or an unreadable one) changes nothing.
 */
class ConfigFlowLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val activity: DummyActivity,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Only kind 12 is handled.
        if (kind != 12) throw IllegalArgumentException("ConfigFlowLambda kind $kind is not written")
        val text = value as? String
        // A null, non-string or blank value writes nothing.
        if (text.isNullOrBlank()) return
        val config = try {
            JSONObject(text)
        } catch (e: Exception) {
            Logger3.debug(activity.tag, "config unreadable: ${e.message}")
            return
        }
        for (name in config.keys()) {
            // Entries that are not JSON objects are skipped.
            val group = config.optJSONObject(name) ?: continue
            // Each group goes to its own settings file. Keys missing from the config keep their
            // stored values.
            val editor = activity.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
            for (key in group.keys()) {
                // Other numbers, such as 1.5, and nested JSON are stored as their text.
                when (val v = group.get(key)) {
                    is Boolean -> editor.putBoolean(key, v)
                    is Int -> editor.putInt(key, v)
                    is Long -> editor.putLong(key, v)
                    else -> editor.putString(key, v.toString())
                }
            }
            // apply writes to disk in the background.
            editor.apply()
        }
    }
}
