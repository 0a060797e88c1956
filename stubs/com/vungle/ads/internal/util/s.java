// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal type s (only used as a type here; the SDK is not in this
// build).
package com.vungle.ads.internal.util;

public final class s {
    private s() {
    }
}
