/*
 * Gathers static helpers used across the app: analytics and crash-log reporting, a wake lock tied
 * to started services, JSON-to-collection conversion, argument and overflow checks, and planar
 * geometry on points and angles. It also holds a ConstraintLayout match-parent pinning step and a
 * network check. The wake-lock pair shares the lock field, and startWakefulService must be matched
 * by completeWakefulIntent on the same intent. logAnalyticsEvent caches the analytics preference
 * in analyticsState after its first read. The class itself is an abstract set of drag callbacks
 * whose defaults subclasses may keep, with five methods they must supply.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.PointF
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import androidx.collection.ArrayMap
import androidx.constraintlayout.solver.LinearSystem
import androidx.constraintlayout.solver.widgets.ConstraintWidget
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer
import com.jalralin.collagemaker.CollageApplication
import com.google.android.gms.ads.AdSize
import com.google.android.gms.stats.WakeLock
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

abstract class MiscUtils {

    companion object {
        // ---- Names callers use (core1): members below under the callers' names, and the report helpers.

        @JvmStatic
        fun logEvent(context: Context?, eventName: String?, bundle: Bundle?, reportDau: Boolean) =
            logAnalyticsEvent(context, eventName, bundle, reportDau)

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)

        @JvmStatic
        fun appContext(): Context? = getAppContext()

        /** Lays the page's screen out edge to edge; the page pads its top by the status bar's inset. */
        @JvmStatic
        fun initActivity(activity: Activity) = EdgeToEdgeHelper.enable(activity)

        /** The seeded generator for a start time in milliseconds. */
        @JvmStatic
        fun fromMillis(millis: Long): Checksum? = createSeededRandom(millis)

        /** An event parameter value: null becomes "". */
        @JvmStatic
        fun toParam(value: String?): String = value ?: ""

        /**
         * Exposes the lifecycle extension property as a plain static call for Java callers.
         */
        @JvmStatic
        fun getViewModelScope(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope =
            viewModel.viewModelScope

        /** Adds a log line (already written to Logcat by the caller's logger) to the next crash report. */
        @JvmStatic
        fun report(message: String?) {
            // A null message is dropped without touching Crashlytics.
            if (message == null) {
                return
            }
            // Any failure from Crashlytics is printed and swallowed, so reporting never throws to
            // the caller.
            try {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(message)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Both reportLog and reportError forward to report unchanged; neither adds a level or
         * prefix.
         */
        @JvmStatic
        fun reportLog(message: String?) = report(message)

        @JvmStatic
        fun reportError(message: String?) = report(message)

        /**
         * Cached analytics switch: -1 means the preference has not been read yet. After the first
         * read it holds the stored value, and only 1 lets events through.
         */
        @JvmField
        var analyticsState = -1

        /**
         * Created lazily on the first wakeful start and then shared by every later start and
         * completion under lock.
         */
        @JvmField
        var wakeLock: WakeLock? = null

        @JvmField
        val emptyContinuations = emptyArray<Continuation<*>>()

        @JvmField
        val flags = BooleanArray(3)

        /**
         * Guards creation of wakeLock and every read or change of the wakeful mark on intents.
         */
        @JvmField
        val lock = Any()

        /**
         * Distance from point (f5, f6) to the segment from (f, f2) to (f3, f4).
         */
        @JvmStatic
        fun triangleHeight(f: Float, f2: Float, f3: Float, f4: Float, f5: Float, f6: Float): Double {
            val dx01 = f - f3
            val dy01 = f2 - f4
            val side01 = Math.sqrt((dy01 * dy01 + dx01 * dx01).toDouble())
            val dx02 = f - f5
            val dy02 = f2 - f6
            val side02 = Math.sqrt((dy02 * dy02 + dx02 * dx02).toDouble())
            val dx12 = f3 - f5
            val dy12 = f4 - f6
            val side12 = Math.sqrt((dy12 * dy12 + dx12 * dx12).toDouble())
            // If the point coincides with either segment end, the distance is 0.
            if (side12 <= 1.0E-6 || side02 <= 1.0E-6) {
                return 0.0
            }
            // A segment of near-zero length falls through to the distance from the first end.
            if (!(side01 <= 1.0E-6)) {
                val sq12 = side12 * side12
                val sq01 = side01 * side01
                val sq02 = side02 * side02
                // If the angle at the first end is right or obtuse, that end is nearest.
                if (!(sq12 >= sq01 + sq02)) {
                    // If the angle at the second end is right or obtuse, the second end is
                    // nearest.
                    if (sq02 >= sq01 + sq12) {
                        return side12
                    }
                    // Heron's formula: twice the area divided by the base
                    val s = (side01 + side02 + side12) / 2.0
                    // Example: ends (0,0) and (4,0) with point (2,3) give sides 4, √13 and √13,
                    // and area 6. The result is 2·6/4 = 3.
                    return Math.sqrt((s - side12) * ((s - side02) * ((s - side01) * s))) * 2.0 / side01
                }
            }
            return side02
        }

        /**
         * Synchronized on the companion, so the lazy preference read and the DAU timestamp update
         * are not interleaved. Null context or disabled analytics returns at once, and any
         * exception inside is printed and swallowed.
         */
        @JvmStatic
        @Synchronized
        fun logAnalyticsEvent(context: Context?, eventName: String?, bundle: Bundle?, reportDau: Boolean) {
            if (context == null) {
                return
            }
            // Reads the preference once with a default of 1; later calls reuse the cached value.
            if (analyticsState == -1) {
                analyticsState = PreferenceHelper.getInt(context, null, "enable_analytics", 1)
            }
            if (analyticsState != 1) {
                return
            }
            try {
                // Each kept key is cut to 40 characters and each string value to 100 characters.
                // For example, a 150-character value keeps its first 100 characters.
                val filteredBundle = Bundle()
                if (bundle != null) {
                    for (key in bundle.keySet()) {
                        val value = bundle[key]
                        if (value is String) {
                            filteredBundle.putString(
                                truncateParamName(key),
                                value.substring(0, Math.min(100, value.length))
                            )
                        } else {
                            // Values of any type other than these primitives, or String, are
                            // silently dropped from the copy.
                            if (value is Int) {
                                filteredBundle.putInt(truncateParamName(key), value)
                            } else if (value is Long) {
                                filteredBundle.putLong(truncateParamName(key), value)
                            } else if (value is Float) {
                                filteredBundle.putFloat(truncateParamName(key), value)
                            } else if (value is Double) {
                                filteredBundle.putDouble(truncateParamName(key), value)
                            } else if (value is Boolean) {
                                filteredBundle.putBoolean(truncateParamName(key), value)
                            }
                        }
                    }
                }
                // The filtered bundle and the event name, also cut to 40 characters, are handed to
                // the analytics instance.
                FirebaseAnalytics.getInstance(context)
                    .b(filteredBundle, truncateParamName(eventName))
                if (reportDau) {
                    // Throttles DAU sends to at most one per 600000 ms (ten minutes). The
                    // timestamp moves only when shouldSend returns true, so a refused send is
                    // retried on the next call.
                    if (DownloadManagerFactory.lastSendTime == -1L || System.currentTimeMillis() - DownloadManagerFactory.lastSendTime >= 600000L) {
                        if (DownloadManagerFactory.shouldSend(context, "DAU")) {
                            DownloadManagerFactory.lastSendTime = System.currentTimeMillis()
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Marks the intent as wakeful and starts the service. It takes a 60-second hold on the
         * reference-counted wake lock only when the intent was not already marked and the service
         * started. A null from startService returns null without acquiring, but the mark has
         * already been set.
         */
        @JvmStatic
        fun startWakefulService(context: Context, intent: Intent): ComponentName? {
            synchronized(lock) {
                if (wakeLock == null) {
                    wakeLock = WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder")
                    wakeLock!!.setReferenceCounted(true)
                }
                // Reading the mark before setting it keeps a re-sent intent from acquiring a
                // second time.
                val alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                val componentName: ComponentName? = context.startService(intent)
                if (componentName == null) {
                    return null
                }
                if (!alreadyWakeful) {
                    wakeLock!!.acquire(60000L)
                }
                return componentName
            }
        }

        /**
         * Null stays null. Shorter strings are returned whole; for example, a 50-character name
         * keeps its first 40 characters.
         */
        @JvmStatic
        fun truncateParamName(s: String?): String? {
            return s?.substring(0, Math.min(40, s.length))
        }

        /**
         * Only these three error kinds propagate; for any other throwable the call returns
         * normally and the caller carries on.
         */
        @JvmStatic
        fun rethrowIfFatal(t: Throwable) {
            if (t is VirtualMachineError) {
                throw t
            }
            if (t is ThreadDeath) {
                throw t
            }
            if (t is LinkageError) {
                throw t
            }
        }

        /**
         * Looks the attribute up in the given style. The result is -1 when it is not set there.
         */
        @JvmStatic
        fun resolveResourceId(context: Context, resId: Int): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(resId))
            val result = array.getResourceId(0, -1)
            // The styled array must be recycled after the single read and before returning.
            array.recycle()
            return result
        }

        /**
         * Nested arrays and objects are converted recursively. Unlike jsonObjectToMap,
         * JSONObject.NULL elements stay as that sentinel object.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(jsonArray: JSONArray): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            for (i in 0 until jsonArray.length()) {
                var value = jsonArray[i]
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                list.add(value)
            }
            return list
        }

        /**
         * Recursively turns nested JSON into ArrayMaps and ArrayLists. It starts with capacity 0
         * and grows per key.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(jsonObject: JSONObject): ArrayMap<String, Any?> {
            val result = ArrayMap<String, Any?>(0)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()

                var value: Any? = jsonObject[key]
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                } else if (value == JSONObject.NULL) {
                    value = null
                }
                result[key] = value
            }
            return result
        }

        /**
         * Uppercases the first character and lowercases the rest in the default locale; for
         * example, "hELLO" becomes "Hello". Null or empty input gives "".
         */
        @JvmStatic
        fun capitalize(s: String?): String {
            if (TextUtils.isEmpty(s)) {
                return ""
            }
            try {
                return s!!.substring(0, 1).uppercase(Locale.getDefault()) +
                    s.substring(1, s.length).lowercase(Locale.getDefault())
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Splits the long into halves. For 2^32+2, state0 is 2 and state1 is 1. state4 becomes ~2
         * = -3, and counter becomes (1 ushr 4) xor (2 shl 10) = 2048. The first 64 outputs are
         * then discarded.
         */
        @JvmStatic
        fun createSeededRandom(j: Long): Checksum? {
            val i = j.toInt()
            val i2 = (j shr 32).toInt()
            val generator = Checksum()
            generator.state0 = i
            generator.state1 = i2
            generator.state2 = 0
            generator.state3 = 0
            generator.state4 = i.inv()
            generator.counter = (i2 ushr 4) xor (i shl 10)

            if ((i2 or i or generator.state4) == 0) {
                Logger2.warn("Initial state must have at least one non-zero element.")
                return null
            }
            // Warm up the generator before first use
            for (step in 0 until 64) {
                generator.nextInt()
            }
            return generator
        }

        /**
         * Passes when 0 ≤ i < i1. For example, (5, 3) throws "index (5) must be less than size
         * (3)".
         */
        @JvmStatic
        fun checkIndex(i: Int, i1: Int) {
            if (i < 0 || i >= i1) {
                val function: String?
                if (i < 0) {
                    function = String.format("%s (%s) must not be negative", "index", i)
                } else {
                    // A negative size with a non-negative index only logs a warning and returns
                    // without throwing.
                    if (i1 < 0) {
                        Logger2.warn("negative size: $i1")
                        return
                    }
                    function = String.format(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        i,
                        i1
                    )
                }
                throw IndexOutOfBoundsException(function)
            }
        }

        /**
         * Derives the banner width from the display width in density-independent pixels, less 28.
         */
        @JvmStatic
        fun getAdaptiveBannerSize(activity: Activity): AdSize {

            val adSize: AdSize

            val applicationContext = activity.applicationContext
            val defaultDisplay = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            defaultDisplay.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            // Example: 1080 px at density 2.625 is 411.4 dp, which truncates to 411, so 383 is
            // requested.
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                applicationContext,
                (widthPixels / density).toInt() - 28
            )

            return adSize
        }

        /**
         * Returns the value as a nullable Int, which is boxed when seen from Java.
         */
        @JvmStatic
        fun boxInt(i: Int): Int? {
            return i
        }

        /**
         * Requires 0 ≤ start ≤ end ≤ size, with i as start, i1 as end and i2 as size. The message
         * blames the start first, then the end, and then their order.
         */
        @JvmStatic
        fun checkRangeBounds(i: Int, i1: Int, i2: Int) {
            if (i < 0 || i1 < i || i1 > i2) {
                throw IndexOutOfBoundsException(
                    if (i >= 0 && i <= i2) {
                        if (i1 < 0 || i1 > i2) {
                            boundsMessage(i1, i2, "end index")
                        } else {
                            String.format(
                                "end index (%s) must not be less than start index (%s)",
                                i1,
                                i
                            )
                        }
                    } else {
                        boundsMessage(i, i2, "start index")
                    }
                )
            }
        }

        /**
         * Angle in degrees of the vector from f2 to f, in the range -180 to 180 as atan2 gives it.
         */
        @JvmStatic
        fun angleBetween(f: PointF, f2: PointF): Float {
            return ((Math.toDegrees(
                Math.atan2(
                    (f.y - f2.y).toDouble(),
                    (f.x - f2.x).toDouble()
                )
            )).toFloat())
        }

        /**
         * Pins the widget to the container's edges on each axis where it matches its parent.
         */
        @JvmStatic
        fun checkMatchParent(container: ConstraintWidgetContainer, system: LinearSystem, widget: ConstraintWidget) {
            // Both resolutions are reset to -1 first, so an axis that is not pinned below stays
            // unresolved.
            widget.mHorizontalResolution = -1
            val baseline = widget.mBaseline
            val behaviors = widget.mListDimensionBehaviors
            val bottom = widget.mBottom
            val top = widget.mTop
            val right = widget.mRight
            val left = widget.mLeft
            widget.mVerticalResolution = -1
            val parentBehaviors = container.mListDimensionBehaviors
            // Pins only when the parent does not wrap content on that axis. For example, width 500
            // with margins 10 and 20 fixes left at 10 and right at 480, and marks the axis
            // resolved as 2.
            if (parentBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && behaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                val leftMargin = left.mMargin
                val rightEdge = container.getWidth() - right.mMargin
                system.createObjectVariable(left)
                system.createObjectVariable(right)
                system.addEquality(left.solverVariable, leftMargin)
                system.addEquality(right.solverVariable, rightEdge)
                widget.mHorizontalResolution = 2
                widget.setHorizontalDimension(leftMargin, rightEdge)
            }
            if (parentBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && behaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                val topMargin = top.mMargin
                val bottomEdge = container.getHeight() - bottom.mMargin
                system.createObjectVariable(top)
                system.createObjectVariable(bottom)
                system.addEquality(top.solverVariable, topMargin)
                system.addEquality(bottom.solverVariable, bottomEdge)
                // The baseline is fixed at the top margin plus the baseline distance only when
                // that distance is positive or the widget's visibility is 8.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    system.createObjectVariable(baseline)
                    system.addEquality(baseline.solverVariable, widget.baselineDistance + topMargin)
                }
                widget.mVerticalResolution = 2
                widget.setVerticalDimension(topMargin, bottomEdge)
            }
        }

        /**
         * Adds in 64-bit and checks that narrowing loses nothing. For example, Int.MAX_VALUE + 1
         * gives 2147483648, which narrows to -2147483648, so the method throws.
         */
        @JvmStatic
        fun checkedAdd2(i: Int, i1: Int): Int {
            val longValue = i + i1.toLong()
            val i3 = longValue.toInt()
            if (longValue == i3.toLong()) {
                return i3
            }
            throw ArithmeticException("overflow: checkedAdd($i, $i1)")
        }

        /**
         * Releases once per marked intent and clears the mark, so a repeated call on the same
         * intent releases nothing. An unmarked intent leaves the lock untouched.
         */
        @JvmStatic
        fun completeWakefulIntent(intent: Intent) {
            synchronized(lock) {
                if (wakeLock != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                    wakeLock!!.release()
                }
            }
        }

        /**
         * Takes the asin of dx over the distance, clamped to [-1, 1], in degrees, then maps it by
         * quadrant. When the two points coincide the ratio is 0/0, which the clamp leaves as NaN.
         */
        @JvmStatic
        fun computeRotation(f: PointF, f2: PointF): Float {
            var f3 = f.x - f2.x
            val f4 = f.y - f2.y
            var asin = (
                    Math.asin(
                        (f3 / Math.sqrt(((f3 * f3) + (f4 * f4)).toDouble())).let {
                            if (it > 1.0) 1.0 else if (it < -1.0) -1.0 else it
                        }
                    )
                            * 180.0 / 3.141592653589793).toFloat()

            // Example: dx = 1 and dy = -1 give asin 45, so the result is 315.
            return if (f3 >= 0.0f && f4 <= 0.0f) 360.0f - asin
            else if (f3 <= 0.0f && f4 <= 0.0f) -asin
            else if (f3 <= 0.0f && f4 >= 0.0f) asin + 180.0f
            else if (f3 >= 0.0f && f4 >= 0.0f) asin + 180.0f
            else 0.0f
        }

        /**
         * Builds the out-of-range message for an index against a size. It returns null, after a
         * warning, when the index is non-negative but the size is negative.
         */
        @JvmStatic
        fun boundsMessage(i: Int, i1: Int, function: String): String? {
            if (i < 0) {
                return String.format("%s (%s) must not be negative", function, i)
            }
            if (i1 < 0) {
                Logger2.warn("negative size: $i1")
                return null
            }
            return String.format("%s (%s) must not be greater than size (%s)", function, i, i1)
        }

        /**
         * True when every bit of flags is set. For example, 6 hasFlags 4 is true, 6 hasFlags 8 is
         * false, and flags 0 is always true.
         */
        @JvmStatic
        infix fun Int.hasFlags(flags: Int): Boolean {
            return this and flags == flags
        }

        /**
         * Angle of the vector in degrees, using the quadrant rules below, where a positive y maps
         * to the 180–360 half. Axis vectors get fixed values, and the zero vector gives 0.
         */
        @JvmStatic
        fun vectorAngle(f: PointF): Float {
            val pow = Math.pow(f.y.toDouble(), 2.0)
            val pow1 = Math.pow(f.x.toDouble(), 2.0)
            val d = Math.pow(f.y.toDouble(), 2.0) + Math.pow(f.x.toDouble(), 2.0)
            val f3 = f.x
            val f4: Float
            if (f3 == 0.0f || f.y == 0.0f) {
                f4 = if (f3 > 0.0f && f.y == 0.0f) 0.0f
                else if (f3 < 0.0f && f.y == 0.0f) 180.0f
                else if (f.y > 0.0f && f3 == 0.0f) 270.0f
                else if (f.y < 0.0f && f3 == 0.0f) 90.0f
                else 0.0f
            } else {
                // The law of cosines here reduces to acos(|x| / length). For example, (1, 1) gives
                // acos(0.707) = 45, and the first branch below then returns 315.
                val acos = Math.acos(
                    (d + pow1 - pow) / (Math.sqrt(pow1) * (Math.sqrt(d) * 2.0))
                ) * 180.0 / 3.141592653589793
                f4 =
                    if (f3 > 0.0f && f.y > 0.0f) 360.0f - (acos.toFloat())
                    else if (f3 < 0.0f && f.y > 0.0f) (acos + 180.0).toFloat()
                    else if (f3 < 0.0f && f.y < 0.0f) (180.0 - acos).toFloat()
                    else if (f3 > 0.0f && f.y < 0.0f) (acos.toFloat())
                    else 0.0f
            }
            // Any result whose integer part reaches 360 wraps to 0.
            return if (f4.toInt() >= 360) {
                0.0f
            } else {
                f4
            }
        }

        /**
         * Returns the application's static context. If that context has not been set yet, it logs
         * an error and returns null.
         */
        @JvmStatic
        fun getAppContext(): Context? {
            val context = CollageApplication.appContext
            if (context != null) {
                return context
            } else {
                Logger2.error("Application context not initialized")
                return null
            }
        }

        /**
         * Straight-line distance; for example, (0,0) to (3,4) is 5.
         */
        @JvmStatic
        fun distance(f: Float, f2: Float, f3: Float, f4: Float): Float {
            val f5 = f - f3
            val f6 = f2 - f4
            return Math.sqrt((f6 * f6 + f5 * f5).toDouble()).toFloat()
        }

        /**
         * True as soon as any network reports it is connected. No connected network, a null
         * manager or any exception gives false.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            try {
                val cm = context.getSystemService("connectivity") as ConnectivityManager?

                if (cm != null) {
                    val networks = cm.allNetworks

                    if (networks != null) {
                        for (i in networks.indices) {
                            val networkInfo = cm.getNetworkInfo(networks[i])
                            if (networkInfo != null && networkInfo.isConnected) {
                                return true
                            }
                        }
                    }
                    return false
                }
                return false
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    }

    /**
     * Identity by default, so children are taken in index order unless a subclass overrides it.
     */
    open fun getOrderedChildIndex(index: Int): Int {
        return index
    }

    /**
     * A range of 0 by default on both axes; subclasses return a positive range for the axes a
     * child may move on.
     */
    open fun getViewHorizontalDragRange(child: View): Int {
        return 0
    }

    open fun getViewVerticalDragRange(child: View): Int {
        return 0
    }

    /**
     * Both notifications do nothing unless overridden.
     */
    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {}

    open fun onViewDragStateChanged(state: Int) {}

    /**
     * Subclasses must supply the position, release, capture and clamp callbacks; these five have
     * no default.
     */
    abstract fun onViewPositionChanged(changedView: View?, left: Int, top: Int)

    abstract fun onViewReleased(releasedChild: View?, xvel: Float, yvel: Float)

    abstract fun tryCaptureView(pointerId: Int, child: View): Boolean

    abstract fun clampViewPositionHorizontal(left: Int, child: View): Int

    abstract fun clampViewPositionVertical(top: Int, child: View): Int
}
