package unnamed;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.fragment.app.Fragment;

public final class ViewPagerFragmentUpdater {
   public Object pendingTasks;
   public Object viewPager;
   public Object adapter;
   public Object stateRegistry;
   public Object fragmentStore;
   public long currentItemId;

   public final void updateFragments(boolean force) {
      PagerFragmentAdapter pagerAdapter = (PagerFragmentAdapter)this.fragmentStore;
      AdjustSeekBarListener dispatcher = pagerAdapter.eventDispatcher;
      LongSparseMap fragments = pagerAdapter.fragments;
      FragmentLogger manager = pagerAdapter.fragmentManager;
      if (manager.isStateSaved()) {
         return;
      }

      ViewPager2 pager = (ViewPager2)this.viewPager;
      if (pager.getScrollState() != 0) {
         return;
      }

      if (fragments.size() == 0) {
         return;
      }

      if (pagerAdapter.getItemCount() == 0) {
         return;
      }

      int currentItem = pager.getCurrentItem();
      if (currentItem >= pagerAdapter.getItemCount()) {
         return;
      }

      long itemId = (long)currentItem;
      if (itemId == this.currentItemId && !force) {
         return;
      }

      Fragment current = (Fragment)fragments.get(itemId);
      if (current == null || !current.isAdded()) {
         return;
      }

      this.currentItemId = itemId;
      FragmentTransactionRecord transaction = new FragmentTransactionRecord(manager);
      ArrayList dispatchedEvents = new ArrayList();
      Fragment primary = null;

      for(int index = 0; index < fragments.size(); ++index) {
         long key = fragments.keyAt(index);
         Fragment candidate = (Fragment)fragments.valueAt(index);
         if (candidate.isAdded()) {
            if (key != this.currentItemId) {
               transaction.setMaxLifecycle(candidate, LifecycleState.STARTED);
               dispatcher.getClass();
               ArrayList callbacks = new ArrayList();
               Iterator iterator = ((CopyOnWriteArrayList)dispatcher.delegate).iterator();
               if (iterator.hasNext()) {
                  throw JsonUtils.toError(iterator);
               }

               dispatchedEvents.add(callbacks);
            } else {
               primary = candidate;
            }

            boolean visible;
            if (key == this.currentItemId) {
               visible = true;
            } else {
               visible = false;
            }

            candidate.setMenuVisibility(visible);
         }
      }

      if (primary != null) {
         transaction.setMaxLifecycle(primary, LifecycleState.RESUMED);
         dispatcher.getClass();
         ArrayList callbacks = new ArrayList();
         Iterator iterator = ((CopyOnWriteArrayList)dispatcher.delegate).iterator();
         if (iterator.hasNext()) {
            throw JsonUtils.toError(iterator);
         }

         dispatchedEvents.add(callbacks);
      }

      if (transaction.operations.isEmpty()) {
         return;
      }

      if (transaction.addToBackStack) {
         Logger2.throwIllegalState("This transaction is already being added to the back stack");
         return;
      }

      transaction.allowAddToBackStack = false;
      transaction.manager.execSingleAction(transaction, false);
      Collections.reverse(dispatchedEvents);
      Iterator events = dispatchedEvents.iterator();

      while(events.hasNext()) {
         Iterator callbacks = ((List)events.next()).iterator();

         if (callbacks.hasNext()) {
            throw JsonUtils.toError(callbacks);
         }
      }

   }

   public static ViewPager2 getViewPager(RecyclerView view) {
      ViewParent parent = view.getParent();
      if (parent instanceof ViewPager2) {
         return (ViewPager2)parent;
      } else {
         TypeChecks.reportUnexpected(parent, "Expected ViewPager2 instance. Got: ");
         return null;
      }
   }
}
