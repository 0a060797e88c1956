/*
 * Models the app version as one integer code, set to the same fixed value by the only constructor.
 * That code alone drives ordering, equality and hashing, while toString returns a fixed display
 * string.
 */
package unnamed;

public final class AppVersion implements Comparable {
    public static final AppVersion CURRENT = new AppVersion();
    public final int versionCode;

    public AppVersion() {
        this.versionCode = 131861;
    }

    @Override
    public final int compareTo(Object o) {
        AppVersion rhs = (AppVersion) o;
        // Dereferences rhs so that a null argument fails here with a NullPointerException instead
        // of at the subtraction.
        rhs.getClass();
        // Every instance holds the same code, so comparing two AppVersions always gives zero.
        return this.versionCode - rhs.versionCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof AppVersion) && this.versionCode == ((AppVersion) o).versionCode;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        return "2.3.21";
    }
}
