package unnamed;

import java.nio.ByteBuffer;

/** Turns the messages of a Flutter channel into bytes and back (Flutter's MessageCodec). */
public interface MessageCodec {
    /**
     * The bytes returned here are what goes over the channel, and decodeMessage must undo this.
     */
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
