/*
 * Holds two fetch settings, which can be copied with the copy constructor and changed through a
 * checked setter. Mode 2 starts both at a large negative value, and every other mode starts them
 * at 60 and 43200 seconds.
 */
package unnamed;

/**
 * Holds a fetch timeout and a minimum fetch interval, both in seconds.
 */
public final class RemoteConfigSettings {
  public long fetchTimeoutInSeconds;
  public long minimumFetchIntervalInSeconds;

  public RemoteConfigSettings(int mode) {
    switch (mode) {
      case 2:
        // both values start out unset
        fetchTimeoutInSeconds = -9223372036854775807L;
        minimumFetchIntervalInSeconds = -9223372036854775807L;
        return;
      default:
        fetchTimeoutInSeconds = 60L;
        // 43200 seconds is 12 hours.
        minimumFetchIntervalInSeconds = 43200L;
        return;
    }
  }

  public void setFetchTimeoutInSeconds(long fetchTimeoutInSeconds) {
    // Zero is accepted. A negative value is passed to Trace.reportError and the old timeout is
    // kept, so this setter cannot restore the negative mode 2 value.
    if (fetchTimeoutInSeconds >= 0L) {
      this.fetchTimeoutInSeconds = fetchTimeoutInSeconds;
      return;
    }
    Trace.reportError(
        "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
        new Object[] {fetchTimeoutInSeconds});
  }

  public RemoteConfigSettings(RemoteConfigSettings settings) {
    fetchTimeoutInSeconds = settings.fetchTimeoutInSeconds;
    minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
  }
}
