// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class ViewTask: the SDK is not in this build and no
// Vungle object is ever made, so its steps do nothing.
package com.vungle.ads.internal.ui.view;

public final class ViewTask {
    private ViewTask() {
    }

    public static void runViewTask(ViewTask task) {
    }
}
