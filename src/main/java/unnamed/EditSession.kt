package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Job

/**
 * The editing session of the process: the save/load [task] running for the editor (while it runs, home does not
 * open another editor) and the result waiting for the result screen.
 */
object EditSession {
    const val TAG = "EditSession"

    /** Setting a task also arranges for [pendingAction] to run once it ends. */
    @JvmStatic var task: Job? = null
        set(value) {
            field = value
            // Posting moves runPendingAction to the main thread whatever thread the job ends on.
            // Every task ever set keeps its own handler, so an older task ending also posts a run.
            value?.invokeOnCompletion { Handler(Looper.getMainLooper()).post { runPendingAction() } }
        }

    /**
     * A step parked while [task] runs (e.g. a photo replace asked for during a save); it runs with true on the
     * main thread when the task ends, once.
     */
    @JvmStatic var pendingAction: ((Boolean) -> Unit)? = null

    @JvmStatic
    fun runPendingAction() {
        // Checked after the post. If a newer task is active by then, the action waits for that
        // task's end.
        if (isBusy) return
        val action = pendingAction ?: return
        // Cleared before the call so it runs once, and the action may park a new one.
        pendingAction = null
        action(true)
    }
    @JvmStatic var pendingResult: Any? = null

    /**
     * No task, or one that completed or was cancelled, is not busy.
     */
    val isBusy: Boolean
        get() = task?.isActive == true

    @JvmStatic fun getInstance(): EditSession = this
}
