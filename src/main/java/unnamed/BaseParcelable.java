package unnamed;

import com.google.android.gms.internal.playcore_hsdp.zzb;

public abstract class BaseParcelable extends  zzb implements ServiceInterface {


    public static final int FLAG_NONE = 0;

    protected BaseParcelable() {
        super(null);
    }



}
