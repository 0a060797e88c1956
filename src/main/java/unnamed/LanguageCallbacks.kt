package unnamed

/**
 * The screen that hosts the native "card" ad of the language choice (SelectLanguageActivity). The Flutter
 * channel NativeGuideLanApi.showCardAd / hideCardViewWhenFailed reaches it through [current].
 */
interface LanguageCallbacks {
    fun showCardAd()

    fun hideCardViewWhenFailed()

    companion object {
        // A static reference keeps its screen alive until it is set back to null.
        var current: LanguageCallbacks? = null
    }
}
