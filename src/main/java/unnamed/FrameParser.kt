package unnamed

import android.util.SparseIntArray
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Reads the editor's templates. Collage layouts come from the stored layout config ([PreferenceKeys.LAYOUT], saved
 * by the store's config load): a JSON array of layouts, or an object holding one, each read by [SessionOptions];
 * a layout's cell count is its number of entries. Frames (PIP templates) are [FrameItem]s read from their JSON.
 * [resourceIds] maps a cell's mask index (the y of its last point, see SessionOptions.getPoints) to its drawable.
 */
object FrameParser {
    /** The first photo of a PIP edit, kept while the template changes. */
    @JvmStatic
    var firstMedia: MediaFileInfo? = null

    /** The photo picked for the background, until it is applied. */
    @JvmStatic
    var pendingFile: MediaFileInfo? = null

    /** A collage layout waiting for its photos (the picker's LayoutRepository.pendingLayout); the picker clears it when it hands over. */
    @JvmStatic
    var pendingLayout: SessionOptions? = null

    /**
     * Process-wide; indices is this same instance, so writes under either name are seen by both.
     */
    @JvmField
    val resourceIds = SparseIntArray()

    /** The same mask-index table, under the name the photo cells read it by. */
    @JvmField
    val indices = resourceIds

    /** Every stored layout, in config order. */
    @JvmStatic
    fun getLayouts(): List<SessionOptions> {
        // No stored config gives an empty list, never null.
        val array = storedLayouts() ?: return emptyList()
        val layouts = ArrayList<SessionOptions>()
        for (i in 0 until array.length()) {
            // Entries that are not objects are skipped, so result positions can differ from config
            // positions.
            array.optJSONObject(i)?.let { layouts.add(SessionOptions(it)) }
        }
        return layouts
    }

    /** The stored layout config's array, or null when none is stored or it cannot be read. */
    private fun storedLayouts(): JSONArray? {
        val text = AdStateHolder.getString(PreferenceKeys.LAYOUT.value, null) ?: return null
        return try {
            // Leading whitespace is ignored; object text yields its first array-valued entry.
            if (text.trimStart().startsWith("[")) JSONArray(text) else firstArray(JSONObject(text))
        } catch (e: Exception) {
            // Malformed config is logged and treated as none, so getLayouts returns an empty list.
            Logger3.debug("FrameParser", "layout config unreadable: ${e.message}")
            null
        }
    }

    /** The layouts with a cell for each of [count] photos. */
    @JvmStatic
    fun parseLayouts(count: Int): List<SessionOptions> = getLayouts().filter { it.entries.size == count }

    /** The first layout for [count] photos, or null when the config has none. */
    @JvmStatic
    fun getDefaultTemplate(count: Int): SessionOptions? = parseLayouts(count).firstOrNull()

    /**
     * create and getDefaultLayout are both getDefaultTemplate; each call rereads and reparses the
     * stored config.
     */
    @JvmStatic
    fun create(count: Int): SessionOptions? = getDefaultTemplate(count)

    @JvmStatic
    fun getDefaultLayout(count: Int): SessionOptions? = getDefaultTemplate(count)

    /** The layout named [name], or null. */
    @JvmStatic
    fun getLayout(name: String): SessionOptions? = getLayouts().firstOrNull { it.label == name }

    /** A frame from its JSON. */
    @JvmStatic
    fun parse(json: JSONObject): FrameItem = FrameItem(json)

    /** A downloaded frame from its JSON file, or null when the file is missing or unreadable. */
    @JvmStatic
    fun parse(path: String?): FrameItem? {
        // A null path returns null before any File is made.
        val file = File(path ?: return null)
        // Missing paths and directories give null.
        if (!file.isFile) return null
        return try {
            FrameItem(JSONObject(file.readText()))
        } catch (e: Exception) {
            Logger3.debug("FrameParser", "frame config unreadable: ${e.message}")
            null
        }
    }

    /** Stores a template's own collage [layout] with the others, unless a layout of its name is there already. */
    @JvmStatic
    fun addLayout(layout: JSONObject?) {
        if (layout == null) return
        val array = storedLayouts() ?: JSONArray()
        val label = SessionOptions(layout).label
        // Labels decide duplicates: the first stored layout of a name wins and later ones are
        // dropped.
        if ((0 until array.length()).any { array.optJSONObject(it)?.let { stored -> SessionOptions(stored).label } == label }) return
        array.put(layout)
        // The whole array is written back, so a config stored as an object is saved from now on as
        // the bare array.
        AdStateHolder.put(PreferenceKeys.LAYOUT.value, array.toString())
    }

    /**
     * Returns the array under the first key, in key iteration order, whose value is an array; null
     * if none.
     */
    private fun firstArray(json: JSONObject): JSONArray? {
        val keys = json.keys()
        while (keys.hasNext()) {
            json.optJSONArray(keys.next())?.let { return it }
        }
        return null
    }
}
