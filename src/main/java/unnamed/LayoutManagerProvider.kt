package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list's layout manager made on first use; [kind] picks the list. Kind 1: CollageActivity's layouts list, a
 * vertical list (as CollageStoreFragment's twin list).
 */
class LayoutManagerProvider(private val host: Any, private val kind: Int) : () -> RecyclerView.LayoutManager {

    /**
     * Any kind but 1 throws. Kind 1 casts host to Context, so a host that is not a Context throws
     * ClassCastException.
     */
    override fun invoke(): RecyclerView.LayoutManager = when (kind) {
        1 -> LinearLayoutManager(host as Context, RecyclerView.VERTICAL, false)
        else -> throw IllegalArgumentException("LayoutManagerProvider kind $kind")
    }
}
