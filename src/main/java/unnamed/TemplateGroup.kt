package unnamed

import android.content.Context
import org.json.JSONObject

/** A category of [TemplateItem]s in the store config; its title is given per language code. */
class TemplateGroup(json: JSONObject) {
    val groupId: String = json.optString("groupId")
    val items: List<TemplateItem>
    private val titles = HashMap<String, String>()

    init {
        val array = json.optJSONArray("items")
        items = if (array == null) emptyList() else List(array.length()) { TemplateItem(array.getJSONObject(it)) }
        val names = json.optJSONObject("title")
        names?.keys()?.forEach { titles[it] = names.optString(it) }
    }

    /** The title in the app's language, else the English one, else the group id. */
    fun getTitle(context: Context): String =
        titles[context.resources.configuration.locales[0].language] ?: titles["en"] ?: groupId
}
