package unnamed;

public final class TimestampHolder {

    public long timestampUs;
    public boolean hasValue;

    public static final TimestampHolder UNSET;

    static {
        TimestampHolder holder = new TimestampHolder();
        holder.timestampUs = -9223372036854775807L;
        holder.hasValue = false;
        UNSET = holder;
    }
}
