// Stand-in for Google measurement's AppMeasurementSdk: logged events stay in memory, nothing is sent.
package com.google.android.gms.measurement.api;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;

public class AppMeasurementSdk {
    private static final int MAX_EVENTS = 100;
    private static AppMeasurementSdk instance;
    private final Deque<Bundle> events = new ArrayDeque<>();

    private AppMeasurementSdk() {
    }

    public static synchronized AppMeasurementSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppMeasurementSdk();
        }
        return instance;
    }

    public synchronized void logEvent(String origin, String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_origin", origin);
        event.putString("_event_name", name);
        // Only the latest 100 events are kept: once the deque is full, the oldest one is dropped
        // before the new one is added.
        if (events.size() == MAX_EVENTS) {
            events.removeFirst();
        }
        events.addLast(event);
    }

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampMillis);
    }
}
