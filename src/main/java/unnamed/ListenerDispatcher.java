package unnamed;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerDispatcher {

   public final HandlerFactory clock;
   public final boolean checkThread;

   public final Object lock = new Object();

   public final CopyOnWriteArraySet listeners;

   public final IterationFinishedCallback invoker;
   public final ArrayDeque queue;
   public final ArrayDeque pending;

   public final LooperHandler handler;
   public boolean released;

   public ListenerDispatcher(Looper looper, HandlerFactory clock, IterationFinishedCallback invoker) {
      this(new CopyOnWriteArraySet(), looper, clock, invoker, true);
   }


   public ListenerDispatcher(CopyOnWriteArraySet listeners, Looper looper, HandlerFactory clock, IterationFinishedCallback invoker, boolean checkThread) {
      this.clock = clock;
      this.listeners = listeners;
      this.invoker = invoker;
      this.queue = new ArrayDeque();
      this.pending = new ArrayDeque();
      this.handler = clock.a(looper, new DispatchCallback(this));
      this.checkThread = checkThread;
   }

   public void add(Object listener) {
      Objects.requireNonNull(listener);

      synchronized(this.lock) {
         if (this.released) {
            return;
         }

         this.listeners.add(new ListenerEntry(listener));
      }

   }

   public void flush() {
      this.checkThread();
      if (!this.pending.isEmpty()) {
         LooperHandler handler = this.handler;
         if (!handler.a.hasMessages(1)) {
            HandlerMessage pooled = LooperHandler.b();
            Message message = handler.a.obtainMessage(1);
            pooled.a = message;
            message.getClass();
            handler.a.sendMessageAtFrontOfQueue(message);
            pooled.a();
         }

         ArrayDeque<Runnable> flushEventTask = this.queue;
         boolean processingPendingListeners = flushEventTask.isEmpty();
         flushEventTask.addAll(this.pending);
         this.pending.clear();
         if (processingPendingListeners) {
            while(!flushEventTask.isEmpty()) {
               ((Runnable)flushEventTask.peekFirst()).run();
               flushEventTask.removeFirst();
            }

         }
      }
   }

   public void postEvent(int eventFlag, ListenerEvent event) {
      this.checkThread();
      CopyOnWriteArraySet<ListenerEntry> it = new CopyOnWriteArraySet<>(this.listeners);
      DispatchRunnable4 task = new DispatchRunnable4(it, eventFlag, event, 4);
      this.pending.add(task);
   }

   public void release() {
      this.checkThread();
      synchronized(this.lock) {
         this.released = true;
      }

      for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) this.listeners) {
         IterationFinishedCallback invoker = this.invoker;
         entry.d = true;
         if (entry.c) {
            entry.c = false;
            invoker.b(entry.a, entry.b.d());
         }
      }

      this.listeners.clear();
   }

   public void postAndFlush(final int eventFlag, final ListenerEvent event) {
      this.postEvent(eventFlag, event);
      this.flush();
   }

   public void checkThread() {
      if (!this.checkThread) {
         return;
      }

      LooperHandler handler = this.handler;
      Assertions.p(Thread.currentThread() == handler.a.getLooper().getThread());
   }
}
