package unnamed;

import android.graphics.Bitmap;

import com.jalralin.collagemaker.vm.AiFaceSwapPickViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FaceSwapPickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final AiFaceSwapPickViewModel viewModel;
    public final Bitmap bitmap;

    public FaceSwapPickAction(AiFaceSwapPickViewModel aiFaceSwapPickViewModel, Bitmap bitmap, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = aiFaceSwapPickViewModel;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int variant = this.variant;
        Bitmap bitmap = this.bitmap;
        AiFaceSwapPickViewModel aiFaceSwapPickViewModel = this.viewModel;
        switch (variant) {
            case 0:
                return new FaceSwapPickAction(aiFaceSwapPickViewModel, bitmap, continuation, 0);
            default:
                return new FaceSwapPickAction(aiFaceSwapPickViewModel, bitmap, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                ((FaceSwapPickAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((FaceSwapPickAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Bitmap bitmap = this.bitmap;
        AiFaceSwapPickViewModel aiFaceSwapPickViewModel = this.viewModel;
        switch (variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                AiFaceSwapPickViewModel.onBitmapPicked(aiFaceSwapPickViewModel, bitmap, true);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                AiFaceSwapPickViewModel.onBitmapPicked(aiFaceSwapPickViewModel, bitmap, false);
                return unit;
        }
    }
}
