package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * The home screen's main-thread handler. It takes the [GpuTestView] result ([MSG_GPU_RESULT], the GPU info as
 * JSON): stores it under the gpu_info preference, which ends the test for good, and takes the test view away.
 * [handler] is the app's plain main-thread handler for delayed posts.
 */
class MainHandler(activity: Activity) : Handler(Looper.getMainLooper()) {
    private val activityRef = WeakReference(activity)

    override fun handleMessage(msg: Message) {
        if (msg.what != MSG_GPU_RESULT) return
        val info = msg.obj as? String ?: return
        Preferences.putValue(PreferenceKeys.gpuInfo, info)
        val activity = activityRef.get() ?: return
        val view = activity.window?.decorView?.findViewWithTag<GpuTestView>(GpuTestView.TAG) ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }

    companion object {
        const val MSG_GPU_RESULT = 1

        @JvmStatic
        val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    }
}
