/*
 * Runs a drag callback whose behaviour depends on kind: kind 0 drives the BottomSheetBehavior held
 * in target, and the other kinds mostly drive a SideSheetBehavior. Each method switches on kind,
 * casts target to the matching behaviour, and reads or calls that behaviour's members. The release
 * handler picks a sheet state from velocity and position and hands it back to the behaviour. The
 * capture, range and clamp methods report or limit the drag. kind and target are shared by every
 * method, and a target that does not match kind makes the cast throw ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import com.jalralin.baseutils.widget.DragFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

/**
 * Moved out of DragCallback2.java unchanged (core2): the cases of the R8-merged ViewDragHelper.Callback that no reached
 * caller creates. The only creator is DragFrameLayout (kind 1). Kind 0 was Material's BottomSheetBehavior drag callback
 * and kind 2 (the default) SideSheetBehavior's: both read the behaviours' private shrunk fields (u, a, q, I, T, G, L, ...),
 * and SideSheetBehavior is not in this Material version. Each block below is a method of the class with its moved
 * cases, kept here, in not-built.txt, as the record of those kinds; the nested class declares the fields they use,
 * named as in the class. A branch for kind 0 or 2 that stayed in the class is repeated in the switch here; where that
 * branch called super (the nested class extends nothing), it returns the superclass's drag range, 0.
 */
final class DragCallback2Vendored {
    // The members as they were declared in DragCallback2.
    static final class /* as declared there */ DragCallback2 {
   /**
    * Selects the branch in every switch: 0 for the bottom-sheet cases and other values mostly for
    * the side-sheet cases, while onDragStateChanged and getHorizontalDragRange act only for 2.
    */
   public int kind;
   /**
    * The behaviour the callbacks act on; each branch casts it to BottomSheetBehavior or
    * SideSheetBehavior, so it must match kind.
    */
   public Object target;

   /**
    * Starts from state 3 and may change it to 6, 5 or 4 from the velocities and the view's
    * position, then passes the final state with true to the behaviour. Example, kind 0 with a
    * negative yVelocity and b false: top 400 with E 300 gives 6, while top 200 keeps 3.
    */
   public final void onViewReleasedWithVelocity(View view, float xVelocity, float yVelocity) {
      // Sheet states: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded
      int state = 3;
      switch (this.kind) {
         case 0: {
            BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
            // A negative yVelocity skips to the last branch, which can only yield 3 or 6.
            if (!(yVelocity < 0.0F)) {
               if (behavior.I && behavior.E(view, yVelocity)) {
                  if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > behavior.d)) {
                     int top = view.getTop();
                     // A top below the midpoint of y() and T gives 5. At or above it the state
                     // stays 3, unless b is false and top is no nearer y() than E, which gives 6.
                     // Example: y() 0 and T 1000 put the midpoint at 500, so top 400 stays in this
                     // branch.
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
                  // With no usable fling the position alone decides: with b set only 3 or 4 is
                  // possible, by nearness to D versus G; otherwise 3, 6 or 4 come from E and G.
                  int top = view.getTop();
                  if (behavior.b) {
                     if (Math.abs(top - behavior.D) >= Math.abs(top - behavior.G)) {
                        state = 4;
                     }
                  } else {
                     int halfExpandedOffset = behavior.E;
                     if (top < halfExpandedOffset) {
                        // Above E, top itself is compared with its distance to G. Example: top 100
                        // and G 800 give 100 < 700, so the state stays 3.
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

            // Every kind 0 path ends here with its chosen state.
            behavior.F(view, state, true);
            return;
         }
         default: {
            // For other kinds, G(xVelocity) being true keeps state 3. Otherwise T(view,
            // xVelocity), then J or I, or left's nearness to s() versus t() can move the state to
            // 5.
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

   /**
    * Acts only on drag state 1, ViewDragHelper's dragging state, and only when flag K (kind 0) or
    * g (kind 2) is set; other kinds do nothing.
    */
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
      }
    }

   /**
    * Allows capture only when the touched child is the view held in the behaviour's weak reference
    * (U or p) and none of the blocking checks above it apply.
    */
   public final boolean onDragNoOpOrCapture(int pointerId, View child) {
      switch (this.kind) {
         case 0: {
            BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
            int state = behavior.L;
            // Drag state L equal to 1, or flag a0 set, refuses capture at once.
            if (state == 1 || behavior.a0) {
               return false;
            }

            // In state 3 with pointer Y, capture is refused while the child held in V can still
            // scroll up, so that content scrolls first.
            if (state == 3 && behavior.Y == pointerId) {
               Reference scrollingReference = behavior.V;
               View scrollingChild;
               // A missing reference counts as having no scrolling child.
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
         default: {
            SideSheetBehavior behavior = (SideSheetBehavior) this.target;
            // For other kinds, h equal to 1 refuses capture; otherwise the child must be the view
            // held in p.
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

   public int getVerticalDragRange(View view) {
      switch (this.kind) {
         case 0:
            BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
            return behavior.I ? behavior.T : behavior.G;
         default:
            return 0; // the class's super.getVerticalDragRange(view): the superclass's drag range, 0
      }
    }

   /**
    * Kind 0 clamps top between y() and this callback's vertical drag range; other kinds keep the
    * view in place by returning its current top.
    */
   public final int getViewEdgeLimit(int top, View view) {
      switch (this.kind) {
         case 0:
            return CoroutineUtilsKt.clampInt(top, ((BottomSheetBehavior) this.target).y(), this.getVerticalDragRange(view));
         default:
            return view.getTop();
      }
    }

   /**
    * Kind 2 reports l plus o as the range; other kinds report 0.
    */
   public int getHorizontalDragRange(View view) {
      switch (this.kind) {
         case 2:
            SideSheetBehavior behavior = (SideSheetBehavior) this.target;
            return behavior.l + behavior.o;
         default:
            return 0; // the class's super.getHorizontalDragRange(view): the superclass's drag range, 0
      }
    }

   /**
    * Takes a left coordinate: kind 0 pins it to the view's current left, and other kinds clamp it
    * between a.w() and a.v().
    */
   public final int clampVerticalPosition(int left, View view) {
      switch (this.kind) {
         case 0:
            return view.getLeft();
         default:
            SideSheetBehavior behavior = (SideSheetBehavior) this.target;
            return CoroutineUtilsKt.clampInt(left, behavior.a.w(), behavior.a.v());
      }
    }

   /**
    * Kind 0 forwards the new top to u. Other kinds update the layout params of the sibling held in
    * q from the view's left and right, then set them again so the change is applied.
    */
   public final void clampHorizontalPosition(View view, int left, int top) {
      switch (this.kind) {
         case 0:
            ((BottomSheetBehavior) this.target).u(top);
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
            // a.e(left) runs only when the callbacks set is not empty.
            if (!callbacks.isEmpty()) {
               behavior.a.e(left);

               Iterator iterator = callbacks.iterator();
               if (iterator.hasNext()) {
                  throw LogBuilder.concurrentModification(iterator);
               }
            }
      }
    }
    }
}
