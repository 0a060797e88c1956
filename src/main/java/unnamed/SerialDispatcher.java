package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SerialDispatcher extends Job2 {
   public final RunnableQueue queue = new RunnableQueue();

   public SerialDispatcher() {
   }

   @Override
   public final void dispatch(CoroutineBody context, Runnable runnable) {
      context.getClass();
      runnable.getClass();
      RunnableQueue queue = this.queue;
      queue.getClass();
      DefaultDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
      CoroutineDispatcher mainDispatcher = MainDispatcher.instance.dispatcher;
      if (!mainDispatcher.isDispatchNeeded(context) && !queue.finished && queue.paused) {
         if (queue.tasks.offer(runnable)) {
            queue.drain();
         } else {
            Logger2.log("cannot enqueue any more runnables");
         }
      } else {
         mainDispatcher.dispatch(context, new PostRunnable(18, queue, runnable));
      }
   }

   @Override
   public final boolean isDispatchNeeded(CoroutineBody context) {
      context.getClass();
      DefaultDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
      if (MainDispatcher.instance.dispatcher.isDispatchNeeded(context)) {
         return true;
      } else {
         RunnableQueue queue = this.queue;
         return !(queue.finished || !queue.paused);
      }
   }
}
