package unnamed

/**
 * Sends a message to the Flutter side on a named channel and hands back its reply (the engine's binary messenger,
 * with the message and the reply as the decoded argument lists). A null reply means nobody answered on the channel.
 */
interface Messenger {
    /**
     * reply gets null when no handler answered, so callers check for null before reading the list.
     */
    fun send(channel: String, message: List<Any?>, reply: (List<Any?>?) -> Unit)
}
