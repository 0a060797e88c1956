// Stand-in for Play Billing's internal helper (shrunk name zzc): zzo/zzp log a warning, zzi reads the billing response
// code that an activity result carries.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class zzc {
    private zzc() {
    }

    public static void zzo(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    public static void zzp(String tag, String message, Throwable throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }

    /** The billing result in {@code intent}'s extras: RESPONSE_CODE (0 when absent), or an error (6) without extras. */
    public static BillingResult zzi(Intent intent, String tag) {
        if (intent == null) {
            zzo(tag, "Got null intent!");
            return new BillingResult(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            zzo(tag, "Unexpected null bundle received!");
            return new BillingResult(6, "An internal error occurred.");
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode;
        if (code == null) {
            responseCode = 0;
        } else if (code instanceof Integer) {
            responseCode = (Integer) code;
        } else {
            zzo(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
            responseCode = 6;
        }
        return new BillingResult(responseCode, extras.getString("DEBUG_MESSAGE", ""));
    }
}
