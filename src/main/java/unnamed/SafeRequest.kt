package unnamed

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * One blocking HTTP call to the AI server that never throws: with [httpParams] it posts them as a form and the
 * success holds the answer's text; without, it downloads the URL and the success holds the bytes. Any failure
 * (network, timeout, HTTP status outside 2xx) comes back as [RequestFailure]. Run it off the main thread.
 */
class SafeRequest(private val httpParams: Map<String, String>? = null) {
    fun execute(url: String): RequestResult {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            // Connecting and each read wait at most 30 s before failing as a timeout.
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            val params = httpParams
            if (params != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                val form = params.entries.joinToString("&") {
                    URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
                }
                // use closes the stream once the form is written, before responseCode is read
                // below.
                connection.outputStream.use { it.write(form.toByteArray(Charsets.UTF_8)) }
            }
            // Without a form the request goes out as a GET when the response code is first read.
            val code = connection.responseCode
            if (code !in 200..299) {
                // Returning from inside try still runs finally, so the connection is disconnected.
                return RequestFailure(IllegalStateException("HTTP $code for $url"))
            }
            val body = connection.inputStream.use { input ->
                val out = ByteArrayOutputStream()
                input.copyTo(out)
                out.toByteArray()
            }
            // A form call yields text decoded as UTF-8 and a download yields the raw bytes, so
            // callers must expect the kind they asked for.
            if (params != null) RequestSuccess(String(body, Charsets.UTF_8)) else RequestSuccess(body)
        } catch (e: Exception) {
            // Only Exception is caught; an Error such as running out of memory on a large download
            // still propagates.
            RequestFailure(e)
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 30_000
    }
}
