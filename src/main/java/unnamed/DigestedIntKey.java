package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Key that wraps another key and adds an int version, so identical inner keys with different
 * versions digest and compare as distinct.
 */
public final class DigestedIntKey implements DigestableKey {
    public final DigestableKey key;
    public final int version;

    public DigestedIntKey(int i, DigestableKey key2) {
        this.version = i;
        this.key = key2;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        // The order is fixed: the inner key first, then the version as 4 big-endian bytes.
        // Swapping the order changes every digest.
        this.key.updateDigest(digest);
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
        return HashUtils.hash(this.version, this.key);
    }
}
