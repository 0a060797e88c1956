/*
 * Forwards the full-screen events of one shown ad to the loader's AdStateListener. The listener is
 * read from the loader and null-checked on every event. Dismissal and failure to show both call
 * loader.onDismissed before reporting onClosed, so the listener sees the same close in either
 * case.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Kind 1: the shown app-open ad's full-screen events, handed to {@link AppOpenAdLoader} and its listener. A closed
 * (or failed) ad is used up and dropped.
 */
public final class OpenAdContentCallback extends FullScreenContentCallback {
    public final AppOpenAdLoader loader;
    public final Context context;
    public final int kind;

    public OpenAdContentCallback(AppOpenAdLoader loader, Context context, int kind) {
        this.loader = loader;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdStateListener listener = loader.listener;
        if (listener != null) {
            listener.onShowResult(true);
        }
    }

    @Override
    public void onAdClicked() {
        AdStateListener listener = loader.listener;
        if (listener != null) {
            listener.onClicked();
        }
    }

    @Override
    public void onAdImpression() {
        AdStateListener listener = loader.listener;
        if (listener != null) {
            listener.onImpression();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // onDismissed runs before the listener, so the loader's state is already updated when
        // onClosed fires.
        loader.onDismissed(context);
        AdStateListener listener = loader.listener;
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show reaches the listener as onClosed, not as onShowResult(false).
        loader.onDismissed(context);
        AdStateListener listener = loader.listener;
        if (listener != null) {
            listener.onClosed();
        }
    }
}
