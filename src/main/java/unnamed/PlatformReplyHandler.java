/*
 * Sends one reply to a Flutter platform message back through FlutterJNI, keyed by the request's
 * reply ID; any later call only logs a warning.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/** Wrapper of responses to platform messages received from Flutter. */
public final class PlatformReplyHandler implements ByteBufferConsumer {
    public final FlutterJNI flutterJNI;
    // ID from the request, identifying the response.
    public final int replyId;

    // Whether a response has been sent.
    public final AtomicBoolean replied = new AtomicBoolean(false);

    public PlatformReplyHandler(FlutterJNI flutterJNI, int replyId) {
        this.flutterJNI = flutterJNI;
        this.replyId = replyId;
    }

    @Override
    public final void consume(ByteBuffer message) {
        // getAndSet checks and marks in one atomic step, so concurrent calls still deliver only
        // one response.
        boolean replied = this.replied.getAndSet(true);
        if (replied) {
            Logger2.warn("Reply already submitted");
        } else {
            int i = this.replyId;
            FlutterJNI jni = this.flutterJNI;
            // A null message is delivered as an empty response.
            if (message == null) {
                jni.invokePlatformMessageEmptyResponseCallback(i);
            } else {
                FlutterJNI responseJni = jni;
                int responseId = i;
                ByteBuffer responseBuffer = message;
                // The buffer's position is passed as the byte count, so the caller must leave it
                // just past the written data.
                int position = message.position();
                responseJni.invokePlatformMessageResponseCallback(responseId, responseBuffer, position);
            }
        }

    }
}
