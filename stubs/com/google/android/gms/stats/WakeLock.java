// Stand-in for Play services stats WakeLock: a thin wrapper of the platform PowerManager wake lock.
package com.google.android.gms.stats;

import android.content.Context;
import android.os.PowerManager;

public class WakeLock {
    private final PowerManager.WakeLock wakeLock;

    public WakeLock(Context context, int levelAndFlags, String tag) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = powerManager.newWakeLock(levelAndFlags, tag);
    }

    public void setReferenceCounted(boolean referenceCounted) {
        wakeLock.setReferenceCounted(referenceCounted);
    }

    public void acquire(long timeoutMillis) {
        wakeLock.acquire(timeoutMillis);
    }

    public void release() {
        wakeLock.release();
    }
}
