package unnamed;

import java.util.ArrayList;

public final class RangeTimeline implements TimelineSource {
    public static final CompositeComparator DEFAULT_RANGES;

    public final ArrayList ranges;

    static {
        DEFAULT_RANGES = new CompositeComparator(
                new KeyComparator(new KeyFunction(1), NaturalOrdering.NATURAL),
                new KeyComparator(new KeyFunction(2), NaturalOrdering.REVERSE)
        );
    }

    public RangeTimeline() {
        this.ranges = new ArrayList();
    }

    // -9223372036854775807L marks an unset time.
    @Override
    public final long nextBoundaryAfter(long j) {
        long j2 = -9223372036854775807L;
        int i = 0;
        while (i < this.ranges.size()) {
            long j3 = ((TimelineRange) this.ranges.get(i)).startUs;
            long j4 = ((TimelineRange) this.ranges.get(i)).endUs;
            if (j >= j3) {
                if (j < j4) {
                    j2 = j2 == -9223372036854775807L ? j4 : Math.min(j2, j4);
                }
                i++;
            } else {
                j2 = j2 == -9223372036854775807L ? j3 : Math.min(j2, j3);
                break;
            }
        }
        return j2 != -9223372036854775807L ? j2 : Long.MIN_VALUE;
    }

    @Override
    public final boolean addRange(TimelineRange timelineRange, long j) {
        Assertions.checkArgument(timelineRange.startUs != -9223372036854775807L);
        Assertions.checkArgument(timelineRange.durationUs != -9223372036854775807L);
        long j2 = timelineRange.startUs;
        boolean z = false;
        if (j2 <= j && j < timelineRange.endUs) {
            z = true;
        }
        for (int size = this.ranges.size() - 1; size >= 0; size--) {
            if (j2 >= ((TimelineRange) this.ranges.get(size)).startUs) {
                this.ranges.add(size + 1, timelineRange);
                return z;
            }
        }
        this.ranges.add(0, timelineRange);
        return z;
    }

    @Override
    public final CatalogRegistry getCuesAt(long j) {
        if (this.ranges.isEmpty() || j < ((TimelineRange) this.ranges.get(0)).startUs) {
            return RegularCatalog.EMPTY;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.ranges.size(); i++) {
            TimelineRange timelineRange = (TimelineRange) this.ranges.get(i);
            if (j >= timelineRange.startUs && j < timelineRange.endUs) {
                arrayList.add(timelineRange);
            }
            if (j < timelineRange.startUs) {
                break;
            }
        }
        RegularCatalog sorted = CatalogRegistry.sortedCopy(DEFAULT_RANGES, arrayList);
        CatalogBuilder builder = CatalogRegistry.builder();
        for (int i2 = 0; i2 < sorted.size; i2++) {
            builder.add(((TimelineRange) sorted.get(i2)).cue);
        }
        return builder.build();
    }

    @Override
    public final void clear() {
        this.ranges.clear();
    }

    @Override
    public final long getRangeEndBefore(long j) {
        if (this.ranges.isEmpty() || j < ((TimelineRange) this.ranges.get(0)).startUs) {
            return -9223372036854775807L;
        }
        long j2 = ((TimelineRange) this.ranges.get(0)).startUs;
        for (int i = 0; i < this.ranges.size(); i++) {
            long j3 = ((TimelineRange) this.ranges.get(i)).startUs;
            long j4 = ((TimelineRange) this.ranges.get(i)).endUs;
            if (j4 <= j) {
                j2 = Math.max(j2, j4);
            } else if (j3 > j) {
                return j2;
            } else {
                j2 = Math.max(j2, j3);
            }
        }
        return j2;
    }

    @Override
    public final void removeRangesBefore(long j) {
        for (int i = 0; i < this.ranges.size(); i++) {
            long j2 = ((TimelineRange) this.ranges.get(i)).startUs;
            if (j <= j2 || j <= ((TimelineRange) this.ranges.get(i)).endUs) {
                if (j < j2) {
                    return;
                }
            } else {
                this.ranges.remove(i);
                i--;
            }
        }
    }
}
