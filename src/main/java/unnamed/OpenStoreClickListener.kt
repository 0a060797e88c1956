package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/** A dialog button that opens [storeUrl] (the app's store page) and closes the dialog. */
class OpenStoreClickListener(private val activity: Activity, private val storeUrl: String) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The dialog closes whether or not the store page opened.
        dialog.dismiss()
    }
}
