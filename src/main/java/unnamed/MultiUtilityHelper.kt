/*
 * Groups several small, independent implementations behind one class, chosen partly by the integer
 * variant set at construction. The variant is the only state the instance keeps, and only
 * state-change dispatch reads it, so the methods can be called in any order. The rest covers
 * collapsing repeated frame loops in a stack trace, an extractor that reads nothing and cannot
 * seek, loading a metadata retriever from an asset descriptor, building a scheduler config per
 * priority, and a few helpers.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import android.graphics.Path
import android.media.MediaMetadataRetriever
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MultiUtilityHelper(@JvmField val variant: Int) : StreamSeeker, IndexedProvider, DigestFactory, StackTraceTrimmer, MediaInitializer, StateChangeListener, Component, ValueProvider {

    /**
     * The owner argument is not stored, so instances built here differ only by variant.
     */
    constructor(owner: Any?, variant: Int) : this(variant)

    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject, bootLatitude: Float, bootLongitude: Float) : this(2) {
        StringDecoder.decode("H3M_bg==", "tER6WSFO")
        jsonObject.optString(StringDecoder.decode("G2E9ZQ==", "mW5AS9qY"))
        jsonObject.optString(StringDecoder.decode("GG80ZQ==", "r6NI80WN"))

        val offsetBounds: JSONArray? = jsonObject.optJSONArray(StringDecoder.decode("EGQ3ZQ==", "vTJF51SB"))
        // The four bounds are read only when the array has exactly four entries; getDouble throws
        // JSONException on a non-numeric entry, which this constructor declares.
        if (offsetBounds != null && offsetBounds.length() == 4) {
            offsetBounds.getDouble(0)
            offsetBounds.getDouble(1)
            offsetBounds.getDouble(2)
            offsetBounds.getDouble(3)
        }
    }

    override fun onStateChange(first: EventLogger, second: EventLogger) {
        // Only variants 2 and 3 dispatch; any other value ignores the change.
        when (variant) {
            2 -> {
                onCallbackEmpty(first, second)
            }
            3 -> {
                onCallbackPair(first, second)
            }
        }
    }

    private fun onCallbackEmpty(newPlayerState: EventLogger, oldPlayerState: EventLogger) {}
    private fun onCallbackPair(newPlayerState: EventLogger, oldPlayerState: EventLogger) {}

    /**
     * lastSeen maps each frame to the last index where it started a step. When frame i appeared
     * before at r, the block r..i-1 is compared with i..i+(i-r)-1; a match means a loop of that
     * length. For A B A B C, i=2 finds A at 0, compares A B with A B, copies it and jumps to i=4.
     */
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastSeen = mutableMapOf<StackTraceElement, Int>()
        val result = elements.clone()
        var count = 0
        var repeat = 1
        var i = 0
        while (i < elements.size) {
            val additionalRecords = elements[i]
            val recordIndex = lastSeen[additionalRecords]
            var j = i
            var needle = false
            if (recordIndex != null) {
                val loopSize = i - recordIndex
                // A loop that would run past the end of the array is treated as no repeat.
                if (i + loopSize <= elements.size) {
                    needle = true
                    var k = 0
                    while (k < loopSize) {
                        if (elements[recordIndex + k] != elements[i + k]) {
                            needle = false
                            break
                        }
                        ++k
                    }
                    if (needle) {
                        // Keep at most 10 copies of a repeated block, then skip past it
                        if (repeat < 10) {
                            val toMove = i - recordIndex
                            System.arraycopy(elements, i, result, count, toMove)
                            count += toMove
                            repeat++
                        }
                        // The index jumps past the matched block whether or not it was copied.
                        j = i + loopSize - 1
                    }
                }
            }
            // Any non-repeating frame resets the copy count, so a later loop is counted afresh.
            if (!needle) {
                result[count] = elements[i]
                count++
                repeat = 1
            }
            lastSeen[additionalRecords] = i
            i = j + 1
        }
        val trimmed = result.copyOfRange(0, count)
        // The input array itself is returned when nothing was dropped; a shorter copy otherwise.
        if (count < elements.size) {
            return trimmed
        } else {
            return elements
        }
    }

    override fun read(input: ExtractorInput): Long {
        // Always reports -1 without touching the input.
        return -1L
    }

    override fun createSeekMap(): SeekMap {
        return UnseekableSeekMap(-9223372036854775807L)
    }

    override fun initialize(retriever: MediaMetadataRetriever, source: Any?) {
        // source must be a non-null AssetFileDescriptor or the cast throws; passing its offset and
        // length limits reading to that asset's region.
        val afd = source as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    override fun startSeek(position: Long) {
    }

    override fun forIndex(index: Int): IndexedEntry {
        return EmptyIndexedEntry.INSTANCE
    }

    /**
     * Puts three priorities into the map with their own values; VERY_LOW also carries the
     * DEVICE_IDLE flag.
     */
    override fun get(): Any? {
        val clock = Clock()

        val map: MutableMap<Priority, ConfigValue> = HashMap()
        val expected = Collections.emptySet<SchedulerFlag>()
        if (expected == null) {
            NullErrors.fail("Null flags")
            return null
        }
        map[Priority.DEFAULT] = ConfigValue(30000L, 86400000L, expected)

        if (expected == null) {
            NullErrors.fail("Null flags")
            return null
        }
        map[Priority.HIGHEST] = ConfigValue(1000L, 86400000L, expected)

        if (expected == null) {
            NullErrors.fail("Null flags")
            return null
        }
        val flags = arrayOf(SchedulerFlag.DEVICE_IDLE)
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(*flags)))
        if (idleFlags == null) {
            NullErrors.fail("Null flags")
            return null
        }
        map[Priority.VERY_LOW] = ConfigValue(86400000L, 86400000L, idleFlags)

        // Only three keys are added, so if Priority has more than three values this reports a
        // failure and returns null.
        if (map.keys.size < Priority.values().size) {
            StateErrors.fail("Not all priorities have been configured")
            return null
        }

        HashMap<Any, Any>()
        return SchedulerConfig(clock, map)
    }

    override fun create(): Any? {
        return try {
            // If SHA-256 is unavailable the error goes to Trace.propagate, and null is returned if
            // that returns.
            DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            Trace.propagate(e)
            null
        }
    }

    fun reportUnhandledError(o: Any?) {
        // A non-Throwable argument throws ClassCastException; null gets a NullPointerException as
        // the cause.
        val throwable = o as Throwable?
        Assertions.onError(MissingErrorHandlerException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | $throwable", throwable ?: NullPointerException()))
    }

    /**
     * Token and id are fetched separately, so one failing leaves the other intact; a failed part
     * becomes an empty string. A non-InstallationsClient argument fails the cast inside each try
     * and is logged the same way.
     */
    suspend fun fetchInstallationId(installations: InstallationsApi): InstallationIds {
        var token: String
        var installationId = ""
        try {
            token = (ObjectUtils.await((installations as InstallationsClient).getToken()) as InstallationToken).token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            token = ""
        }
        try {
            installationId = ObjectUtils.await((installations as InstallationsClient).getId()) as String
        } catch (e2: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e2)
        }
        return InstallationIds(installationId, token)
    }

    fun isCustomSequence(charSequence: CharSequence): Boolean {
        // True for AbstractSpannableText and its subclasses only.
        return charSequence is AbstractSpannableText
    }

    companion object {
        /**
         * Reads SaveResultPresenter.lazyInstance on every access; nothing is cached here.
         */
        @JvmStatic
        val sharedInstance: SaveResultPresenter get() = SaveResultPresenter.lazyInstance.value

        @JvmStatic
        fun createLinePath(startXCoor: Float, startYCoor: Float, endXCoor: Float, endYCoor: Float): Path {
            // Each call returns a new Path holding one straight segment from start to end.
            return Path().apply {
                moveTo(startXCoor, startYCoor)
                lineTo(endXCoor, endYCoor)
            }
        }
    }
}
