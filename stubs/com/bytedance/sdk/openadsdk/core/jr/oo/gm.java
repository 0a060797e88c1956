// Stand-in for the Pangle SDK's video player (shrunk name gm; lu = position, wh = playing, nac = duration, sf = ended).
// The Pangle SDK is not in this build, so no player is ever made.
package com.bytedance.sdk.openadsdk.core.jr.oo;

public abstract class gm {
    public abstract long lu();

    public abstract boolean wh();

    public abstract long nac();

    public abstract boolean sf();
}
