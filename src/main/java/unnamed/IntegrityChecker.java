package unnamed;

import android.content.Context;

import kotlin.random.Random;

/**
 * The pieces of the inline signing-certificate checks (DummyActivity's slice check): the signature reader, the random
 * prefix length and the halt, all those of AppSignatureVerifier.
 */
public final class IntegrityChecker {
    /**
     * The same Random instance as AppSignatureVerifier's, so draws made here and there advance one
     * shared sequence.
     */
    public static final Random random = AppSignatureVerifier.seed;

    private IntegrityChecker() {
    }

    /** The package's first signing certificate as hex chars; "" when the reader is hooked or the app is not this app. */
    public static String getSignature(Context context) {
        return AppSignatureVerifier.readSignature(context);
    }

    public static void fail() {
        AppSignatureVerifier.haltProcess();
    }
}
