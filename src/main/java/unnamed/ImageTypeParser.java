package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads image type and orientation from either a buffer or a stream. Every method may throw
 * IOException.
 */
public interface ImageTypeParser {
   ImageHeaderParser$ImageType getType(ByteBuffer buffer) throws IOException;

   ImageHeaderParser$ImageType getType(InputStream stream) throws IOException;

   int getOrientation(InputStream stream, ResourceEncoder encoder) throws IOException;
}
