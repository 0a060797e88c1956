/*
 * Gives a value's type, its Boolean or Double form, and a resolve call that suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueAccessor {
    ValueType getType();

    Boolean asBoolean();

    Double asDouble();

    Object resolve(Continuation continuation);
}
