/*
 * A TLS platform backed by the OpenJSSE security provider. isAvailable is worked out once at class
 * load by looking for the OpenJSSE class. Each instance creates its own provider and draws from it
 * a TLSv1.3 SSLContext and the default X509TrustManager. configureSocket leaves sockets untouched,
 * and getSelectedProtocol reports no protocol.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseProvider extends TlsPlatform {
    public static final boolean isAvailable;
    public final Provider provider;

    public OpenJsseProvider() {
        // Needs OpenJSSE on the class path; without it this line fails with a linkage error, which
        // isAvailable reflects.
        this.provider = (Provider)(Object)new OpenJSSE();
    }

    public final void configureSocket(SSLSocket socket, String hostname, List list) {
        list.getClass();
    }

    public final String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    public final SSLContext createSslContext() throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException if the provider offers no TLSv1.3 context.
        SSLContext sslContext = SSLContext.getInstance("TLSv1.3", this.provider);
        sslContext.getClass();
        return sslContext;
    }

    public final X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), this.provider);
            // A null KeyStore makes the factory use its default trust source.
            trustManagerFactory.init((KeyStore)null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            trustManagers.getClass();
            // Anything other than exactly one X509TrustManager is passed to Checks.fail with the
            // array printed. For an empty array the message is "Unexpected default trust managers:
            // []".
            if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
                TrustManager trustManager = trustManagers[0];
                trustManager.getClass();
                return (X509TrustManager)trustManager;
            }
            String managers = Arrays.toString(trustManagers);
            managers.getClass();
            Checks.fail("Unexpected default trust managers: ".concat(managers));
            return null;
        } catch (Throwable throwable) {
            // Checked exceptions from getInstance and init come out unwrapped through sneakyThrow,
            // although the method declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        boolean bl;
        try {
            // Passing false locates the class without running its static initializer.
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, PlatformLoader.class.getClassLoader());
            bl = true;
        }
        catch (ClassNotFoundException classNotFoundException) {
            bl = false;
        }
        isAvailable = bl;
    }
}
