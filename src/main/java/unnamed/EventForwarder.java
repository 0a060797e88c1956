/*
 * Forwards measurement SDK events whose names are in the tracker's set: each one becomes a bundle
 * holding the event name under "events", which is dispatched to the tracker's listener with code
 * 2.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjl;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener {

    public final EventTracker tracker;

    public EventForwarder(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        final EventTracker eventTracker = tracker;
        if (!eventTracker.eventNames.contains(name)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        EventNameSet nameSet = EventConstants.names;
        String eventName = zzjl.zza(name);
        // When zzjl.zza returns null, the raw name is put in the bundle instead.
        if (eventName == null) {
            eventName = name;
        }
        bundle2.putString("events", eventName);
        eventTracker.listener.dispatch(2, bundle2);
    }
}
