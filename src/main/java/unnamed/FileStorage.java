/*
 * Contract for a named store read as bytes, cleared, written at offsets and closed.
 */
package unnamed;

public interface FileStorage {

    byte[] readBytes();

    void clear();

    void write(long offset, String value);

    void close();

    String getName();

}
