package unnamed;

public final class PesReader implements PayloadReader {
  public final SectionPayloadReader payloadReader;

  public final ParsableBytes headerBuffer;
    public int bytesRead;
    public boolean hasExtension;
    public int payloadSize;
    public boolean waitingForStart;

  public PesReader(SectionPayloadReader payloadReader) {
    this.payloadReader = payloadReader;
    headerBuffer = new ParsableBytes(32);
  }

  @Override
  public final void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
    payloadReader.init(timestampAdjuster, extractorOutput, idGenerator);
    waitingForStart = true;
  }

  @Override
  public final void seek() {
    waitingForStart = true;
  }

  @Override
  public final void consume(int flags, ParsableBytes data) {
    boolean startOfPacket = (flags & 1) != 0;
    int payloadUnitStartPosition = -1;
    if (startOfPacket) {
      // The first byte gives the offset at which the new data starts.
      int skipOffset = data.readUnsignedByte();
      payloadUnitStartPosition = data.position + skipOffset;
    }
    if (waitingForStart) {
      if (!startOfPacket) {
        // Ignore data until we find the start of a new packet.
        return;
      }
      waitingForStart = false;
      data.setPosition(payloadUnitStartPosition);
      bytesRead = 0;
    }
    while (data.bytesLeft() > 0) {
      if (bytesRead < 3) {
        if (bytesRead == 0) {
          int headerStart = data.readUnsignedByte();
          // Move the data position back by one byte.
          data.setPosition(data.position - 1);
          if (headerStart == 0xFF) {
            // This is likely to be a padding byte.
            waitingForStart = true;
            // Ignore subsequent data from the TS packet
            return;
          }
        }
        // Fill the three-byte header.
        int bytesToRead = Math.min(data.bytesLeft(), 3 - bytesRead);
        data.readBytes(/* offset= */ bytesRead, /* length= */ bytesToRead, headerBuffer.data);
        bytesRead += bytesToRead;
        if (bytesRead == 3) {
          headerBuffer.setPosition(0);
          headerBuffer.setLimit(3);
          headerBuffer.skipBytes(1); // Skip the first header byte.
          int scratch = headerBuffer.readUnsignedByte();
          int flagsAndHeaderDataLength = headerBuffer.readUnsignedByte();
          hasExtension = (scratch & 0x80) != 0;
          payloadSize = ((scratch & 0x0F) << 8) | flagsAndHeaderDataLength;
          payloadSize += 3;
          byte[] headerBufferAndlloc = headerBuffer.data;
          if (headerBufferAndlloc.length < payloadSize) {
            // Double the size of the buffer so that more data can fit into it.
            headerBuffer.ensureCapacity(
                /* limit= */ Math.min(4098, Math.max(payloadSize, headerBufferAndlloc.length * 2)));
          }
        }
      } else {
        int bytesToRead = Math.min(data.bytesLeft(), payloadSize - bytesRead);

        // Fill the buffer and pass each complete payload to the reader.
        byte[] headerBufferAndlloc = headerBuffer.data;
        data.readBytes(/* offset= */ bytesRead, /* length= */ bytesToRead, headerBufferAndlloc);

        bytesRead += bytesToRead;
        if (bytesRead == payloadSize) {
          if (hasExtension) {
            // Check the CRC over the whole payload, then drop its four trailing bytes.
            if (MediaUtil.crc32(0, headerBuffer.data, payloadSize, -1) != 0) {
              waitingForStart = true;
              return;
            }
            headerBuffer.setLimit(payloadSize - 4);
          } else {
            headerBuffer.setLimit(payloadSize);
          }
          headerBuffer.setPosition(0);
          payloadReader.consume(headerBuffer);
          bytesRead = 0;
        }
      }
    }
  }
}
