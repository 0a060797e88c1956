package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.ump.ConsentInformation;

/** UMP's answer that the consent info update succeeded: records it on the {@link ConsentManager}. */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final ConsentManager manager;
    public final Context context;
    /** Whether the caller wants the consent form right after the update (the splash does not). */
    public final boolean showForm;

    public ConsentCallback(int kind, ConsentManager manager, Context context, boolean showForm) {
        this.kind = kind;
        this.manager = manager;
        this.context = context;
        this.showForm = showForm;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Success clears an error left by an earlier failed update.
        manager.infoUpdated = true;
        manager.lastError = null;
        // showForm is only logged here.
        Log.i("ConsentManager", "consent info updated, form wanted: " + showForm);
    }
}
