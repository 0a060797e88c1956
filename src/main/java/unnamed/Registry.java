package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Registry {
    public final static ConcurrentHashMap entries = new ConcurrentHashMap();
    public static final ArrayList registry = new ArrayList();
}
