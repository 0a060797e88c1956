// Stand-in for Firebase Cloud Messaging NotificationParams: the "gcm.n.*" notification extras of a push bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Whether the push carries a notification ("gcm.n.e" set to "1"). */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public String getString(String key) {
        String value = bundle.getString(key);
        return value != null ? value : bundle.getString(key.replace("gcm.n.", "gcm.notification."));
    }
}
