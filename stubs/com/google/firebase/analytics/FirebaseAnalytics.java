// Stand-in for Firebase Analytics FirebaseAnalytics (shrunk names: b = logEvent, a = the measurement client): events
// and user properties stay in memory, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdf;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final int MAX_EVENTS = 100;
    private static FirebaseAnalytics instance;

    public final zzdf a = new zzdf();
    private final Deque<Bundle> events = new ArrayDeque<>();
    private final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs event {@code name} with {@code params}: the latest ones are kept in memory. */
    public synchronized void b(Bundle params, String name) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_event_name", name);
        if (events.size() == MAX_EVENTS) {
            events.removeFirst();
        }
        events.addLast(event);
    }

    /** Sets user property {@code name} to {@code value} (null clears it), kept in memory. */
    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
