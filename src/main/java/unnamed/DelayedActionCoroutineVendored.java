package unnamed;

import com.jalralin.collagemaker.vm.BaseEditViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Moved out of DelayedActionCoroutine.java unchanged (dispatch, round 8): kind 1, which no file creates (only
 * CollageApplication makes a DelayedActionCoroutine, kind 0). It sent an event of BaseEditViewModel through the shrunk
 * field `j` and method `q(int, Object...)` (likely `sendEvent`; which event id `j` is cannot be told). Each block below
 * is a member of the class with its moved case, kept here, in not-built.txt, as the record of that kind; the nested
 * class repeats the superclass and fields they use as the class declares them. Its one constructor sets kind 1, so
 * each switch's case 1 is also its default (the other kinds' cases stayed in DelayedActionCoroutine).
 */
final class DelayedActionCoroutineVendored {
    // The members as they were declared in DelayedActionCoroutine.
    static final class /* as declared there */ DelayedActionCoroutine extends SuspendLambda {
    public final int kind;
    public final Object target;
    public int label;
    public int count;

    public DelayedActionCoroutine(BaseEditViewModel model, int count, int label, Continuation tc) {
        super(2, tc);
        this.kind = 1;
        this.target = model;
        this.count = count;
        this.label = label;
    }

    public final Continuation create(Object o, Continuation tc) {
        switch (this.kind) {
            case 1:
            default:
                BaseEditViewModel model = (BaseEditViewModel) this.target;
                int count = this.count;
                int label = this.label;
                return new DelayedActionCoroutine(model, count, label, tc);
        }
    }

    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object obj = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation tc = (Continuation) o1;
        switch (kind) {
            case 1:
            default:
                ((DelayedActionCoroutine) this.create(scope, tc)).invokeSuspend(obj);
                return obj;
        }
    }

    public final Object invokeSuspend(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 1:
            default:
                ResultKt.throwOnFailure(o);
                BaseEditViewModel model = (BaseEditViewModel) target;
                int j = model.j;
                Object[] objArr = new Object[2];
                objArr[0] = new Integer(this.count);
                objArr[1] = new Integer(this.label);
                model.q(j, objArr);
                return unit;
        }
    }
    }
}
