// Stand-in for Firebase Remote Config FirebaseRemoteConfig: nothing is ever fetched, so its fetch info always reports
// "no fetch yet" (fetch time -1, status LAST_FETCH_STATUS_NO_FETCH_YET).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    private static FirebaseRemoteConfig instance;

    private final FirebaseRemoteConfigInfo info = new FirebaseRemoteConfigInfo();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return info;
    }
}
