package unnamed;

import android.os.Bundle;

import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.fragment.imagefragment.ImageReplaceBgFragment;
import com.jalralin.collagemaker.vm.BaseEditViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class DelayedActionCoroutine extends SuspendLambda implements Function2 {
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

    @Override
    public final Continuation create(Object o, Continuation tc) {
        switch (this.kind) {
            case 0:
                CollageApplication application = (CollageApplication) this.target;
                return new DelayedActionCoroutine(application, tc);
            case 1:
                BaseEditViewModel model = (BaseEditViewModel) this.target;
                int count = this.count;
                int label = this.label;
                return new DelayedActionCoroutine(model, count, label, tc);
            default:
                ImageReplaceBgFragment fragment = (ImageReplaceBgFragment) this.target;
                int label2 = this.label;
                return new DelayedActionCoroutine(fragment, label2, tc);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object obj = Unit.a;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation tc = (Continuation) o1;
        switch (kind) {
            case 0:
                Object result = ((DelayedActionCoroutine) this.create(scope, tc)).invokeSuspend(obj);
                return result;
            case 1:
                ((DelayedActionCoroutine) this.create(scope, tc)).invokeSuspend(obj);
                return obj;
            default:
                Object result2 = ((DelayedActionCoroutine) this.create(scope, tc)).invokeSuspend(obj);
                return result2;
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int kind = this.kind;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.a;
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
                                        ResultKt.g0(o);
                                        LazyValue lazy = ReferrerStore.a;
                                        referrerState = ReferrerStore.c();
                                        attempt = count + 1;
                                        break retry;
                                    }
                                    throw new IllegalStateException(StringDecoder.q("", ""));
                                }
                                ResultKt.g0(o);
                                break readFlag;
                            }
                            ResultKt.g0(o);
                        } else {
                            ResultKt.g0(o);
                            this.label = 1;
                            if (PreferenceHelper.k(1000L, this) == suspended) {
                                return suspended;
                            }
                        }
                        AdStateHolder adState = AdStateHolder.a;
                        StateValue value = (StateValue) PreferenceKeys.t0.getValue();
                        adState.getClass();
                        PreferenceFlow state = AdStateHolder.l(value);
                        this.label = 2;
                        o = BitmapUtils.w(state, this);
                        if (o == suspended) {
                            return suspended;
                        }
                    }
                    if (ObjectUtils.c((Boolean) o, Boolean.TRUE)) {
                        return unit;
                    }
                    LazyValue lazy = ReferrerStore.a;
                    referrerState = ReferrerStore.c();
                    attempt = 0;
                }
                for (; referrerState == -1 && attempt < 5; referrerState = ReferrerStore.c(), attempt++) {
                    this.count = attempt;
                    this.label = 3;
                    if (PreferenceHelper.k(1000L, this) == suspended) {
                        return suspended;
                    }
                    LazyValue lazy = ReferrerStore.a;
                }
                String name;
                if (referrerState != -1) {
                    if (referrerState != 0) {
                        name = StringDecoder.q("", "");
                    } else {
                        name = StringDecoder.q("", "");
                    }
                } else {
                    name = StringDecoder.q("", "");
                }
                String eventName = StringDecoder.q("", "");
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.q("", ""), name);
                bundle.putString(StringDecoder.q("", ""), name);
                MiscUtils.F(application, eventName, bundle, true);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
                String paramKey = StringDecoder.q("", "");
                instance.a.zzk(null, paramKey, name, false);
                AdStateHolder adState = AdStateHolder.a;
                StateValue value = (StateValue) PreferenceKeys.t0.getValue();
                Boolean flag = Boolean.TRUE;
                adState.getClass();
                AdStateHolder.z(value, flag);
                return unit;
            }
            case 1:
                ResultKt.g0(o);
                BaseEditViewModel model = (BaseEditViewModel) target;
                int j = model.j;
                Object[] objArr = new Object[2];
                objArr[0] = new Integer(this.count);
                objArr[1] = new Integer(this.label);
                model.q(j, objArr);
                return unit;
            default:
                switch (this.count) {
                    case 0:
                        ResultKt.g0(o);
                        this.count = 1;
                        if (PreferenceHelper.k(100L, this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.g0(o);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.q("", ""));
                }
                ImageReplaceBgFragment.access$useClick((ImageReplaceBgFragment) target, this.label);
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
