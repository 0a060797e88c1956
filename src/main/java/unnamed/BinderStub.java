package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.playcore_hsdp.zza;

public final class BinderStub extends zza implements ServiceInterface {
    public BinderStub(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
