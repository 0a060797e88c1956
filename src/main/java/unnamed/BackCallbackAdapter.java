package unnamed;

import android.window.OnBackInvokedCallback;

import com.inmobi.ads.rendering.InMobiAdActivity;
import kotlin.jvm.functions.Function0;

// Back callback dispatching to the target according to kind.
public final class BackCallbackAdapter implements OnBackInvokedCallback {

    public final Object target;

    public final int kind;

    public BackCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        switch (kind) {
            case 0:
                ((Callback2) this.target).handleBack();
                break;
            case 1:
                InMobiAdActivity.a((InMobiAdActivity) this.target);
                break;
            case 2:
                ((Function0) this.target).invoke();
                break;
            case 3:
                ((Runnable) this.target).run();
                break;
            default:
                com.vungle.ads.internal.ui.l.b((com.vungle.ads.internal.ui.l) this.target);
        }
    }
}
