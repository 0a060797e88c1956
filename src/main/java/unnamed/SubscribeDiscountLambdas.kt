package unnamed

import android.view.View
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeDiscountFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/*
 * The discount page's form of a merged suspend lambda (R8 merged the screens' lambdas into one class per constructor
 * shape; the continuation is always null at the callers): CollageCoroutineTask's class takes four values, the page
 * calls it with five, so this function carries that shape under the same name (as HomeLambdas does for the no-ads page).
 */

/** Kind 26: while the discount page's purchase loading shows, its text shows [texts] in turn ([next]: the next index). */
fun CollageCoroutineTask(
    next: FlagHolder, fragment: SubscribeDiscountFragment, texts: Array<String>, completion: Continuation<*>?, kind: Int,
): suspend (CoroutineScope) -> Unit {
    // Only kind 26 has a body. Any other kind fails here, before a lambda is returned.
    require(kind == 26) { "CollageCoroutineTask(SubscribeDiscountFragment) kind $kind" }
    return {
        // Checked before every change of text: the loop ends once the view is destroyed or the
        // loading view is no longer VISIBLE.
        while (fragment.view != null && fragment.vb.subscribeLoadingView.visibility == View.VISIBLE) {
            // The index wraps: with three texts, 0, 1, 2, 3 show texts 0, 1, 2, 0. An empty array
            // throws ArithmeticException.
            fragment.vb.tvLoading.text = texts[next.value % texts.size]
            next.value++
            delay(LoadingTexts.INTERVAL_MS)
        }
    }
}
