package unnamed;



import com.jalralin.collagemaker.activity.ImageEditActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;



public final class SuspendTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public Object value;
    public final Object target;

    public SuspendTaskLambda(Object target, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object input, Continuation continuation) {
        switch (this.classId) {
            case 13:
                SuspendTaskLambda editLambda = new SuspendTaskLambda((ImageEditActivity) this.target, continuation, 13);
                editLambda.value = input;
                return editLambda;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object input, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 13:
                ((SuspendTaskLambda) create((Boolean) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTaskLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 13:
                ImageEditActivity imageEditActivity = (ImageEditActivity) this.target;
                Boolean guideShown = (Boolean) this.value;
                ResultKt.throwOnFailure(result);
                if (!ObjectUtils.isEqual(guideShown, Boolean.TRUE)) {
                    imageEditActivity.getVb().fullGuideLayout.removeAllViews();
                    CollageGuideView guideLayout = new CollageGuideView(imageEditActivity);
                    guideLayout.getRootLayout().setOnClickListener(new GuideClickListener(1, imageEditActivity, guideLayout));
                    imageEditActivity.getVb().fullGuideLayout.addView(guideLayout);
                }
                return unit;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
