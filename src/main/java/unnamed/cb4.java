package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import photoframe.lovecollage.truelove.loveframes.R;

public final class cb4 {
   public static final ArrayList pendingListeners = new ArrayList();
   public WeakHashMap<View, Boolean> viewKeyMap;
   public SparseArray<WeakReference<View>> viewTags;
   public WeakReference<View> rootViewRef;

   /**
    * Looks depth-first, last child first, for a view in viewKeyMap that has unhandled-key
    * listeners tagged on it.
    */
   public final View findUnhandledKeyView(View view) {
      if (this.viewKeyMap != null && this.viewKeyMap.containsKey(view)) {
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;

            for(int i = group.getChildCount() - 1; i >= 0; --i) {
               View found = this.findUnhandledKeyView(group.getChildAt(i));
               if (found != null) {
                  return found;
               }
            }
         }

         ArrayList listeners = (ArrayList)view.getTag(R.id.tag_unhandled_key_listeners);
         if (listeners != null) {
            int last = listeners.size() - 1;
            // Only the newest listener (the last one in the list) is looked at. The result is
            // always null here, so callers get nothing back.
            if (last >= 0) {
               listeners.get(last);

               y31.f();
            }
         }
      }

      return null;
   }
}
