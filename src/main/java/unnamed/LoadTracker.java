package unnamed;

import java.util.HashMap;

public final class LoadTracker {
    public boolean enabled;
    public final LockHolder lock = new LockHolder(0);
    public final HashMap cache = new HashMap();

    public LoadTracker() {
        super();
        this.enabled = false;
    }
}
