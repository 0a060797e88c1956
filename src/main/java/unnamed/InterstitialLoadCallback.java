package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAd2 holder;
    public final Context context;

    public InterstitialLoadCallback(
            InterstitialAd2 interstitialAd,
            Context context
    ) {
        this.holder = interstitialAd;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getClass();
        super.onAdFailedToLoad(loadAdError);
        InterstitialAd2 interstitialAdData = this.holder;
        interstitialAdData.loading = false;
        interstitialAdData.destroy();
        AdStateListener adListener = interstitialAdData.listener;
        if (adListener != null) {
            adListener.onAdFailed(loadAdError.getMessage());
        }
        String message =
                interstitialAdData.getName()
                        + " onAdFailedToLoad errorCode "
                        + loadAdError.getCode()
                        + " "
                        + loadAdError.getMessage();
        if (LogConfig.debug) {
            Log.e("ad_log", message);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.getClass();
        super.onAdLoaded(interstitialAd);
        InterstitialAd2 interstitialAdData = this.holder;
        interstitialAdData.loading = false;
        if (Build.VERSION.SDK_INT >= 35) {
            interstitialAd.setImmersiveMode(true);
        }

        interstitialAdData.interstitialAd = interstitialAd;
        AdStateListener adListener = interstitialAdData.listener;
        Context ctx = this.context;
        if (adListener != null) {
            adListener.onAdLoaded(ctx);
        }

        String message = interstitialAdData.getName().concat(" onAdLoaded");
        if (LogConfig.debug) {
            Log.e("ad_log", message);
        }
        EventStoreTask event = new EventStoreTask(interstitialAdData, ctx, interstitialAd, 2);
        interstitialAd.setOnPaidEventListener(event);
    }
}
