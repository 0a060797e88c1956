/*
 * Declares four callbacks, three of which take a long handle plus a long or int value.
 */
package unnamed;

public interface EventSink {
    void pcc(long handle, long value);

    void pcc(long handle, int value);

    void sf(long handle, int value);

    void pcc();
}
