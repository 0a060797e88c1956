// Stand-in for Firebase Cloud Messaging RemoteMessage: a push message over its intent extras (bundle), with the
// lazily built data map and notification fields the app's service reads (shrunk fields bundle/data/notification).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    /**
     * Stays null until assigned, since this stub has no getData or getNotification to build it,
     * unlike the real class.
     */
    public Map<String, String> data;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part of a push: title, body and click action. */
    public static class Notification {
        public final String title;
        public final String body;
        public final String clickAction;

        public Notification(NotificationParams params) {
            this.title = params.getString("gcm.n.title");
            this.body = params.getString("gcm.n.body");
            this.clickAction = params.getString("gcm.n.click_action");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getClickAction() {
            return clickAction;
        }
    }
}
