/*
 * Flow collector singleton that takes each emitted value, ignores it and returns Unit at once
 * without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class NoopEmitter implements FlowCollector {
    public static final NoopEmitter INSTANCE = new NoopEmitter();

    @Override
    public final Object emit(Object value, Continuation completion) {
        return Unit.INSTANCE;
    }
}
