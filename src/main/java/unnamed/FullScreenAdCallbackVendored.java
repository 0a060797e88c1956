package unnamed;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Moved out of FullScreenAdCallback.java unchanged (core1): the case of the merged full-screen callback that no
 * reached caller creates. InterstitialAd2.show makes kind 0 and AdManager's load the rewarded kind (the default);
 * kind 1's RewardedAdWrapper is declared nowhere. Kept here, in not-built.txt, as the record of that case.
 */
final class FullScreenAdCallbackVendored {
    static final class FullScreenAdCallback {
        int kind;
        Object owner;
        Object context;

    /**
     * Every callback acts only for kind 1; any other kind falls through and does nothing.
     */
    public final void onAdClicked() {
        int kind = this.kind;
        // A listener is optional; with none, only the wrapper and the debug log see the event.
        AdWrapper owner = this.owner;
        Context context = this.context;

        switch (kind) {
            case 1:
                RewardedAdWrapper appSettingsSource = (RewardedAdWrapper) owner;
                AdStateListener adStateListener2 = (AdStateListener) appSettingsSource.listener;
                if (adStateListener2 != null) {
                    // The listener hears the click before the wrapper's handleClick runs.
                    adStateListener2.onClicked();
                }
                String message2 = appSettingsSource.getName().concat(" onAdClicked.");
                // The message is built every time but logged only when LogConfig.debug is set.
                if (LogConfig.debug) {
                    Log.e("ad_log", message2);
                }
                // Throws NullPointerException on a null context before handleClick is reached.
                context.getClass();
                appSettingsSource.handleClick(context);
                return;

        }
    }

    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        AdWrapper owner = this.owner;

        switch (kind) {
            case 1:
                RewardedAdWrapper appSettingsSource = (RewardedAdWrapper) owner;
                Context context = this.context;
                context.getClass();
                // The wrapper's onDismissed runs before the listener is told onClosed.
                appSettingsSource.onDismissed(context);
                String message2 = appSettingsSource.getName().concat(" onAdDismissedFullScreenContent.");
                if (LogConfig.debug) {
                    Log.e("ad_log", message2);
                }
                AdStateListener adStateListener = (AdStateListener) appSettingsSource.listener;
                if (adStateListener != null) {
                    adStateListener.onClosed();
                }
                return;

        }
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int kind = this.kind;
        AdWrapper owner = this.owner;
        // Throws NullPointerException on a null error before any handling.
        adError.getClass();

        switch (kind) {
            case 1:
                RewardedAdWrapper appSettingsSource = (RewardedAdWrapper) owner;
                Context context = this.context;
                context.getClass();
                // A failed show is handled like a dismissal: the listener gets onClosed, not
                // onShowResult(false).
                appSettingsSource.onDismissed(context);
                String message2 = appSettingsSource.getName()
                        + " onAdFailedToShowFullScreenContent: "
                        + adError.getMessage();
                if (LogConfig.debug) {
                    Log.e("ad_log", message2);
                }
                AdStateListener adStateListener = (AdStateListener) appSettingsSource.listener;
                if (adStateListener != null) {
                    adStateListener.onClosed();
                }
                return;

        }
    }

    public final void onAdImpression() {
        int kind = this.kind;
        AdWrapper owner = this.owner;

        switch (kind) {
            case 1:
                RewardedAdWrapper appSettingsSource = (RewardedAdWrapper) owner;
                AdStateListener adStateListener2 = (AdStateListener) appSettingsSource.listener;
                if (adStateListener2 != null) {
                    adStateListener2.onImpression();
                }
                String message2 = appSettingsSource.getName().concat(" onAdImpression.");
                if (LogConfig.debug) {
                    Log.e("ad_log", message2);
                }
                return;

        }
    }

    public final void onAdShowedFullScreenContent() {
        int kind = this.kind;
        AdWrapper owner = this.owner;

        switch (kind) {
            case 1:
                RewardedAdWrapper appSettingsSource = (RewardedAdWrapper) owner;
                String message2 = appSettingsSource.getName().concat(" onAdShowedFullScreenContent.");
                if (LogConfig.debug) {
                    Log.e("ad_log", message2);
                }
                AdStateListener adStateListener2 = (AdStateListener) appSettingsSource.listener;
                if (adStateListener2 != null) {
                    // onShowResult is only ever called with true; failures arrive as onClosed.
                    adStateListener2.onShowResult(true);
                }
                return;

        }
    }
    }
}
