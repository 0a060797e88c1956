// Stand-in for Play services cloud messaging Rpc: there is no Play services push channel here, so no proxied
// notification is waiting.
package com.google.android.gms.cloudmessaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Rpc {
    public Rpc(Context context) {
    }

    public Task<CloudMessage> getProxiedNotificationData() {
        return Tasks.forResult(null);
    }
}
