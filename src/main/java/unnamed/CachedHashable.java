/*
 * Abstract base declaring writing itself to an Output and computing a hash from a HashSource.
 */
package unnamed;

public abstract class CachedHashable {

    protected int memoizedHashCode;

    public abstract void writeTo(Output output);

    public abstract int computeHashCode(HashSource source);
}
