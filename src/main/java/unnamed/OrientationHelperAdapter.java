/*
 * Maps RecyclerView layout queries onto one axis so that callers can measure and move children
 * without branching on direction. Each override switches on orientation: 0 reads left, right,
 * width and horizontal padding from the LayoutManager, and any other value reads top, bottom,
 * height and vertical padding. The InOther methods read the opposite axis. Decorated positions and
 * sizes include the child's margins from its RecyclerView.LayoutParams. The transformed methods
 * fill the inherited tmpRect with the child's transformed bounding box.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Orientation 0 measures along the horizontal axis, any other value along the vertical axis.
public final class OrientationHelperAdapter extends OrientationHelper {
   public final int orientation;

   public OrientationHelperAdapter(RecyclerView.LayoutManager layoutManager, int orientation) {
      super(layoutManager);
      this.orientation = orientation;
   }

   @Override
   public final int getDecoratedEnd(View view) {
      int orientation = this.orientation;
      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      int edge;
      int margin;
      if (orientation != 0) {
         // Child views must carry RecyclerView.LayoutParams, or this cast throws ClassCastException.
         RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
         edge = layoutManager.getDecoratedBottom(view);
         margin = params.bottomMargin;
      } else {
         RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
         edge = layoutManager.getDecoratedRight(view);
         margin = params.rightMargin;
      }

      // The end edge includes the trailing margin, e.g. decorated right 200 plus rightMargin 8
      // gives 208.
      return edge + margin;
   }

   @Override
   public final int getDecoratedMeasurement(View view) {
      int orientation = this.orientation;
      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      int size;
      int margin;
      if (orientation != 0) {
         RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
         size = layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin;
         margin = params.bottomMargin;
      } else {
         RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
         size = layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin;
         margin = params.rightMargin;
      }

      // The size spans both margins, e.g. decorated width 100 with leftMargin 4 and rightMargin 6
      // gives 110, matching getDecoratedEnd minus getDecoratedStart.
      return size + margin;
   }

   @Override
   public final int getDecoratedMeasurementInOther(View view) {
      int orientation = this.orientation;
      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      int size;
      int margin;
      if (orientation != 0) {
         RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
         size = layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin;
         margin = params.rightMargin;
      } else {
         RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
         size = layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin;
         margin = params.bottomMargin;
      }

      // Same sum on the cross axis, so a horizontal helper returns decorated height plus top and
      // bottom margins.
      return size + margin;
   }

   @Override
   public final int getDecoratedStart(View view) {
      int orientation = this.orientation;
      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      int edge;
      int margin;
      if (orientation != 0) {
         RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
         edge = layoutManager.getDecoratedTop(view);
         margin = params.topMargin;
      } else {
         RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
         edge = layoutManager.getDecoratedLeft(view);
         margin = params.leftMargin;
      }

      // Start subtracts the leading margin, e.g. decorated left 20 with leftMargin 8 gives 12.
      return edge - margin;
   }

   @Override
   public final int getEnd() {
      switch(this.orientation) {
      case 0:
         // The full width or height with padding included. getEndAfterPadding and getTotalSpace
         // remove the padding.
         return this.layoutManager.getWidth();
      default:
         return this.layoutManager.getHeight();
      }
   }

   @Override
   public final int getEndAfterPadding() {
      int size;
      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      if (this.orientation != 0) {
         size = layoutManager.getHeight();
         // E.g. height 800 with bottom padding 16 gives 784.
         return size - layoutManager.getPaddingBottom();
      } else {
         size = layoutManager.getWidth();
         return size - layoutManager.getPaddingRight();
      }
   }

   @Override
   public final int getEndPadding() {
      switch(this.orientation) {
      case 0:
         return this.layoutManager.getPaddingRight();
      default:
         return this.layoutManager.getPaddingBottom();
      }
   }

   @Override
   public final int getMode() {
      switch(this.orientation) {
      case 0:
         // The MeasureSpec mode along the main axis; getModeInOther returns the cross axis mode.
         return this.layoutManager.getWidthMode();
      default:
         return this.layoutManager.getHeightMode();
      }
   }

   @Override
   public final int getModeInOther() {
      switch(this.orientation) {
      case 0:
         return this.layoutManager.getHeightMode();
      default:
         return this.layoutManager.getWidthMode();
      }
   }

   @Override
   public final int getStartAfterPadding() {
      switch(this.orientation) {
      case 0:
         return this.layoutManager.getPaddingLeft();
      default:
         return this.layoutManager.getPaddingTop();
      }
   }

   @Override
   public final int getTotalSpace() {
      int space;
      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      if (this.orientation != 0) {
         space = layoutManager.getHeight() - layoutManager.getPaddingTop();
         return space - layoutManager.getPaddingBottom();
      } else {
         // Space between paddings, e.g. width 1080 minus left 24 and right 24 gives 1032.
         space = layoutManager.getWidth() - layoutManager.getPaddingLeft();
         return space - layoutManager.getPaddingRight();
      }
   }

   @Override
   public final int getTransformedEndWithDecoration(View view) {
      switch(this.orientation) {
      case 0: {
         // tmpRect is a reused scratch rect, so its contents hold only until the next transformed
         // query on this helper.
         Rect bounds = this.tmpRect;
         // Passing true makes getTransformedBoundingBox include the item decoration insets,
         // matching the "WithDecoration" result.
         this.layoutManager.getTransformedBoundingBox(view, true, bounds);
         return bounds.right;
      }
      default: {
         Rect bounds = this.tmpRect;
         this.layoutManager.getTransformedBoundingBox(view, true, bounds);
         return bounds.bottom;
      }
      }
   }

   @Override
   public final int getTransformedStartWithDecoration(View view) {
      switch(this.orientation) {
      case 0: {
         Rect bounds = this.tmpRect;
         this.layoutManager.getTransformedBoundingBox(view, true, bounds);
         return bounds.left;
      }
      default: {
         Rect bounds = this.tmpRect;
         this.layoutManager.getTransformedBoundingBox(view, true, bounds);
         return bounds.top;
      }
      }
   }

   @Override
   public final void offsetChildren(int amount) {
      switch(this.orientation) {
      case 0:
         // A positive amount moves children right on this axis, or down on the vertical one.
         this.layoutManager.offsetChildrenHorizontal(amount);
         break;
      default:
         this.layoutManager.offsetChildrenVertical(amount);
      }

   }
}
