/*
 * Checks how ReferrerStore turns an install referrer into a stored flag, and that the Flutter
 * standard codec round-trips a mixed message and a byte array.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The splash's install-referrer flag and the Flutter channels' standard codec. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashBridgeTest {
    @Test
    fun referrerStoresCampaignFlag() {
        val context = RuntimeEnvironment.getApplication()
        ReferrerStore.saveReferrer(context, "utm_source=google-play&utm_medium=organic")
        // An organic Play referrer gives bu_flag 0. The -1 default tells a stored 0 apart from
        // nothing stored.
        assertEquals(0, ReferrerStore.prefs(context).getInt("bu_flag", -1))
        ReferrerStore.saveReferrer(context, "utm_source=ads&utm_medium=cpc&utm_campaign=x")
        // The second referrer overwrites the flag with 1. The full string is kept under
        // fl_referrer, and ReferrerStore.buFlag holds the same 1.
        assertEquals(1, ReferrerStore.prefs(context).getInt("bu_flag", -1))
        assertEquals("utm_source=ads&utm_medium=cpc&utm_campaign=x", ReferrerStore.prefs(context).getString("fl_referrer", ""))
        assertEquals(1, ReferrerStore.buFlag)
    }

    @Test
    fun codecRoundTrip() {
        val codec = DefaultCodec.getCodec()
        // Covers null, a boolean, an int, a long past 32 bits, a double, non-ASCII text, a nested
        // map and list, and a 300-character string longer than a one-byte size prefix allows.
        val message = listOf(null, true, 7, 1L shl 40, 2.5, "splash é", mapOf("k" to listOf("v")), "x".repeat(300))
        val buffer = codec.encodeMessage(message)
        buffer.rewind()
        assertEquals(message, codec.decodeMessage(buffer))
        val bytes = byteArrayOf(1, 2, 3)
        val decoded = codec.decodeMessage(codec.encodeMessage(bytes).also { it.rewind() }) as ByteArray
        assertArrayEquals(bytes, decoded)
    }
}
