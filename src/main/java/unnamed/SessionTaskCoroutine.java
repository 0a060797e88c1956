package unnamed;

import android.opengl.GLES10;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SessionTaskCoroutine extends SuspendLambda implements SegmentLoadListener {
    public final int $id;
    public Object result;

    public SessionTaskCoroutine(int arity, Continuation continuation, int i) {
        super(arity, continuation);
        this.$id = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$id) {
            case 0:
                SessionTaskCoroutine sessionTaskCoroutines = new SessionTaskCoroutine(2, continuation, 0);
                sessionTaskCoroutines.result = obj;
                return sessionTaskCoroutines;
            case 1:
                SessionTaskCoroutine sessionTaskCoroutines2 = new SessionTaskCoroutine(2, continuation, 1);
                sessionTaskCoroutines2.result = obj;
                return sessionTaskCoroutines2;
            case 2:
                SessionTaskCoroutine sessionTaskCoroutines3 = new SessionTaskCoroutine(2, continuation, 2);
                sessionTaskCoroutines3.result = obj;
                return sessionTaskCoroutines3;
            case 3:
                SessionTaskCoroutine sessionTaskCoroutines4 = new SessionTaskCoroutine(2, continuation, 3);
                sessionTaskCoroutines4.result = obj;
                return sessionTaskCoroutines4;
            case 4:
                SessionTaskCoroutine sessionTaskCoroutines5 = new SessionTaskCoroutine(2, continuation, 4);
                sessionTaskCoroutines5.result = obj;
                return sessionTaskCoroutines5;
            case 5:
                SessionTaskCoroutine sessionTaskCoroutines6 = new SessionTaskCoroutine(2, continuation, 5);
                sessionTaskCoroutines6.result = obj;
                return sessionTaskCoroutines6;
            case 6:
                SessionTaskCoroutine sessionTaskCoroutines7 = new SessionTaskCoroutine(2, continuation, 6);
                sessionTaskCoroutines7.result = obj;
                return sessionTaskCoroutines7;
            case 7:
                SessionTaskCoroutine sessionTaskCoroutines8 = new SessionTaskCoroutine(2, continuation, 7);
                sessionTaskCoroutines8.result = obj;
                return sessionTaskCoroutines8;
            case 8:
                SessionTaskCoroutine sessionTaskCoroutines9 = new SessionTaskCoroutine(2, continuation, 8);
                sessionTaskCoroutines9.result = obj;
                return sessionTaskCoroutines9;
            case 9:
                SessionTaskCoroutine sessionTaskCoroutines10 = new SessionTaskCoroutine(2, continuation, 9);
                sessionTaskCoroutines10.result = obj;
                return sessionTaskCoroutines10;
            default:
                SessionTaskCoroutine sessionTaskCoroutines11 = new SessionTaskCoroutine(2, continuation, 10);
                sessionTaskCoroutines11.result = obj;
                return sessionTaskCoroutines11;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.$id) {
            case 0:
                Boolean bool = (Boolean) obj;
                SessionTaskCoroutine sessionTaskCoroutines = (SessionTaskCoroutine) create(bool, continuation);
                Unit unit = Unit.INSTANCE;
                sessionTaskCoroutines.invokeSuspend(unit);
                return unit;
            case 1:
                Integer number = (Integer) obj;
                SessionTaskCoroutine sessionTaskCoroutines2 = (SessionTaskCoroutine) create(number, continuation);
                Unit unit2 = Unit.INSTANCE;
                sessionTaskCoroutines2.invokeSuspend(unit2);
                return unit2;
            case 2:
                return ((SessionTaskCoroutine) create((UiState) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                Integer number2 = (Integer) obj;
                SessionTaskCoroutine sessionTaskCoroutines3 = (SessionTaskCoroutine) create(number2, continuation);
                Unit unit3 = Unit.INSTANCE;
                sessionTaskCoroutines3.invokeSuspend(unit3);
                return unit3;
            case 4:
                String str = (String) obj;
                SessionTaskCoroutine sessionTaskCoroutines4 = (SessionTaskCoroutine) create(str, continuation);
                Unit unit4 = Unit.INSTANCE;
                sessionTaskCoroutines4.invokeSuspend(unit4);
                return unit4;
            case 5:
                Integer number3 = (Integer) obj;
                SessionTaskCoroutine sessionTaskCoroutines5 = (SessionTaskCoroutine) create(number3, continuation);
                Unit unit5 = Unit.INSTANCE;
                sessionTaskCoroutines5.invokeSuspend(unit5);
                return unit5;
            case 6:
                Integer number4 = (Integer) obj;
                SessionTaskCoroutine sessionTaskCoroutines6 = (SessionTaskCoroutine) create(number4, continuation);
                Unit unit6 = Unit.INSTANCE;
                sessionTaskCoroutines6.invokeSuspend(unit6);
                return unit6;
            case 7:
                Boolean bool2 = (Boolean) obj;
                SessionTaskCoroutine sessionTaskCoroutines7 = (SessionTaskCoroutine) create(bool2, continuation);
                Unit unit7 = Unit.INSTANCE;
                sessionTaskCoroutines7.invokeSuspend(unit7);
                return unit7;
            case 8:
                Boolean bool3 = (Boolean) obj;
                SessionTaskCoroutine sessionTaskCoroutines8 = (SessionTaskCoroutine) create(bool3, continuation);
                Unit unit8 = Unit.INSTANCE;
                sessionTaskCoroutines8.invokeSuspend(unit8);
                return unit8;
            case 9:
                Boolean bool4 = (Boolean) obj;
                SessionTaskCoroutine sessionTaskCoroutines9 = (SessionTaskCoroutine) create(bool4, continuation);
                Unit unit9 = Unit.INSTANCE;
                sessionTaskCoroutines9.invokeSuspend(unit9);
                return unit9;
            default:
                Boolean bool5 = (Boolean) obj;
                SessionTaskCoroutine sessionTaskCoroutines10 = (SessionTaskCoroutine) create(bool5, continuation);
                Unit unit10 = Unit.INSTANCE;
                sessionTaskCoroutines10.invokeSuspend(unit10);
                return unit10;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$id) {
            case 0:
                Boolean bool = (Boolean) this.result;
                kotlin.ResultKt.throwOnFailure(obj);
                if (bool == null || bool.booleanValue()) {
                    AdStateHolder.setValue((StateValue) PreferenceKeys.pendingFlagKey.getValue(), Boolean.FALSE);
                    break;
                }
                break;
            case 1:
                Integer num = (Integer) this.result;
                kotlin.ResultKt.throwOnFailure(obj);
                if (num == null || num.intValue() == 0) {
                    // Probe the GL max texture size with a throwaway pbuffer context and store it.
                    EGL10 egl = (EGL10) EGLContext.getEGL();
                    EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                    egl.eglInitialize(display, new int[2]);
                    int[] configAttribs = {12351, 12430, 12329, 0, 12339, 1, 12344};
                    EGLConfig[] configs = new EGLConfig[1];
                    int[] configCount = new int[1];
                    egl.eglChooseConfig(display, configAttribs, configs, 1, configCount);
                    int maxTextureSize = -1;
                    if (configCount[0] != 0) {
                        EGLSurface surface = egl.eglCreatePbufferSurface(display, configs[0], new int[]{12375, 64, 12374, 64, 12344});
                        int[] contextAttribs = new int[3];
                        contextAttribs[2] = 12344;
                        contextAttribs[0] = 12440;
                        contextAttribs[1] = 1;
                        EGLContext context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, contextAttribs);
                        egl.eglMakeCurrent(display, surface, surface, context);
                        int[] maxSize = {0};
                        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
                        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                        egl.eglDestroySurface(display, surface);
                        egl.eglDestroyContext(display, context);
                        egl.eglTerminate(display);
                        maxTextureSize = maxSize[0];
                    }
                    if (maxTextureSize > 0) {
                        AdStateHolder.setValue((StateValue) PreferenceKeys.maxTextureSizeKey.getValue(), new Integer(maxTextureSize));
                        break;
                    }
                }
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                return !(((UiState) this.result) instanceof LoadingState);
            case 3:
                Integer num2 = (Integer) this.result;
                kotlin.ResultKt.throwOnFailure(obj);
                StateValue stateValue = PreferenceKeys.counterKey();
                int intValue = num2 != null ? num2.intValue() : 0;
                AdStateHolder.setValue(stateValue, new Integer(intValue + 1));
                break;
            case 4:
                String str = (String) this.result;
                kotlin.ResultKt.throwOnFailure(obj);
                Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + str);
                break;
            case 5:
                Integer num3 = (Integer) this.result;
                kotlin.ResultKt.throwOnFailure(obj);
                StateValue stateValue2 = PreferenceKeys.counterKey();
                int intValue2 = num3 != null ? num3.intValue() : 0;
                AdStateHolder.setValue(stateValue2, new Integer(intValue2 + 1));
                break;
            case 6:
                Integer num4 = (Integer) this.result;
                kotlin.ResultKt.throwOnFailure(obj);
                StateValue stateValue3 = PreferenceKeys.counterKey();
                int intValue3 = num4 != null ? num4.intValue() : 0;
                AdStateHolder.setValue(stateValue3, new Integer(intValue3 + 1));
                break;
            case 7:
                Boolean bool2 = (Boolean) this.result;
                kotlin.ResultKt.throwOnFailure(obj);
                if (ObjectUtils.areEqual(bool2, Boolean.FALSE)) {
                    AdStateHolder.setValue((StateValue) PreferenceKeys.debugToggleKey.getValue(), Boolean.TRUE);
                    AssetUtils.showToast(MiscUtils.getAppContext(), 0, StringDecoder.decode("", ""));
                    break;
                } else {
                    AdStateHolder.setValue((StateValue) PreferenceKeys.debugToggleKey.getValue(), Boolean.FALSE);
                    AssetUtils.showToast(MiscUtils.getAppContext(), 0, StringDecoder.decode("", ""));
                    break;
                }
            case 8:
                Boolean bool3 = (Boolean) this.result;
                kotlin.ResultKt.throwOnFailure(obj);
                if (ObjectUtils.areEqual(bool3, Boolean.FALSE)) {
                    AdStateHolder.setValue((StateValue) PreferenceKeys.secondDebugToggleKey.getValue(), Boolean.TRUE);
                    AssetUtils.showToast(MiscUtils.getAppContext(), 0, StringDecoder.decode("", ""));
                    break;
                } else {
                    AdStateHolder.setValue((StateValue) PreferenceKeys.secondDebugToggleKey.getValue(), Boolean.FALSE);
                    AssetUtils.showToast(MiscUtils.getAppContext(), 0, StringDecoder.decode("", ""));
                    break;
                }
            case 9:
                Boolean bool4 = (Boolean) this.result;
                kotlin.ResultKt.throwOnFailure(obj);
                if (ObjectUtils.areEqual(bool4, Boolean.FALSE)) {
                    AdStateHolder.setValue((StateValue) PreferenceKeys.featureToggleKey.getValue(), Boolean.TRUE);
                    AssetUtils.showToast(MiscUtils.getAppContext(), 0, StringDecoder.decode("", ""));
                    FeatureFlags.setEnabled(false);
                    break;
                } else {
                    AdStateHolder.setValue((StateValue) PreferenceKeys.featureToggleKey.getValue(), Boolean.FALSE);
                    AssetUtils.showToast(MiscUtils.getAppContext(), 0, StringDecoder.decode("", ""));
                    break;
                }
            default:
                Boolean bool5 = (Boolean) this.result;
                kotlin.ResultKt.throwOnFailure(obj);
                if (ObjectUtils.areEqual(bool5, Boolean.FALSE)) {
                    AdStateHolder.setValue((StateValue) PreferenceKeys.extraToggleKey.getValue(), Boolean.TRUE);
                    AssetUtils.showToast(MiscUtils.getAppContext(), 0, StringDecoder.decode("", ""));
                    break;
                } else {
                    AdStateHolder.setValue((StateValue) PreferenceKeys.extraToggleKey.getValue(), Boolean.FALSE);
                    AssetUtils.showToast(MiscUtils.getAppContext(), 0, StringDecoder.decode("", ""));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
