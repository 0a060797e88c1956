package unnamed;

import java.io.IOException;

/**
 * Contract for writing an int value to a JsonOutput, which may fail with IOException.
 */
public interface ResponseWriter {
    void writeValue(JsonOutput output, int value) throws IOException;
}
