package unnamed;

/**
 * Something shown over a span of a media timeline (a subtitle cue with its timing): it starts at startUs, lasts
 * durationUs and ends at endUs, in microseconds; -9223372036854775807 (C.TIME_UNSET) marks an unset time.
 */
public final class TimelineRange {
    public final Object cue;
    public final long startUs;
    public final long durationUs;
    public final long endUs;

    public TimelineRange(Object cue, long startUs, long durationUs) {
        this.cue = cue;
        this.startUs = startUs;
        this.durationUs = durationUs;
        // An unset start or duration makes the end unset too, rather than adding the marker value
        // into a time. Start 1,000,000 and duration 500,000 give an end of 1,500,000.
        this.endUs = (startUs == -9223372036854775807L || durationUs == -9223372036854775807L)
                ? -9223372036854775807L : startUs + durationUs;
    }
}
