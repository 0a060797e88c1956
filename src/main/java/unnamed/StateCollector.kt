/*
 * Runs one Updater routine chosen by caseId. Case 0 syncs once. Case 1 awaits resultHolder's
 * deferred, then syncs for each value of the current flow; the flow is conflated, so a slow sync
 * skips stale values. Any other id returns logger.k() if that is a PendingResult; otherwise it
 * prepares, turns a throw into ErrorResult(e, -1), then fetches.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

class StateCollector(
    private val caseId: Int,
    private val source: Updater
) {
    suspend fun collect(): Any? {
        return when (caseId) {
            0 -> {
                source.sync()
                Unit
            }

            1 -> {
                source.resultHolder.deferred.await()
                source.currentFlow().flow.buffer(Channel.CONFLATED).collect { value: Any? ->
                    source.sync()
                }
            }

            else -> {
                when (source.logger.k()) {
                    is PendingResult -> source.logger.k()
                    else -> {
                        try {
                            source.prepare()
                        } catch (e: Throwable) {
                            return ErrorResult(e, -1)
                        }
                        source.fetch(finalize = false)
                    }
                }
            }
        }
    }
}
