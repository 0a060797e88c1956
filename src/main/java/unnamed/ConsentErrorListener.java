package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** UMP's answer that the consent info update failed: records the error on the {@link ConsentManager} and logs it. */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Context context;

    public ConsentErrorListener(Context context) {
        this.context = context;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // The error goes to the singleton manager, not to one passed in.
        ConsentManager manager = ConsentManager.getInstance();
        // A failed update marks the info as not updated, even after an earlier success.
        manager.infoUpdated = false;
        manager.lastError = formError;
        Log.w("ConsentManager", "consent info update failed: " + formError.getErrorCode() + " " + formError.getMessage());
    }
}
