package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FcmSuccessListener implements OnSuccessListener {
    public final int kind;
    public final FirebaseMessaging messaging;

    public FcmSuccessListener(FirebaseMessaging messaging, int kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final void onSuccess(Object o) {
        int kind = this.kind;
        FirebaseMessaging messaging = this.messaging;
        switch (kind) {
            case 0:
                TopicsSync topicsSync = (TopicsSync) o;
                if (messaging.f.m() && topicsSync.g.a() != null) {
                    boolean syncRunning = false;
                    synchronized (topicsSync) {
                        syncRunning = topicsSync.f;
                    }
                    if (!syncRunning) {
                        topicsSync.c(0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                CloudMessage cloudMessage = (CloudMessage) o;
                if (cloudMessage != null) {
                    ObjectUtils.M(cloudMessage.getIntent());
                    Task proxiedNotificationData = ((Rpc) messaging.c.c).getProxiedNotificationData();
                    proxiedNotificationData.addOnSuccessListener(messaging.g, new FcmSuccessListener(messaging, 1));
                    return;
                }
                return;
        }
    }
}
