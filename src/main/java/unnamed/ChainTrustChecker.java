/*
 * Validates a server certificate chain through the platform's X509TrustManagerExtensions and
 * returns the trusted chain that it builds for a host. Two instances are equal only when they wrap
 * the very same trust manager object, which matches hashCode's use of the identity hash.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class ChainTrustChecker extends TrustChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustExtensions;

    public ChainTrustChecker(X509TrustManager trustManager, X509TrustManagerExtensions trustExtensions) {
        this.trustManager = trustManager;
        this.trustExtensions = trustExtensions;
    }

    @Override // unnamed.TrustChainCleaner
    public final List checkServerTrusted(String hostname, List chain) {
        X509Certificate[] x509CertificateArr = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
        try {
            // The auth type is fixed to RSA. A rejected chain comes out as
            // SSLPeerUnverifiedException, with the original CertificateException kept as its
            // cause.
            List<X509Certificate> checkServerTrusted = this.trustExtensions.checkServerTrusted(x509CertificateArr, "RSA", hostname);
            return checkServerTrusted;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            // sneakyThrow never returns, so this throw keyword only gives the compiler a path that
            // ends the method.
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    public boolean equals(Object obj) {
        return obj instanceof ChainTrustChecker && ((ChainTrustChecker) obj).trustManager == this.trustManager;
    }

    public int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
