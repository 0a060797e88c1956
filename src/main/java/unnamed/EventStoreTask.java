package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;


public final class EventStoreTask implements OnPaidEventListener {
    public final int kind;
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;

    public EventStoreTask(Object first, Object second, Object third, int n) {
        this.kind = n;
        this.dataA = first;
        this.dataB = second;
        this.dataC = third;
    }



    @Override
    public void onPaidEvent(AdValue adValue) {
        int kind = this.kind;
        String noAdapter = null;
        Object argC = this.dataC;
        Object argB = this.dataB;
        Object argA = this.dataA;
        switch (kind) {
            case 2: {
                AdWrapper controller = (InterstitialAd2) argA;
                Context context = (Context) argB;
                InterstitialAd ad = (InterstitialAd) argC;
                controller.logPaidEvent(context, adValue, controller.getUnitId(context), ad.getResponseInfo().getMediationAdapterClassName(),
                        "INTERSTITIAL");
                return;
            }
            default: {
                AdManager controller = (AdManager) argA;
                Context context = (Context) argB;
                RewardedAd ad = (RewardedAd) argC;
                controller.logPaidEvent(context, adValue, controller.getUnitId(context), ad.getResponseInfo().getMediationAdapterClassName(), "REWARDED");
                return;
            }
        }
    }

}
