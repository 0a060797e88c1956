/*
 * Immutable value holding one cloud project number, with equality, hashing and text all built from
 * that single number.
 */
package unnamed;

public final class IntegrityTokenRequest {
    public final long cloudProjectNumber;

    public IntegrityTokenRequest(long cloudProjectNumber) {
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntegrityTokenRequest) {
            if (this.cloudProjectNumber == ((IntegrityTokenRequest) obj).cloudProjectNumber) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.cloudProjectNumber;
        // Folds the 64-bit number into 32 bits by XOR of its high and low halves, then mixes it
        // with fixed constants; e.g. 5 folds to 5, and XOR with 1000003 gives 1000006 before the
        // multiply.
        return (((int) (value ^ (value >>> 32))) ^ 1000003) * -721379959;
    }

    @Override
    public final String toString() {
        // The text always reports webViewRequestMode=0 and sessionId=null, whatever the instance
        // holds.
        return new StringBuilder("PrepareIntegrityTokenRequest{cloudProjectNumber=").append(this.cloudProjectNumber).append(", webViewRequestMode=0, sessionId=null}").toString();
    }
}
