package unnamed

import com.jalralin.collagemaker.activity.BackActivity
import com.jalralin.collagemaker.activity.ImageEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A suspend block of one of several screens, picked by [kind] (R8 merged their coroutine lambdas into one class;
 * the continuation it was made with is always null at the callers). Written: kind 4, BackActivity resumed while the
 * app-open ad is already loaded: the ad is shown over the screen at once (no waiting bar), or the screen closes
 * when the ad cannot show (as its progress end does). Kind 8, ImageEditActivity when the subscribe flag turns
 * true: on the main thread the editor takes the Pro state (notifyPro(true): Pro unlock, subscribe button hidden,
 * watermark refreshed). Owners of the other kinds (24 SubscribeDiscountFragment, NoAdsFragment's five-value form) add theirs.
 */
class MultiStateCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> withContext(Dispatchers.Main) {
                val activity = target as BackActivity
                if (activity.isFinishing) return@withContext
                val loader = AppOpenAdLoader
                if (loader.isReady()) {
                    loader.show(activity)
                } else {
                    activity.finish()
                }
            }
            8 -> withContext(Dispatchers.Main) {
                val activity = target as ImageEditActivity
                if (!activity.isFinishing) {
                    activity.notifyPro(true)
                }
            }
            else -> throw IllegalArgumentException("MultiStateCoroutine kind $kind is not written")
        }
    }
}
