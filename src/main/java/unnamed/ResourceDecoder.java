/*
 * canDecode tests whether a source object and its options suit this decoder, and decode turns the
 * source into a DecodedResource using two integer arguments.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder {
    boolean canDecode(Object obj, DecodeOptions options) throws IOException;

    DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) throws IOException;
}
