/*
 * Forwards each ValueAnimator frame to one of two handlers chosen by kind. Kind 0 drives the
 * SubscribeProFragment carousel scroll from target and extra.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalralin.collagemaker.fragment.SubscribeProFragment;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object target;
   public final Object extra;

   public AnimatorUpdateDispatcher(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         SubscribeProFragment.onCarouselScrollUpdate((ViewPager2)target, (FlagHolder)this.extra, animator);
         break;
      // Any kind other than 0 ignores extra and the animator value. It needs target to be a
      // ViewInsetsHelper whose host is an AnimatedViewHost, and it only redraws the parent of that
      // host's view.
      default:
         ((View)((AnimatedViewHost)((ViewInsetsHelper)target).host).view.getParent()).invalidate();
      }

   }
}
