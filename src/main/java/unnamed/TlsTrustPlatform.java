/*
 * Picks the TLS socket handlers this Android device supports and routes TLS extension setup and
 * protocol lookup to the first handler that matches a socket. The constructor builds a fixed
 * candidate order: an Android handler when the platform check passes on API 29 or later, then
 * deferred Android, Conscrypt and Bouncy Castle handlers. Only those reporting support are kept.
 * Certificate chains are cleaned through X509TrustManagerExtensions when the trust manager accepts
 * them, else through a trust root index. Cleartext permission comes from the platform network
 * security policy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class TlsTrustPlatform extends TlsPlatform {
    /**
     * Same condition the constructor uses to decide whether the direct Android handler is a
     * candidate.
     */
    public static final boolean SUPPORTS_TLS_CHECKS = DisplayRectStore.isAvailable() && Build.VERSION.SDK_INT >= 29;

    public final ArrayList checkers;

    public TlsTrustPlatform() {
        AndroidTlsHandler androidHandler = null;
        if (DisplayRectStore.isAvailable() && Build.VERSION.SDK_INT >= 29) {
            androidHandler = new AndroidTlsHandler();
        }

        DeferredTlsHandler androidDeferred = new DeferredTlsHandler(AndroidTlsSupport.FACTORY);
        DeferredTlsHandler conscryptDeferred = new DeferredTlsHandler(ConscryptTlsSupport.FACTORY);
        DeferredTlsHandler bouncyCastleDeferred = new DeferredTlsHandler(BouncyCastleTlsSupport.FACTORY);
        Object none = null;
        Collection supported = (Collection) (new ArrayList());
        // listOfNonNull drops the Android handler when it was not created, so at most four
        // candidates remain, in this order.
        Iterator iterator = ArrayUtils.listOfNonNull(new TlsSocketHandler[]{androidHandler, androidDeferred, conscryptDeferred, bouncyCastleDeferred}).iterator();

        // Keep only the handlers supported on this device.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            TlsSocketHandler handler = (TlsSocketHandler) element;
            Object match = none;
            if (handler.isSupported()) {
                match = element;
            }

            if (match != null) {
                supported.add(element);
            }
        }

        // Kept order matters: both socket lookups below take the first match.
        this.checkers = (ArrayList) supported;
    }

    @Override
    public final ChainCleaner buildCertificateChainCleaner(X509TrustManager manager) {
        X509TrustManagerExtensions extensions = null;

        try {
            // The constructor rejects unsuitable trust managers with IllegalArgumentException;
            // that case falls back to the basic cleaner.
            extensions = new X509TrustManagerExtensions(manager);
        } catch (IllegalArgumentException ignored) {
        }

        if (extensions != null) {
            return new ChainTrustChecker(manager, extensions);
        } else {
            return new BasicChainCleaner(this.buildTrustRootIndex(manager));
        }
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        // A null protocol list fails here with NullPointerException before any handler runs.
        protocols.getClass();

        TlsSocketHandler handler;
        found:
        {
            Iterator iterator = this.checkers.iterator();

            while (iterator.hasNext()) {
                handler = (TlsSocketHandler) iterator.next();
                if (handler.matchesSocket(socket)) {
                    break found;
                }
            }

            handler = null;
        }

        // With no matching handler, the socket is left unconfigured without error.
        if (handler != null) {
            handler.configureTlsExtensions(socket, hostname, protocols);
        }

    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        Iterator iterator = this.checkers.iterator();

        TlsSocketHandler handler;
        do {
            if (!iterator.hasNext()) {
                handler = null;
                break;
            }

            handler = (TlsSocketHandler) iterator.next();
        } while (!handler.matchesSocket(socket));

        // Returns null when no kept handler matches the socket.
        return handler != null ? handler.getSelectedProtocol(socket) : null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        // A null hostname throws NullPointerException before the policy is queried.
        hostname.getClass();
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
