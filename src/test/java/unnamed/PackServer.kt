package unnamed

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.Shadows.shadowOf

/** A store server on 127.0.0.1 (JDK HttpServer) serving one pack zip of [files] at [url], the address a store JSON gives. */
class PackServer(pack: String, files: Map<String, String>) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String

    init {
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { out ->
                files.forEach { (name, text) -> out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()); out.closeEntry() }
            }
        }.toByteArray()
        server.createContext("/$pack.zip") { exchange ->
            exchange.sendResponseHeaders(200, zip.size.toLong())
            exchange.responseBody.use { it.write(zip) }
        }
        server.start()
        url = "http://127.0.0.1:${server.address.port}/$pack.zip"
    }

    /** Idles the main looper until [item]'s download has ended (downloaded or failed), at most 20 s. */
    fun awaitDownload(item: BaseFrameItem) {
        val until = System.currentTimeMillis() + 20_000
        while (!item.isDownloaded() && DownloadManager.getInstance().getProgress(item.packageName) != -1 &&
            System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    override fun close() = server.stop(0)
}
