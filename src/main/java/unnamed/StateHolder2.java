package unnamed;

import java.util.ArrayList;

public final class StateHolder2 {
   public volatile Object store;
   public final Object items;
   public volatile Object counter;

   public StateHolder2(MemoizedSupplier supplier) {
      ConcurrentStore concurrentStore = new ConcurrentStore();
      DisplayRectKey rectKey = new DisplayRectKey(28);
      this.store = concurrentStore;
      this.items = new ArrayList();
      this.counter = rectKey;
      supplier.addConsumer(new StateListener(this));
   }

   public StateHolder2(StateSource source) {
      this.items = source;
   }
}
