// Stand-in for Google measurement's event-name table (shrunk name zzjl; zza = the public name of a reserved short
// event name, or null when the name is not a reserved one).
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

public final class zzjl {
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        NAMES.put("_ab", "app_background");
        NAMES.put("_ae", "app_exception");
        NAMES.put("_au", "app_update");
        NAMES.put("_e", "user_engagement");
        NAMES.put("_f", "first_open");
        NAMES.put("_s", "session_start");
        NAMES.put("_v", "first_visit");
        NAMES.put("_vs", "screen_view");
        NAMES.put("_iap", "in_app_purchase");
    }

    private zzjl() {
    }

    public static String zza(String name) {
        return NAMES.get(name);
    }
}
