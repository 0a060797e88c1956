package unnamed

import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The coroutine launchers the screens call (kotlinx's launch and withContext, in the shape the
 * decompiled calls have), and the network monitor they register with. Kept apart from
 * CoroutineUtils.kt (a grab bag that is not built yet); the permission helpers follow the same
 * rules as that file's top-level functions, through the public ActivityCompat/ContextCompat calls.
 */
object CoroutineUtils {
    /**
     * kotlinx's launch: [mask] is the defaults mask of the call, where bit 1 means no [context] was
     * given (the scope's own context is used); the start is always the default one.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (context == null || (mask and 1) != 0) EmptyCoroutineContext else context, block = block)

    /**
     * Without a mask the given context is used as is; only a null context falls back to the
     * scope's own.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Job =
        launch(scope, context, block, 0)

    /**
     * [launch] for a compiled suspend block held as a plain Function2 (scope, continuation): a Java SuspendLambda
     * (ImageTaskCoroutine, FilterProcessTask, ...) is one, but Kotlin does not take it where a suspend function type
     * is expected. Java callers reach the other overload directly (same erasure), hence the JVM name.
     */
    @JvmStatic
    @JvmName("launchFunction")
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        launch(scope, context, block as suspend CoroutineScope.() -> Unit, mask)

    /** Runs [block] on [context] and returns its result (Java callers pass their continuation last). */
    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** True when the user denied [permission] for good (Android no longer shows its rationale). */
    @JvmStatic
    fun isPermanentlyDenied(activity: AppActivity, permission: String): Boolean =
        !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /** An empty result array counts as not granted; one non-zero entry fails the whole check. */
    @JvmStatic
    fun isAllGranted(grantResults: IntArray): Boolean {
        // Android delivers an empty array when a permission request is interrupted, so that counts
        // as a refusal.
        if (grantResults.isEmpty()) {
            LogUtils.debug("PermissionUtils", "verifyPermissions-failed: grantResults == null || grantResults.length <= 0.")
            return false
        }
        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other value, such as -1 for
        // denied, fails the check at once.
        for (result in grantResults) {
            if (result != 0) {
                LogUtils.debug("PermissionUtils", "verifyPermissions-failed: result != PackageManager.PERMISSION_GRANTED.")
                return false
            }
        }
        LogUtils.debug("PermissionUtils", "verifyPermissions-success.")
        return true
    }

    /** On API 34 and up only the user-selected visual media permission is checked. */
    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean {
        // From API 34 the user-selected permission is held whether the user allowed some photos or
        // all, so either grant passes.
        val permission = when {
            Build.VERSION.SDK_INT >= 34 -> "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
            Build.VERSION.SDK_INT == 33 -> "android.permission.READ_MEDIA_IMAGES"
            else -> "android.permission.WRITE_EXTERNAL_STORAGE"
        }
        // 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, permission) == 0
    }

    /** Android 14 and up: the user let the app see only some photos (the picker then offers to pick more or allow all). */
    @JvmStatic
    fun hasPartialPhotoAccess(context: Context): Boolean =
        Build.VERSION.SDK_INT >= 34 &&
            ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0 &&
            ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") != 0

    /**
     * Below API 33 notifications need no runtime grant, so the answer is true there without a
     * check.
     */
    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0

    /**
     * Acts only when a fragment tagged with the class name exists; it then pops the top back-stack
     * entry. An IllegalStateException is printed and swallowed.
     */
    @JvmStatic
    fun removeFragment(activity: AppActivity, fragmentClass: Class<*>) {
        val fragmentManager = activity.supportFragmentManager
        // The tag lookup only decides whether to act; the entry popped is whatever is on top of
        // the back stack.
        if (fragmentManager.findFragmentByTag(fragmentClass.name) == null) {
            return
        }
        try {
            // popBackStack throws IllegalStateException once the activity's state is saved; that
            // case is printed and the stack is left as is.
            fragmentManager.popBackStack()
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
    }

    /** Throwable.addSuppressed rejects suppressing itself, so that case is skipped. */
    @JvmStatic
    fun addSuppressed(receiver: Throwable, exception: Throwable) {
        if (receiver !== exception) {
            receiver.addSuppressed(exception)
        }
    }

    /** The app-wide network monitor (created on first use) that screens register with for connectivity changes. */
    @JvmStatic
    fun getNetworkMonitor(): NetworkManager = NetworkManager.holder.getInstance()
}
