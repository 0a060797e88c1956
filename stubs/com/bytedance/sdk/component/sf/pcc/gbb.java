// Stand-in for the Pangle SDK's network response (shrunk name gbb; oo = isSuccessful, gm = code, vj = message,
// wh = body).
package com.bytedance.sdk.component.sf.pcc;

import java.io.Closeable;

public abstract class gbb implements Closeable {
    public abstract boolean oo();

    public abstract int gm();

    public abstract String vj();

    public abstract jr wh();

    @Override
    public abstract void close();
}
