// Stand-in for the Google User Messaging Platform (UMP) ConsentForm: the consent form a screen shows, and its
// dismissal listener. No form is ever loaded in this build (the stand-in update never hands one out).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
