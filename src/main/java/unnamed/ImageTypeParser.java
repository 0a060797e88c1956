/*
 * Declares image header parsing on Glide types: find an image type from a ByteBuffer or an
 * InputStream, and read an orientation from a stream given an ArrayPool.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageTypeParser {
   ImageHeaderParser.ImageType getType(ByteBuffer buffer) throws IOException;

   ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;

   int getOrientation(InputStream stream, ArrayPool encoder) throws IOException;
}
