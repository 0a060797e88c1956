package unnamed;

public final class SessionHolder {
  public static final MultiUtilityHelper POOL = new MultiUtilityHelper(12);
  public VisibilityListener state;
  public CollageEditor renderer;
  public static final String DEFAULT_KEY = StringDecoder.decode("", "");
}
