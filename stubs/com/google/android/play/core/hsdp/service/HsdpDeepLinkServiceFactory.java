// Stand-in for Play Core's HsdpDeepLinkServiceFactory: Play's deep-link overlay service is not on this device, so
// there is no service to create.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {
    private HsdpDeepLinkServiceFactory() {
    }

    public static Object _lambda$createInternal$0(Context context, boolean initialized) {
        return null;
    }
}
