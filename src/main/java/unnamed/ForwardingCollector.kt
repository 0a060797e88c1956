/*
 * Wraps a delegate collector in one of two modes, picked by the constructor, with state shared
 * through a ValueRef: mode 0 drops repeated values and mode 1 records the delegate's failures.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector : FlowCollector<Any?> {
    val mode: Int
    val delegate: FlowCollector<Any?>
    val lastValue: ValueRef

    @Suppress("unused")
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, lastValue: ValueRef, delegate: FlowCollector<Any?>) {
        mode = 0
        this.lastValue = lastValue
        this.delegate = delegate
    }

    constructor(delegate: FlowCollector<Any?>, lastValue: ValueRef) {
        mode = 1
        this.delegate = delegate
        this.lastValue = lastValue
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A value is forwarded when the ref still holds AssetUtils.NULL or when it differs
                // by equals, so the values A, A, B reach the delegate as A, B.
                if (lastValue.value === AssetUtils.NULL || lastValue.value != value) {
                    lastValue.value = value
                    delegate.emit(value)
                }

            }

            else -> {
                try {
                    delegate.emit(value)
                } catch (throwable: Throwable) {
                    // The failure is stored in the shared ref before it is rethrown.
                    lastValue.value = throwable
                    throw throwable
                }
            }
        }
    }
}
