/*
 * IndexValue subclass whose shared NONE instance carries the value -1.
 */
package unnamed;

public final class NoIndex extends IndexValue {
    public static final NoIndex NONE = new NoIndex(-1);

    public NoIndex(int i) {
        super(i);
    }
}
