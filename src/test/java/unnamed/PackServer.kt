package unnamed

import android.graphics.Bitmap
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.Shadows.shadowOf

/**
 * A store server on 127.0.0.1 (JDK HttpServer) serving one pack zip of [files] (text, or a picture's bytes) at [url],
 * the address a store JSON gives, and [pictures] beside it (at [at] their name).
 */
class PackServer(pack: String, files: Map<String, Any>, pictures: Map<String, ByteArray> = emptyMap()) : AutoCloseable {
    /**
     * Port 0 takes a free port, so servers never clash; a backlog of 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String
    /** How many times the pack zip was fetched. */
    @Volatile var fetched = 0

    init {
        // Robolectric's native graphics look up the java.nio buffer classes once, on the first thread that needs them;
        // looked up from a picture loader's pool thread, that has aborted the test process: looked up here first
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { out ->
                files.forEach { (name, content) ->
                    out.putNextEntry(ZipEntry(name))
                    // A ByteArray is written as it is; anything else is written as its text in
                    // UTF-8.
                    out.write(content as? ByteArray ?: content.toString().toByteArray())
                    out.closeEntry()
                }
            }
        }.toByteArray()
        // Pictures are served at "/name". The pack zip is added last, so it overrides a picture
        // with the pack's zip name.
        for ((path, body) in pictures.mapKeys { "/${it.key}" } + ("/$pack.zip" to zip)) {
            server.createContext(path) { exchange ->
                if (body === zip) fetched++
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        server.start()
        // url is built after start, once the port is bound.
        url = at("$pack.zip")
    }

    /** The address of [name] on this server. */
    fun at(name: String) = "http://127.0.0.1:${server.address.port}/$name"

    /** Idles the main looper until [item]'s download has ended (downloaded or failed), at most 20 s. */
    fun awaitDownload(item: BaseFrameItem) {
        val until = System.currentTimeMillis() + 20_000
        // The loop ends when the item is downloaded, when progress reaches -1 (failed), or after
        // 20 s.
        while (!item.isDownloaded() && DownloadManager.getInstance().getProgress(item.packageName) != -1 &&
            System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A last idle runs callbacks that were posted after the final check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Stops at once, without waiting for open exchanges.
     */
    override fun close() = server.stop(0)

    companion object {
        /** A [width] x [height] PNG of one [color]. */
        fun png(width: Int, height: Int, color: Int): ByteArray = ByteArrayOutputStream().also {
            // PNG is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
    }
}
