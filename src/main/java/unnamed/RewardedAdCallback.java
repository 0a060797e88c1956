package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdCallback extends RewardedAdLoadCallback {
  public final AdManager adManager;
  public final Context context;
  public final FullScreenAdCallback fullScreenCallback;

  public RewardedAdCallback(AdManager adManager, Context context, FullScreenAdCallback fullScreenCallback) {
    this.adManager = adManager;
    this.context = context;
    this.fullScreenCallback = fullScreenCallback;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    error.getClass();
    super.onAdFailedToLoad(error);
    this.adManager.loading = false;
    this.adManager.release();
    AdStateListener listener = this.adManager.listener;
    if (listener != null) {
      listener.onAdFailed(error.getMessage());
    }
    AdManager manager = this.adManager;
    StringBuilder builder = new StringBuilder();
    builder.append(manager.getTag());
    builder.append(" errorCode ");
    builder.append(error.getCode());
    builder.append(" onRewardedAdFailedToLoad: ");
    builder.append(error.getMessage());
    String message = builder.toString();
    if (LogConfig.debug) {
      Log.e("ad_log", message);
    }
  }

  @Override
  public void onAdLoaded(RewardedAd ad) {
    ad.getClass();
    super.onAdLoaded(ad);
    if (Build.VERSION.SDK_INT >= 35) {
      ad.setImmersiveMode(true);
    }

    ad.setFullScreenContentCallback(this.fullScreenCallback);
    this.adManager.rewardedAd = ad;
    AdManager manager = this.adManager;
    manager.loading = false;
    AdStateListener listener = manager.listener;
    if (listener != null) {
      listener.onAdLoaded(this.context);
    }

    manager = this.adManager;
    StringBuilder builder = new StringBuilder();
    builder.append(manager.getTag());
    builder.append(" onRewardedAdLoaded");
    String message = builder.toString();
    if (LogConfig.debug) {
      Log.e("ad_log", message);
    }

    ad.setOnPaidEventListener(new EventStoreTask(manager, this.context, ad, 4));
  }
}
