package unnamed;

/** The background thread the splash reads Meta's install campaign on. */
public final class CampaignThread extends Thread {
    public CampaignThread(Runnable runnable) {
        super(runnable, "meta-campaign");
        // As a daemon thread, this read never keeps the process alive.
        setDaemon(true);
    }
}
