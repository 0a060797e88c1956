package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as the app exits from home (Back twice): marks the exit, stops editor work still running and drops the
 * photo selection, so nothing of this session carries on.
 */
class ExitCleanupJob(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Marks the exit first, before any session state is cleared.
        AppExitUtils.isExiting = true
        // Cancel before dropping the reference, or a running task could no longer be reached and
        // would go on.
        EditSession.task?.cancel()
        EditSession.task = null
        EditSession.pendingResult = null
        PhotoSelector.reset()
    }
}
