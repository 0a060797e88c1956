package unnamed;

/** Answers the messages that come in on a Flutter channel; each message gets exactly one reply. */
public interface MessageHandler {
    /**
     * reply must be called exactly once for each message, even when there is nothing to answer.
     */
    void handleRequest(Object message, MessageReply reply);
}
