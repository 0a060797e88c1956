// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class InternalTask: the SDK is not in this build and no
// Vungle object is ever made, so its steps do nothing.
package com.vungle.ads.internal;

public final class InternalTask {
    private InternalTask() {
    }

    public static void runInternalTask(InternalTask task) {
    }
}
