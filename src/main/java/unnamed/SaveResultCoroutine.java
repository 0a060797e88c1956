package unnamed;

import android.view.View;

import com.jalralin.collagemaker.activity.SaveResultActivity;
import com.jalralin.collagemaker.databinding.ActivitySaveResultBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveResultCoroutine extends SuspendLambda implements Function2 {
    public int label;
    // 0: show the saved result and log it before the rate prompt, 1: only wait before the rate prompt
    public final int mode;
    public final SaveResultActivity activity;

    public SaveResultCoroutine(SaveResultActivity activity, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int mode = this.mode;
        SaveResultActivity activity = this.activity;
        switch (mode) {
            case 0:
                return new SaveResultCoroutine(activity, continuation, 0);
            default:
                return new SaveResultCoroutine(activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                return ((SaveResultCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
            default:
                return ((SaveResultCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int mode = this.mode;
        Object result = null;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SaveResultActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            Logger2.error(StringDecoder.decode("", ""));
                            return result;
                        }
                        ResultUtils.throwOnFailure($result);
                    } else {
                        ResultUtils.throwOnFailure($result);
                        View saveProgressbar = ((ActivitySaveResultBinding) activity.getVb()).saveProgressbar;

                        if (saveProgressbar != null && saveProgressbar.getVisibility() != 8) {
                            saveProgressbar.setVisibility(8);
                        }

                        View ivImgPreview = ((ActivitySaveResultBinding) activity.getVb()).ivImgPreview;

                        if (ivImgPreview != null && ivImgPreview.getVisibility() != 0) {
                            ivImgPreview.setVisibility(0);
                        }

                        activity.loadThumbnail();
                        AnalyticsHelper helper = Analytics.helper;
                        Analytics.logEvent(activity, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        Analytics.logEvent(activity, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        Analytics.track(AnalyticsEvent.FaceSwap_Save_Success);

                        if (ActivityFlags.isPendingSourceLog) {
                            String stringExtra = activity.getIntent().getStringExtra(StringDecoder.decode("", ""));

                            if (stringExtra != null && stringExtra.length() != 0) {
                                Analytics.logEvent(activity, StringDecoder.decode("", ""), LogFormatter.joinDecoded("M2ElZWB3JXBf", "EomMX2r6", stringExtra, new StringBuilder()));
                            }

                            ActivityFlags.isPendingSourceLog = false;
                        }

                        this.label = 1;
                        if (PreferenceHelper.delay(500L, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    if (!activity.isFinishing() && !activity.isDestroyed() && !activity.hasPopupRateLayout && !activity.getHasOnPaused()) {
                        activity.getVm().showRateLayout(activity);
                        activity.hasPopupRateLayout = true;
                    }
                    result = unit;
                    return result;
                }
            default:
                {
                    int label = this.label;
                    if (label != 0) {
                        if (label != 1) {
                            Logger2.error(StringDecoder.decode("", ""));
                            return result;
                        }
                        ResultUtils.throwOnFailure($result);
                    } else {
                        ResultUtils.throwOnFailure($result);
                        this.label = 1;
                        if (PreferenceHelper.delay(500L, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    if (!activity.isFinishing() && !activity.isDestroyed() && !activity.hasPopupRateLayout && !activity.getHasOnPaused()) {
                        activity.getVm().showRateLayout(activity);
                        activity.hasPopupRateLayout = true;
                    }
                    result = unit;
                    return result;
                }
        }
    }
}
