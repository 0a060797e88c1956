/*
 * Base type for objects that handle one EventPayload per call.
 */
package unnamed;

public abstract class EventHandler {
    public abstract void handle(EventPayload payload);
}
