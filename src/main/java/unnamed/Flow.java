/*
 * Declares a single collect method taking a FlowCollector and Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Flow {
   Object collect(FlowCollector collector, Continuation continuation);
}
