package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The splash's Flutter defaults: the Dart entrypoint's own arguments (none; the splash adds the signature hash) and
 * the executor the analytics bridge hands its work to (a direct one: the work runs on the calling thread).
 */
public final class DefaultValues {
    /**
     * An immutable empty list: adding to it throws.
     */
    public static final List<String> tasks = Collections.emptyList();
    /**
     * One executor instance, shared by every user of these defaults.
     */
    public static final TaskExecutor executor = new TaskExecutor(2);

    private DefaultValues() {
    }
}
