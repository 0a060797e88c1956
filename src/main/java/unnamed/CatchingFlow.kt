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
                val errorCollector = ErrorCollector(e)
                DimensionUtils.runHandler(errorCollector, handler, e)
                throw e
            }
            // On normal completion the handler gets a null cause through a collector that checks
            // the context.
            val safe = SafeCollector(collector, coroutineContext)
            var thrown: Throwable? = null
            try {
                handler(safe, null)
            } catch (e: Throwable) {
                thrown = e
            }
            // Release happens before any rethrow, so a throwing handler still frees the collector.
            safe.releaseIntercepted()
            if (thrown != null) throw thrown
        } else {
            // A null result means the upstream completed without a caught error, so the handler is
            // skipped.
            val cause = BitmapUtils.collectCatching(upstream, collector) ?: return
            handler(collector, cause)
        }
    }
}
