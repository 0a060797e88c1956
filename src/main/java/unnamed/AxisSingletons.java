package unnamed;

public final class AxisSingletons extends NetworkUtils {
    public static final AxisSingletons START = new AxisSingletons();
    public static final AxisSingletons CENTER = new AxisSingletons();
    public static final AxisSingletons END = new AxisSingletons();
    public static final AxisSingletons NONE = new AxisSingletons();
}
