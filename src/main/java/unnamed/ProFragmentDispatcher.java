package unnamed;

import com.jalralin.collagemaker.fragment.SubscribeProFragment;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

public final class ProFragmentDispatcher extends BoundFunction implements SuspendCallback {
  public final int kind;

  public ProFragmentDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0:
         ((Set)arg).getClass();
         ObserverRegistry registry = (ObserverRegistry)this.receiver;
         ReentrantLock lock = registry.lock;
         lock.lock();

         Iterator iterator;
         try {
            iterator = CollectionHelpers.toList(registry.observers.values()).iterator();
         } finally {
            lock.unlock();
         }

         while(iterator.hasNext()) {
            ((TrackedObserver)iterator.next()).getClass();
            throw null;
         }
         break;
      case 1:
         ((FailureReceiver)this.receiver).onFailure((Throwable)arg);
         break;
      default:
         ((SubscribeProFragment)this.receiver).onCarouselPageAnimEnd(((Number)arg).intValue());
      }

      return unit;
   }
}
