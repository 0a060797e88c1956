package unnamed;

/*
 * Parked (moved unchanged out of TextSticker, round 7): TextSticker's static SIZE_LIMIT, kind 27 of the merged
 * lambda TextLambda (declared nowhere). Nothing reads SIZE_LIMIT. Listed in not-built.txt.
 */
final class TextStickerVendored {
    /**
     * Assigned once, in the static block below, when the class is first initialized.
     */
    public static final TextLambda SIZE_LIMIT;

    static {
        SIZE_LIMIT = new TextLambda(27);
    }
}
