package unnamed

import android.view.View
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * A suspend block of the Pro page, picked by [kind] ([completion]: the merged class's continuation, null at the
 * caller). Kind 27: while the purchase loading view shows, its text shows [texts] in turn, one every
 * [LoadingTexts.INTERVAL_MS]; [counter] holds the index of the next text (it survives a restart of the block).
 */
class LoadingTextLambda(
    private val counter: FlagHolder,
    private val fragment: SubscribeProFragment,
    private val texts: Array<CharSequence>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The loop stops once the fragment's view is gone or the loading view hides. The check
            // runs before each text, so one delay may still pass after hiding.
            27 -> while (fragment.view != null && fragment.vb.subscribeLoadingView.visibility == View.VISIBLE) {
                // The modulo wraps the index: with 3 texts, counter 4 shows texts[1]. texts must
                // not be empty, since modulo by zero throws.
                fragment.vb.tvLoading.text = texts[counter.value % texts.size]
                counter.value++
                delay(LoadingTexts.INTERVAL_MS)
            }
            else -> throw IllegalArgumentException("LoadingTextLambda kind $kind")
        }
    }
}

/** The three-day page's loading texts: as [LoadingTextLambda] kind 27, on that page's loading view. */
class LoadingTextAnimation(
    private val counter: FlagHolder,
    private val fragment: com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment,
    private val texts: Array<CharSequence>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This is the same loop as kind 27 of LoadingTextLambda, with the same stop rule and wrap.
        while (fragment.view != null && fragment.vb.subscribeLoadingView.visibility == View.VISIBLE) {
            fragment.vb.tvLoading.text = texts[counter.value % texts.size]
            counter.value++
            delay(LoadingTexts.INTERVAL_MS)
        }
    }
}

object LoadingTexts {
    /** How long each loading text stays (the tree does not give the original pace). */
    const val INTERVAL_MS = 2000L
}
