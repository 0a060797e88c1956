/*
 * Coroutine context element that declares getKey returning the raw Key type.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContext2 extends CoroutineContext.Element
{
    CoroutineContext.Key getKey();
}
