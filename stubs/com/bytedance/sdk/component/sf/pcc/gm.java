// Stand-in for the Pangle SDK's network callback (shrunk name gm; pcc = onFailure / onResponse).
package com.bytedance.sdk.component.sf.pcc;

import java.io.IOException;

public interface gm {
    void pcc(sf_2 call, IOException error);

    void pcc(sf_2 call, gbb response);
}
