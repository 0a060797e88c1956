package com.jalralin.collagemaker.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class CustomStaggeredGridLayoutManager : StaggeredGridLayoutManager {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes)

    constructor(spanCount: Int) : super(spanCount, VERTICAL)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onScrollStateChanged(state: Int) {
        if (itemCount == 0) {
            return
        }
        super.onScrollStateChanged(state)
    }
}
