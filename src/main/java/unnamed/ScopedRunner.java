/*
 * An AutoCloseable that runs a two-argument block given a flag and a continuation.
 */
package unnamed;

public interface ScopedRunner extends AutoCloseable {
    Object execute(boolean flag, TwoArgFunction block, ContinuationBase continuation);
}
