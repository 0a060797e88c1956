package com.jalralin.collagemaker.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.AdStateHolder;
import unnamed.AppActivity;
import unnamed.BackCallback;
import unnamed.BaseViewModel;
import unnamed.LiveEvent;
import unnamed.PreferenceKeys;

/**
 * The base of the screens that show a view binding and keep a view model. The subclass names both as
 * type arguments ({@code BaseActivity<ActivityGuideBinding, NoViewModel>}); onCreate inflates the binding
 * through its static {@code inflate(LayoutInflater)}, sets its root as the content view and gets the view
 * model from this activity's ViewModelProvider, so both are ready once {@code super.onCreate} returns. A screen
 * that is an {@code Observer<LiveEvent>} hears its view model's event bus while it is started.
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends ViewModel> extends AppActivity {
    private VB vb;
    private VM vm;
    /** Fragments that colour the navigation bar themselves; while any holds it, the activity leaves the bar alone. */
    private int navigationBarOverrides;
    private boolean recreatingForConfigChange;

    private final ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onRegisterForActivityResult);
    private final ActivityResultLauncher<String> requestNotifyPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), this::onRegisterNotifyForActivityResult);

    /** The tag the screen logs under. */
    public abstract String getTAG();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createBindingAndViewModel();
        setContentView(vb.getRoot());
        if (this instanceof Observer && vm instanceof BaseViewModel) {
            ((BaseViewModel) vm).getEventLiveData().observe(this, (Observer<LiveEvent>) this);
        }
        Integer color = applyNavigationBarColor();
        if (color != null) {
            getWindow().setNavigationBarColor(color);
        }
        // The screen hears the Pro state now and on every change while it is alive.
        Function2<Boolean, Continuation<? super Unit>, Object> onProChanged = (isPro, continuation) -> {
            notifyPro(Boolean.TRUE.equals(isPro));
            return Unit.INSTANCE;
        };
        AdStateHolder.collect(PreferenceKeys.currentState, LifecycleOwnerKt.getLifecycleScope(this), onProChanged);
    }

    @SuppressWarnings("unchecked")
    private void createBindingAndViewModel() {
        // Walks up to the first parameterized superclass, so the arguments are found also below a
        // generic intermediate base (BaseResultActivity, BaseAiFaceActivity, BaseVBActivity).
        Class<?> current = getClass();
        Type superType = current.getGenericSuperclass();
        while (!(superType instanceof ParameterizedType)) {
            current = current.getSuperclass();
            superType = current.getGenericSuperclass();
        }
        for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
            if (!(arg instanceof Class)) {
                continue;
            }
            Class<?> cls = (Class<?>) arg;
            if (ViewBinding.class.isAssignableFrom(cls) && cls != ViewBinding.class) {
                try {
                    vb = (VB) cls.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot inflate " + cls.getName(), e);
                }
            } else if (ViewModel.class.isAssignableFrom(cls)) {
                vm = (VM) new ViewModelProvider(this).get((Class<? extends ViewModel>) cls);
            }
        }
    }

    public VB getVb() {
        return vb;
    }

    public VM getVm() {
        return vm;
    }

    /** The binding, under the name some screens use. */
    public VB getBinding() {
        return vb;
    }

    /** The view model, under the name some screens use. */
    public VM getViewModel() {
        return vm;
    }

    /** The colour this screen gives the navigation bar, or null to keep the theme's. */
    public Integer applyNavigationBarColor() {
        return null;
    }

    /** Called when the Pro (paid) state changes; screens that show Pro badges or ads override it. */
    public void notifyPro(boolean isPro) {
    }

    public void acquireNavigationBarOverride() {
        navigationBarOverrides++;
    }

    /** When the last override is released the screen's own navigation bar colour comes back. */
    public void releaseNavigationBarOverride() {
        if (navigationBarOverrides > 0 && --navigationBarOverrides == 0) {
            Integer color = applyNavigationBarColor();
            if (color != null) {
                getWindow().setNavigationBarColor(color);
            }
        }
    }

    @Override
    public void recreate() {
        recreatingForConfigChange = true;
        super.recreate();
    }

    /** True once this activity was asked to recreate itself (language or theme change). */
    public boolean isRecreatingForConfigChange() {
        return recreatingForConfigChange;
    }

    /**
     * Adds a back handler that runs {@code handler} while enabled. Handlers added later run first, so a
     * screen's handler comes before the default (fragment back stack, then finish).
     */
    public BackCallback registerPredictiveBackHandler(boolean enabled, Function0<Unit> handler) {
        BackCallback callback = new BackCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                handler.invoke();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
        return callback;
    }

    /**
     * Lets the back press go past {@code callback} to the handlers below it: the callback is disabled for
     * this one dispatch and enabled again afterwards.
     */
    public void dispatchDefaultOnBackPressed(OnBackPressedCallback callback) {
        callback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
        callback.setEnabled(true);
    }

    public ActivityResultLauncher<String[]> getRequestPermissionLauncher() {
        return requestPermissionLauncher;
    }

    public ActivityResultLauncher<String> getRequestNotifyPermissionLauncher() {
        return requestNotifyPermissionLauncher;
    }

    /** The answers to a request made through {@link #getRequestPermissionLauncher()}, by permission. */
    public void onRegisterForActivityResult(Map<String, Boolean> permissions) {
    }

    /** The answer to the notification permission request. */
    public void onRegisterNotifyForActivityResult(boolean isGranted) {
    }
}
