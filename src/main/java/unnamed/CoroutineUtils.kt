/*
 * Top-level helpers for several unrelated jobs: checking and requesting Android runtime
 * permissions by SDK level, turning values and stack traces into text, checking and clamping
 * arguments, looking up a frame length in constant tables, and rescaling two corner points. The
 * permission requesters check the grant state first and only ask when it is missing, logging
 * whether a rationale would be shown. verifyPermissionResults reads the grant array that comes
 * back from such a request. The only shared state is the top-level arrays and flag; getFrameLength
 * is the only function here that reads any of them.
 */
package unnamed

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.locks.LockSupport
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@JvmField
var apiFallbackEnabled: Boolean = true

@JvmField
val mpegLayerIds: IntArray = intArrayOf(1, 2, 3, 6)

/**
 * getFrameLength indexes this array with sampleRateIndex, so its valid range 0..2 follows from the
 * three entries.
 */
@JvmField
val sampleRatesMpeg1: IntArray = intArrayOf(48000, 44100, 32000)

@JvmField
val sampleRatesMpeg2: IntArray = intArrayOf(24000, 22050, 16000)

@JvmField
val mpegLayerMultipliers: IntArray = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

/**
 * Both bitrate tables hold 19 entries, and the frameSizeCode / 2 >= 19 bound in getFrameLength
 * depends on that length.
 */
@JvmField
val bitratesMpeg1: IntArray = intArrayOf(
    32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448,
    512, 576, 640
)

@JvmField
val bitratesMpeg2: IntArray = intArrayOf(
    69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696,
    835, 975, 1114, 1253, 1393
)

/**
 * Just negates shouldShowRationale, so it throws under the same conditions.
 */
fun AppActivity.shouldNotShowRationale(permission: String): Boolean =
    !shouldShowRationale(permission)

fun AppActivity.requestStoragePermissionFromActivity() {
    LogUtils.log(4, "PermissionUtils", "Request storage permission.")
    // API 33 and up asks for the media-images permission; older levels ask for write external
    // storage.
    val storagePermission = if (Build.VERSION.SDK_INT >= 33) {
        "android.permission.READ_MEDIA_IMAGES"
    } else {
        "android.permission.WRITE_EXTERNAL_STORAGE"
    }
    val permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(this, storagePermission)
    // A value of 0 is PackageManager.PERMISSION_GRANTED.
    if (permissionGranted == 0) {
        LogUtils.log(4, "PermissionUtils", "Storage permission has already been granted.")
    } else {
        LogUtils.log(4, "PermissionUtils", "Storage permission has NOT been granted. Requesting permission.")
        // The rationale case only adds a log line; the request below is sent either way.
        if (shouldShowRationale(storagePermission)) {
            LogUtils.log(
                4,
                "PermissionUtils",
                "storage permission rationale to provide additional context."
            )
        }
        // Request code 2 comes back in the result callback, where it identifies this request.
        androidx.core.app.ActivityCompat.requestPermissions(this, arrayOf(storagePermission), 2)
    }
}

fun androidx.fragment.app.Fragment.requestStoragePermissionFromFragment() {
    LogUtils.log(4, "PermissionUtils", "Request storage permission.")
    val permission = if (Build.VERSION.SDK_INT >= 33) {
        "android.permission.READ_MEDIA_IMAGES"
    } else {
        "android.permission.WRITE_EXTERNAL_STORAGE"
    }
    if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), permission) == 0) {
        LogUtils.log(4, "PermissionUtils", "Storage permission has already been granted.")
    } else {
        LogUtils.log(4, "PermissionUtils", "Storage permission has NOT been granted. Requesting permission.")
        if (shouldShowRationale(permission)) {
            LogUtils.log(
                4,
                "PermissionUtils",
                "storage permission rationale to provide additional context."
            )
        }
        // Uses the fragment's own requestPermissions, so the result is delivered to this fragment
        // rather than to its activity.
        requestPermissions(arrayOf(permission), 2)
    }
}

/**
 * Dispatches on the receiver's runtime type; null or any other type throws
 * IllegalArgumentException, so callers must pass an Activity or one of the two Fragment classes.
 */
fun Any?.shouldShowRationale(permission: String): Boolean {
    return when (this) {
        is Activity -> androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
        is androidx.fragment.app.Fragment -> shouldShowRequestPermissionRationale(permission)
        is Fragment -> shouldShowRequestPermissionRationale(permission)
        else -> {
            throw IllegalArgumentException("Object was neither an Activity nor a Fragment.")
        }
    }
}

fun Throwable.stackTraceToString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    // Flushes so that all output buffered in the PrintWriter reaches the StringWriter before it is
    // read.
    printWriter.flush()
    return stringWriter.toString()
}

