package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import photoframe.lovecollage.truelove.loveframes.R

/** Device facts (RAM, GPU, screen, installed apps, own version) and the "allow storage access" dialog. */
object DeviceUtils {
    private const val GPU_TEST_PREFS = "gpu_test"
    private const val KEY_TEST_RUNNING = "running"

    @JvmStatic
    fun isLowRamDevice(context: Context): Boolean =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice

    /** Low end: a low-RAM device or one with less than 2 GB of memory. */
    @JvmStatic
    fun isLowEnd(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        // The 2L keeps the product a Long: 2 × 1024³ = 2,147,483,648 bytes, one past Int's
        // maximum.
        return manager.isLowRamDevice || info.totalMem < 2L * 1024 * 1024 * 1024
    }

    @JvmStatic
    fun useHardwareLayer(context: Context): Boolean = !isLowEnd(context)

    /** A GPU whose earlier test never finished (the process died in it) is not tested again. */
    @JvmStatic
    fun isGpuBlacklisted(context: Context): Boolean =
        context.getSharedPreferences(GPU_TEST_PREFS, Context.MODE_PRIVATE).getBoolean(KEY_TEST_RUNNING, false)

    /** Marks the GPU test as started (true) or finished (false), for [isGpuBlacklisted]. */
    @JvmStatic
    fun setGpuTestRunning(context: Context, running: Boolean) {
        context.getSharedPreferences(GPU_TEST_PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_TEST_RUNNING, running).apply()
    }

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        // Flags 0 check only that the package exists. From API 30 only packages the manifest makes
        // visible are found.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The app's own version name ("" if unknown). */
    @JvmStatic
    fun getVersionCode(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** Asks for the photo permission that was denied: Allow and cancel go to [listener]. */
    @JvmStatic
    fun showAllowStorageAccessDialog(activity: Activity, listener: PermissionListener) {
        // No dialog is built for a finishing activity, whose window may already be going.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.permissions)
            .setMessage(R.string.get_permission_desc_content)
            .setPositiveButton(R.string.allow) { _, _ -> listener.onAllowClick() }
            .setNegativeButton(R.string.action_cancel) { _, _ -> listener.onCancelClick() }
            .show()
    }
}
