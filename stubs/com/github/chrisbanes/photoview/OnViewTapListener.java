// Stand-in for com.github.chrisbanes:PhotoView (JitPack only): the tap callback of PhotoView.
package com.github.chrisbanes.photoview;

import android.view.View;

/** Told of a single tap anywhere on the PhotoView, with the tap's position in the view. */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
