/*
 * A Glide cache Key that pairs a wrapped key with an int, so the same wrapped key with different
 * ints gives different disk cache digests.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public final class DigestedIntKey implements Key {
    public final Key key;
    public final int version;

    public DigestedIntKey(int i, Key key2) {
        this.version = i;
        this.key = key2;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        this.key.updateDiskCacheKey(digest);
        // The int is appended after the wrapped key's bytes as 4 big-endian bytes; for example, 1
        // becomes 00 00 00 01.
        digest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DigestedIntKey) {
            DigestedIntKey digestedIntKey = (DigestedIntKey) obj;
            return this.version == digestedIntKey.version && this.key.equals(digestedIntKey.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same two values that equals compares, which keeps hashCode consistent
        // with equals.
        return Util.hashCode(this.key, this.version);
    }
}
