// Stand-in for Firebase (firebase-common) FirebaseApp: the default app, kept in memory; it has no sender id because the
// build carries no google-services configuration.
package com.google.firebase;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final FirebaseOptions options;

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public static synchronized FirebaseApp getInstance() {
        // Creates the app when missing; Firebase throws IllegalStateException instead.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(new FirebaseOptions(null));
        }
        return defaultApp;
    }

    public FirebaseOptions getOptions() {
        return options;
    }
}
