/*
 * Builds and opens per-request tokens. createToken makes a random 32-character token and stores it
 * under the current millisecond timestamp. It then seals the token with an RSA public key from the
 * native tk library and uses the token's halves as AES key and IV to encrypt the uid. The caller
 * keeps the returned timestamp and later passes it to decryptForTimestamp, which decrypts data
 * with the same token. The token map is shared state, guarded by the synchronized methods that
 * touch it.
 */
package a.bd.jniutils

import android.content.Context
import android.util.Base64

import androidx.annotation.Keep

import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Objects
import java.util.UUID
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONObject

import unnamed.LibraryLoader
import unnamed.Logger2
import unnamed.Pair2

object TokenUtils {
    const val MAX_ENTRY_COUNT = 20
    /**
     * mutableMapOf keeps insertion order, so the first key is the oldest token. Two tokens made in
     * the same millisecond share one key, and the later one overwrites the earlier.
     */
    private val tokenInfoList = mutableMapOf<Long, String>()

    @Keep
    private external fun paramsToken(uid: String): String

    @Synchronized
    fun getParamsToken(context: Context, uid: String): String {
        return try {
            paramsToken(uid)
        } catch (e: UnsatisfiedLinkError) {
            val loader = LibraryLoader(8)
            LibraryLoader.log("Beginning load of %s...", "tk")
            loader.loadLibrary(context, "tk")
            paramsToken(uid)
        }
    }

    @Keep
    private external fun publicKey(): String?

    @JvmStatic
    fun decryptAes(data: String, pwd: String, iv: String): String = try {
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(pwd.toByteArray(StandardCharsets.UTF_8), "AES")
        val ivParameterSpec = IvParameterSpec(Objects.requireNonNull(iv.toByteArray(StandardCharsets.UTF_8)))
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)
        val ret = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
        String(ret)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    @JvmStatic
    fun encryptAes(data: String, pwd: String, iv: String): String = try {
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(pwd.toByteArray(StandardCharsets.UTF_8), "AES")
        val ivParameterSpec = IvParameterSpec(Objects.requireNonNull(iv.toByteArray(StandardCharsets.UTF_8)))
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)
        val ret = cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
        Base64.encodeToString(ret, Base64.NO_WRAP)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    @JvmStatic
    @Synchronized
    fun createToken(context: Context, uid: String): Pair2<String, Long>? {
        val ts = System.currentTimeMillis()
        val originToken: String = UUID.randomUUID().toString().replace("-", "")
        // keep only the most recent tokens, dropping the oldest one
        tokenInfoList.let {
            // With 20 entries, size 20 > 19 removes the oldest before adding, so the map stays at
            // 20.
            if (it.size > MAX_ENTRY_COUNT - 1)
                it.keys.firstOrNull()?.let { key -> it.remove(key) }
            it[ts] = originToken
        }

        val json = JSONObject()
        json.put("rv", 1)

        val pkData = encryptWithPublicKey(context, originToken) ?: return null
        json.put("ki", pkData)

        // The dashless UUID is 32 hex characters, so the first 16 give a 16-byte AES-128 key and
        // the last 16 the IV.
        val key = originToken.substring(0, 16)
        val iv = originToken.substring(16, 32)
        val data = encryptAes(uid, key, iv) ?: return null
        json.put("data", data)

        return Pair2(json.toString(), ts)
    }

    @Synchronized
    fun decryptForTimestamp(ts: Long, data: String): String? {
        if (tokenInfoList.isEmpty()) return null

        // Unknown or evicted timestamps give null.
        val originToken = tokenInfoList[ts] ?: return null
        val key = originToken.substring(0, 16)
        val iv = originToken.substring(16, 32)
        return decryptAes(data, key, iv)
    }

    private fun encryptWithPublicKey(context: Context?, plaintext: String): String? {
        val base64EncodedPublicKey = try {
            publicKey()
        } catch (e: UnsatisfiedLinkError) {
            val loader = LibraryLoader(8)
            if (context == null) {
                Logger2.e("Given context is null")
                return null
            }

            LibraryLoader.log("Beginning load of %s...", "tk")
            loader.loadLibrary(context, "tk")
            publicKey()
        }

        // Whitespace is stripped before decoding the X.509 key; a null or empty key from native
        // code makes the method return null.
        val publicKey = if (base64EncodedPublicKey.isNullOrEmpty()) null
        else {
            val decoded = Base64.decode(
                Pattern.compile("\\s+")
                    .matcher(base64EncodedPublicKey)
                    .replaceAll(""),
                Base64.NO_WRAP
            )
            KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(decoded))
        } ?: return null

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)

        return Base64.encodeToString(cipher.doFinal(plaintext.toByteArray()), Base64.NO_WRAP)
    }

    init {
        try {
            System.loadLibrary("tk")
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
