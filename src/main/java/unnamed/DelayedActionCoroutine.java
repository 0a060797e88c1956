package unnamed;

import android.os.Bundle;

import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.fragment.imagefragment.ImageReplaceBgFragment;
import com.jalralin.collagemaker.vm.BaseEditViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DelayedActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public int label;
    public int count;

    // Kind 1 (a BaseEditViewModel event; no caller makes it): DelayedActionCoroutineVendored.java.

    @Override
    public final Continuation create(Object o, Continuation tc) {
        switch (this.kind) {
            case 0:
                CollageApplication application = (CollageApplication) this.target;
                return new DelayedActionCoroutine(application, tc);
            default:
                ImageReplaceBgFragment fragment = (ImageReplaceBgFragment) this.target;
                int label2 = this.label;
                return new DelayedActionCoroutine(fragment, label2, tc);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object obj = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation tc = (Continuation) o1;
        switch (kind) {
            case 0:
                Object result = ((DelayedActionCoroutine) this.create(scope, tc)).invokeSuspend(obj);
                return result;
            default:
                Object result2 = ((DelayedActionCoroutine) this.create(scope, tc)).invokeSuspend(obj);
                return result2;
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int kind = this.kind;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Runs once: polls ReferrerStore up to five more times while it returns -1,
                // then logs the result and sets the flag.
                CollageApplication application = (CollageApplication) target;
                int referrerState;
                int attempt;
                retry: {
                    readFlag: {
                        if (this.label != 0) {
                            if (this.label != 1) {
                                if (this.label != 2) {
                                    if (this.label == 3) {
                                        int count = this.count;
                                        ResultKt.throwOnFailure(o);
                                        LazyValue lazy = ReferrerStore.config;
                                        referrerState = ReferrerStore.buFlag;
                                        attempt = count + 1;
                                        break retry;
                                    }
                                    throw new IllegalStateException(StringDecoder.decode("", ""));
                                }
                                ResultKt.throwOnFailure(o);
                                break readFlag;
                            }
                            ResultKt.throwOnFailure(o);
                        } else {
                            ResultKt.throwOnFailure(o);
                            this.label = 1;
                            if (DelayKt.delay(1000L, this) == suspended) {
                                return suspended;
                            }
                        }
                        AdStateHolder adState = AdStateHolder.INSTANCE;
                        StateValue value = (StateValue) PreferenceKeys.t0.getValue();
                        adState.getClass();
                        Flow state = AdStateHolder.observe(value);
                        this.label = 2;
                        o = FlowKt.first(state, this);
                        if (o == suspended) {
                            return suspended;
                        }
                    }
                    if (ObjectUtils.areEqual((Boolean) o, Boolean.TRUE)) {
                        return unit;
                    }
                    LazyValue lazy = ReferrerStore.config;
                    referrerState = ReferrerStore.buFlag;
                    attempt = 0;
                }
                for (; referrerState == -1 && attempt < 5; referrerState = ReferrerStore.buFlag, attempt++) {
                    this.count = attempt;
                    this.label = 3;
                    if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                    LazyValue lazy = ReferrerStore.config;
                }
                String name;
                if (referrerState != -1) {
                    if (referrerState != 0) {
                        name = StringDecoder.decode("", "");
                    } else {
                        name = StringDecoder.decode("", "");
                    }
                } else {
                    name = StringDecoder.decode("", "");
                }
                String eventName = StringDecoder.decode("", "");
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), name);
                bundle.putString(StringDecoder.decode("", ""), name);
                MiscUtils.logAnalyticsEvent(application, eventName, bundle, true);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
                String paramKey = StringDecoder.decode("", "");
                instance.a.zzk(null, paramKey, name, false);
                AdStateHolder adState = AdStateHolder.INSTANCE;
                StateValue value = (StateValue) PreferenceKeys.t0.getValue();
                Boolean flag = Boolean.TRUE;
                adState.getClass();
                AdStateHolder.putValue(value, flag);
                return unit;
            }
            default:
                switch (this.count) {
                    case 0:
                        ResultKt.throwOnFailure(o);
                        this.count = 1;
                        if (DelayKt.delay(100L, this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(o);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ((ImageReplaceBgFragment) target).useClick(this.label);
                return unit;
        }
    }

    public DelayedActionCoroutine(ImageReplaceBgFragment fragment, int label, Continuation tc) {
        super(2, tc);
        this.kind = 2;
        this.target = fragment;
        this.label = label;
    }

    public DelayedActionCoroutine(CollageApplication application, Continuation tc) {
        super(2, tc);
        this.kind = 0;
        this.target = application;
    }
}
