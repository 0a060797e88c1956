package unnamed

import android.content.res.AssetManager
import io.flutter.embedding.engine.FlutterJNI

/**
 * Runs the Dart entrypoint of the headless engine and carries the channel messages between the native side and Dart.
 * The channels of the native APIs register here by name; messages to Dart get no answer while no engine is attached
 * (the FlutterJNI stand-in never attaches).
 */
class DartExecutor(@JvmField val flutterJNI: FlutterJNI, @JvmField val assetManager: AssetManager) : Messenger {
    @JvmField
    var isApplicationRunning = false

    private val channels = HashMap<String, BasicMessageChannel>()

    fun setMessageHandler(name: String, channel: BasicMessageChannel?) {
        // Locked because registration and dispatch may run on different threads.
        synchronized(channels) {
            // A null channel unregisters the name.
            if (channel == null) channels.remove(name) else channels[name] = channel
        }
    }

    /** A message from Dart: handed to the channel registered under its name, or answered with nothing. */
    fun dispatch(name: String, message: List<Any?>, reply: (Any?) -> Unit) {
        // The lookup is locked, but the handler runs outside the lock, so a handler can register
        // or remove channels without blocking.
        val channel = synchronized(channels) { channels[name] }
        if (channel == null) reply(null) else channel.handle(message, reply)
    }

    /**
     * While no engine is attached, this replies null at once with no round trip. With an engine
     * attached it throws.
     */
    override fun send(channel: String, message: List<Any?>, reply: (List<Any?>?) -> Unit) {
        if (!flutterJNI.isAttached) {
            // No engine, no Dart code: nobody listens on the channel.
            reply(null)
            return
        }
        throw IllegalStateException("No platform-message route to an attached engine for '$channel'")
    }
}
