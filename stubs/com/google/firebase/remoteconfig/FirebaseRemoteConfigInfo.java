// Stand-in for Firebase Remote Config FirebaseRemoteConfigInfo: the state of the last fetch, which never happens here.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigInfo {
    private final long fetchTimeMillis = -1L;
    private final int lastFetchStatus = FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET;

    /** Time of the last successful fetch, -1 when none has happened. */
    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }

    public int getLastFetchStatus() {
        return lastFetchStatus;
    }
}
