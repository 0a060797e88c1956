/*
 * Per-track reader state for NAL units. It holds parameter sets by id, the current and previous
 * slice headers, timestamps, and a 128-byte buffer shared with its writer. updateRandomAccessFlag
 * accumulates random-access status from unit types and slice types.
 */
package unnamed;

import android.util.SparseArray;

public final class NalUnitReader {
    public final boolean checkSlice;
    public SliceHeader currentSlice;
    public boolean inferredIdr;
    public long lastDts;
    public long lastFrameTime;
    public long lastPts;
    public byte[] nalBuffer;
    public int nalUnitType;
    public final NalWriter nalWriter;
    public final TrackOutputSink output;
    public final SparseArray ppsById;
    public boolean randomAccess;
    public final boolean parseAux;
    public long readerStartTime;
    public SliceHeader previousSlice;
    public boolean sawFirstSlice;
    public final SparseArray spsById;
    public boolean parsed;
    public int lastSliceType;

    public NalUnitReader(TrackOutputSink output, boolean checkSlice, boolean parseAux) {
        this.checkSlice = checkSlice;
        this.parseAux = parseAux;
        this.output = output;
        this.spsById = new SparseArray();
        this.ppsById = new SparseArray();
        this.currentSlice = new SliceHeader();
        this.previousSlice = new SliceHeader();
        this.nalBuffer = new byte[128];
        // The writer gets the same array, so both start on the one 128-byte buffer.
        this.nalWriter = new NalWriter(this.nalBuffer, 0, 0);
        this.sawFirstSlice = false;
        this.parsed = false;
        this.previousSlice.valid = false;
        this.previousSlice.complete = false;
    }

    public final void updateRandomAccessFlag() {
        boolean isRandomAccess;
        // With slice checking on, random access comes from the previous slice's type; with it off,
        // it comes from inferredIdr.
        if (this.checkSlice) {
            isRandomAccess = this.previousSlice.valid && (this.previousSlice.sliceType == 7 || this.previousSlice.sliceType == 2);
        } else {
            isRandomAccess = this.inferredIdr;
        }
        // The flag is only OR-ed here, so once set it stays set until cleared elsewhere. For
        // example, a unit of type 1 after a valid previous slice of type 7 sets it, and a unit of
        // type 5 sets it regardless of slices.
        this.randomAccess |= this.nalUnitType == 5 || (isRandomAccess && this.nalUnitType == 1);
    }
}
