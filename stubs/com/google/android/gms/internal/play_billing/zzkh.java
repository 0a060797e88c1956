// Stand-in for Play Billing's internal log event (shrunk name zzkh): only used as a type; no billing log is kept here.
package com.google.android.gms.internal.play_billing;

public final class zzkh {
    private zzkh() {
    }
}
