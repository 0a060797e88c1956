// Stand-in for the Google measurement SDK client behind FirebaseAnalytics (shrunk name; zzk = set a user property): the
// user properties are kept in memory only.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class zzdf {
    private final Map<String, Object> userProperties = new HashMap<>();

    /** Sets user property {@code name} to {@code value} (null clears it); the origin and the flag are not needed here. */
    public synchronized void zzk(String origin, String name, Object value, boolean flag) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
