package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class NonHandlingScope extends CancellableContinuation {
   @Override
   public final boolean handleException(Throwable cause) {
      return false;
   }

   public NonHandlingScope(Continuation continuation, CoroutineBody context) {
      super(continuation, context);
   }
}
