package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back pressed on the back screen (kind 6: BackActivity): ignored, the screen closes by itself when its wait ends or
 * the app-open ad closes.
 */
public final class ClickCallback implements Function1<OnBackPressedCallback, Unit> {
    public final Object owner;
    public final int kind;

    public ClickCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        // The press is handled by doing nothing, so the screen stays open.
        Logger3.log("BackActivity", "back pressed while waiting for the app-open ad: ignored");
        return Unit.INSTANCE;
    }
}
