package unnamed;

import android.util.Pair;

public final class SeekTable implements SeekMap {

    public final long bytePositions[];
    public final long timesMs[];
    public final long durationUs;

    public SeekTable(long bytePositions[], long timesMs[], long l) {
        this.bytePositions = bytePositions;
        this.timesMs = timesMs;
        // -9223372036854775807L means the duration is unset: take it from the last reference time.
        durationUs = l == -9223372036854775807L ? AndroidVersion.msToUs(timesMs[timesMs.length - 1]) : l;
    }

    // Linearly interpolates the value in al1 for l between the surrounding reference points in al.
    public static Pair interpolate(long l, long al[], long al1[]) {
        int index = AndroidVersion.binarySearchFloor(al, l, true);
        long l1 = al[index];
        long l2 = al1[index];
        int i = index + 1;
        if (i == al.length)
            return Pair.create(l1, l2);
        long l3 = al[i];
        double d;
        if (l3 == l1) {
            d = 0.0D;
        } else {
            d = ((double) l - l1) / (l3 - l1);
        }
        long l4 = (long) (d * (al1[i] - l2)) + l2;
        return Pair.create(l, l4);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getTimeUs(long l) {
        return AndroidVersion.msToUs((Long) interpolate(l, bytePositions, timesMs).second);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long l) {
        Pair pair = interpolate(AndroidVersion.usToMs(AndroidVersion.constrainValue(l, 0L, durationUs)), timesMs, bytePositions);
        long timeUs = AndroidVersion.msToUs((Long) pair.first);
        long position = (Long) pair.second;
        SeekPoint point = new SeekPoint(timeUs, position);
        return new SeekPoints(point, point);
    }

    @Override
    public final long getDataLength() {
        return -1L;
    }

    @Override
    public final int getSeekType() {
        return -2147483647;
    }
}
