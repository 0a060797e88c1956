package unnamed;

/**
 * Contract exposing two separate boolean queries: whether enabled and whether ready.
 */
public interface StatusChecker {
    boolean isEnabled();

    boolean isReady();
}
