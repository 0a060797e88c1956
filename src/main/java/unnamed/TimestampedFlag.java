package unnamed;

public final class TimestampedFlag {
    public long timestamp;
    public boolean dirty;
}
