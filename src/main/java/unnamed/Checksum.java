package unnamed;

/**
 * Seeded xorwow pseudo-random generator (Marsaglia): MiscUtils.createSeededRandom fills its state from a seed and warms it
 * up; AppSignatureReader keeps one to pick how much of a signature to compare.
 */
public final class Checksum {
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int counter;

    public int nextInt() {
        int t = state0;
        // In the xorwow step, the oldest word is mixed with the newest and the five words shift
        // down by one.
        t ^= t >>> 2;
        state0 = state1;
        state1 = state2;
        state2 = state3;
        int v = state4;
        state3 = v;
        t = (t ^ (t << 1)) ^ v ^ (v << 4);
        state4 = t;
        // The Weyl counter adds 362437 each call, and int overflow simply wraps.
        counter += 362437;
        return t + counter;
    }

    /** A value in [0, bound): the top bits for a power of two, else rejection sampling of 31-bit values. */
    public int nextInt(int bound) {
        if (bound <= 0) {
            throw new IllegalArgumentException("bound must be positive: " + bound);
        }
        // bound & -bound keeps the lowest set bit, which equals bound only when bound is a power
        // of two.
        if ((bound & -bound) == bound) {
            int bits = 31 - Integer.numberOfLeadingZeros(bound);
            int next = nextInt();
            // This takes the top bits: bound 8 gives bits 3 and next >>> 29, a value in 0..7.
            // Bound 1 gives 0.
            return bits == 0 ? 0 : next >>> (32 - bits);
        }
        int bits;
        int value;
        do {
            // This is a non-negative 31-bit value.
            bits = nextInt() >>> 1;
            value = bits % bound;
        } while (bits - value + (bound - 1) < 0);
        return value;
    }
}
