/*
 * A plain mutable holder for a view's anchor and content views, layout bounds, animation, offset,
 * size and transition helpers, saved Bundle, and state flags.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public View anchorView;
    public AnimationHandler animationListener;
    public int bottom;
    public View contentView;
    public boolean isAnimating;
    public boolean isEnabled;
    public boolean isExpanded;
    public boolean isLocked;
    public boolean isVisible;
    public int left;
    public AnimationSession offsetHelper;
    public SizeHelper sizeHelper;
    public Bundle savedState;
    public TransitionState transitionState;
    public int top;
    public int right;
}
