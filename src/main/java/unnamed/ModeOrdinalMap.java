package unnamed;

public abstract class ModeOrdinalMap {
    public static final int[] ORDINAL_MAP;

    static {
        int[] ordinalMap2 = new int[StringFormatter.ordinals(9).length];
        try {
            ordinalMap2[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap2[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap2[6] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap2[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap2[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap2[4] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap2[5] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            ordinalMap2[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            ordinalMap2[8] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        ORDINAL_MAP = ordinalMap2;
    }
}
