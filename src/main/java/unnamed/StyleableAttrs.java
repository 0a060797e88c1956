package unnamed;

/**
 * The XML attributes CustomSeekbar reads, in ascending id order as obtainStyledAttributes needs: index 0 the
 * track height (android:maxHeight), index 1 the thumb drawable (android:thumb).
 */
public final class StyleableAttrs {

    /**
     * TypedArray indices follow this order, so an attribute added out of id order shifts both
     * reads.
     */
    public static final int[] STYLEABLE = {android.R.attr.maxHeight, android.R.attr.thumb};

    private StyleableAttrs() {
    }
}
