package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Thrown by a collector that needs no more values (first match found); the operator that started the collection
 * catches it when [owner] is its own collector and ends normally.
 */
class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    /**
     * No stack trace is captured, since the abort ends a flow normally and the trace is never
     * read. This saves that cost on every abort.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
