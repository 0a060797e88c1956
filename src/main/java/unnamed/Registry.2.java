package unnamed;

import java.util.ArrayList;

public abstract class Registry {
    public static final ArrayList registry = new ArrayList();
}
