package unnamed

/**
 * One named pigeon channel of a native API on the splash's [DartExecutor]: its [MessageHandler] answers the messages
 * Dart sends on it. [codec] is the channel's message codec, [taskQueue] the queue its messages run on (null: main).
 */
class BasicMessageChannel(
    @JvmField val messenger: DartExecutor,
    @JvmField val name: String,
    @JvmField val codec: MessageCodec,
    @JvmField val taskQueue: Any?
) {
    private var handler: MessageHandler? = null

    fun setMessageHandler(handler: MessageHandler?) {
        this.handler = handler
        // The messenger routes this channel's name here only while a handler is set, and a null
        // handler unregisters the name.
        messenger.setMessageHandler(name, if (handler == null) null else this)
    }

    fun handle(message: Any?, reply: (Any?) -> Unit) {
        // The handler is read once, so a handler cleared during the call still answers this
        // message.
        val current = handler
        if (current == null) {
            // With no handler, every message still gets a null reply, so the sender gets an
            // answer.
            reply(null)
            return
        }
        current.handleRequest(message) { answer -> reply(answer) }
    }
}
