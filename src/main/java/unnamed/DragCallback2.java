package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.jalralin.baseutils.widget.DragFrameLayout;


public final class DragCallback2 extends ViewDragHelper.Callback {
   // 0: bottom sheet, 1: DragFrameLayout, otherwise: side sheet
   public final int kind;
   public final Object target;

   public DragCallback2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private void ignorePositionChange(View view, int left, int top) {
   }

   @Override
   public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
      switch (this.kind) {
         case 1:
            return;
      }
   }

   @Override
   public final int clampViewPositionHorizontal(View view, int left, int dx) {
      switch (this.kind) {
         case 0:
            return view.getLeft();
         case 1:
            return view.getLeft();
      }
      return left;
   }

   @Override
   public int getViewHorizontalDragRange(View view) {
      switch (this.kind) {
         default:
            return super.getViewHorizontalDragRange(view);
      }
   }

   @Override
   public int getOrderedChildIndex(int index) {
      switch (this.kind) {
         case 1:
            Logger3.debug("DragFrameLayout", "getOrderedChildIndex: " + index);
            return ((DragFrameLayout) this.target).getChildCount() - 1 - index;
         default:
            return index;
      }
   }

   @Override
   public final int clampViewPositionVertical(View view, int top, int dy) {
      switch (this.kind) {
         case 1: {
            Logger3.debug("DragFrameLayout", "clampViewPositionVertical:" + top);
            int mode = DragFrameLayout.DEFAULT_MODE;
            return 0;
         }
         case 0:
            return top;
         default:
            return view.getTop();
      }
   }

   @Override
   public int getViewVerticalDragRange(View view) {
      switch (this.kind) {
         case 1: {
            Logger3.debug("DragFrameLayout", "verticalDragRange1=" + (((DragFrameLayout) this.target).getMeasuredHeight() - view.getMeasuredHeight()));
            int mode = DragFrameLayout.DEFAULT_MODE;
            Logger3.debug("DragFrameLayout", "verticalDragRange2=0");
            return 0;
         }
         default:
            return super.getViewVerticalDragRange(view);
      }
   }

   @Override
   public final boolean tryCaptureView(View child, int pointerId) {
      switch (this.kind) {
         case 1: {
            int mode = DragFrameLayout.DEFAULT_MODE;
            return false;
         }
      }
      return false;
   }

   @Override
   public void onViewDragStateChanged(int state) {
      switch (this.kind) {
         default:
            break;
      }
   }

   @Override
   public void onViewCaptured(View view, int pointerId) {
      switch (this.kind) {
         case 1: {
            int mode = DragFrameLayout.DEFAULT_MODE;
            return;
         }
         default:
            return;
      }
   }

   @Override
   public final void onViewReleased(View view, float xVelocity, float yVelocity) {
      // Sheet states: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded
      int state = 3;
      switch (this.kind) {
         case 1: {
            int mode = DragFrameLayout.DEFAULT_MODE;
            return;
         }
      }
   }
}
