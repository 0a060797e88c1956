package unnamed

import kotlinx.coroutines.Job

/**
 * The editing session of the process: the save/load [task] running for the editor (while it runs, home does not
 * open another editor) and the result waiting for the result screen.
 */
object EditSession {
    const val TAG = "EditSession"

    @JvmStatic var task: Job? = null
    @JvmStatic var pendingResult: Any? = null

    val isBusy: Boolean
        get() = task?.isActive == true

    @JvmStatic fun getInstance(): EditSession = this
}
