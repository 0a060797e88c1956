package unnamed;

/** Hears how the connection to the Play Store install-referrer service went (codes of InstallReferrerClient.InstallReferrerResponse). */
public interface ReferrerStateListener {
    /**
     * Called once the service answers; only OK means the referrer can be read.
     */
    void onSetupFinished(int responseCode);

    void onServiceDisconnected();
}
