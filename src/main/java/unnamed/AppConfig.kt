package unnamed

/**
 * Where the policy and terms pages are (the splash's and the settings' links): the address the pages are opened
 * from is the app's web host ([DefaultMimeTypes.PREFIX], anonymised in the tree); the terms page gets the app's
 * language code. A guess: the tree keeps the real address only as hidden strings.
 */
object AppConfig {
    @JvmStatic
    fun getPolicyUrl(): String = DefaultMimeTypes.PREFIX

    /**
     * Read on every call rather than stored, so a changed app language applies at once.
     */
    @JvmStatic
    fun getLanguageCode(): String = LanguageUtils.getLanguage()
}
