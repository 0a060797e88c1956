/*
 * Keeps a static list of PuzzleShape items and looks items up by key. findSelected reads the
 * stored selected key from AdStateHolder and returns that item only when its status is 0 or -1;
 * otherwise it falls back to the first item. findByKey is a plain linear search.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ItemRegistry {
   public static final LazyValue lazyTool;
   /**
    * A raw list: both lookups cast every element to PuzzleShape, so any other element type throws
    * ClassCastException at lookup time.
    */
   public static final ArrayList items;

   static {
      LazyInitializer initializer = new LazyInitializer(1);
      lazyTool = new LazyValue(initializer);
      items = new ArrayList();
   }

   // Prefers the stored selection when its status is 0 or -1, otherwise falls back to the first item.
   public static PuzzleShape findSelected() {
      // An empty list returns null before preferences are read, so items.get(0) below is only
      // reached with at least one item.
      if (items.isEmpty()) {
         return null;
      } else {
         String selectedKey = AdStateHolder.getString(AdStateHolder.store, (StateValue)PreferenceKeys.selectedKey.getValue());
         if (!TextUtils.isEmpty(selectedKey)) {
            Iterator iterator = items.iterator();

            PuzzleShape match;
            PuzzleShape candidate;
            while(true) {
               if (!iterator.hasNext()) {
                  match = (PuzzleShape)null;
                  break;
               }

               candidate = (PuzzleShape)iterator.next();
               if (ObjectUtils.equalsNullSafe(candidate.key, selectedKey)) {
                  match = candidate;
                  break;
               }
            }

            if (match != null) {
               candidate = match;
               if (match.status != 0) {
                  candidate = match;
                  if (match.status != -1) {
                     // Any other status, for example 1, discards the match, and the method falls
                     // through to the first item.
                     candidate = (PuzzleShape)null;
                  }
               }

               if (candidate != null) {
                  return match;
               }
            }
         }

         return (PuzzleShape)items.get(0);
      }
   }

   public static PuzzleShape findByKey(String key) {
      Iterator iterator = items.iterator();

      PuzzleShape shape;
      // Returns the first item whose key equals key, or null when none does; duplicate keys
      // resolve to the earliest in list order.
      do {
         if (!iterator.hasNext()) {
            shape = (PuzzleShape)null;
            break;
         }

         shape = (PuzzleShape)iterator.next();
      } while(!ObjectUtils.equalsNullSafe(shape.key, key));

      return shape;
   }
}
