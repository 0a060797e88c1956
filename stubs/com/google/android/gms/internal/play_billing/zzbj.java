// Stand-in for Play Billing's internal precondition helper (shrunk name zzbj; zzc = checkNotNull).
package com.google.android.gms.internal.play_billing;

public final class zzbj {
    private zzbj() {
    }

    public static Object zzc(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
