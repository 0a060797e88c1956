package unnamed

import org.json.JSONArray

/**
 * The AI background panel's prompt suggestions ([AssetUtils.getPromptConfig]): one [PromptLabel] per object of the
 * config's JSON array, in the config's order; none when the config is missing or unreadable.
 */
class PromptConfig(val labels: List<PromptLabel>) {
    companion object {
        @JvmStatic
        fun parse(text: String?): PromptConfig {
            val labels = ArrayList<PromptLabel>()
            try {
                // Null text parses as empty input, which throws and so yields an empty config.
                val array = JSONArray(text ?: "")
                for (i in 0 until array.length()) {
                    // Entries that are not objects are skipped, keeping the order of the rest.
                    array.optJSONObject(i)?.let { labels.add(PromptLabel(it)) }
                }
            } catch (e: Exception) {
                // Labels read before a failure are kept. The error is only logged.
                e.printStackTrace()
            }
            return PromptConfig(labels)
        }
    }
}
