package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * NativeAppGlobalApi.loadAd of the entry placement while consent waits ([ConsentConfig]), by [kind] (the
 * continuation is always null at the caller). Kind 0: checks once a second, for at most a minute, whether the
 * consent form is gone; then the splash's app-open ad is loaded with the application context once the ad SDK is
 * ready. Still waiting after that minute, nothing is loaded (the next loadAd asks again).
 */
class ConsentRequestBlock(
    private val key: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                var waited = 0
                // Stops as soon as consent is no longer pending, or else after 60 one-second
                // waits.
                while (ConsentConfig.isEnabled() && waited < 60) {
                    delay(1000L)
                    waited++
                }
                // With no application held, nothing is loaded.
                val context = AnalyticsHolder.application ?: return
                // Checked again because the loop may have ended on the 60-wait limit with consent
                // still pending.
                if (ConsentConfig.isEnabled()) {
                    Logger3.log("ConsentRequestBlock", "$key: consent still pending, not loaded")
                    return
                }
                DeviceHelper.execute(context.applicationContext, Runnable { AppOpenAdLoader.load(context) })
            }
            else -> throw IllegalArgumentException("ConsentRequestBlock kind $kind is not written")
        }
    }
}
