package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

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

   public CoroutineContext.Element get(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   public CoroutineContext.Key getKey() {
      return ValueConverter.m;
   }

   public CoroutineContext minusKey(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   public CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }
}
