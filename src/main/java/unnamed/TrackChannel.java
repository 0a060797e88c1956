package unnamed;

/** Where an analytics track event (Analytics.logTrack/logTrackParam) is counted: the main funnel. */
public enum TrackChannel {
    /**
     * This is the only channel, so every track event is counted in the main funnel.
     */
    MAIN
}
