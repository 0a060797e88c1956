package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

/** Initializers picked by kind: 19 builds the app-wide NetworkManager, 20 its main-thread coroutine scope. */
public final class LambdaFactory implements Function0 {
    public final int kind;

    public LambdaFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind other than 19, not only 20, gets a fresh MainScope on each call, so a caller
        // must keep the scope it got.
        switch (kind) {
            case 19:
                return new NetworkManager();
            default:
                // Subscribers update views, so their calls run on the main thread; one failing
                // call does not cancel the others (supervisor job).
                return CoroutineScopeKt.MainScope();
        }
    }
}
