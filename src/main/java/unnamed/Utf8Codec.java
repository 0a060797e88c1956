package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class Utf8Codec implements Codec {
  public static final Charset UTF8 = Charset.forName("UTF8");
  public static final Utf8Codec INSTANCE = new Utf8Codec();

  public static String decodeUtf8(ByteBuffer buffer) {
    if (buffer == null) {
      return null;
    } else {
      int remaining = buffer.remaining();
      final byte[] array;
      int offset;
      if (buffer.hasArray()) {
        array = buffer.array();
        offset = buffer.arrayOffset();
      } else {
        array = new byte[remaining];
        buffer.get(array);
        offset = 0;
      }

      return new String(array, offset, remaining, UTF8);
    }
  }

  public static ByteBuffer encodeUtf8(String value) {
    ByteBuffer result;
    if (value == null) {
      result = null;
    } else {
      byte[] bytes = value.getBytes(UTF8);
      ByteBuffer byteBuffer = ByteBuffer.allocateDirect(bytes.length);
      byteBuffer.put(bytes);
      result = byteBuffer;
    }

    return result;
  }

  @Override
  public ByteBuffer encode(Object value) {
    return encodeUtf8((String) value);
  }

  @Override
  public Object decode(ByteBuffer buffer) {
    return decodeUtf8(buffer);
  }
}
