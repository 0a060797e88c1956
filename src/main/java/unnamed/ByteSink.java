package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteSink {
  public abstract void write(byte value) throws IOException;

  public abstract void write(ByteBuffer buffer) throws IOException;

  public abstract void write(byte[] bytes, int offset, int length) throws IOException;

  public abstract void writeLazy(ByteBuffer buffer) throws IOException;

  public abstract void writeLazy(byte[] bytes, int offset, int length) throws IOException;
}
