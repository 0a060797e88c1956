package unnamed;

public final class TrackConfig {
  public final String primary;
  public final String secondary;
  public final String tertiary;
  public final boolean enabled;
  public final boolean visible;

  public TrackConfig(String primary, String secondary, String tertiary, boolean enabled, boolean visible) {
    StringDecoder.decode("", "");
    primary.getClass();
    StringDecoder.decode("", "");
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.enabled = enabled;
    this.visible = visible;
  }
}
