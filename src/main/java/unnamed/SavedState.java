package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extends the base saved state with a checked flag. The flag is written to the parcel as an int, 1
 * or 0, after the superclass data, and read back in the same order.
 */
public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(4);

    public boolean checked;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            SavedState.class.getClassLoader();
        }
        // Must come after the superclass read so that the parcel position matches writeToParcel;
        // any value other than 1 reads as false.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(checked ? 1 : 0);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
