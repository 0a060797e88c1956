package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class RewardedAdHolder extends AdWrapper {

    public RewardedAd rewardedAd;
    public Cancelable adListener;

    public final void release() {
        RewardedAd ad = this.rewardedAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
            this.rewardedAd = null;
        }

        this.loading = false;
    }

    public final boolean isLoaded() {
        return this.rewardedAd != null;
    }

    public final void showAd(Activity activity) {
        activity.getClass();
        Context context = activity.getApplicationContext();

        try {
            RewardedAd ad = this.rewardedAd;
            if (ad != null) {
                ConsumerChain callback = new ConsumerChain(4, context, (AdManager) this);
                ad.show(activity, callback);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.release();
            AdStateListener stateListener = this.listener;
            if (stateListener != null) {
                stateListener.onShowResult(false);
            }

            e.printStackTrace();
        }

    }
}
