// Stand-in for Firebase Cloud Messaging GmsRpc (shrunk field c = the Play services Rpc client).
package com.google.firebase.messaging;

import com.google.android.gms.cloudmessaging.Rpc;

public final class GmsRpc {
    public final Rpc c;

    GmsRpc(Rpc rpc) {
        this.c = rpc;
    }
}
