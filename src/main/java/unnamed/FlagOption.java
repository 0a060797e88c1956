package unnamed;

public final class FlagOption extends NetworkUtils {
   public static final FlagOption ON = new FlagOption();
   public static final FlagOption OFF = new FlagOption();
}
