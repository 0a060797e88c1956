package unnamed;

import android.content.Context;

import com.jalralin.collagemaker.CollageApplication;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class BillingHelper {
    public static BillingHelper instance;
    public static int sharedRequestCode = 1;
    public final int kind;
    public Object target;
    public Object extra;
    public Object owner;
    public boolean flag;

    public BillingHelper(CollageApplication application) {
        this.kind = 5;
        StringDecoder.decode("", "");
        final Context applicationContext = application.getApplicationContext();
        StringDecoder.decode("", "");
        applicationContext.getClass();
        this.target = applicationContext;
        final ReferrerClientHolder holder = new ReferrerClientHolder(application, 2);
        StringDecoder.decode("", "");
        this.extra = holder;
        final CompletableJob job = JobKt.Job(null);
        this.owner = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        this.flag = true;
    }

    // ---- Names callers use (core1).

    private static int referrerRetries;

    /**
     * The application's install-referrer connection (kind 5) failed or was dropped while still connecting: try
     * again on the main thread after a pause, at most three times.
     */
    public static void reconnect(final BillingHelper helper) {
        if (!helper.flag || referrerRetries >= 3) {
            return;
        }
        referrerRetries++;
        final ReferrerClientHolder holder = (ReferrerClientHolder) helper.extra;
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                () -> holder.initAdsProduct(new AdjustSeekBarListener(helper, 24)), 3000L * referrerRetries);
    }

    public BillingHelper(final int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                return;
        }
    }

}
