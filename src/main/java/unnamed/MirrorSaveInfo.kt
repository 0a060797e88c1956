package unnamed

import android.content.Context
import kotlinx.coroutines.Job

/** The mirror page's save: the file the mirrored photo goes to, its format, and the running save job. */
class MirrorSaveInfo {
    var path: String? = null
    var format: String? = null
    /**
     * The app context is fetched on first use, not when the info is made.
     */
    val context: Lazy<Context> = lazy { AppUtils.getAppContext() }
    var job: Job? = null

    companion object {
        const val TAG = "MirrorSaveInfo"

        @JvmField
        val instance: Lazy<MirrorSaveInfo> = lazy { MirrorSaveInfo() }
    }
}
