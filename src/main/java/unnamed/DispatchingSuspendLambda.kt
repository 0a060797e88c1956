package unnamed

import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.activity.ImageCropActivity
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeDiscountFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photoframe.lovecollage.truelove.loveframes.R
import kotlin.coroutines.Continuation

/**
 * A suspend block of one of several screens, picked by [kind] (R8 merged their coroutine lambdas into one class;
 * [completion] is the continuation the merged class was made with, always null at the callers). Written kinds:
 * 7 = the crop page loads its photo; 19 = the discount page hears the subscription state and, subscribed, takes the
 * Pro state (closes; a guess, as the no-ads page's CollageCoroutineTask kind 11). Other kinds are added by the owners of their callers.
 */
class DispatchingSuspendLambda(
    private val target: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A kind with no branch throws, so a caller built with an unlisted kind fails on its first
        // run instead of doing nothing.
        when (kind) {
            2 -> clearCloudCache(target as CollageApplication, scope)
            7 -> loadCropPhoto(target as ImageCropActivity)
            // Only true acts. False or a null state leaves the discount page open.
            19 -> AdStateHolder.collect(PreferenceKeys.subscriptionState(), scope) { subscribed ->
                if (subscribed == true) (target as SubscribeDiscountFragment).notifyPro(true)
            }
            else -> throw IllegalArgumentException("DispatchingSuspendLambda kind $kind is not written")
        }
    }

    /**
     * Decodes the photo off the main thread (halving the size on out-of-memory), then shows it with the free-ratio
     * crop box and ends the loading state. A photo that cannot be read sends the page back to the editor.
     */
    private suspend fun loadCropPhoto(activity: ImageCropActivity) {
        // Decoding runs in the caller's context before the switch to Main. A true result means the
        // photo could not be read.
        val failed = activity.initOriginal()
        withContext(Dispatchers.Main) {
            // The loading may have been cancelled, or the page closed, while decoding. Its views
            // are then left alone.
            if (activity.mIsLoadingCancelled || activity.isFinishing) return@withContext
            val bitmap = activity.mBitmap
            if (failed || bitmap == null) {
                ToastUtils.show(activity, 0, activity.getString(R.string.no_images_hint))
                activity.doBack()
                return@withContext
            }
            // The photo goes into the view before doCrop, so the crop box lies over it. MSG_LOADED
            // comes last and ends the loading state.
            activity.mImageView.setImageBitmapHolder(BitmapHolder(bitmap), true)
            activity.doCrop(0, 0)
            activity.msgHandler.sendEmptyMessage(CropMessageHandler.MSG_LOADED)
        }
    }

    /**
     * Kind 2 (start; a guess): the application's start-up work on IO clears the loose files left in the cloud
     * download folder, the body of AdInitAndCacheCleaner kind 1, which nothing else starts.
     */
    private suspend fun clearCloudCache(app: CollageApplication, scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val block = AdInitAndCacheCleaner(app, null, 1) as suspend CoroutineScope.() -> Unit
        // The cleaner's body runs inline in this scope, and this call returns only when it does.
        block(scope)
    }
}
