// Stand-in for Meta Audience Network's Ad interface (only used as a type here; the SDK is not in this build).
package com.facebook.ads;

public interface Ad {
}
