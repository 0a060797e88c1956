package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jalralin.baseutils.widget.DragFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class DragCallback2 extends MiscUtils {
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
   public final void clampHorizontalPosition(View view, int left, int top) {
      switch (this.kind) {
         case 0:
            ((BottomSheetBehavior) this.target).u(top);
            return;
         case 1:
            return;
         default:
            SideSheetBehavior behavior = (SideSheetBehavior) this.target;
            Reference reference = behavior.q;
            View sibling;
            if (reference != null) {
               sibling = (View) reference.get();
            } else {
               sibling = null;
            }

            if (sibling != null) {
               ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) sibling.getLayoutParams();
               if (layoutParams != null) {
                  behavior.a.V(layoutParams, view.getLeft(), view.getRight());
                  sibling.setLayoutParams(layoutParams);
               }
            }

            Set callbacks = behavior.u;
            if (!callbacks.isEmpty()) {
               behavior.a.e(left);

               Iterator iterator = callbacks.iterator();
               if (iterator.hasNext()) {
                  throw LogBuilder.concurrentModification(iterator);
               }
            }
      }
   }

   @Override
   public final int clampVerticalPosition(int left, View view) {
      switch (this.kind) {
         case 0:
            return view.getLeft();
         case 1:
            return view.getLeft();
         default:
            SideSheetBehavior behavior = (SideSheetBehavior) this.target;
            return CoroutineUtilsKt.clampInt(left, behavior.a.w(), behavior.a.v());
      }
   }

   @Override
   public int getHorizontalDragRange(View view) {
      switch (this.kind) {
         case 2:
            SideSheetBehavior behavior = (SideSheetBehavior) this.target;
            return behavior.l + behavior.o;
         default:
            return super.getHorizontalDragRange(view);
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
   public final int getViewEdgeLimit(int top, View view) {
      switch (this.kind) {
         case 0:
            return CoroutineUtilsKt.clampInt(top, ((BottomSheetBehavior) this.target).y(), this.getVerticalDragRange(view));
         case 1: {
            Logger3.debug("DragFrameLayout", "clampViewPositionVertical:" + top);
            int mode = DragFrameLayout.DEFAULT_MODE;
            return 0;
         }
         default:
            return view.getTop();
      }
   }

   @Override
   public int getVerticalDragRange(View view) {
      switch (this.kind) {
         case 0:
            BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
            return behavior.I ? behavior.T : behavior.G;
         case 1: {
            Logger3.debug("DragFrameLayout", "verticalDragRange1=" + (((DragFrameLayout) this.target).getMeasuredHeight() - view.getMeasuredHeight()));
            int mode = DragFrameLayout.DEFAULT_MODE;
            Logger3.debug("DragFrameLayout", "verticalDragRange2=0");
            return 0;
         }
         default:
            return super.getVerticalDragRange(view);
      }
   }

   @Override
   public final boolean onDragNoOpOrCapture(int pointerId, View child) {
      switch (this.kind) {
         case 0: {
            BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
            int state = behavior.L;
            if (state == 1 || behavior.a0) {
               return false;
            }

            if (state == 3 && behavior.Y == pointerId) {
               Reference scrollingReference = behavior.V;
               View scrollingChild;
               if (scrollingReference != null) {
                  scrollingChild = (View) scrollingReference.get();
               } else {
                  scrollingChild = null;
               }

               if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                  return false;
               }
            }

            System.currentTimeMillis();
            Reference viewReference = behavior.U;
            return viewReference != null && viewReference.get() == child;
         }
         case 1: {
            int mode = DragFrameLayout.DEFAULT_MODE;
            return false;
         }
         default: {
            SideSheetBehavior behavior = (SideSheetBehavior) this.target;
            if (behavior.h != 1) {
               Reference viewReference = behavior.p;
               if (viewReference != null && viewReference.get() == child) {
                  return true;
               }
            }

            return false;
         }
      }
   }

   @Override
   public void onDragStateChanged(int state) {
      switch (this.kind) {
         case 0:
            if (state == 1) {
               BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
               if (behavior.K) {
                  behavior.D(1);
               }
            }
            break;
         case 2:
            if (state == 1) {
               SideSheetBehavior behavior = (SideSheetBehavior) this.target;
               if (behavior.g) {
                  behavior.r(1);
               }
            }
            break;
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
   public final void onViewReleasedWithVelocity(View view, float xVelocity, float yVelocity) {
      // Sheet states: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded
      int state = 3;
      switch (this.kind) {
         case 0: {
            BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
            if (!(yVelocity < 0.0F)) {
               if (behavior.I && behavior.E(view, yVelocity)) {
                  if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > behavior.d)) {
                     int top = view.getTop();
                     if (top <= (behavior.y() + behavior.T) / 2) {
                        if (!behavior.b && Math.abs(view.getTop() - behavior.y()) >= Math.abs(view.getTop() - behavior.E)) {
                           state = 6;
                        }
                     } else {
                        state = 5;
                     }
                  } else {
                     state = 5;
                  }
               } else if (yVelocity != 0.0F && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                  if (!behavior.b && Math.abs(view.getTop() - behavior.E) < Math.abs(view.getTop() - behavior.G)) {
                     state = 6;
                  } else {
                     state = 4;
                  }
               } else {
                  int top = view.getTop();
                  if (behavior.b) {
                     if (Math.abs(top - behavior.D) >= Math.abs(top - behavior.G)) {
                        state = 4;
                     }
                  } else {
                     int halfExpandedOffset = behavior.E;
                     if (top < halfExpandedOffset) {
                        if (top >= Math.abs(top - behavior.G)) {
                           state = 6;
                        }
                     } else if (Math.abs(top - halfExpandedOffset) < Math.abs(top - behavior.G)) {
                        state = 6;
                     } else {
                        state = 4;
                     }
                  }
               }
            } else if (!behavior.b) {
               int top = view.getTop();
               System.currentTimeMillis();
               if (top > behavior.E) {
                  state = 6;
               }
            }

            behavior.F(view, state, true);
            return;
         }
         case 1: {
            int mode = DragFrameLayout.DEFAULT_MODE;
            return;
         }
         default: {
            SideSheetBehavior behavior = (SideSheetBehavior) this.target;
            if (!behavior.a.G(xVelocity)) {
               if (behavior.a.T(view, xVelocity)) {
                  if (behavior.a.J(xVelocity, yVelocity) || behavior.a.I(view)) {
                     state = 5;
                  }
               } else if (xVelocity == 0.0F || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                  int left = view.getLeft();
                  if (Math.abs(left - behavior.a.s()) >= Math.abs(left - behavior.a.t())) {
                     state = 5;
                  }
               } else {
                  state = 5;
               }
            }

            behavior.t(view, state, true);
            return;
         }
      }
   }
}
