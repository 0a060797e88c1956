/*
 * A Platform implementation that routes TLS through a Conscrypt provider instance owned by each
 * platform object. It creates its SSL contexts from that provider and sets session tickets and
 * ALPN protocols only on sockets Conscrypt reports as its own. It also returns the default X509
 * trust manager with a hostname verifier installed. conscryptAvailable is computed once at class
 * load and is true only when the Conscrypt classes load and both availability checks pass.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptPlatform extends Platform {
    public final Provider provider;
    public static final boolean conscryptAvailable;

    public ConscryptPlatform() {
        // Each instance owns a new provider rather than one registered globally.
        final Provider newProvider = Conscrypt.newProvider();
        newProvider.getClass();
        this.provider = newProvider;
    }

    @Override
    public final void configureTlsExtensions(final SSLSocket sslSocket, final String s, final List list) {
        list.getClass();
        if (!Conscrypt.isConscrypt(sslSocket)) {
            return;
        }
        Conscrypt.setUseSessionTickets(sslSocket, true);
        final ArrayList filterList = new ArrayList<>();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if ((Protocol) next != Protocol.HTTP_1_0) {
                filterList.add(next);
            }
        }
        final ArrayList<String> list2 = new ArrayList<String>(CollectionUtils2.collectionSize(filterList, 10));
        final int size = filterList.size();
        int i = 0;
        while (i < size) {
            final Object protocol = filterList.get(i);
            i++;
            list2.add(((Protocol) protocol).name);
        }
        Conscrypt.setApplicationProtocols(sslSocket, (String[]) list2.toArray(new String[0]));
    }

    @Override
    public final String getSelectedProtocol(final SSLSocket sslSocket) {
        if (Conscrypt.isConscrypt(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final SSLContext createSSLContext() throws NoSuchAlgorithmException {
        final SSLContext instance = SSLContext.getInstance("TLS", this.provider);
        instance.getClass();
        return instance;
    }

    @Override
    public final SSLSocketFactory newSSLSocketFactory(final X509TrustManager x509TrustManager) {
        try {
            final SSLContext sslContext = this.createSSLContext();
            // Null key managers and a null SecureRandom select the defaults. Any failure is
            // rethrown unchanged through sneakyThrow.
            sslContext.init(null, new TrustManager[] { x509TrustManager }, null);
            final SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            socketFactory.getClass();
            return socketFactory;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final X509TrustManager platformTrustManager() {
        try {
            final TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            instance.init((KeyStore)null);
            final TrustManager[] trustManagers = instance.getTrustManagers();
            trustManagers.getClass();
            // Accepts only a single default trust manager that is an X509TrustManager. Anything
            // else is passed to reportInternalError, and null is returned only if that call
            // returns.
            if (trustManagers.length == 1) {
                final TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    trustManager.getClass();
                    final X509TrustManager x509TrustManager = (X509TrustManager)trustManager;
                    Conscrypt.setHostnameVerifier(x509TrustManager, (ConscryptHostnameVerifier)DefaultHostnameVerifier.INSTANCE);
                    return x509TrustManager;
                }
            }
            final String arrays = Arrays.toString(trustManagers);
            arrays.getClass();
            Preconditions2.reportInternalError("Unexpected default trust managers: ".concat(arrays));
            return null;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        boolean conscryptAvailable2 = false;
        try {
            // initialize = false checks that the class is present without running its static
            // setup. A missing class is caught and leaves the flag false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptSupport.isSupported()) {
                conscryptAvailable2 = true;
            }
        }
        catch (final NoClassDefFoundError | ClassNotFoundException ex) {}
        conscryptAvailable = conscryptAvailable2;
    }
}
