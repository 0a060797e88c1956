// Stand-in for Play Core's lazy supplier interface (shrunk name zzg; zza = get).
package com.google.android.gms.internal.playcore_hsdp;

public interface zzg {
    Object zza();
}
