/*
 * Lazily yields a view, then all of its descendants when it is a ViewGroup.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

fun View.viewTreeAsSequence() = sequence<View> {
    val view = this@viewTreeAsSequence
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
