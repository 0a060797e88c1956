package unnamed;

/**
 * What an ad manager tells the screen that waits on it: loading started, loaded, failed, whether a show worked,
 * and that the shown ad was closed. A screen overrides the events it cares about; the others do nothing.
 */
public abstract class AdStateListener {
    public void onAdLoading() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailed(String message) {
    }

    public void onShowResult(boolean shown) {
    }

    public void onClosed() {
    }
}
