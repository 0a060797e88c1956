// Stand-in for the Play services cloud messaging client factory the code calls (getClient gives an Rpc client).
package com.google.android.gms.cloudmessaging;

import android.content.Context;

public final class CloudMessaging {
    private CloudMessaging() {
    }

    public static Rpc getClient(Context context) {
        return new Rpc(context);
    }
}
