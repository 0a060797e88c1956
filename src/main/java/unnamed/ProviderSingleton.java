package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Single stateless provider that always returns the same empty context (kotlinx's GlobalScope under a shrunk name:
 * ScopeProvider was CoroutineScope, Dispatchers2 EmptyCoroutineContext).
 */
public final class ProviderSingleton implements CoroutineScope {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
