// Stand-in for Play Billing ProxyBillingActivityV2 (shrunk fields f, g = the alternative-billing and external-offer
// result receivers). Play's billing dialogs do not exist here, so it answers "billing unavailable" and finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    private static final int BILLING_UNAVAILABLE = 3;

    public ResultReceiver f;
    public ResultReceiver g;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f = getIntent().getParcelableExtra("alternative_billing_only_dialog_result_receiver");
        g = getIntent().getParcelableExtra("external_payment_dialog_result_receiver");
        if (f != null) {
            f.send(BILLING_UNAVAILABLE, null);
        }
        if (g != null) {
            g.send(BILLING_UNAVAILABLE, null);
        }
        finish();
    }
}
