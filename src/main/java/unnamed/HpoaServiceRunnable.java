package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.playcore_hsdp.zza;
import com.google.android.gms.internal.playcore_hsdp.zzc;

public final class HpoaServiceRunnable implements Runnable {

    public final int action;

    public final Bundle bundle;

    public final HpoaClient client;

    public HpoaServiceRunnable(HpoaClient client, Bundle bundle, int i) {
        this.action = i;
        this.client = client;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        int i = this.action;
        Bundle bundle = this.bundle;
        HpoaClient client = this.client;
        switch (i) {
            case 0:
                try {
                    if (client.connection == null) {
                        throw null;
                    }
                    HpoaService service = (HpoaService) client.connection.service;
                    if (service != null) {
                        zza proxy = (HpoaServiceProxy) service;
                        Parcel parcel = proxy.zza();
                        zzc.zzc(parcel, bundle);
                        proxy.zzb(2, parcel);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.show", e);
                    return;
                }
            default:
                try {
                    if (client.connection == null) {
                        throw null;
                    }
                    HpoaService service2 = (HpoaService) client.connection.service;
                    if (service2 != null) {
                        zza proxy2 = (HpoaServiceProxy) service2;
                        Parcel parcel2 = proxy2.zza();
                        zzc.zzc(parcel2, bundle);
                        proxy2.zzb(3, parcel2);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.endSession", e);
                    return;
                }
        }
    }
}
