package unnamed;

public final class TimestampedSample extends InputBuffer {
    public long positionUs;

    public TimestampedSample(int i) {
        super(i);
    }
}
