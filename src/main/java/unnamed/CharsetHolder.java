package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character sets callers encode and decode with (UTF-8, with ISO-8859-1 as the fallback for metadata). */
public final class CharsetHolder {
    /**
     * All five names hold the same UTF-8 instance; only fallbackCharset differs.
     */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset charset = UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset DEFAULT_CHARSET = UTF_8;
    public static final Charset primaryCharset = UTF_8;
    /**
     * ISO-8859-1 maps every byte to one char, so decoding with it never fails.
     */
    public static final Charset fallbackCharset = StandardCharsets.ISO_8859_1;

    private CharsetHolder() {
    }
}
