package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int kind;
    public final AdWrapper owner;
    public final Context context;

    public FullScreenAdCallback(AdWrapper adWrapper, Context context, int kind) {
        super();
        this.kind = kind;
        this.owner = adWrapper;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        int kind = this.kind;
        AdWrapper owner = this.owner;
        Context context = this.context;

        switch (kind) {
            case 0:
                InterstitialAd2 interstitialAd2 = (InterstitialAd2) owner;
                AdStateListener adStateListener = interstitialAd2.listener;
                if (adStateListener != null) {
                    adStateListener.onClicked();
                }
                String message = interstitialAd2.getName().concat(" onAdClicked");
                if (LogConfig.debug) {
                    Log.e("ad_log", message);
                }
                context.getClass();
                interstitialAd2.handleClick(context);
                return;

            default:
                AdManager adManager = (AdManager) owner;
                AdStateListener adStateListener3 = adManager.listener;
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

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        AdWrapper owner = this.owner;

        switch (kind) {
            case 0:
                InterstitialAd2 interstitialAd2 = (InterstitialAd2) owner;
                System.currentTimeMillis();
                interstitialAd2.destroy();
                AdStateListener listener = interstitialAd2.listener;
                if (listener != null) {
                    listener.onClosed();
                }
                String message = interstitialAd2.getName().concat(" close -> onAdDismissedFullScreenContent");
                if (LogConfig.debug) {
                    Log.e("ad_log", message);
                }
                return;

            default:
                super.onAdDismissedFullScreenContent();
                AdManager adManager = (AdManager) owner;
                adManager.onDismissed();
                AdStateListener adStateListener2 = adManager.listener;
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

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int kind = this.kind;
        AdWrapper owner = this.owner;
        adError.getClass();

        switch (kind) {
            case 0:
                InterstitialAd2 interstitialAd2 = (InterstitialAd2) owner;
                System.currentTimeMillis();
                interstitialAd2.destroy();
                AdStateListener listener = interstitialAd2.listener;
                if (listener != null) {
                    listener.onClosed();
                }
                String message = interstitialAd2.getName()
                        + " close -> onAdFailedToShowFullScreenConten "
                        + adError.getCode() + " " + adError.getMessage();
                if (LogConfig.debug) {
                    Log.e("ad_log", message);
                }
                return;

            default:
                super.onAdFailedToShowFullScreenContent(adError);
                AdManager adManager = (AdManager) owner;
                adManager.onDismissed();
                AdStateListener adStateListener2 = adManager.listener;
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

    @Override
    public final void onAdImpression() {
        int kind = this.kind;
        AdWrapper owner = this.owner;

        switch (kind) {
            case 0:
                InterstitialAd2 interstitialAd2 = (InterstitialAd2) owner;
                AdStateListener adStateListener = interstitialAd2.listener;
                if (adStateListener != null) {
                    adStateListener.onImpression();
                }
                String message = interstitialAd2.getName().concat(" onAdImpression");
                if (LogConfig.debug) {
                    Log.e("ad_log", message);
                }
                return;

            default:
                AdManager adManager = (AdManager) owner;
                AdStateListener adStateListener3 = adManager.listener;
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

    @Override
    public final void onAdShowedFullScreenContent() {
        int kind = this.kind;
        AdWrapper owner = this.owner;

        switch (kind) {
            case 0:
                InterstitialAd2 interstitialAd2 = (InterstitialAd2) owner;
                AdStateListener adStateListener = interstitialAd2.listener;
                if (adStateListener != null) {
                    adStateListener.onShowResult(true);
                }
                String message = interstitialAd2.getName().concat(" show -> onAdShowedFullScreenContent");
                if (LogConfig.debug) {
                    Log.e("ad_log", message);
                }
                return;

            default:
                super.onAdShowedFullScreenContent();
                AdManager adManager = (AdManager) owner;
                AdStateListener adStateListener3 = adManager.listener;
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
