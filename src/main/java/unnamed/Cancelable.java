/*
 * Declares one cancel operation that implementing objects expose to callers.
 */
package unnamed;

public interface Cancelable {
    void cancel();
}
