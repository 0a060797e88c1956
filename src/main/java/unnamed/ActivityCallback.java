package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * A screen's listener on an ad it waits for, by {@link #kind}:
 * 0, the back-from-background screen (BackActivity) on the app-open ad: the screen closes when the ad fails, is not
 * shown, or is closed;
 * 2, the language screen ({@link LanguageCallbacks}) on the card ad: it shows the card once loaded and hides the card
 * when the load fails.
 */
public final class ActivityCallback extends AdStateListener {
    /**
     * Cast by kind: an Activity for 0, a LanguageCallbacks for 2.
     */
    public final Object owner;
    public final int kind;

    public ActivityCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Context context) {
        // Kind 0 does nothing on load; it waits for the show result or the close. Other kinds
        // ignore every event.
        if (kind == 2) {
            ((LanguageCallbacks) owner).showCardAd();
        }
    }

    @Override
    public void onAdFailed(String message) {
        if (kind == 0) {
            closeScreen();
        } else if (kind == 2) {
            ((LanguageCallbacks) owner).hideCardViewWhenFailed();
        }
    }

    @Override
    public void onShowResult(boolean shown) {
        if (kind == 0 && !shown) {
            closeScreen();
        }
    }

    @Override
    public void onClosed() {
        if (kind == 0) {
            closeScreen();
        }
    }

    private void closeScreen() {
        // For kind 0 the owner must be an Activity, or the cast throws.
        Activity activity = (Activity) owner;
        // Several events can end the screen, such as a failed show followed by a close; this check
        // finishes it only once.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
