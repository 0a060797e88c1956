package unnamed;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Moved out of FullScreenAdCallback.java unchanged (core1): the cases of the merged full-screen callback that no
 * reached caller creates. Only InterstitialAd2.show makes one (kind 0); the rewarded ad (AdManager) has its own
 * ContentCallback, and kind 1's RewardedAdWrapper is declared nowhere. Kept here, in not-built.txt, as the record of
 * those cases.
 */
final class FullScreenAdCallbackVendored {
    static final class FullScreenAdCallback {
        int kind;
        Object owner;
        Object context;

    public final void onAdClicked() {
        int kind = this.kind;
        AdWrapper owner = this.owner;
        Context context = this.context;

        switch (kind) {
            case 1:
                RewardedAdWrapper appSettingsSource = (RewardedAdWrapper) owner;
                AdStateListener adStateListener2 = (AdStateListener) appSettingsSource.listener;
                if (adStateListener2 != null) {
                    adStateListener2.onClicked();
                }
                String message2 = appSettingsSource.getName().concat(" onAdClicked.");
                if (LogConfig.debug) {
                    Log.e("ad_log", message2);
                }
                context.getClass();
                appSettingsSource.handleClick(context);
                return;

            default:
                AdManager adManager = (AdManager) owner;
                AdStateListener adStateListener3 = (AdStateListener) adManager.listener;
                if (adStateListener3 != null) {
                    adStateListener3.onClicked();
                }
                adManager.handleClick(context);
                String message3 = adManager.getName().concat(" onAdClicked");
                if (LogConfig.debug) {
                    Log.e("ad_log", message3);
                }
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

            default:
                super.onAdDismissedFullScreenContent();
                AdManager adManager = (AdManager) owner;
                adManager.onDismissed();
                AdStateListener adStateListener2 = (AdStateListener) adManager.listener;
                if (adStateListener2 != null) {
                    adStateListener2.onClosed();
                }
                String message3 = adManager.getName().concat(" onAdDismissedFullScreenContent");
                if (LogConfig.debug) {
                    Log.e("ad_log", message3);
                }
                return;
        }
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int kind = this.kind;
        AdWrapper owner = this.owner;
        adError.getClass();

        switch (kind) {
            case 1:
                RewardedAdWrapper appSettingsSource = (RewardedAdWrapper) owner;
                Context context = this.context;
                context.getClass();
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

            default:
                super.onAdFailedToShowFullScreenContent(adError);
                AdManager adManager = (AdManager) owner;
                adManager.onDismissed();
                AdStateListener adStateListener2 = (AdStateListener) adManager.listener;
                if (adStateListener2 != null) {
                    adStateListener2.onClosed();
                }
                String message3 = adManager.getName()
                        + " onAdFailedToShowFullScreenContent: "
                        + adError.getMessage();
                if (LogConfig.debug) {
                    Log.e("ad_log", message3);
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

            default:
                AdManager adManager = (AdManager) owner;
                AdStateListener adStateListener3 = (AdStateListener) adManager.listener;
                if (adStateListener3 != null) {
                    adStateListener3.onImpression();
                }
                String message3 = adManager.getName().concat(" onAdImpression");
                if (LogConfig.debug) {
                    Log.e("ad_log", message3);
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
                    adStateListener2.onShowResult(true);
                }
                return;

            default:
                super.onAdShowedFullScreenContent();
                AdManager adManager = (AdManager) owner;
                AdStateListener adStateListener3 = (AdStateListener) adManager.listener;
                if (adStateListener3 != null) {
                    adStateListener3.onShowResult(true);
                }
                String message3 = adManager.getName().concat(" onAdShowedFullScreenContent");
                if (LogConfig.debug) {
                    Log.e("ad_log", message3);
                }
                return;
        }
    }
    }
}
