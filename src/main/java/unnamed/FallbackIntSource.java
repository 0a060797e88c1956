/*
 * Random-number source that forwards bit and unbounded int requests to the static
 * RandomBase.provider. It keeps no state of its own, so all instances draw from that one shared
 * provider.
 */
package unnamed;

import java.io.Serializable;

public final class FallbackIntSource extends RandomBase implements Serializable {
    @Override // unnamed.RandomBase
    public final int nextBits(int bitCount) {
        return RandomBase.provider.nextBits(bitCount);
    }

    @Override // unnamed.RandomBase
    public final int nextInt() {
        return RandomBase.provider.nextInt();
    }

    @Override // unnamed.RandomBase
    public final int nextInt(int bound) {
        throw null;
    }

    public FallbackIntSource() {
        super(0);
    }
}
