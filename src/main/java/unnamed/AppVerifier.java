package unnamed;

import android.content.Context;

/** The signature check screens run first: AppSignatureVerifier's, which ends the process on a mismatch. */
public final class AppVerifier {
    private AppVerifier() {
    }

    /**
     * Call this before the screen does any work, because on a mismatch nothing after it runs.
     */
    public static void check(Context context) {
        AppSignatureVerifier.verifySignature(context);
    }
}
