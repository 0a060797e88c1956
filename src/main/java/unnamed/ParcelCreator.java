package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** GpuFilterProcessor's Parcelable creator: reads the filter type, then the settings, in the order writeToParcel writes them. */
public final class ParcelCreator implements Parcelable.Creator<GpuFilterProcessor> {
    @Override
    public GpuFilterProcessor createFromParcel(Parcel parcel) {
        GpuFilterProcessor processor = new GpuFilterProcessor();
        // Must follow writeToParcel's order: the int first, then the settings. Swapping the reads
        // misreads the parcel.
        processor.filterType = parcel.readInt();
        FilterProperty settings = (FilterProperty) parcel.readSerializable();
        // Null settings keep the processor's default filterSettings.
        if (settings != null) {
            processor.filterSettings = settings;
        }
        return processor;
    }

    @Override
    public GpuFilterProcessor[] newArray(int size) {
        return new GpuFilterProcessor[size];
    }
}
