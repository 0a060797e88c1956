/*
 * Holds a view in place on screen while window insets animate. onPrepare records the view's
 * on-screen Y. onStart offsets the view by the gap between that Y and its new layout position.
 * onEnd clears the offset. Each platform WindowInsetsAnimation is wrapped once in an
 * InsetsAnimationWrapper cached in animationMap. onProgress hands the wrappers, with their
 * fractions updated, to the holder along with the insets. The startY handoff relies on the
 * platform calling onPrepare before onStart for each animation.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    /** Holds the translated view and its on-screen position. */
    public final InsetsTranslationState viewHolder;

    /** Wrappers keyed by the platform {@link WindowInsetsAnimation}. */
    public final HashMap animationMap = new HashMap<>();

    /**
     * Reused across frames and cleared on each onProgress, so the list the holder gets changes
     * contents between calls.
     */
    public ArrayList animationsCopy;

    /** An immutable view of {@link #animationsCopy}. */
    public List animations;

    public InsetsAnimationCallback(InsetsTranslationState viewHolder) {
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so the animation is not dispatched further to
        // this view's children.
        super(0);
        this.viewHolder = viewHolder;
    }

    /**
     * Returns the cached wrapper or creates and caches one. On API 30 and up it gets a
     * platform-backed impl, which onProgress calls setFraction on.
     */
    public final InsetsAnimationWrapper getControllerFor(WindowInsetsAnimation animation) {
        InsetsAnimationWrapper controller = (InsetsAnimationWrapper) this.animationMap.get(animation);
        if (controller == null) {
            controller = new InsetsAnimationWrapper(0, null, 0L);
            if (Build.VERSION.SDK_INT >= 30) {
                controller.impl = new PlatformAnimationImpl(animation);
            }

            this.animationMap.put(animation, controller);
        }

        return controller;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        // Called for its caching side effect, so even an animation first seen here gets a wrapper
        // before removal.
        this.getControllerFor(animation);
        ((View) this.viewHolder.view).setTranslationY(0.0F);

        // Dropping the entry stops animationMap from keeping finished animations.
        this.animationMap.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        this.getControllerFor(animation);
        View view = (View) this.viewHolder.view;
        int[] location = (int[]) this.viewHolder.location;
        // getLocationOnScreen fills x into location[0] and y into location[1]; only y is kept, as
        // the position before the layout change.
        view.getLocationOnScreen(location);
        this.viewHolder.startY = location[1];
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List runningAnimations) {
        if (this.animationsCopy == null) {
            this.animationsCopy = new ArrayList(runningAnimations.size());
            this.animations = Collections.unmodifiableList(this.animationsCopy);
        } else {
            this.animationsCopy.clear();
        }

        // Walks backwards, so wrappers are added in reverse of the platform's order.
        for (int i = runningAnimations.size() - 1; i >= 0; --i) {
            WindowInsetsAnimation sourceAnimation = (WindowInsetsAnimation) runningAnimations.get(i);
            InsetsAnimationWrapper controller = this.getControllerFor(sourceAnimation);
            float fraction = sourceAnimation.getFraction();
            controller.impl.setFraction(fraction);
            this.animationsCopy.add(controller);
        }

        WindowInsetsCompat consumerInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
        this.viewHolder.onProgress(consumerInsets, this.animations);

        // Returns the platform form of the same compat object the holder was given.
        return consumerInsets.toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        this.getControllerFor(animation);
        InsetsValue startBounds = InsetsValue.fromPlatform(bounds.getLowerBound());
        InsetsValue endBounds = InsetsValue.fromPlatform(bounds.getUpperBound());
        View view = (View) this.viewHolder.view;
        int[] location = (int[]) this.viewHolder.location;
        view.getLocationOnScreen(location);
        int currentY = location[1];
        // Example: startY 800 and a new layout Y of 500 give translation 300, drawing the view
        // where it was before; offsetY keeps that value for the holder.
        view.setTranslationY(this.viewHolder.offsetY = this.viewHolder.startY - currentY);

        BoundsFactory.init();
        // The returned bounds are rebuilt from the lower and upper bounds read at the top of this
        // method.
        return BoundsFactory.create(startBounds.toPlatform(), endBounds.toPlatform());
    }
}
