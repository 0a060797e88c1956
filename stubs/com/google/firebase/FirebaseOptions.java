// Stand-in for Firebase (firebase-common) FirebaseOptions: the project settings; no google-services config is built in
// here.
package com.google.firebase;

public final class FirebaseOptions {
    private final String gcmSenderId;

    FirebaseOptions(String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }
}
