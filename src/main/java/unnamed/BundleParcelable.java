/*
 * Wraps a Bundle so it can be sent as a SafeParcelable. writeToParcel writes the bundle as field 2
 * inside an object header. viewModelProvider and parcelSizeCounter are never written, so they are
 * not carried through the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import androidx.lifecycle.ViewModelProvider;

/**
 * A {@link Parcelable} wrapper for a {@link Bundle}.
 */
public final class BundleParcelable extends AbstractSafeParcelable {

  public static final Parcelable.Creator<BundleParcelable> CREATOR =
          new MultiParcelCreator(9);
  public final Bundle bundle;

  public ViewModelProvider viewModelProvider;

  public ParcelSizeCounter parcelSizeCounter;

  public BundleParcelable(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(dest);
    // Passing false means a null bundle is left out of the parcel rather than written as a null
    // field.
    SafeParcelWriter.writeBundle(dest, 2, bundle, false);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
}
