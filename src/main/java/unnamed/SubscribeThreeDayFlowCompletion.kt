package unnamed

import android.view.View
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The end of a flow on [SubscribeThreeDayFragment], picked by [kind]. Kind 1: the close-button countdown is over
 * (or stopped): the close button shows instead of the countdown, and Back may close the page.
 */
class SubscribeThreeDayFlowCompletion(
    private val fragment: SubscribeThreeDayFragment,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        when (kind) {
            1 -> {
                // The view can be gone when the flow ends. The binding is touched only while it
                // exists.
                if (fragment.view == null) return
                ObjectUtils.setVisibility(View.VISIBLE, fragment.vb.subscribeBtnClose)
                ObjectUtils.setVisibility(View.GONE, fragment.vb.tvCountdown)
                // Set last, so Back closes the page only once the close button is showing.
                fragment.mIsShowBackBtn = true
            }
            else -> throw IllegalArgumentException("SubscribeThreeDayFlowCompletion kind $kind")
        }
    }
}
