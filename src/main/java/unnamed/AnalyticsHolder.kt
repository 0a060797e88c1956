package unnamed

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.Executor
import org.json.JSONObject

/** The bridge to the Flutter side that the splash sets up: [tracker] is null until the splash has started the engine. */
object AnalyticsHolder {
    /**
     * Null until the splash has started the engine, so every caller must handle null.
     */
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

    /**
     * The store the Flutter side's value lookups read (NativeAppGlobalApi.loadConfig: the remote settings kept in
     * the app's default preferences, through [PreferenceHelper]).
     */
    @JvmField
    val settings: PreferenceHelper? = PreferenceHelper

    /**
     * An event of NativeAppGlobalApi.sendEvent that sets a user property instead of logging an event: a "u_p" name
     * with its "u_v" value (a guess at the keys: the tree holds none). It is set here and true is answered, so
     * the caller logs nothing more; any other event answers false.
     */
    @JvmStatic
    fun interceptEvent(context: Context, event: JSONObject): Boolean {
        // optString gives "" for a missing key, so events without "u_p" answer false. A missing
        // "u_v" sets the property to "".
        val name = event.optString("u_p")
        if (name.isEmpty()) {
            return false
        }
        setProperty(context, name, event.optString("u_v"))
        return true
    }

    /** Sets an analytics user property (the install campaign, for one). */
    @JvmStatic
    fun setProperty(context: Context, name: String, value: String) {
        FirebaseAnalytics.getInstance(context).setUserProperty(name, value)
    }
}
