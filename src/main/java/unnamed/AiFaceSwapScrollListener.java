package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.activity.AiFaceSwapEditActivity;

public final class AiFaceSwapScrollListener extends BaseScrollListener {
    public boolean dragged;
    public final Object target;
    // 0: target is an AiFaceSwapEditActivity, 1: target is a ScrollSnapHelper
    public final int kind;

    public AiFaceSwapScrollListener(ScrollSnapHelper snapHelper) {
        this.kind = 1;
        target = snapHelper;
        dragged = false;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 0:
                AiFaceSwapEditActivity aiFaceSwapEditActivity = (AiFaceSwapEditActivity) target;
                Log.e(aiFaceSwapEditActivity.getTAG(), StringDecoder.decode("", "") + dragged);
                if (!dragged) {
                    LinearLayoutManager mImageLayoutManager = aiFaceSwapEditActivity.mImageLayoutManager;
                    int lastVisible = 0;
                    int firstVisible = mImageLayoutManager != null ? mImageLayoutManager.findFirstCompletelyVisibleItemPosition() : 0;
                    LinearLayoutManager mImageLayoutManager2 = aiFaceSwapEditActivity.mImageLayoutManager;
                    if (mImageLayoutManager2 != null) {
                        lastVisible = mImageLayoutManager2.findLastCompletelyVisibleItemPosition();
                    }
                    aiFaceSwapEditActivity.updateTitleScrollPosition(dx <= 0 ? lastVisible : firstVisible);
                    return;
                }
                return;
            default:
                if (dx != 0 || dy != 0) {
                    dragged = true;
                }
                return;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (kind) {
            case 0:
                dragged = true;
                AiFaceSwapEditActivity aiFaceSwapEditActivity = (AiFaceSwapEditActivity) target;
                Log.e(aiFaceSwapEditActivity.getTAG(), StringDecoder.decode("", "") + i);
                if (i == 1) {
                    dragged = false;
                }
                return;
            default:
                if (i == 0) {
                    ScrollSnapHelper snapHelper = (ScrollSnapHelper) target;
                    if (dragged) {
                        dragged = false;
                        snapHelper.snapToTargetExistingView();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public AiFaceSwapScrollListener(AiFaceSwapEditActivity aiFaceSwapEditActivity) {
        this.kind = 0;
        target = aiFaceSwapEditActivity;
        dragged = true;
    }
}
