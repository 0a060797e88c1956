package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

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
    * Looks depth-first, last child first, for a view in viewKeyMap whose tagged unhandled-key
    * listeners handle the event, and returns it (null when none does).
    */
   public final View findUnhandledKeyView(View view, KeyEvent event) {
      if (this.viewKeyMap != null && this.viewKeyMap.containsKey(view)) {
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;

            for(int i = group.getChildCount() - 1; i >= 0; --i) {
               View found = this.findUnhandledKeyView(group.getChildAt(i), event);
               if (found != null) {
                  return found;
               }
            }
         }

         ArrayList listeners = (ArrayList)view.getTag(R.id.tag_unhandled_key_listeners);
         if (listeners != null) {
            // Newest listener (the last one in the list) first; the first that handles the event
            // makes this the handling view.
            for(int i = listeners.size() - 1; i >= 0; --i) {
               if (((ViewCompat.OnUnhandledKeyEventListenerCompat)listeners.get(i)).onUnhandledKeyEvent(view, event)) {
                  return view;
               }
            }
         }
      }

      return null;
   }
}
