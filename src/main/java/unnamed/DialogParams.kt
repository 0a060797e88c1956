package unnamed

import android.content.Context
import android.content.DialogInterface

/** What a [DialogBuilder] puts into its dialog: texts, button listeners and whether Back cancels it. */
class DialogParams(val context: Context) {
    var title: CharSequence? = null
    var message: CharSequence? = null
    var positiveText: CharSequence? = null
    var positiveListener: DialogInterface.OnClickListener? = null
    var negativeText: CharSequence? = null
    var negativeListener: DialogInterface.OnClickListener? = null
    /**
     * True by default, so Back and an outside tap cancel unless a caller turns it off.
     */
    var cancelable: Boolean = true
}
