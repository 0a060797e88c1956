// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal type i3 (only used as a type here; the SDK is not in this
// build).
package com.vungle.ads.internal.model;

public final class i3 {
    private i3() {
    }
}
