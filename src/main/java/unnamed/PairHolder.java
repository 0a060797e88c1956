/*
 * Holds a PrimaryPart and a SecondaryPart in final fields set by its only constructor.
 */
package unnamed;

public final class PairHolder {
    public final PrimaryPart primary;
    public final SecondaryPart secondary;

    public PairHolder(PrimaryPart primary, SecondaryPart secondary) {
        super();
        this.primary = primary;
        this.secondary = secondary;
    }
}
