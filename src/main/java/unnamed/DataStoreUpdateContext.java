package unnamed;

import kotlin.jvm.functions.Function2;

public final class DataStoreUpdateContext implements CoroutineContext2 {

   public final DataStoreUpdateContext parent;
   public final Updater transform;

   public DataStoreUpdateContext(DataStoreUpdateContext parent, Updater transform) {
      super();
      this.parent = parent;
      this.transform = transform;
   }

   public final void updateData(Updater transform) {

      if (this.transform == transform) {
         throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
      } else {
         DataStoreUpdateContext parent = this.parent;
         if (parent != null) {
            parent.updateData(transform);
         }
      }
   }

   public Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   public CoroutineContext2 get(CoroutineKey key) {
      return ContextElementDefaults.h(this, key);
   }

   public CoroutineKey getKey() {
      return ValueConverter.m;
   }

   public CoroutineBody minusKey(CoroutineKey key) {
      return ContextElementDefaults.s(this, key);
   }

   public CoroutineBody plus(CoroutineBody context) {
      return ContextElementDefaults.u(this, context);
   }
}
