package unnamed;

import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that hands the current state to {@link BaseFragment#notifyPro}; case 0 receives
 * Boolean values, any other case Long values.
 */
public final class ScreenshotRequest extends SuspendLambda implements Function2 {
  public final int caseIndex;
  public final BaseFragment fragment;

  @Override
  public Continuation create(Object value, Continuation continuation) {
    switch (caseIndex) {
      case 0: return new ScreenshotRequest(fragment, continuation, 0);
      default: return new ScreenshotRequest(fragment, continuation, 1);
    }
  }

  @Override
  public Object invoke(Object value, Object continuation) {
    Unit unit = Unit.INSTANCE;
    switch (caseIndex) {
      case 0: return ((ScreenshotRequest)create(value, (Continuation)continuation)).invokeSuspend(unit);
      default: return ((ScreenshotRequest)create(value, (Continuation)continuation)).invokeSuspend(unit);
    }
  }

  @Override
  public final Object invokeSuspend(Object object) {
    Unit unit = Unit.INSTANCE;
    BaseFragment fragment = this.fragment;
    switch (caseIndex) {
      case 0:
        KotlinUtils.throwIfFailure(object);
        fragment.notifyPro(AdStateHolder.instance.getState());
        return unit;
      default:
        KotlinUtils.throwIfFailure(object);
        fragment.notifyPro(AdStateHolder.instance.getState());
        return unit;
    }
  }

  public ScreenshotRequest(BaseFragment fragment, Continuation continuation, int i) {
    super(2, continuation);
    this.caseIndex = i;
    this.fragment = fragment;
  }
}
