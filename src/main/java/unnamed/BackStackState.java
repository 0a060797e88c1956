package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new TypedParcelCreator(16);
    public ArrayList activeTags;
    public ArrayList addedTags;
    public Parcelable[] backStackEntries;
    public int transitionStyle;
    public String primaryTag;
    public ArrayList retainedTags;
    public ArrayList pendingEntries;
    public ArrayList savedFragments;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.activeTags);
        parcel.writeStringList(this.addedTags);
        parcel.writeTypedArray(this.backStackEntries, flags);
        parcel.writeInt(this.transitionStyle);
        parcel.writeString(this.primaryTag);
        parcel.writeStringList(this.retainedTags);
        parcel.writeTypedList(this.pendingEntries);
        parcel.writeTypedList(this.savedFragments);
    }
}
