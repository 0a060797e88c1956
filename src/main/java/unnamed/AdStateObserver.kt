package unnamed

import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment
import kotlin.coroutines.Continuation

/**
 * A screen's reaction to a stored state's new value; [kind] picks the screen ([completion]: the merged class's
 * continuation, null at the callers). Kind 17: the three-day page hears the subscription state: subscribed, it
 * shows its subscribed message (and closes); in every case its purchase loading is hidden. (The same body is the
 * parked default case of CoroutineLambda, CoroutineLambdaVendored.java.)
 */
class AdStateObserver(
    private val host: Any,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            17 -> {
                // Kind 17 needs a SubscribeThreeDayFragment host; any other host throws a
                // ClassCastException.
                val fragment = host as SubscribeThreeDayFragment
                // Only a stored true counts as subscribed. Null or any other value leaves the
                // message hidden.
                if (value == true) fragment.showSubscribedMessage()
                // Hidden for every value, subscribed or not.
                fragment.hideSubscribeLoading()
            }
            else -> throw IllegalArgumentException("AdStateObserver kind $kind")
        }
    }
}
