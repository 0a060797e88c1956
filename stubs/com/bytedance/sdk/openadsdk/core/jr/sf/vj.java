// Stand-in for the Pangle SDK's video surface callback (shrunk name vj; only used as a type here).
package com.bytedance.sdk.openadsdk.core.jr.sf;

public interface vj {
}
