package unnamed

import android.os.Bundle

/** The editor's saved state waiting to be restored ([pending]); an editor opened afresh (not recreated) drops it. */
object RestoreState {
    @JvmStatic
    var pending: Bundle? = null
}
