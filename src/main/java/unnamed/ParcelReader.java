/*
 * Walks and writes tagged sections in a Parcel. Each section starts with a size int and a tag int,
 * and the size spans the whole section, header included. seekTag skips forward section by section
 * from position, and beginSection back-patches the previous section's size before opening a new
 * one. slice makes a nested reader with an indented prefix and shared counters.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelReader extends ParcelBase {
    public int lastTag = -1;
    public final Parcel parcel;
    public final SparseIntArray positions = new SparseIntArray();
    public final String prefix;
    public int position;
    public final int startPosition;
    public int readTag = -1;
    public final int endPosition;

    public ParcelReader(Parcel parcel, int start, int end, String prefix, ParcelSizeCounter counterA, ParcelSizeCounter counterB, ParcelSizeCounter counterC) {
        super(counterA, counterB, counterC);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.prefix = prefix;
    }

    public ParcelReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ParcelSizeCounter(0), new ParcelSizeCounter(0), new ParcelSizeCounter(0));
    }

    @Override
    public final ParcelReader slice() {
        // The comparison chain reduces to position == startPosition. A reader that has not
        // advanced passes on its own end; otherwise the nested reader ends at the current
        // position.
        return new ParcelReader(this.parcel, this.parcel.dataPosition(), (this.position > this.startPosition ? 1 : (this.position == this.startPosition ? 0 : -1)) == 0 ? this.endPosition : this.position, LogAppender.append(new StringBuilder(), this.prefix, "  "), this.counterA, this.counterB, this.counterC);
    }

    @Override
    public final boolean seekTag(int tag) {
        while (this.position < this.endPosition && this.readTag != tag) {
            // Tags are compared as strings. So readTag 9 against tag 10 stops ("9" sorts after
            // "10"), while the initial readTag -1 against 5 keeps going.
            if (String.valueOf(this.readTag).compareTo(String.valueOf(tag)) > 0) {
                return false;
            }
            int pos = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(pos);
            int readInt = parcel.readInt();
            this.readTag = parcel.readInt();
            // Advances by the whole section, so each stored size must be positive for the walk to
            // move on.
            this.position += readInt;
        }
        return this.readTag == tag;
    }

    @Override
    public final void beginSection(int tag) {
        int previousTag = this.lastTag;
        SparseIntArray sparseIntArray = this.positions;
        Parcel parcel = this.parcel;
        if (previousTag >= 0) {
            int sectionStart = sparseIntArray.get(previousTag);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(sectionStart);
            // Back-patches the previous section. If it started at 100 and the write position is
            // now 140, it writes 40 at offset 100, then restores the write position.
            parcel.writeInt(dataPosition - sectionStart);
            parcel.setDataPosition(dataPosition);
        }
        this.lastTag = tag;
        sparseIntArray.put(tag, parcel.dataPosition());
        // Placeholder size 0, filled in by the next beginSection call.
        parcel.writeInt(0);
        parcel.writeInt(tag);
    }
}
