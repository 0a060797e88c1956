package unnamed;

/**
 * What the rate dialog's star and Rate-button listeners share: the number of stars picked (0 before any). The
 * decompiled dialog builds it as {@code new RateState(20)}; what that 20 chose in the merged original is not in the
 * tree, so it is only kept.
 */
public final class RateState {
    public final int kind;
    /**
     * 0 means no star picked. The Rate button ignores taps until this is above 0.
     */
    public int rating;

    public RateState(int kind) {
        this.kind = kind;
    }
}
