package unnamed

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The log of the home screen's consent step: errors go to the crash reporter (as the splash's consent
 * errors do), and the end of the consent flow is noted in the crash log.
 */
object ConsentLogger {
    private const val TAG = "ConsentManager"

    /**
     * Returns the object itself, so Java code asking for an instance always gets this one logger.
     */
    @JvmStatic
    fun getInstance(): ConsentLogger = this

    @JvmStatic
    fun logError(e: Throwable) {
        Log.e(TAG, "consent step failed", e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    @JvmStatic
    fun onComplete() {
        Log.i(TAG, "consent flow complete")
        // This is only a breadcrumb. It is sent with the next crash or non-fatal report, not on
        // its own.
        FirebaseCrashlytics.getInstance().log("ConsentManager consent flow complete")
    }
}
