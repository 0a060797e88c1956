package unnamed;

/**
 * Single stateless provider that always returns the same Dispatchers2 context.
 */
public final class ProviderSingleton implements ScopeProvider {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();

    @Override
    public final CoroutineBody getCoroutineContext() {
        return Dispatchers2.INSTANCE;
    }
}
