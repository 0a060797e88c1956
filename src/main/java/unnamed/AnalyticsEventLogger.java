package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger implements EventConnector {

    public static volatile AnalyticsEventLogger instance;
    public final AppMeasurementSdk sdk;
    public final ConcurrentHashMap listeners;

    public AnalyticsEventLogger(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.sdk = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String name, Bundle params) {
        if (EventConstants.isValidOrigin(origin) && EventConstants.isValidParams(params, name) &&
                EventConstants.isValidEvent(origin, name, params)) {
            if ("clx".equals(origin)) {
                if (("_ae").equals(name)) {
                    params.putLong("_r", 1L);
                }
            }
            this.sdk.logEvent(origin, name, params);
        }
    }

    public final ValueConverter registerHandler(String origin, ConnectorListener listener) {
        Preconditions.checkNotNull(listener);
        boolean hasValidPrefix = EventConstants.isValidOrigin(origin);
        ValueConverter valueConverter = null;
        if (hasValidPrefix) {
            if (origin.isEmpty() || (!this.listeners.containsKey(origin)) || (this.listeners.get(origin)) == null) {
                Object eventTracker = null;
                if ("fiam".equals(origin)) {
                    EventTracker fiamTracker = new EventTracker(this.sdk, listener);
                    eventTracker = fiamTracker;
                } else if ("clx".equals(origin)) {
                    ClxEventTracker clxTracker = new ClxEventTracker(this.sdk, listener);
                    eventTracker = clxTracker;
                }
                if (eventTracker != null) {
                    this.listeners.put(origin, eventTracker);
                    valueConverter = new ValueConverter(14);
                }
            }
        }
        return valueConverter;
    }
}
