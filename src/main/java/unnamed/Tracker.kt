package unnamed

/**
 * The Flutter side's app API (pigeon "FlutterAppApi"): the native screens report their lifecycle to it. Each call is
 * one message on "dev.flutter.pigeon.FlutterAppApi.<method>"; as in pigeon's generated code, a reply of one element
 * is success, a longer one carries an error (code, message, details), and no reply means the channel is not there.
 */
class Tracker(@JvmField val messenger: Messenger) {
    fun onActivityCreated(name: String, restored: Boolean, callback: (Result<Unit>) -> Unit) {
        send("onActivityCreated", listOf(name, restored), callback)
    }

    fun onActivityResumed(name: String, callback: (Result<Unit>) -> Unit) {
        send("onActivityResumed", listOf(name), callback)
    }

    /** Tells the Flutter side whether the ad of placement [key] is shown ("show": the method name is a guess). */
    fun show(key: String, shown: Boolean, callback: (Result<Unit>) -> Unit) {
        send("show", listOf(key, shown), callback)
    }

    private fun send(method: String, args: List<Any?>, callback: (Result<Unit>) -> Unit) {
        // The method part must match the Flutter side's names exactly, or every call fails with
        // the connection error.
        val channel = "dev.flutter.pigeon.FlutterAppApi.$method"
        messenger.send(channel, args) { reply ->
            when {
                reply == null -> callback(Result.failure(IllegalStateException("Unable to establish connection on channel: '$channel'.")))
                // Only the code and the message go into the exception, and the details are
                // dropped. An empty reply counts as success.
                reply.size > 1 -> callback(Result.failure(IllegalStateException("${reply[0]}: ${reply[1]}")))
                else -> callback(Result.success(Unit))
            }
        }
    }
}
