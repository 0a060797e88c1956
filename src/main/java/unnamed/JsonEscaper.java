package unnamed;

/**
 * Provides functionality for JSON escaping.
 */
public abstract class JsonEscaper {
    public static final void appendEscaped(String stringToEscape, StringBuilder builder) {
        builder.append('"');
        int length = stringToEscape.length();
        int lastEscapedIndex = 0;
        for (int i = 0; i < length; i++) {
            char c = stringToEscape.charAt(i);
            if (c < JsonEscaper.escapeTable.length && JsonEscaper.escapeTable[c] != null) {
                builder.append(stringToEscape, lastEscapedIndex, i);
                builder.append(JsonEscaper.escapeTable[c]);
                lastEscapedIndex = i + 1;
            }
        }
        if (lastEscapedIndex != 0) {
            builder.append(stringToEscape, lastEscapedIndex, stringToEscape.length());
        } else {
            builder.append(stringToEscape);
        }
        builder.append('"');
    }

    public static final char hexDigit(int x) {
        x = x & 0xF;
        if (x >= 10) {
            x += 87;
        } else {
            x += 48;
        }
        return (char) x;
    }

    public static final String[] escapeTable;
    public static final byte[] escapeFlags;

    static {
        String[] table = new String[93];
        for (int i = 0x00; i < 0x20; i++) {
            table[i] = "" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        table['\"'] = "\\\"";
        table['\\'] = "\\\\";
        table['\b'] = "";
        table['\f'] = "";
        table['\n'] = "";
        table['\r'] = "";
        table['\t'] = "";

        escapeTable = table;

        byte[] flags = new byte[93];
        for (int i = 0x00; i < 0x20; i++) {
            flags[i] = 1;
        }
        flags['\"'] = 0x22;
        flags['\\'] = 0x5C;

        flags['\t'] = 0x74;
        flags['\b'] = 0x62;
        flags['\n'] = 0x6E;
        flags['\r'] = 0x72;
        flags['\f'] = 0x66;
        escapeFlags = flags;
    }
}
