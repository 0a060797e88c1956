package unnamed;

import android.content.Context;

/**
 * What an ad manager tells the screen that waits on it: loading started, loaded, failed, whether a show worked,
 * and that the shown ad was closed (also clicks and impressions). A screen overrides the events it cares about; the
 * others do nothing. The ad holders ({@link AdWrapper}'s subclasses) tell it through their {@code listener}.
 */
public abstract class AdStateListener {
    /**
     * Every event has an empty default, so a listener overrides only what it needs and an
     * unhandled event is silent.
     */
    public void onAdLoading() {
    }

    public void onAdLoaded(Context context) {
    }

    public void onAdFailed(String message) {
    }

    public void onShowResult(boolean shown) {
    }

    public void onClosed() {
    }

    public void onClicked() {
    }

    public void onImpression() {
    }
}
