package unnamed;

public abstract class DoubleUtils {

    public static final int DEFAULT = 0;

    private static final long IMPLIED_DOUBLE_MANTISSA_BIT = 4503599627370496L;

    public static boolean isFiniteAndExact(double value) {
        if (Math.getExponent(value) <= 1023) {
            if (value != 0.0) {
                if (Math.getExponent(value) > 1023) {
                    Logger2.fail("not a normal value");
                    return false;
                }

                int exponent = Math.getExponent(value);
                long significand = Double.doubleToRawLongBits(value) & 4503599627370495L;
                if (exponent == -1023) {
                    significand <<= 1;
                } else {
                    significand |= IMPLIED_DOUBLE_MANTISSA_BIT;
                }

                if (52 - Long.numberOfTrailingZeros(significand) > Math.getExponent(value)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        Math.log(2.0);
    }
}
