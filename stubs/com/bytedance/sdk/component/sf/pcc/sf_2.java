// Stand-in for the Pangle SDK's network call type (shrunk name, renamed sf_2 by the decompiler): only used as a type.
package com.bytedance.sdk.component.sf.pcc;

public interface sf_2 {
}
