/*
 * Callers fill the public params field by field, then create() copies those values into an
 * AlertDialog.Builder, so later changes to params do not reach a dialog already made.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Builds an alert dialog from the [params] its caller fills in. */
class DialogBuilder(context: Context) {
    val params: DialogParams = DialogParams(context)

    /**
     * Each call builds a new AlertDialog from the current params, so one builder can produce
     * several dialogs.
     */
    fun create(): AlertDialog {
        val p = params
        return AlertDialog.Builder(p.context)
            .setTitle(p.title)
            .setMessage(p.message)
            .setPositiveButton(p.positiveText, p.positiveListener)
            .setNegativeButton(p.negativeText, p.negativeListener)
            .setCancelable(p.cancelable)
            .create()
    }
}
