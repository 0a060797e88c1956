package unnamed;

/**
 * A context element that exposes the key it is stored under.
 */
public interface CoroutineContext2 extends CoroutineBody
{
    ContextKey getKey();
}
