/*
 * Wraps a single Bundle so that it can be written to a Parcel and read back from one, with CREATOR
 * rebuilding instances from the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleSavedState implements Parcelable {
    public static final Parcelable.Creator<BundleSavedState> CREATOR;

    static {
        CREATOR = new ParcelCreator(3);
    }

    public final Bundle bundle;

    public BundleSavedState(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The stored bundle may be null if a null was written to the parcel.
     */
    public BundleSavedState(Parcel parcel, ClassLoader classLoader) {
        this.bundle = parcel.readBundle();
        // The class loader is attached so that Parcelable values inside the bundle can be
        // unmarshalled with it; this step is skipped when either the loader or the bundle is null.
        if (classLoader != null && this.bundle != null) {
            this.bundle.setClassLoader(classLoader);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }
}
