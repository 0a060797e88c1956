package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Registry {
    public final static ConcurrentHashMap entries = new ConcurrentHashMap();
}
