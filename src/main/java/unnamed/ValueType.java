package unnamed;

public final class ValueType implements Comparable {
    public static final SharedCompanion COMPANION = new SharedCompanion(28);
    public static final long INFINITE = DurationMath.fromMillis(4611686018427387903L);
    public static final long NEG_INFINITE = DurationMath.fromMillis(-4611686018427387903L);
    public static final long INVALID_RAW_VALUE;
    public final long rawValue;

    static {
        INVALID_RAW_VALUE = 9223372036854759646L;
    }

    public ValueType(long rawValue) {
        this.rawValue = rawValue;
    }

    // Adds a millisecond value and a nanosecond value; falls back to millisecond precision when out of nanosecond range.
    public static final long addMixedRanges(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000L;
        long sumMillis = DurationMath.saturatingAdd(millis, nanosAsMillis);
        if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
            int mode = DurationConfig.MODE;
            return sumMillis * 1000000L + (nanos - nanosAsMillis * 1000000L) << 1;
        }
        return DurationMath.fromMillis(sumMillis);
    }

    public static final void appendFractional(StringBuilder builder, int whole, int fractional, int fractionalSize, String unit, boolean keepAllDigits) {
        builder.append(whole);
        if (fractional != 0) {
            builder.append('.');
            String padded = StringsHelper.padStart(fractionalSize, String.valueOf(fractional));
            int length = padded.length();
            int lastNonZero = -1;
            int index = length - 1;
            if (index >= 0) {
                while (true) {
                    int nextIndex = index - 1;
                    if (padded.charAt(index) != '0') {
                        lastNonZero = index;
                        break;
                    }
                    if (nextIndex < 0) {
                        break;
                    }
                    index = nextIndex;
                }
            }
            int nonZeroLength = lastNonZero + 1;
            if (!keepAllDigits && nonZeroLength < 3) {
                builder.append(padded, 0, nonZeroLength);
            } else {
                builder.append(padded, 0, (lastNonZero + 3) / 3 * 3);
            }
        }
        builder.append(unit);
    }

    public static final int getNanosecondsComponent(long value) {
        if (isInfinite(value)) {
            return 0;
        }
        return (int) (((int) value & 1) == 1 ? (value >> 1) % 1000L * 1000000L : (value >> 1) % 1000000000L);
    }

    public static final boolean isInfinite(long value) {
        return value == INFINITE || value == NEG_INFINITE;
    }

    public static final long plus(long left, long right) {
        int unitBit = (int) left & 1;
        if (unitBit == ((int) right & 1)) {
            if (unitBit == 0) {
                long sumNanos = (left >> 1) + (right >> 1);
                if (-4611686018426999999L <= sumNanos && sumNanos < 4611686018427000000L) {
                    int mode = DurationConfig.MODE;
                    return sumNanos << 1;
                }
                return DurationMath.fromMillis(sumNanos / 1000000L);
            }
            long sumMillis = DurationMath.saturatingAdd(left >> 1, right >> 1);
            if (sumMillis != 9223372036854759646L) {
                if (sumMillis != 4611686018427387903L && sumMillis != -4611686018427387903L) {
                    if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
                        int mode = DurationConfig.MODE;
                        return sumMillis * 1000000L << 1;
                    }
                    return DurationMath.fromMillis(LongRanges.coerceToMillisRange(sumMillis));
                }
                return DurationMath.fromMillis(sumMillis);
            }
            ErrorUtils.throwIllegalArgument("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        if (unitBit == 1) {
            return addMixedRanges(left >> 1, right >> 1);
        }
        return addMixedRanges(right >> 1, left >> 1);
    }

    public static final long toLong(long value, TimeScale scale) {
        if (value == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (value == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long raw = value >> 1;
        TimeScale sourceScale = ((int) value & 1) == 0 ? TimeScale.NANOSECONDS : TimeScale.MILLISECONDS;
        return scale.timeUnit.convert(raw, sourceScale.timeUnit);
    }

    @Override
    public final int compareTo(Object o) {
        long other = ((ValueType) o).rawValue;
        long value = this.rawValue;
        long xor = value ^ other;
        if (xor >= 0L && ((int) xor & 1) != 0) {
            int unitDiff = ((int) value & 1) - ((int) other & 1);
            if (value < 0L) {
                return -unitDiff;
            }
            return unitDiff;
        }
        if (value < other) {
            return -1;
        }
        if (value == other) {
            return 0;
        }
        return 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueType) {
            long otherValue = ((ValueType) other).rawValue;
            if (this.rawValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        long value = this.rawValue;
        if (value == 0L) {
            return "0s";
        }
        if (value == ValueType.INFINITE) {
            return "Infinity";
        }
        if (value == NEG_INFINITE) {
            return "-Infinity";
        }
        int parts = 0;
        int negative;
        if (value < 0L) {
            negative = 1;
        } else {
            negative = 0;
        }
        StringBuilder builder = new StringBuilder();
        if (negative != 0) {
            builder.append('-');
        }
        if (value < 0L) {
            value = (-(value >> 1) << 1) + ((int) value & 1);
            int mode = DurationConfig.MODE;
        }
        long days = toLong(value, TimeScale.DAYS);
        int hours;
        if (isInfinite(value)) {
            hours = 0;
        } else {
            hours = (int) (toLong(value, TimeScale.HOURS) % 24L);
        }
        int minutes;
        if (isInfinite(value)) {
            minutes = 0;
        } else {
            minutes = (int) (toLong(value, TimeScale.MINUTES) % 60L);
        }
        int seconds;
        if (isInfinite(value)) {
            seconds = 0;
        } else {
            seconds = (int) (toLong(value, TimeScale.SECONDS) % 60L);
        }
        int nanoseconds = getNanosecondsComponent(value);
        int hasDays;
        if (days != 0L) {
            hasDays = 1;
        } else {
            hasDays = 0;
        }
        int hasHours;
        if (hours != 0) {
            hasHours = 1;
        } else {
            hasHours = 0;
        }
        int hasMinutes;
        if (minutes != 0) {
            hasMinutes = 1;
        } else {
            hasMinutes = 0;
        }
        int hasSeconds;
        if (seconds == 0 && nanoseconds == 0) {
            hasSeconds = 0;
        } else {
            hasSeconds = 1;
        }
        if (hasDays != 0) {
            builder.append(days);
            builder.append('d');
            parts = 1;
        }
        if (hasHours != 0 || hasDays != 0 && (hasMinutes != 0 || hasSeconds != 0)) {
            int nextParts = parts + 1;
            if (parts > 0) {
                builder.append(' ');
            }
            builder.append(hours);
            builder.append('h');
            parts = nextParts;
        }
        if (hasMinutes != 0 || hasSeconds != 0 && (hasHours != 0 || hasDays != 0)) {
            int nextParts = parts + 1;
            if (parts > 0) {
                builder.append(' ');
            }
            builder.append(minutes);
            builder.append('m');
            parts = nextParts;
        }
        if (hasSeconds != 0) {
            int nextParts = parts + 1;
            if (parts > 0) {
                builder.append(' ');
            }
            if (seconds == 0 && hasDays == 0 && hasHours == 0 && hasMinutes == 0) {
                if (nanoseconds >= 1000000) {
                    appendFractional(builder, nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms", false);
                } else if (nanoseconds >= 1000) {
                    appendFractional(builder, nanoseconds / 1000, nanoseconds % 1000, 3, "us", false);
                } else {
                    builder.append(nanoseconds);
                    builder.append("ns");
                }
            } else {
                appendFractional(builder, seconds, nanoseconds, 9, "s", false);
            }
            parts = nextParts;
        }
        if (negative != 0 && parts > 1) {
            builder.insert(1, '(').append(')');
        }
        return builder.toString();
    }
}
