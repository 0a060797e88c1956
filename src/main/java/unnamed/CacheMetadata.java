/*
 * Reads the content length stored under the "exo_len" key of stored metadata as a big-endian long,
 * returning -1 when absent.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface CacheMetadata {
   static long getContentLength(CacheMetadata metadata) {
      byte[] bytes = (byte[])((StoredMetadata)metadata).values.get("exo_len");
      long length;
      if (bytes != null) {
         // ByteBuffer.wrap uses big-endian order, and getLong throws BufferUnderflowException if
         // the stored array holds fewer than eight bytes.
         length = ByteBuffer.wrap(bytes).getLong();
      } else {
         length = -1L;
      }

      return length;
   }
}
