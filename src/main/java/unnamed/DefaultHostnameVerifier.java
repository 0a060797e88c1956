package unnamed;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * Shared hostname verifier for Conscrypt; it has no state, so a single instance is enough.
 */
public final class DefaultHostnameVerifier implements ConscryptHostnameVerifier {
    public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();
}
