package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The reply of a message-channel handler that succeeded: a one-element list holding the result (which may be null). */
public final class ReplyLists {
    private ReplyLists() {
    }

    public static List<Object> success(Object result) {
        // Capacity 1 fits the single result; a null result still makes a one-element list.
        List<Object> reply = new ArrayList<>(1);
        reply.add(result);
        return reply;
    }
}
