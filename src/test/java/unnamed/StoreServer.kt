package unnamed

import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragmentTest
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections

/**
 * The store server on 127.0.0.1 (JDK HttpServer): serves [files] (name -> text, changeable while it runs) at its
 * root, or with a [folder] that folder's files as they are at 127.0.0.1:8000 (the address its configs name), 404 for
 * any other name, and keeps the names asked for in [requests]. The net_base_url_new setting (read
 * through ServerConfig's own context) points the app at it, and the device is online, for the application and for the
 * store manager's own context (made by the first test that used it); [close] drops the setting.
 */
class StoreServer @JvmOverloads constructor(val files: MutableMap<String, String>, folder: File? = null) : AutoCloseable {
    /**
     * Port 0 takes any free port; with a folder it must be 8000, the address its configs name, so
     * only one such server can bind at a time.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", if (folder == null) 0 else 8000), 0)
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    init {
        server.createContext("/") { exchange ->
            val name = exchange.requestURI.path.removePrefix("/")
            // The name is recorded before the lookup, so requests that end in 404 are counted too.
            requests.add(name)
            // A name in files wins over the folder; a missing name or a subfolder gives null,
            // hence 404.
            val body = files[name]?.toByteArray() ?: folder?.resolve(name)?.takeIf { it.isFile }?.readBytes()
            // A length of -1 tells HttpServer that no body follows.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        server.start()
        // commit writes before returning, so the base URL is set before the constructor ends.
        PreferenceHelper.prefs(ServerConfig.getContext()).edit()
            .putString("net_base_url_new", "http://127.0.0.1:${server.address.port}/").commit()
        UnLockFragmentTest.online()
        UnLockFragmentTest.online(CloudStoreManager.getInstance().getContext())
    }

    /** How often [name] was asked for. */
    fun count(name: String): Int = synchronized(requests) { requests.count { it == name } }

    override fun close() {
        server.stop(0)
        PreferenceHelper.prefs(ServerConfig.getContext()).edit().remove("net_base_url_new").commit()
    }
}
