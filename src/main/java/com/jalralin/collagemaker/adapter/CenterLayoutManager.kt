package com.jalralin.collagemaker.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.CenterSmoothScroller

class CenterLayoutManager : LinearLayoutManager(null) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val linearSmoothScroller: CenterSmoothScroller = CenterSmoothScroller(recyclerView.getContext(), 1)
        linearSmoothScroller.setTargetPosition(position)
        startSmoothScroll(linearSmoothScroller)
    }
}
