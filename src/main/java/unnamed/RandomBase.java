package unnamed;

/**
 * Base class for random number generators.
 */
public abstract class RandomBase {

    public static final DefaultRandom defaultRandom;

    /**
     * Platform source chosen once by the SDK level.
     */
    public static final IntArithmetic provider;

    public RandomBase() {
    }

    /**
     * Returns a random Int uniformly distributed between 0 (inclusive) and [until] (exclusive).
     */
    public int nextInt(int until) {
        if (until > 0) {
            // Never true inside the positive branch, so this loop is never reached.
            if (until <= 0 && until != Integer.MIN_VALUE) {
                int value;
                do {
                    value = nextInt();
                } while (value < 0 || value >= until);
                return value;
            }
            // Power of two: the lowest bits are enough
            if ((-until & until) == until) {
                return nextBits(31 - Integer.numberOfLeadingZeros(until));
            }
            // Reject values that would bias the modulo
            int bits;
            int value;
            do {
                // Shifts to a non-negative 31-bit value; the loop retries when bits lies in the
                // incomplete last block, where overflow makes the sum negative, so every remainder
                // is equally likely.
                bits = nextInt() >>> 1;
                value = bits % until;
            } while (until - 1 + (bits - value) < 0);
            return value;
        }
        ErrorUtils.throwIllegalArgument("Random range is empty: [", 0, ", ", until, ").");
        return 0;
    }

    /**
     * Returns an Int value with at most the lowest [bitCount] bits being random.
     */
    public abstract int nextBits(int bitCount);

    /**
     * Returns the next random Int.
     */
    public abstract int nextInt();

    public RandomBase(int i) {
    }

    static {
        defaultRandom = new DefaultRandom();
        IntArithmetic source = null;
        Integer version = PlatformVersion.sdkInt;
        // A null SDK level or level 34 and above uses DefaultIntArithmetic; any lower level uses
        // LegacyIntArithmetic.
        if (version == null || version.intValue() >= 34) {
            source = new DefaultIntArithmetic();
        }

        IntArithmetic selected = source;
        if (source == null) {
            selected = new LegacyIntArithmetic();
        }

        provider = selected;
    }
}