fun verifyPermissionResults(grantResults: IntArray): Boolean {
    // An empty array counts as a failure, not as nothing to deny.
    if (grantResults.size <= 0) {
        LogUtils.debug("PermissionUtils", "verifyPermissions-failed: grantResults == null || grantResults.length <= 0.")
        return false
    }
    for (result in grantResults) {
        // A single entry other than 0 fails the whole set, so every permission in the request must
        // be granted.
        if (result != 0) {
            LogUtils.debug("PermissionUtils", "verifyPermissions-failed: result != PackageManager.PERMISSION_GRANTED.")
            return false
        }
    }
    LogUtils.debug("PermissionUtils", "verifyPermissions-success.")
    return true
}

fun formatTemplate(template: String, vararg args: Any?): String {
    // The capacity is only a size hint of 16 characters per argument; the builder still grows when
    // needed.
    val stringBuilder = StringBuilder(args.size * 16 + template.length)
    var templateStart = 0
    var i = 0

    while (i < args.size) {
        // Each %s is filled in order. For example, formatTemplate("%s-%s", 1) gives "1-%s",
        // because leftover placeholders stay as literal text.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }

        stringBuilder.append(template, templateStart, placeholderStart)
        stringBuilder.append(safeToString(args[i]))
        templateStart = placeholderStart + 2
        i++
    }

    stringBuilder.append(template, templateStart, template.length)

    // Arguments with no placeholder left are appended in brackets, so formatTemplate("a%sb", 1, 2)
    // gives "a1b [2]".
    if (i < args.size) {
        stringBuilder.append(" [")
        stringBuilder.append(safeToString(args[i++]))

        while (i < args.size) {
            stringBuilder.append(", ")
            stringBuilder.append(safeToString(args[i++]))
        }

        stringBuilder.append(']')
    }

    return stringBuilder.toString()
}

@Throws(IOException::class)
fun appendTo(builder: StringBuilder, element: Any?, transform: SuspendCallback?) {
    // A transform takes priority, and its result must be a non-null CharSequence, otherwise the
    // cast throws.
    if (transform != null) {
        builder.append(transform.invoke(element) as CharSequence)
        return
    }
    // A null element goes through the CharSequence overload, which StringBuilder writes as the
    // text "null".
    if (element == null || element is CharSequence) {
        builder.append(element as CharSequence?)
        return
    }
    if (element is Char) {
        builder.append(element)
        return
    }
    builder.append(element.toString())
}

fun safeToString(obj: Any?): String {
    if (obj == null) return "null"

    try {
        // Any Exception from toString is caught here, so formatting never fails because of a bad
        // argument.
        return obj.toString()
    } catch (e: Exception) {
        // Builds the fallback text from the class name, "@" and the hex identity hash, so it does
        // not call toString again.
        val objectToString = obj.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(obj))
        val logger = Logger.getLogger("com.google.common.base.Strings")
        val level = Level.WARNING
        logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for $objectToString", e)

        return "<$objectToString threw ${e.javaClass.name}>"
    }
}

// Coordinates are rounded to two decimals before the deltas are scaled.
fun computeCorrectedPoints(topLeft: PointF, bottomLeft: PointF, bottomRight: PointF, scaleMultiplier: Float): Array<PointF> {
    val distanceLeft = MiscUtils.distance(topLeft.x, topLeft.y, bottomLeft.x, bottomLeft.y)
    val distanceRight = MiscUtils.distance(bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y)

    val newRightX: Float
    val newRightY: Float
    val newLeftX: Float
    val newLeftY: Float

    // The shorter of the two edges that meet at bottomLeft is scaled by scaleMultiplier, and the
    // longer one is resized to match it. For example, with topLeft (0,1), bottomLeft (0,0),
    // bottomRight (4,0) and multiplier 2, and assuming distance is Euclidean, newLeft is (0,2),
    // scaleFactor is 2/4 = 0.5, and newRight is (2,0).
    if (distanceLeft < distanceRight) {
        val deltaX = (Math.round(topLeft.x * 100.0f) / 100.0f - Math.round(bottomLeft.x * 100.0f) / 100.0f) * scaleMultiplier
        val deltaY = (Math.round(topLeft.y * 100.0f) / 100.0f - Math.round(bottomLeft.y * 100.0f) / 100.0f) * scaleMultiplier

        // The rounded deltas are added back to the unrounded bottomLeft, so bottomLeft stays the
        // fixed corner.
        newLeftX = deltaX + bottomLeft.x
        newLeftY = deltaY + bottomLeft.y
        val scaleFactor = (MiscUtils.distance(newLeftX, newLeftY, bottomLeft.x, bottomLeft.y) / distanceRight).toFloat()

        newRightX = (Math.round(bottomRight.x * 100.0f) / 100.0f - Math.round(bottomLeft.x * 100.0f) / 100.0f) * scaleFactor + bottomLeft.x
        newRightY = (Math.round(bottomRight.y * 100.0f) / 100.0f - Math.round(bottomLeft.y * 100.0f) / 100.0f) * scaleFactor + bottomLeft.y
    } else {
        val deltaX = (Math.round(bottomRight.x * 100.0f) / 100.0f - Math.round(bottomLeft.x * 100.0f) / 100.0f) * scaleMultiplier
        val deltaY = (Math.round(bottomRight.y * 100.0f) / 100.0f - Math.round(bottomLeft.y * 100.0f) / 100.0f) * scaleMultiplier

        newRightX = deltaX + bottomLeft.x
        newRightY = deltaY + bottomLeft.y
        val scaleFactor = (MiscUtils.distance(newRightX, newRightY, bottomLeft.x, bottomLeft.y) / distanceLeft).toFloat()

        newLeftX = bottomLeft.x + (Math.round(topLeft.x * 100.0f) / 100.0f - Math.round(bottomLeft.x * 100.0f) / 100.0f) * scaleFactor
        newLeftY = (Math.round(topLeft.y * 100.0f) / 100.0f - Math.round(bottomLeft.y * 100.0f) / 100.0f) * scaleFactor + bottomLeft.y
    }

    // Only the two moved corners are returned, left first and right second; bottomLeft is
    // unchanged and is not included.
    return arrayOf(
        PointF(newLeftX, newLeftY),
        PointF(newRightX, newRightY)
    )
}

