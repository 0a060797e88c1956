package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow(
    private val upstream: Flow<Any?>,
    private val handler: suspend (FlowCollector<Any?>, Throwable?) -> Unit,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 0) {
            try {
                upstream.collect(collector)
            } catch (e: Throwable) {
                // Anything the handler emits after a failure rethrows that failure.
                val errorCollector = FlowCollector<Any?> { throw e }
                handler(errorCollector, e)
                throw e
            }
            // On normal completion the handler gets a null cause and emits to the collector.
            val safe = collector
            var thrown: Throwable? = null
            try {
                handler(safe, null)
            } catch (e: Throwable) {
                thrown = e
            }
            if (thrown != null) throw thrown
        } else {
            // A null result means the upstream completed without a caught error, so the handler is
            // skipped.
            val cause = BitmapUtils.collectCatching(upstream, collector) ?: return
            handler(collector, cause)
        }
    }
}
