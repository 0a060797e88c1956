package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply of a message-channel handler that threw: the error's class name, its message and its stack trace, the
 * three-element list the other side turns back into an error.
 */
public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    public static List<Object> wrapError(Throwable exception) {
        List<Object> reply = new ArrayList<>(3);
        reply.add(exception.getClass().getSimpleName());
        // toString gives the class name plus the message, not the message alone.
        reply.add(exception.toString());
        // A null cause appears as the text "null".
        reply.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return reply;
    }
}