fun checkNonNullEntry(key: Any?, value: Any?) {
    // The key is checked first, so an entry where both are null reports the key.
    if (key == null) {
        throw NullPointerException("null key in entry: null=$value")
    }

    if (value == null) {
        throw NullPointerException("null value in entry: $key=null")
    }
}

fun checkNonNegative(value: Int, name: String) {
    if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
    }
}

/**
 * When min > max, a value below min returns min, so the arguments are not checked for order.
 */
fun clampInt(value: Int, min: Int, max: Int): Int = when {
    value < min -> min
    value > max -> max
    else -> value
}

fun clampLong(longValue: Long): Long {
    // The bounds are symmetric around zero.
    val min = -4611686018427387903L
    val max = 4611686018427387903L
    return when {
        longValue < min -> min
        longValue > max -> max
        else -> longValue
    }
}

fun getFrameLength(sampleRateIndex: Int, frameSizeCode: Int): Int {
    // frameSizeCode is valid from 0 to 37, since each pair of codes shares one table row through /
    // 2; anything out of range returns -1.
    return if (sampleRateIndex < 0 || sampleRateIndex >= 3 || frameSizeCode < 0 || (frameSizeCode / 2) >= 19) {
        -1
    } else {
        // For 44100 the odd code adds one before doubling; for example, code 5 gives (104 + 1) * 2
        // = 210.
        if (sampleRatesMpeg1[sampleRateIndex] == 44100) {
            (bitratesMpeg2[frameSizeCode / 2] + (frameSizeCode % 2)) * 2
        } else {
            // The other rates multiply the first bitrate table by 6 for 32000 and by 4 otherwise;
            // for example, index 2 with code 4 gives 48 * 6 = 288.
            bitratesMpeg1[frameSizeCode / 2] * if (sampleRatesMpeg1[sampleRateIndex] == 32000) 6 else 4
        }
    }
}

fun Activity.getScreenWidthDp(): Int {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    // The result is truncated, not rounded: 1080 px at density 2.625 gives 411.43, which becomes
    // 411.
    return (metrics.widthPixels / metrics.density).toInt()
}

fun Context.hasStoragePermission(): Boolean {
    val version = Build.VERSION.SDK_INT

    // On API 34 and up only the user-selected visual media permission is checked, so partial
    // access also counts as granted.
    return (
        if (version >= 34) {
            val selectedPermission = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
            androidx.core.content.ContextCompat.checkSelfPermission(this, selectedPermission)
        } else if (version == 33) {
            val imagesPermission = "android.permission.READ_MEDIA_IMAGES"
            androidx.core.content.ContextCompat.checkSelfPermission(this, imagesPermission)
        } else {
            val externalStoragePermission = "android.permission.WRITE_EXTERNAL_STORAGE"
            androidx.core.content.ContextCompat.checkSelfPermission(this, externalStoragePermission)
        }
    ) == 0
}

fun Context.hasNotificationPermission(): Boolean {
    // Below API 33 this returns true without any check.
    if (Build.VERSION.SDK_INT >= 33) {
        val permission = "android.permission.POST_NOTIFICATIONS"
        return androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == 0
    }
    return true
}

fun Context.hasImagesPermission(): Boolean {
    if (Build.VERSION.SDK_INT >= 33) {
        val permission = "android.permission.READ_MEDIA_IMAGES"
        return androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == 0
    }
    val permission = "android.permission.WRITE_EXTERNAL_STORAGE"
    return androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == 0
}

fun Context.hasPartialMediaAccess(): Boolean {
    // Returns true only on API 34 and up, when the user-selected permission is granted and full
    // image access is not; every other case returns false.
    if (Build.VERSION.SDK_INT >= 34) {
        val hasVisualUserSelected = androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0
        val hasImages = androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0
        if (hasVisualUserSelected && !hasImages) {
            return true
        }
    }
    return false
}
