package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class LongKeyDigester implements Rewinder, KeyUpdater {
    public final ByteBuffer digestBuffer;

    public LongKeyDigester() {
        this.digestBuffer = ByteBuffer.allocate(8);
    }

    @Override
    public void clear() {
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long l = (Long) value;
        messageDigest.update(keyBytes);
        synchronized (this.digestBuffer) {
            ((Buffer) this.digestBuffer).position(0);
            messageDigest.update(this.digestBuffer.putLong(l.longValue()).array());
        }
    }

    @Override
    public Object toBuffer() {
        ByteBuffer byteBuffer = this.digestBuffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    public LongKeyDigester(ByteBuffer digestBuffer) {
        this.digestBuffer = digestBuffer;
    }
}
