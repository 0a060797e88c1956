package unnamed;

/**
 * The event bus of a BaseViewModel, built lazily (ProviderFactory kind 16): dispatchEvent posts and postEvent sets
 * the LiveEvents the screens observe.
 */
public final class DefaultValue extends LoadingState<LiveEvent> {
}
