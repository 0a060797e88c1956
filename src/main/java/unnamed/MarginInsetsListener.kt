package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Keeps a view clear of the status bar: its top margin becomes [baseTopMargin] plus the status bar inset. */
class MarginInsetsListener(private val baseTopMargin: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val params = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return insets
        if (params.topMargin != baseTopMargin + top) {
            params.topMargin = baseTopMargin + top
            v.layoutParams = params
        }
        return insets
    }
}
