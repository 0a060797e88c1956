package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/** The application context, toasts and analytics events with parameters. */
object AppHelper {
    private const val TAG = "AppHelper"

    @JvmStatic
    fun getContext(): Context = PreferenceKeys.getContext()

    @JvmStatic
    fun showToast(context: Context, duration: Int, text: CharSequence) = AssetUtils.showToast(context, duration, text)

    /** Logs [name] with [params] to analytics; [alsoToLog] writes it to the log as well. */
    @JvmStatic
    fun logEvent(context: Context, name: String, params: Bundle?, alsoToLog: Boolean) {
        FirebaseAnalytics.getInstance(context).b(params, name)
        // The analytics call is made whatever alsoToLog is; the flag only adds a log line, in
        // which null params show as "null".
        if (alsoToLog) {
            LogUtils.println(Log.INFO, TAG, "$name: $params")
        }
    }
}
