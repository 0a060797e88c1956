/*
 * Runs one connectivity change as a coroutine step: the kind NetworkManager chose is turned into a
 * NetworkType and handed to its dispatchNetworkType. create builds a fresh copy with the same
 * manager and kind, and invoke runs that copy at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The step NetworkManager launches for a connectivity callback: tells its subscribers the network
 * type for the kind of change (0 available, 1 Wi-Fi, 2 mobile, 3 other transport, 4 no internet,
 * 5 lost).
 */
public final class NetworkCallbackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkManager manager;
    public final int kind;

    public NetworkCallbackAction(NetworkManager manager, Continuation continuation, int kind) {
        super(2, continuation);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // The incoming value is not used; only manager and kind carry over.
        return new NetworkCallbackAction(manager, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((NetworkCallbackAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Kinds 0 and 3, and any value not listed, fall to the default and report AUTO, while 4
        // and 5 both report UNKNOWN.
        switch (kind) {
            case 1:
                manager.dispatchNetworkType(NetworkType.WIFI);
                break;
            case 2:
                manager.dispatchNetworkType(NetworkType.MOBILE);
                break;
            case 4:
            case 5:
                manager.dispatchNetworkType(NetworkType.UNKNOWN);
                break;
            default:
                manager.dispatchNetworkType(NetworkType.AUTO);
                break;
        }
        return Unit.INSTANCE;
    }
}
