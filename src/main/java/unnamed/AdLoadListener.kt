package unnamed

import android.content.Context
import com.jalralin.collagemaker.fragment.baseFragment.BaseAdFragment

/**
 * BaseAdFragment's rewarded-ad load listener ([AdManager.videoListener]): the load is no longer in flight; when the
 * user is waiting on the generate click, the ad now being loaded goes on as the click does with a loaded ad.
 */
class AdLoadListener(private val fragment: BaseAdFragment<*, *>) : AdStateListener() {
    override fun onAdLoaded(context: Context) {
        fragment.mIsLoadingAd = false
        if (fragment.mHasClickedGenerate) {
            // mRunnable is removed so it does not also run after the ad arrived.
            fragment.mHandler.removeCallbacks(fragment.mRunnable)
            fragment.mHasClickedGenerate = false
            fragment.processGenerateAIReplace()
            // The failure count restarts once a load has served the click.
            fragment.mAdLoadFailedCount = 0
        }
    }

    override fun onAdFailed(message: String) {
        // Only the in-flight flag clears; mHasClickedGenerate stays as it was.
        fragment.mIsLoadingAd = false
    }
}
