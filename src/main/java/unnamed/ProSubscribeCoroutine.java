package unnamed;

import android.app.Activity;
import android.content.Context;

import com.jalralin.collagemaker.fragment.SubscribeProFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import photoframe.lovecollage.truelove.loveframes.R;

public final class ProSubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int stage;
    public final int type;
    public final SubscribeProFragment fragment;

    public ProSubscribeCoroutine(SubscribeProFragment fragment, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int type = this.type;
        SubscribeProFragment fragment = this.fragment;
        switch (type) {
            case 0:
                return new ProSubscribeCoroutine(fragment, continuation, 0);
            default:
                ProSubscribeCoroutine coroutine = new ProSubscribeCoroutine(fragment, continuation, 1);
                coroutine.stage = ((Number) value).intValue();
                return coroutine;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                return ((ProSubscribeCoroutine) create((CoroutineScope) value, (Continuation) continuation))
                        .invokeSuspend(unit);
            default:
                int intValue = ((Number) value).intValue();
                Continuation continuation2 = (Continuation) continuation;
                ((ProSubscribeCoroutine) create(Integer.valueOf(intValue), continuation2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int type = this.type;
        Object unit = Unit.INSTANCE;
        final SubscribeProFragment fragment = this.fragment;
        switch (type) {
            case 0:
                int currentStage = this.stage;
                if (currentStage != 0) {
                    if (currentStage != 1) {
                        Logger2.error(StringDecoder.decode("", ""));
                        return null;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    fragment.mIsClickSubscribe = true;
                    fragment.showSubscribeLoading();
                    this.stage = 1;
                    Object delayResult = DelayKt.delay(2000L, this);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (delayResult == suspended) {
                        return suspended;
                    }
                }
                if (fragment.isAdded()) {
                    Activity activity = fragment.getActivity();
                    if (activity == null || !activity.isFinishing()) {
                        fragment.mIsSubscribeFail = false;
                        BaseViewModel proMethod = fragment.getVm();
                        AppActivity appActivity = fragment.getAppActivity();
                        Context context = proMethod.appContext;
                        if (!NetworkUtils.isNetworkAvailable(context)) {
                            Analytics.log(context, "\u8d2d\u4e70Pro\u5931\u8d25\uff1a\u65e0\u7f51\u7edc");
                            ToastUtils.showToast(0, context.getString(R.string.network_unavailable));
                        } else {
                            ProductInfo product = BillingManager.getProductDetails("pro");
                            if (product != null) {
                                OfferInfo offer;
                                if (AdStateHolder.getBoolean(PreferenceKeys.freeTrialAvailable, false)) {
                                    offer = DimensionUtils.findOffer(product, "weekly", "freetrial");
                                } else {
                                    offer = DimensionUtils.findOffer(product, "weekly", null);
                                }
                                if (offer == null) {
                                    ToastUtils.showToast(0, context.getString(R.string.purchase_failed_tile));
                                } else {
                                    BillingManager.launchBillingFlow(appActivity, offer);
                                }
                            }
                        }
                        fragment.mIsBilling = true;
                    }
                }
                return unit;
            default:
                int countdown = this.stage;
                ResultKt.throwOnFailure(result);
                fragment.getVb().tvCountdown.setText(String.valueOf(countdown));
                return unit;
        }
    }
}
