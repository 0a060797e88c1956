/*
 * Base for fling callbacks that take two int values and return a boolean.
 */
package unnamed;

public abstract class OnFlingListener {
    public abstract boolean onFling(int i, int i2);
}
