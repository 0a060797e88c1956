// Stand-in for androidx.webkit's boundary interface JsReplyProxyBoundaryInterface: the reply proxy and its app-side
// peer.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    /**
     * Unlike androidx.webkit's version, this declares no postMessage and only has the peer method.
     */
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
