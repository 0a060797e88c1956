/*
 * Collects a flow until the predicate first accepts a value, saves that value into result, and
 * throws AbortFlowException to stop collection.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public final class TakeWhileCollector(
    public val predicate: suspend (Any?) -> Boolean,
    public val result: Ref.ObjectRef<Any?>,
    public val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                if (predicate(value)) {
                    result.element = value
                    // The exception carries this collector as its owner, and the caller reads
                    // result after catching it.
                    throw AbortFlowException(this)
                }
            }
            else -> {
                if (predicate(value)) {
                    result.element = value
                    throw AbortFlowException(this)
                }
            }
        }
    }
}
