// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal type Sdk (only used as a type here; the SDK is not in
// this build).
package com.vungle.ads.internal.protos;

public final class Sdk {
    private Sdk() {
    }

    public static final class SDKError {
        private SDKError() {
        }

        public enum Reason {
            UNKNOWN_ERROR
        }
    }
}
