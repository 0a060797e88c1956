package unnamed;

/** A screen named in page events (Analytics.trackPage); the result page is the one the editor reports. */
public enum ScreenName {
    /**
     * The only screen named here; page events for other screens need another constant.
     */
    RESULT
}
