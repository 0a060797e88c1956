package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The ad SDK's start on this device: [init] starts Mobile Ads once; work that needs the SDK ([execute]) waits
 * until it is ready. Also the app-wide ad state the ad callbacks keep: the activity in front ([currentActivity])
 * and when a full-screen ad was last closed ([lastAdClosedAt]); [scope] runs the application's background start-up work.
 */
object DeviceHelper {
    @JvmField val instance: DeviceHelper = this
    /**
     * SupervisorJob keeps one failed start-up job from cancelling the scope or the other jobs.
     * They run on the IO pool.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField var currentActivity: Activity? = null
    @JvmField var lastAdClosedAt: Long = 0L

    private var started = false
    private var ready = false
    private val pending = ArrayList<Runnable>()

    /** Starts the ad SDK (once); [listener] hears when it is ready. */
    @Synchronized
    fun init(context: Context, listener: OnInitializationCompleteListener?) {
        if (started) {
            // A later caller is answered once the SDK is ready, with an empty status map rather
            // than the SDK's own.
            if (listener != null) execute(context) { listener.onInitializationComplete { emptyMap() } }
            return
        }
        started = true
        MobileAds.initialize(context.applicationContext) { status ->
            val waiting: List<Runnable>
            // The queue is taken under the lock and run outside it, so tasks never hold this lock
            // while they work.
            synchronized(this) {
                ready = true
                waiting = ArrayList(pending)
                pending.clear()
            }
            listener?.onInitializationComplete(status)
            waiting.forEach { it.run() }
        }
    }

    /** A screen with ads came to the front: it is the current activity, and the ad SDK is started if it is not yet. */
    @JvmStatic
    fun onResumed(activity: Activity) {
        currentActivity = activity
        init(activity, null)
    }

    /** The stored string setting of [key], its default while none is stored (an ad unit id, a version...). */
    @JvmStatic
    fun readVersion(context: Context, key: StateValue<*>): String =
        AdStateHolder.getValueOrDefault<Any?>(key, key.defaultValue)?.toString() ?: ""

    /** Runs [task] now when the SDK is ready, else once it is (starting it if needed). */
    fun execute(context: Context, task: Runnable) {
        synchronized(this) {
            if (!ready) {
                pending.add(task)
                // The task is queued before the start, so the readiness callback finds it in
                // pending. init takes the same lock, which is reentrant.
                if (!started) init(context, null)
                return
            }
        }
        task.run()
    }
}
