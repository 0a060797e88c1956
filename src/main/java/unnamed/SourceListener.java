/*
 * Lets state listeners be added to or removed from a source.
 */
package unnamed;

public interface SourceListener {
    void addListener(StateListener listener);

    void removeListener(StateListener listener);
}
