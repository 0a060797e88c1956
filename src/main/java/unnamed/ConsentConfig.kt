package unnamed

/**
 * Whether ad requests wait for the user's consent: a UMP consent form has been loaded for the home screen and not
 * yet taken off ([ConsentManager.consentForm]). While it waits, NativeAppGlobalApi.loadAd does not load at once.
 */
object ConsentConfig {
    /**
     * True from the form's load until a dismissal sets the form back to null.
     */
    fun isEnabled(): Boolean = ConsentManager.getInstance().consentForm != null
}
