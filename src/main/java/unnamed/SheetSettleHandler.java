package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

public final class SheetSettleHandler {
    public final int kind;
    public final SheetBehavior behavior;
    public int state;
    public boolean settlePending;
    public final Runnable settleRunnable;

    public SheetSettleHandler(BottomSheetBehavior behavior) {
        this.kind = 0;
        this.behavior = behavior;
        this.settleRunnable = new DelegatingRunnable(this, 2);
    }

    public SheetSettleHandler(SideSheetBehavior behavior) {
        this.kind = 1;
        this.behavior = behavior;
        this.settleRunnable = new DelayedRunnable(this, 17);
    }

    public final void updateStateAsync(int state) {
        int kind = this.kind;
        Runnable settleRunnable = this.settleRunnable;
        SheetBehavior sheetBehavior = this.behavior;
        switch (kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetBehavior;
                if (bottomSheetBehavior.viewRef == null) {
                    return;
                }
                if (bottomSheetBehavior.viewRef.get() == null) {
                    return;
                }
                this.state = state;
                if (this.settlePending) {
                    return;
                }
                View bottomView = (View) bottomSheetBehavior.viewRef.get();
                DelegatingRunnable delegatingRunnable = (DelegatingRunnable) settleRunnable;
                WeakHashMap bottomTags = ViewStates.tags;
                bottomView.postOnAnimation(delegatingRunnable);
                this.settlePending = true;
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetBehavior;
                if (sideSheetBehavior.viewRef == null) {
                    return;
                }
                if (sideSheetBehavior.viewRef.get() == null) {
                    return;
                }
                this.state = state;
                if (this.settlePending) {
                    return;
                }
                View sideView = (View) sideSheetBehavior.viewRef.get();
                DelayedRunnable delayedRunnable = (DelayedRunnable) settleRunnable;
                WeakHashMap sideTags = ViewStates.tags;
                sideView.postOnAnimation(delayedRunnable);
                this.settlePending = true;
        }
    }
}
