/*
 * Holds two strings compared by value: equals and hashCode both use both fields, and toString
 * joins decoded labels with the values.
 */
package unnamed;

public final class NamePair {
    public final String first;
    public final String second;

    public NamePair(final String first, final String second) {
        StringDecoder.decode("A2U0dFpjIXM=", "Wisw4hEZ");
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamePair)) {
            return false;
        }
        final NamePair namePair = (NamePair) other;
        if (!ObjectUtils.areEqual(this.first, namePair.first)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.second, namePair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The first string must be non-null for hashing, while a null second string contributes 0.
        // For example, hashes 5 and 7 combine as 5 × 31 + 7 = 162.
        int hashCode = this.first.hashCode();
        final String second = this.second;
        int hashCode2;
        if (second == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = second.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        LogBuilder.appendDecoded("IWk8ZUsoR2U_dFxjAnM9", "sKCHwDqS", this.first, sb);
        LogBuilder.appendDecoded("ZyADYTxrDGEGZT0=", "3DKnOBfH", this.second, sb);
        return LogBuilder.appendDecodedAndBuild(sb, "KQ==", "YVDdYKIQ");
    }
}
