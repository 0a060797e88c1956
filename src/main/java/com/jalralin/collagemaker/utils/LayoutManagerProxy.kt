/*
 * Declares a LinearLayoutManager built with a null context whose smoothScrollToPosition always
 * throws NullPointerException instead of scrolling.
 */
package com.jalralin.collagemaker.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LayoutManagerProxy protected constructor() : LinearLayoutManager(null) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        throw NullPointerException()
    }
}
