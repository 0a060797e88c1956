package unnamed;

public final class SeekMapImpl2 implements PlaybackClock {
    public final TimestampConverter source;
    public final long durationUs;
    public final long dataStart;
    public final long dataEnd;
    public final long timeStart;
    public final long timeEnd;

    public SeekMapImpl2(TimestampConverter mediaExtractor, long durationUs, long dataStart, long dataEnd, long timeStart, long timeEnd) {
        this.source = mediaExtractor;
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    @Override // unnamed.PlaybackClock
    public final boolean isPlaying() {
        return true;
    }

    @Override // unnamed.PlaybackClock
    public final SeekPoints seekFrame(long value) {
        long seek = this.source.toTargetTime(value);
        SeekPoint seekTime = new SeekPoint(value, SeekPositionCalculator.calculatePosition(seek, 0L, this.dataStart, this.dataEnd, this.timeStart, this.timeEnd));
        return new SeekPoints(seekTime, seekTime);
    }

    @Override // unnamed.PlaybackClock
    public final long getPosition() {
        return this.durationUs;
    }
}
