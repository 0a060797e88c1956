// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class CallbackUtils: the SDK is not in this build and no
// Vungle object is ever made, so its steps do nothing.
package com.vungle.ads.internal.util;

public final class CallbackUtils {
    private CallbackUtils() {
    }

    public static void invokeCallback(Object callback) {
    }
}
