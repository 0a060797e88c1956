// Stand-in for Play Billing's internal log-reason enum (shrunk name zzjd; zza() = its number).
package com.google.android.gms.internal.play_billing;

public enum zzjd {
    EXECUTE_ASYNC_TIMEOUT(1),
    ERROR_IN_ACTIVITY_RESULT(2);

    private final int value;

    zzjd(int value) {
        this.value = value;
    }

    public int zza() {
        return value;
    }
}
