/*
 * A coordinator layout behavior that lets the parent lay out the child, then records the child's
 * resulting top and left in a lazily created OffsetHelper bound to that child.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class cc4 extends LayoutBehavior {
   public OffsetHelper offsetHelper;

   @Override
   public boolean onChildLayout(CoordinatorLayout parent, View child, int layoutDirection) {
      // Layout must run before the positions are recorded; otherwise the stored top and left would
      // not match where the view ends up.
      this.r(parent, child, layoutDirection);
      if (this.offsetHelper == null) {
         this.offsetHelper = new OffsetHelper();
         OffsetHelper helper = this.offsetHelper;
         helper.view = child;
         this.offsetHelper = helper;
      }

      OffsetHelper current = this.offsetHelper;
      View view = (View)current.view;
      // Because the position is recorded just after layout, target.getTop() equals layoutTop, the
      // offset is 0 - 0 = 0, and the view stays where layout placed it.
      current.layoutTop = view.getTop();
      current.layoutLeft = view.getLeft();
      current = this.offsetHelper;
      View target = (View)current.view;
      int baseOffset = 0;
      int offsetTop = baseOffset - (target.getTop() - current.layoutTop);
      WeakHashMap viewMap = ViewStates.viewMap;
      target.offsetTopAndBottom(offsetTop);
      target.offsetLeftAndRight(baseOffset - (target.getLeft() - current.layoutLeft));
      return true;
   }

   /**
    * An overridable layout step that by default delegates to the parent's q with the direction and
    * child.
    */
   public void r(CoordinatorLayout parent, View child, int layoutDirection) {
      parent.q(layoutDirection, child);
   }
}
