/*
 * Reads encoder delay and padding from an "iTunSMPB" text tag. findGaplessInfo walks the metadata
 * entries and hands each matching frame's text to parseSmpb, stopping at the first one that
 * parses. Both fields stay at -1 until some frame parses.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {

    /**
     * Leading space, one 8-hex-digit field that is skipped, then two captured 8-digit fields.
     * Example: " 00000000 00000840 000001CA" gives delay 0x840 = 2112 and padding 0x1CA = 458.
     */
    public static final Pattern HEADER_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int encoderDelay;
    public int encoderPadding;

    public GaplessInfoParser() {
        this.encoderDelay = -1;
        this.encoderPadding = -1;
    }

    /**
     * Uses find(), so extra text after the third field is allowed, but the ^ anchor requires the
     * fields at the very start.
     */
    public final boolean parseSmpb(String smpb) {
        Matcher matcher = HEADER_PATTERN.matcher(smpb);
        if (!matcher.find()) {
            return false;
        }
        // An 8-digit value above 7FFFFFFF, such as "80000000", does not fit in an int and makes
        // parseInt throw, so the tag is rejected.
        try {
            String group = matcher.group(1);
            int i = AndroidVersion.SDK_INT;
            int parseInt = Integer.parseInt(group, 16);
            int parseInt2 = Integer.parseInt(matcher.group(2), 16);
            // Rejects only when both values are zero or less; a zero delay with positive padding
            // is accepted.
            if (parseInt <= 0) {
                if (parseInt2 <= 0) {
                    return false;
                }
            }
            this.encoderDelay = parseInt;
            this.encoderPadding = parseInt2;
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * A frame whose text fails to parse does not stop the scan; later matching frames are still
     * tried.
     */
    public final void findGaplessInfo(TagMetadata metadata) {
        for (int i = 0; i < metadata.entries.length; i++) {
            MetadataEntry entry = metadata.entries[i];
            if (entry instanceof UserTextFrame) {
                UserTextFrame userTextFrame = (UserTextFrame) entry;
                if ("iTunSMPB".equals(userTextFrame.description) && parseSmpb(userTextFrame.text)) {
                    return;
                }
            } else if (entry instanceof NamespacedFrame) {
                NamespacedFrame commentFrame = (NamespacedFrame) entry;
                // Namespaced frames count only under the "com.apple.iTunes" domain.
                if ("com.apple.iTunes".equals(commentFrame.domain) && "iTunSMPB".equals(commentFrame.description) && parseSmpb(commentFrame.text)) {
                    return;
                }
            }
        }
    }
}
