// Stand-in for Firebase Crashlytics FirebaseCrashlytics: logs and recorded exceptions stay in memory, nothing is sent.
package com.google.firebase.crashlytics;

import java.util.ArrayDeque;
import java.util.Deque;

public final class FirebaseCrashlytics {
    private static final int MAX_ENTRIES = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Deque<String> logs = new ArrayDeque<>();
    private final Deque<Throwable> exceptions = new ArrayDeque<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        if (logs.size() == MAX_ENTRIES) {
            logs.removeFirst();
        }
        logs.addLast(message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        if (exceptions.size() == MAX_ENTRIES) {
            exceptions.removeFirst();
        }
        exceptions.addLast(throwable);
    }

    /** Nothing is sent from here: the kept exceptions count as handed over and are dropped. */
    public synchronized void sendUnsentReports() {
        exceptions.clear();
    }
}
