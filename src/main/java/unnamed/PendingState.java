package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;

import java.util.ArrayList;

public final class PendingState {
    public BillingSession session;
    public boolean ready;
    public ArrayList items;
    public zzbw response;
}
