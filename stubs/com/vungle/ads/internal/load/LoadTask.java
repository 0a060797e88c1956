// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class LoadTask: the SDK is not in this build and no
// Vungle object is ever made, so its steps do nothing.
package com.vungle.ads.internal.load;

public final class LoadTask {
    private LoadTask() {
    }

    public static void runLoadTask(LoadTask task) {
    }
}
