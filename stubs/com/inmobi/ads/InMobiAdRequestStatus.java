// Stand-in for the InMobi ads SDK's shrunk internal type InMobiAdRequestStatus (only used as a type here; the SDK is
// not in this build).
package com.inmobi.ads;

public final class InMobiAdRequestStatus {
    private InMobiAdRequestStatus() {
    }
}
