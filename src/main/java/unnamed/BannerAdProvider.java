package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class BannerAdProvider extends BannerAdHelper {
    public static final BannerAdProvider INSTANCE = new BannerAdProvider();

    @Override
    public final AdSize createAdSize(Activity activity) {
        return MiscUtils.getAdaptiveBannerSize(activity);
    }

    @Override
    public final String getName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final String getUnitId(Context context) {
        StateValue settingKey = ConfigRegistry.keyOne;
        return DeviceHelper.readVersion(context, settingKey);
    }

    @Override
    public final boolean isEnabled() {
        return AdStateHolder.INSTANCE.isEnabled();
    }

    @Override
    public final void loadAd(Activity activity) {
        if (AdStateHolder.INSTANCE.isEnabled()) {
            AdStateListener adStateListener = (AdStateListener) this.listener;
            if (adStateListener != null) {
                adStateListener.onAdFailed(StringDecoder.decode("", ""));
            }
            return;
        }
        super.loadAd(activity);
    }
}
