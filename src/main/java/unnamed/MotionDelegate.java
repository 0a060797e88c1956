/*
 * Serves several roles chosen by kind, each holding one target object whose type depends on the
 * role. The FragmentOperation constructor sets kind 0, and isVisibilityStable checks that
 * operation's view against its final state. toString, getKeyframes and isStatic read target as a
 * keyframe list. The View constructor sets kind 3. The int-only constructor gives every kind
 * except 4 a bounded deque that enqueue fills. The DisplayCallback methods forward to target. Each
 * method casts target without checking, so callers must use only the methods that match how the
 * object was built.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;

public abstract class MotionDelegate
        implements KeyframedValue, DisplayCallback {
    public final int kind;
    public Object target;

    public MotionDelegate(int kind) {
        this.kind = kind;
        // Kind 4 leaves target null; every other kind gets an empty deque with initial capacity 20
        // for enqueue.
        switch (kind) {
            case 4:
                return;
            default:
                // reading the field loads HashUtils before the queue is made
                char[] chars = HashUtils.CHARS;
                this.target = new ArrayDeque(20);
                return;
        }
    }
    public MotionDelegate(Object row, int kind) {
        this.kind = kind;
        this.target = row;
    }

    public MotionDelegate(FragmentOperation target) {
        this.kind = 0;
        // Calling getClass() throws NullPointerException at once if target is null.
        target.getClass();
        this.target = target;
    }

    public MotionDelegate(View managedView) {
        this.kind = 3;
        this.target = managedView;
        Context context = managedView.getContext();
        BitmapUtils.resolveInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator, Interpolators.cubicBezier(0.0f, 0.0f, 0.0f, 1.0f));
        BitmapUtils.resolveDuration(context, R.attr.motionDurationMedium2, 300);
        BitmapUtils.resolveDuration(context, R.attr.motionDurationShort3, 150);
        BitmapUtils.resolveDuration(context, R.attr.motionDurationShort2, 100);
    }

    public abstract void dispatch(Payload payload);

    public abstract String getName();

    /**
     * Maps the fragment's view into the same codes as the operation's final state. It returns true
     * when they match, or when neither one is 2 (visible). For example, a gone view (3) against an
     * invisible final state (4) gives true, but a visible view against gone gives false.
     */
    public boolean isVisibilityStable() {
        FragmentOperation row = (FragmentOperation) this.target;
        View view = row.fragment.mView;
        // 0: no view, 2: visible, 3: gone, 4: invisible or fully transparent
        int viewState;
        if (view != null) {
            viewState = 4;
            // A VISIBLE view with alpha 0 stays at 4 and counts as invisible. Nonzero alpha, or
            // any visibility other than VISIBLE, goes on to the visibility check.
            if (view.getAlpha() != 0.0f || view.getVisibility() != 0) {
                int visibility = view.getVisibility();
                if (visibility == 0) {
                    viewState = 2;
                } else if (visibility != 4) {
                    if (visibility != 8) {
                        // Visibility values other than 0, 4 and 8 are reported through
                        // Failures.illegalArgument and make the method return false.
                        Failures.illegalArgument(Texts.suffixed(visibility, "Unknown visibility "));
                        return false;
                    }
                    viewState = 3;
                }
            }
        } else {
            viewState = 0;
        }
        int finalState = row.finalState;
        return viewState == finalState || (viewState != 2 && finalState != 2);
    }

    public String toString() {
        switch (this.kind) {
            case 1: {
                StringBuilder sb = new StringBuilder();
                List list = (List) this.target;
                // An empty list prints as an empty string rather than "values=[]".
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public void enqueue(Poolable key) {
        ArrayDeque arrayDeque = (ArrayDeque) this.target;
        // The pool holds at most 20 entries; any key offered beyond that is dropped without
        // notice.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(key);
        }
    }

    @Override
    public List getKeyframes() {
        return (List) this.target;
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.target;
        // Static when there are no keyframes, or exactly one keyframe that is itself static.
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic());
    }

    /**
     * Each DisplayCallback event is forwarded to target with the same bundle.
     */
    @Override
    public void onDismissed(Bundle bundle) {
        ((DisplayCallback) this.target).onDismissed(bundle);
    }

    @Override
    public void onError(Bundle bundle) {
        ((DisplayCallback) this.target).onError(bundle);
    }

    @Override
    public void onShown(Bundle bundle) {
        ((DisplayCallback) this.target).onShown(bundle);
    }
}
