package com.jalralin.collagemaker.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import unnamed.RecyclerViewState

class CustomStaggeredGridLayoutManager : StaggeredGridLayoutManager {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes)

    constructor(spanCount: Int) : super(spanCount)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerViewState) {
        try {
            super.r(recycler, state, true)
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
