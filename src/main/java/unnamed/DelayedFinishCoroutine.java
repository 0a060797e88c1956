package unnamed;

import android.app.Activity;

import com.jalralin.collagemaker.activity.BackActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class DelayedFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int mode;
    public final long time;
    public final BackActivity activity;

    public DelayedFinishCoroutine(long j, BackActivity backActivity, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.time = j;
        this.activity = backActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new DelayedFinishCoroutine(this.time, this.activity, continuation, 0);
            default:
                return new DelayedFinishCoroutine(this.time, this.activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((DelayedFinishCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Activity activity = this.activity;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (PreferenceHelper.delay(500L - this.time, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                Logger2.logError(StringDecoder.decode("", ""));
                return null;
        }
        if (this.mode != 0) {
            ActivityNotifier.instance.notifyActivity(activity);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
