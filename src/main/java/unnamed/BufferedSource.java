package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends SourceStream, ReadableByteChannel {
  long readLongValue();

  boolean rangeEquals(long offset, ByteSequence bytes);

  boolean request(long byteCount);

  void require(long byteCount);

  BufferSource buffer();

  InputStream inputStream();

  byte readByte();

  ByteSequence readByteString();

  ByteSequence readByteStringOf(long byteCount);

  int readInt();

  long readAll(BufferSource sink);

  byte[] readByteArray();

  String readString(Charset charset);

  void skip(long byteCount);

  short readShort();

  String readUtf8();

  String readUtf8Line() throws EOFException;

  String readUtf8Of(long limit) throws EOFException;

  int select(ArrayBackedList options);
}
