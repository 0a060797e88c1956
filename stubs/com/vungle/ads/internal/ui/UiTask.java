// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class UiTask: the SDK is not in this build and no Vungle
// object is ever made, so its steps do nothing.
package com.vungle.ads.internal.ui;

public final class UiTask {
    private UiTask() {
    }

    public static void runUiTask(boolean flag, UiTask task) {
    }
}
