/*
 * Contract for a unit of loading work that can be started, paused, cleared, queried for its state,
 * and compared with another request.
 */
package unnamed;

public interface Request {
    void begin();

    void clear();

    boolean isCancelled();

    boolean isComplete();

    boolean isEquivalentTo(Request request);

    boolean isResourceSet();

    void pause();

    boolean isRunning();
}
