package unnamed

import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/**
 * The home screen's consent form was closed: it is not shown again (the manager forgets it) and an error of
 * the form is kept as the manager's last error.
 */
class ConsentDismissListener(
    private val manager: ConsentManager,
    private val context: Context,
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        // The form is cleared before the error is checked, so waiting ends even when it closed
        // with an error.
        manager.consentForm = null
        if (formError != null) {
            // A clean close leaves any earlier error in place.
            manager.lastError = formError
            Log.w("ConsentManager", "consent form closed with error " + formError.errorCode + " " + formError.message)
        } else {
            Log.i("ConsentManager", "consent form closed in " + context.packageName)
        }
    }
}
