package unnamed

/**
 * What the AI face-swap preview screen answers to while a swap runs behind its progress (login/auth) page:
 * the generate state, the page finishing or being refreshed, the progress and retry states, opening the edit screen.
 */
interface LoginCallback {
    fun onGenerateStateChanged(isGenerating: Boolean)

    fun onLoginSuccess()

    fun onLoginCompleted()

    fun refreshAuthFragment()

    fun startGeneration()

    fun showProgressState()

    fun showRetryState()

    fun openEditActivity()
}
