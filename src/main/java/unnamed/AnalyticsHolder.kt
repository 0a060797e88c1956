package unnamed

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.Executor

/** The bridge to the Flutter side that the splash sets up: [tracker] is null until the splash has started the engine. */
object AnalyticsHolder {
    @JvmField
    var tracker: Tracker? = null

    /** The application the splash started the engine for. */
    @JvmField
    var application: Application? = null

    /** The engine the splash started (its Dart executor carries the channels). */
    @JvmField
    var flutterHolder: FlutterHolder? = null

    /** Runs the bridge's background work. */
    @JvmField
    var executor: Executor? = null

    /** Values the Flutter side stores by key (one value a key, a later put replaces it). */
    @JvmField
    val stringValues: MutableMap<String, String> = HashMap()

    /** Typed values the Flutter side hands over once per key, in arrival order. */
    @JvmField
    val typedValues: LinkedHashMap<String, Any?> = LinkedHashMap()

    /** Sets an analytics user property (the install campaign, for one). */
    @JvmStatic
    fun setProperty(context: Context, name: String, value: String) {
        FirebaseAnalytics.getInstance(context).setUserProperty(name, value)
    }
}
