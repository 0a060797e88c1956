package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The app's own language choice. The choice is a position in [languages], kept in the "language" preferences;
 * with no choice stored, the language that matches the system locale is used (English when none does).
 */
object LanguageUtils {
    private const val PREFS = "language"
    private const val KEY_POSITION = "language_position"

    /** The language codes the app offers, in the order of the choice list (BCP 47 tags). */
    @JvmField
    val languages = arrayOf(
        "en", "ar", "pl", "ms", "ro", "tr", "fr", "ru", "pt", "de", "uk", "sk", "sv", "th", "ja", "ko",
        "da", "he", "es", "id", "cs", "nl", "zh-TW", "zh-CN", "it", "hi", "vi"
    )

    /** The stored choice, or the language that matches the system locale (not the process default a screen changes). */
    @JvmStatic
    fun selectedPosition(): Int {
        // -1 marks no stored choice. A stored value outside the list, for example one saved from a
        // longer list, is also ignored and falls back to the system locale.
        val stored = PreferenceKeys.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_POSITION, -1)
        if (stored in languages.indices) {
            return stored
        }
        // Resources.getSystem() still gives the device locale after applyLanguage has changed the
        // app's resources and the default locale.
        val system = Resources.getSystem().configuration.locales[0]
        // Exact equality is tried first, so a system locale of zh-TW picks "zh-TW" rather than
        // whichever Chinese entry the looser match meets first. The looser match takes the first
        // hit in list order.
        val exact = languages.indexOfFirst { Locale.forLanguageTag(it) == system }
        if (exact >= 0) {
            return exact
        }
        val match = languages.indexOfFirst { LocaleUtils.matchesLocale(Locale.forLanguageTag(it), system) }
        // Index 0 is "en".
        return if (match >= 0) match else 0
    }

    @JvmStatic
    fun getLanguage(): String = languages[selectedPosition()]

    @JvmStatic
    fun currentLanguage(): String = getLanguage()

    @JvmStatic
    fun getLocale(context: Context?, language: String): Locale = Locale.forLanguageTag(language)

    @JvmStatic
    fun saveLanguagePosition(context: Context, position: Int) {
        // Stores without a range check; selectedPosition ignores an out-of-range value on read.
        // apply() writes to disk later, but a read from the same preferences sees the new value at
        // once.
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_POSITION, position).apply()
    }

    /** A context whose resources resolve in [language] (for attachBaseContext). */
    @JvmStatic
    fun wrapContext(context: Context, language: String): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocales(LocaleList(getLocale(context, language)))
        return context.createConfigurationContext(configuration)
    }

    @JvmStatic
    fun applyLanguage(context: Context, language: String): Context = wrapContext(context, language)

    /** Puts the language at [position] into the resources of [context] and of the application, and makes it the default locale. */
    @JvmStatic
    fun applyLanguage(context: Context, position: Int) {
        // position must lie in languages.indices, or this throws ArrayIndexOutOfBoundsException.
        val locale = getLocale(context, languages[position])
        Locale.setDefault(locale)
        for (resources in listOf(context.resources, context.applicationContext.resources)) {
            val configuration = resources.configuration
            // Changes the existing resources in place, unlike wrapContext, which returns a new
            // context and leaves the old one as it was.
            configuration.setLocales(LocaleList(locale))
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    /** The device's Android API level (a field of the Flutter side's "device" query). */
    @JvmStatic
    fun getLevel(): Int = Build.VERSION.SDK_INT

    /**
     * The Flutter side's "info_v1" query: maker, model, Android release, API level and the app's language, joined
     * by '|' in that order (the fields are a guess: the tree does not say what the query read).
     */
    @JvmStatic
    fun getInfo(): String =
        listOf(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT.toString(), getLanguage())
            .joinToString("|")

    /**
     * The user's country as an upper-case ISO code: [countryCode] (the ad country setting) when set, else the SIM's
     * country, else the network's, else the default locale's; "" when none is known.
     */
    @JvmStatic
    fun resolveCountry(context: Context, countryCode: String?): String {
        // An empty code counts as unset.
        if (!countryCode.isNullOrEmpty()) {
            return countryCode.uppercase(Locale.ROOT)
        }
        // as? gives null when there is no telephony service; both ISO lookups are then skipped and
        // the default locale is used.
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val country = telephony?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephony?.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country
        // SIM and network codes come lower case ("de"). Locale.ROOT keeps the upper-casing free of
        // locale rules such as the Turkish dotted I. A default locale with no country gives "".
        return country.uppercase(Locale.ROOT)
    }
}
