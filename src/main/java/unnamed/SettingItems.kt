/*
 * Builds the settings rows, each tagged with an id constant that SettingActivity switches on. Only
 * the resolution, language and version rows carry a summary.
 */
package unnamed

import android.content.Context
import java.util.Locale
import photoframe.lovecollage.truelove.loveframes.R

/** The rows of the settings screen, in their order (the resolution row first: SettingActivity updates row 0's summary). */
object SettingItems {
    /**
     * These ids are not list positions; the row order comes only from createItems.
     */
    const val RESOLUTION = 21
    const val LANGUAGE = 1
    const val RESTORE = 4
    const val FEEDBACK = 6
    const val SHARE = 7
    const val RATE = 34
    const val REDEEM = 35
    const val PRIVACY = 11
    const val TERMS = 32
    const val VERSION = 33

    @JvmStatic
    fun createItems(context: Context): MutableList<SettingItem> {
        // Read again on each call, so a new list shows the current choice. When nothing is stored,
        // it reads as false and the row shows regular resolution.
        val high = AdStateHolder.getBoolean(PreferenceKeys.highResolutionKey(), false)
        // Returns a new mutable list on each call, so the caller may change a row's summary
        // without touching any other list.
        return mutableListOf(
            SettingItem(
                RESOLUTION, context.getString(R.string.resolution),
                context.getString(if (high) R.string.high_resolution_item else R.string.regular_resolution_item)
            ),
            SettingItem(LANGUAGE, context.getString(R.string.change_language_title), languageName(LanguageUtils.languages[LanguageUtils.selectedPosition()])),
            SettingItem(RESTORE, context.getString(R.string.setting_restore_title)),
            SettingItem(FEEDBACK, context.getString(R.string.setting_feedback_title)),
            SettingItem(SHARE, context.getString(R.string.setting_share_title)),
            SettingItem(RATE, context.getString(R.string.setting_rate_title)),
            SettingItem(REDEEM, context.getString(R.string.setting_redeem_title)),
            SettingItem(PRIVACY, context.getString(R.string.setting_privacypolicy_title)),
            SettingItem(TERMS, context.getString(R.string.setting_terms_of_use_title)),
            SettingItem(VERSION, context.getString(R.string.setting_version_title), DeviceUtils.getVersionCode(context)),
        )
    }

    /** The language's own name for itself ("Deutsch", "日本語"). */
    private fun languageName(tag: String): String = Locale.forLanguageTag(tag).let { it.getDisplayName(it) }
}
