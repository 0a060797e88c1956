// Stand-in for the InMobi ads SDK's shrunk internal type InMobiUnifiedIdInterface (only used as a type here; the SDK is
// not in this build).
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {

}
