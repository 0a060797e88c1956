package unnamed;

import java.util.ArrayList;

public final class CallbackRegistry {
    public final ArrayList listeners = new ArrayList();
    public final ViewCallback viewCallback;

    public CallbackRegistry(ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }
}
