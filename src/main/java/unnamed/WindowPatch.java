package unnamed;

import android.view.Window;

import java.util.Objects;

public final class WindowPatch extends WindowBase {
    @Override
    public void apply(Window window) {
        Objects.requireNonNull(window);
        WindowUtils.apply(window.getAttributes());
    }
}
