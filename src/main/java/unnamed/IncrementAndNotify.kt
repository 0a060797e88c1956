/*
 * Runs one suspending step that atomically increments the provider's version counter, then
 * optionally publishes the new count as a change event. The new count goes into counterHolder. The
 * step then runs a ScopeTask in the scope owner's coroutine context. A change event is published
 * only when that task completes and notifyChange is set. State that must survive a suspension is
 * kept in the scope, resultHolder and resumeLabel fields. That lets invokeSuspend resume at the
 * right point.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class IncrementAndNotify(
    @JvmField val counterHolder: FlagHolder,
    @JvmField val provider: Updater,
    @JvmField val key: Any?,
    @JvmField val notifyChange: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>?, Any?> {

    /**
     * Holds the target holder across the resume point at label 1; it is cleared once the count has
     * been written.
     */
    @JvmField
    var resultHolder: FlagHolder? = null

    /**
     * Resume point: 0 means not yet started, 1 means resuming after the increment, and 2 means
     * resuming after the scope task. Any other value is rejected.
     */
    @JvmField
    var resumeLabel = 0

    @JvmField
    var scope: Any? = null

    /**
     * Builds a fresh instance with the same captured values, so each invocation has its own label
     * and fields; the incoming value becomes the scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val lambda = IncrementAndNotify(
            counterHolder,
            provider,
            key,
            notifyChange,
            completion as Continuation<Any?>?
        )
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? {
        return (create(p1 as ScopeOwner, p2 as Continuation<*>) as IncrementAndNotify).invokeSuspend(Unit)
    }

    /**
     * If runWithContext suspends, the caller gets COROUTINE_SUSPENDED and the next resume enters
     * with label 2. That call only rethrows a failure before going on to notify.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val label = resumeLabel
        val key = key
        val provider = provider
        val counterHolder = counterHolder
        if (label != 2) {
            var value = result
            val holder: FlagHolder
            val owner: ScopeOwner
            if (label == 0) {
                ResultUtils.throwOnFailure(value)
                owner = scope as ScopeOwner
                val counter: VersionCounter = provider.getVersionCounter()
                scope = owner
                resultHolder = counterHolder
                resumeLabel = 1
                // The increment does not suspend, so execution falls straight through. For
                // example, a counter at 4 becomes 5, and 5 is written into the holder.
                value = (counter.state.value as AtomicInteger).incrementAndGet()
                holder = counterHolder
            } else if (label == 1) {
                holder = resultHolder as FlagHolder
                owner = scope as ScopeOwner
                ResultUtils.throwOnFailure(value)
            } else {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder.value = (value as Number).toInt()
            scope = null
            resultHolder = null
            resumeLabel = 2
            // A closed owner stops the step before the task runs, and no event is published.
            if (owner.closed.get()) {
                Logger2.error("This scope has already been closed.")
                return null
            }
            val outcome = CoroutineCalls.runWithContext(owner.context, ScopeTask(owner, key, null), this)
            if (outcome == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            ResultUtils.throwOnFailure(result)
        }
        // A null key gives hash 0 in the event; the event also carries the count stored above.
        if (notifyChange) {
            provider.events.publish(ChangeEvent(key?.hashCode() ?: 0, counterHolder.value, key))
        }
        return Unit
    }
}
