package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.MediaStore
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * The app's default SharedPreferences file (where the start screen keeps server_url and the update check its
 * counters, and where the remote settings are read from by name), plus small helpers callers reach under this
 * name. A file name of null means the default file.
 */
object PreferenceHelper {
    @JvmStatic
    fun prefs(context: Context): SharedPreferences = prefs(context, null)

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = prefs(context, null)

    /**
     * A null name gives packageName + "_preferences", the platform's default preferences file, so
     * every null-name call meets in that one file.
     */
    private fun prefs(context: Context, name: String?): SharedPreferences =
        context.getSharedPreferences(name ?: context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Reading from the whole map finds a key stored as any type, where a typed getter would throw
     * ClassCastException on a mismatch.
     */
    private fun read(context: Context, name: String?, key: String): Any? = prefs(context, name).all[key]

    /**
     * Any stored type comes back as text: a stored int 5 reads "5". The default is used only when
     * the key is absent.
     */
    @JvmStatic
    fun getString(context: Context, name: String?, key: String, defaultValue: String?): String? =
        read(context, name, key)?.toString() ?: defaultValue

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? =
        getString(PreferenceKeys.getContext(), null, key, defaultValue)

    @JvmStatic
    fun getStringValue(context: Context, name: String?, key: String, defaultValue: String?): String? =
        getString(context, name, key, defaultValue)

    @JvmStatic
    fun getConfigString(context: Context, name: String?, key: String, defaultValue: String?): String? =
        getString(context, name, key, defaultValue)

    /** An int setting, stored as a number or as its text. */
    @JvmStatic
    fun getInt(context: Context, name: String?, key: String, defaultValue: Int): Int =
        when (val v = read(context, name, key)) {
            is Number -> v.toInt()
            is String -> v.trim().toIntOrNull() ?: defaultValue
            else -> defaultValue
        }

    /** A flag setting, stored as a boolean or as its text ("true"/"1"); false when absent. */
    @JvmStatic
    fun getBoolean(context: Context, name: String?, key: String): Boolean =
        when (val v = read(context, name, key)) {
            is Boolean -> v
            is Number -> v.toInt() != 0
            is String -> v.trim().equals("true", true) || v.trim() == "1"
            else -> false
        }

    @JvmStatic
    fun isFlagEnabled(context: Context, name: String?, key: String): Boolean = getBoolean(context, name, key)

    /** The rate-dialog settings (JSON text), "" when absent. */
    @JvmStatic
    fun getRateConfig(context: Context): String = getString(context, null, "rate_config", "") ?: ""

    /**
     * Offers the update to [version]: "OK" opens [url] (the store page) and remembers the version as offered;
     * "Cancel" counts one more postponement in update_later_count.
     */
    @JvmStatic
    fun showUpdateDialog(activity: Activity, url: String, title: String, info: String, version: Int) {
        val p = prefs(activity)
        // Closing the dialog without a button (back or a touch outside) changes neither counter.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(info)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                p.edit().putInt("update_version", version).apply()
                // The version is stored before the link opens, so an offer that no app can open
                // still counts as made.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    Logger3.logError("PreferenceHelper", "no app opens $url", e)
                }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                p.edit().putInt("update_later_count", p.getInt("update_later_count", 0) + 1).apply()
            }
            .show()
    }

    /**
     * Zero or a negative time returns at once; cancelling the coroutine ends the wait early.
     */
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** [delay] under its shrunk name, for callers that pass the continuation themselves. */
    @JvmStatic
    suspend fun k(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** Writes an int field, also a static final one (the final flag is cleared first); false if refused. */
    @JvmStatic
    fun setFieldValue(field: Field, value: Int): Boolean = try {
        // Two names for the field holding the modifiers are tried in turn; if both are absent the
        // second lookup throws and the result is false.
        try {
            val flags = Field::class.java.getDeclaredField("accessFlags")
            flags.isAccessible = true
            flags.setInt(field, field.modifiers and Modifier.FINAL.inv())
        } catch (e: NoSuchFieldException) {
            val flags = Field::class.java.getDeclaredField("modifiers")
            flags.isAccessible = true
            flags.setInt(field, field.modifiers and Modifier.FINAL.inv())
        }
        field.isAccessible = true
        // A null receiver works only for static fields; an instance field or a non-int field
        // throws and gives false.
        field.setInt(null, value)
        true
    } catch (t: Throwable) {
        // A false result can come after the final flag was already cleared; that change is not
        // undone.
        false
    }

    /** Whether [uri] is a content uri of the media store. */
    @JvmStatic
    fun isMediaUri(uri: Uri?): Boolean =
        uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority

    /**
     * Null-safe: two nulls are equal, one null against a value is not.
     */
    @JvmStatic
    fun isEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun objectsEqual(a: Any?, b: Any?): Boolean = a == b

    /**
     * Accepts 0 to size - 1 and returns the index; with size 0 every index throws.
     */
    @JvmStatic
    fun checkIndex(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return index
    }

    /**
     * Unlike checkIndex, size itself is allowed (the position after the last element); with size 0
     * only 0 passes.
     */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int): Int {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index $index, size $size")
        return index
    }

    /**
     * A half-open range: start == end is an empty, valid range; a negative end fails through start
     * > end or start < 0.
     */
    @JvmStatic
    fun checkRange(start: Int, end: Int, size: Int) {
        if (start < 0 || end > size || start > end) throw IndexOutOfBoundsException("start $start, end $end, size $size")
    }
}
