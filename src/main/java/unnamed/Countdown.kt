package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The countdown of a subscribe page's close button, as the block of a flow: emits the seconds left, from
 * [seconds] down to 1, one a second, then ends (the page shows its close button when the flow completes).
 * Kinds 0 (Pro page) and 1 (three-day page) count the same way; [completion] is the continuation the merged
 * class was made with, null at the callers.
 */
class Countdown(
    private val seconds: Int,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Int>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>) {
        when (kind) {
            // Example: seconds 3 emits 3, 2, 1; 0 or less emits nothing and the flow ends at once.
            0, 1 -> for (left in seconds downTo 1) {
                collector.emit(left)
                // The delay follows each emit, so the flow ends a full second after 1 is emitted.
                delay(1000L)
            }
            else -> throw IllegalArgumentException("Countdown kind $kind")
        }
    }
}
