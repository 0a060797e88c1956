// Stand-in for the Pangle SDK's response body (shrunk name jr; pcc = content length, gm = byte stream).
package com.bytedance.sdk.component.sf.pcc;

import java.io.Closeable;
import java.io.InputStream;

public abstract class jr implements Closeable {
    public abstract long pcc();

    public abstract InputStream gm();

    @Override
    public abstract void close();
}
