package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.jalralin.collagemaker.fragment.commonfragment.RedeemCodeDialog

/**
 * A text watcher of the app's input fields; [kind] picks the field. Kind 2: the code field of
 * [RedeemCodeDialog], whose Redeem button is enabled only while the field holds more than blanks.
 */
class CodeTextWatcher(private val host: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Other kinds do nothing here.
        if (kind == 2) {
            val dialog = host as RedeemCodeDialog
            // Once the dialog's view is gone, the button is not touched.
            if (dialog.view != null) {
                // Null, empty or all-blank text keeps the button disabled.
                dialog.vb.btnRedeem.isEnabled = !s.isNullOrBlank()
            }
        }
    }
}
