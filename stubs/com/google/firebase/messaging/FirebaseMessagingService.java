// Stand-in for Firebase Cloud Messaging FirebaseMessagingService (shrunk name b = handleIntent): no push service exists
// here, so the only intent it handles is a new-token one; onMessageReceived is the app's hook for a push (none arrives).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onNewToken(String token) {
    }

    /** A push message arrived (the library's default does nothing with it). */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Handles one intent given to the service: a new token is passed to {@link #onNewToken}. */
    public void b(Intent intent) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
