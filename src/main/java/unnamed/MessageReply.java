package unnamed;

/** Sends the one answer to a message that came in on a Flutter channel. */
public interface MessageReply {
    /**
     * Called once for the message it belongs to.
     */
    void reply(Object reply);
}
