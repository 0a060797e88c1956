package unnamed

import android.view.View
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The end of a flow on [SubscribeProFragment], picked by [kind]. Kind 0: the back-button countdown is over (or
 * stopped): the back button shows instead of the countdown, and Back may close the page.
 */
class SubscribeProFlowCallback(
    private val fragment: SubscribeProFragment,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {

    /**
     * cause is not read, so a countdown that finishes and one that is cancelled end the same way.
     */
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        when (kind) {
            0 -> {
                // The flow can end after the view is destroyed. The binding is touched only while
                // a view exists.
                if (fragment.view == null) return
                fragment.vb.btnBack.visibility = View.VISIBLE
                fragment.vb.tvCountdown.visibility = View.GONE
                // Set after the views change, so Back closes the page only once the back button is
                // showing.
                fragment.mIsShowBackBtn = true
            }
            else -> throw IllegalArgumentException("SubscribeProFlowCallback kind $kind")
        }
    }
}
