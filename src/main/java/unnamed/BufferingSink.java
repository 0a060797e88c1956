package unnamed;

import java.nio.ByteBuffer;

public final class BufferingSink implements BufferedOutput {

    public final BufferSource buffer;
    public final DataSink sink;

    public boolean closed;

    @Override
    public BufferSource getBuffer() {
        return this.buffer;
    }

    public BufferingSink(DataSink sink) {
        sink.getClass();
        this.sink = sink;
        this.buffer = new BufferSource();
    }

    public BufferedOutput emitCompleteSegments() {
        if (!closed) {
            BufferSource buf = this.buffer;
            long byteCount = buf.completeSegmentByteCount();
            if (byteCount > 0) {
                this.sink.writeFrom(buf, byteCount);
            }
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public void close() {
        DataSink currentSink = this.sink;
        if (!closed) {
            Throwable closeError = null;
            try {
                BufferSource buf = this.buffer;
                long size = buf.size;
                if (size > 0) {
                    currentSink.writeFrom(buf, size);
                }
            } catch (Throwable t) {
                closeError = t;
            }
            try {
                currentSink.close();
            } catch (Throwable t) {
                if (closeError == null) {
                    closeError = t;
                }
            }
            this.closed = true;
            if (closeError != null) {
                throw rethrow(closeError);
            }
        }
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public void flush() {
        if (!this.closed) {
            if (this.buffer.size > 0) {
                DataSink out = this.sink;
                BufferSource buf = this.buffer;
                out.writeFrom(buf, buf.size);
            }
            this.sink.flush();
        } else {
            Checks.fail("closed");
        }
    }

    @Override
    public void writeFrom(BufferSource source, long byteCount) {
        source.getClass();
        if (!this.closed) {
            this.buffer.writeFrom(source, byteCount);
            emitCompleteSegments();
        } else {
            Checks.fail("closed");
        }
    }

    @Override
    public Deadline timeout() {
        return this.sink.timeout();
    }

    public String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (!this.closed) {
            int bytesWritten = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return bytesWritten;
        }
        Checks.fail("closed");
        return 0;
    }

    @Override
    public BufferedOutput write(byte[] byteArray) {
        byteArray.getClass();
        if (!this.closed) {
            this.buffer.write(byteArray, 0, byteArray.length);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public BufferedOutput writeRange(int offset, int byteCount, byte[] byteArray) {
        byteArray.getClass();
        if (!this.closed) {
            this.buffer.write(byteArray, offset, byteCount);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public BufferedOutput writeByte(int b) {
        if (!this.closed) {
            this.buffer.appendByte(b);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public BufferedOutput writeByteString(ByteData byteString) {
        byteString.getClass();
        if (!this.closed) {
            this.buffer.appendBytes(byteString);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public BufferedOutput writeDecimalLong(long j) {
        if (!this.closed) {
            this.buffer.appendDecimal(j);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public BufferedOutput writeHexadecimalLong(long j) {
        if (!this.closed) {
            this.buffer.appendHex(j);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public BufferedOutput writeInt(int i) {
        if (!this.closed) {
            this.buffer.appendInt(i);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public BufferedOutput writeShort(int s) {
        if (!this.closed) {
            this.buffer.appendShort(s);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public BufferedOutput writeUtf8(String string) {
        string.getClass();
        if (!this.closed) {
            this.buffer.appendUtf8(string);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public long writeAll(DataSource source) {
        long total = 0;
        while (true) {
            long read = source.read(this.buffer, 8192L);
            if (read == -1) return total;
            total += read;
            emitCompleteSegments();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
