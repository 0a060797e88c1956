// Stand-in for Firebase Cloud Messaging FirebaseMessaging (shrunk fields: c = GmsRpc, g = the task executor); the
// transport factory supplies nothing, so delivery metrics are never exported.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    public static Provider<Object> transportFactory = () -> null;

    public final GmsRpc c;
    public final Executor g = Executors.newSingleThreadExecutor();

    FirebaseMessaging(Context context) {
        this.c = new GmsRpc(new Rpc(context));
    }
}
