/*
 * A Runnable that, when run, passes its stored result to its listener's onResult.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
   public final ResultListener listener;
   public final ResultData result;
   public final int type;

   public DispatchRunnable2(ResultListener listener, ResultData result, int type) {
      this.type = type;
      this.listener = listener;
      this.result = result;
   }

   public final void run() {
      // Both branches make the same onResult call, so every type value gives identical behavior.
      switch (this.type) {
         case 0:
            this.listener.onResult(this.result);
            break;
         default:
            this.listener.onResult(this.result);
      }

   }
}
