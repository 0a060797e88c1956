package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * A prompt suggestion of the AI background panel (from the prompt config): its text, its kind ([TYPE_LABEL] for a
 * suggestion; the panel's first cell, "refresh", has another) and whether the user already added it.
 */
class PromptLabel(json: JSONObject) {
    /**
     * A missing or empty "name" becomes null.
     */
    var name: String? = json.optString("name").ifEmpty { null }
    /**
     * Entries without a "type" are suggestions.
     */
    var type: String = json.optString("type", TYPE_LABEL)
    /**
     * Every label starts unselected. The config does not carry this flag.
     */
    var selected = false

    /** The prompt text sent in place of the shown label (the label's own text when the config gives none). */
    var replacement: String = json.optString("prompt").ifEmpty { name ?: "" }

    /** The text shown on the label and added to the prompt. */
    fun getText(context: Context): String = name ?: ""

    companion object {
        const val TYPE_LABEL = "label"
    }
}
