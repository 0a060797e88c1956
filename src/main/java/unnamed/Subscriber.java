package unnamed;

import java.lang.reflect.Method;

/** One method NetworkManager calls on a registered object: the method, its parameter type and the network type it asked for. */
public final class Subscriber {
    /**
     * A plain holder: the fields are public and mutable, and they stay null until the registering
     * code fills them.
     */
    public Class eventType;
    public NetworkType netType;
    public Method method;
}
