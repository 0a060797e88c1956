package unnamed;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged one-argument callback; the kind picks what it hears. Kind 0 (ValueConverter): the reply of a FlutterAppApi
 * call (a kotlin Result), logged. Kind 1 (AdInitAndCacheCleaner, via InitCompleteListener): the ad SDK finished
 * starting; how many adapters reported is logged.
 */
public final class CountBox implements Function1<Object, Unit> {
    public final int kind;

    public CountBox(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // Any kind other than 1 is treated as a reply, not only 0.
        if (kind == 1) {
            InitializationStatus status = (InitializationStatus) value;
            // A null status or adapter map logs 0 adapters instead of throwing.
            int adapters = status == null || status.getAdapterStatusMap() == null ? 0 : status.getAdapterStatusMap().size();
            Log.i("ad_log", "MobileAds initialized, adapters: " + adapters);
        } else {
            Log.i("ad_log", "FlutterAppApi reply: " + value);
        }
        return Unit.INSTANCE;
    }
}
