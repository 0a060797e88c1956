// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal type o (only used as a type here; the SDK is not in this
// build).
package com.vungle.ads.internal.ui.view;

public final class o {
    private o() {
    }
}
