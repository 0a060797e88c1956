package com.jalralin.collagemaker.activity

import android.view.View

/** Shows the view ([visible]) or removes it from the layout; does nothing when it already is so. */
fun View.exchangeVisibility(visible: Boolean) {
    val wanted = if (visible) View.VISIBLE else View.GONE
    // A different value is always written, so an INVISIBLE view becomes GONE on false and VISIBLE
    // on true.
    if (visibility != wanted) {
        visibility = wanted
    }
}
