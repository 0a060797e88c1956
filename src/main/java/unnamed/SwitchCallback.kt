package unnamed

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Consumer

/**
 * Merged Rx callbacks, told apart by kind. 23: the border seek bar's source: the emitter goes to the
 * BorderSeekBarListener (target), which emits the progress the user drags to. 24: the consumer that hands each
 * observed value to the function it wraps (target).
 */
class SwitchCallback(private val target: Any, private val kind: Int) : FlowableOnSubscribe<Int>, Consumer<Int> {

    /**
     * Only kind 23 can be a Flowable source. Each subscription stores its emitter on the listener,
     * replacing the one stored before.
     */
    override fun subscribe(emitter: FlowableEmitter<Int>) {
        when (kind) {
            23 -> (target as BorderSeekBarListener).progressController = emitter
            else -> throw IllegalStateException("SwitchCallback kind $kind is no emitter source")
        }
    }

    /**
     * Only kind 24 is a consumer. A target that is not a function fails on the first value rather
     * than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Int) {
        when (kind) {
            24 -> (target as (Int) -> Unit).invoke(value)
            else -> throw IllegalStateException("SwitchCallback kind $kind is no consumer")
        }
    }
}
