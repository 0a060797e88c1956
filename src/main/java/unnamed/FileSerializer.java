/*
 * Contract for reading an object of a declared class from a file and writing one back out.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {
    Class getDataClass();

    Object read(File file) throws FileNotFoundException;

    void write(Object obj) throws IOException;
}
