package com.jalralin.collagemaker.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.activity.DummyActivity;
import com.jalralin.collagemaker.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ActivityTracker;

/** A push from FCM becomes a system notification whose tap opens the app where the user is (J15). */
@RunWith(RobolectricTestRunner.class)
@Config(application = CollageApplication.class)
public class FCMFirebaseMessagingServiceTest {
    /**
     * The click action the push carries and the action the tap intent must have.
     */
    private static final String MAIN_ACTION = "photoframe.lovecollage.truelove.loveframes.MAIN_ACTION";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // CollageApplication.onCreate sets appContext only in the app's own process (not the test JVM); the service
        // builds its tap intent and notification on it.
        CollageApplication.appContext = app;
    }

    @After
    public void tearDown() {
        // The tracker's list is static. An activity left in it would make later tests' taps open
        // that screen instead of the splash.
        ActivityTracker.activities.clear();
    }

    /** App not running: the trial reminder push is shown, and its tap starts the app at the splash with the message type. */
    @Test
    public void pushWhileClosedIsShownAndItsTapStartsTheSplash() {
        // Without this permission nothing is posted, as the third test shows.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        receive(reminderPush());

        Notification shown = onlyNotification();
        assertEquals("1 day left", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try all Pro tools", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DummyActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(MAIN_ACTION, tap.getAction());
        assertTrue(tap.getBooleanExtra("FROM_NOTIFICATION", false));
        assertEquals(1, tap.getIntExtra("EXTRA_KEY_NOTIFY_MSG_TYPE", 0));
    }

    /** App running: the tap goes back to the screen on top instead of restarting at the splash. */
    @Test
    public void pushWhileRunningOpensTheScreenOnTop() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The activity is only constructed, never created. Being in the tracker's list is enough
        // to count as the screen on top.
        ActivityTracker.activities.add(Robolectric.buildActivity(SettingActivity.class).get());
        receive(reminderPush());

        Intent tap = shadowOf(onlyNotification().contentIntent).getSavedIntent();
        assertEquals(SettingActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** Without the notification permission (Android 13+) and for data-only pushes nothing is posted. */
    @Test
    public void nothingIsPostedWithoutPermissionOrWithoutNotificationPart() {
        // No permission has been granted yet here.
        receive(reminderPush());
        assertEquals(0, manager().getActiveNotifications().length);

        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Bundle dataOnly = new Bundle();
        dataOnly.putString("msg_type", "1");
        // This bundle has no gcm.n. keys, so the message carries no notification part.
        receive(dataOnly);
        assertEquals(0, manager().getActiveNotifications().length);
    }

    /** The push as the app's push server sends the trial reminder: notification fields plus msg_type 1 data. */
    private static Bundle reminderPush() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        // gcm.n.e set to 1 is what makes RemoteMessage treat the bundle as having a notification
        // part. The title, body and click action are read from the other gcm.n. keys.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "1 day left");
        bundle.putString("gcm.n.body", "Try all Pro tools");
        bundle.putString("gcm.n.click_action", MAIN_ACTION);
        // This data value becomes the tap intent's int extra 1.
        bundle.putString("msg_type", "1");
        return bundle;
    }

    private void receive(Bundle bundle) {
        // create() runs the service's onCreate before the message arrives.
        FCMFirebaseMessagingService service = Robolectric.buildService(FCMFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Notification onlyNotification() {
        assertEquals(1, manager().getActiveNotifications().length);
        return manager().getActiveNotifications()[0].getNotification();
    }
}
