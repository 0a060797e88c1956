// Stand-in for androidx.databinding ViewDataBinding (the group is not served): the members the app's vendored rebind
// code touches, made public; a binding whose root is re-attached runs its pending bindings.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    public static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            ViewDataBinding binding;
            synchronized (BINDINGS) {
                binding = BINDINGS.get(view);
            }
            if (binding != null) {
                synchronized (binding) {
                    binding.mPendingRebind = false;
                }
                binding.executePendingBindings();
            }
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    public boolean mPendingRebind;
    public final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
        synchronized (BINDINGS) {
            BINDINGS.put(root, this);
        }
    }

    /** Drops observers whose bindings were collected; this stand-in registers no weak observers, so none are stale. */
    public static void processReferenceQueue() {
    }

    public abstract void executePendingBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }
}
