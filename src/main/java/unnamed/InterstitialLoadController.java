package unnamed;

import android.os.Bundle;
import android.os.Looper;

import com.jalralin.collagemaker.activity.BaseActivity;
import kotlin.jvm.functions.Function0;

public final class InterstitialLoadController {
    public final HostActivity activity;

    public final MultiTypeHandler handler;
    public final ControllerTask timeoutTask;
    public final ControllerTask pollTask;
    public Function0 onStart;
    public Function0 onComplete;
    public Function0 onFailure;
    public Function0 onDismiss;

    public boolean started;
    public boolean active;
    public boolean paused;
    public boolean interstitialShown;
    public boolean pendingLoad;
    public boolean dismissed;

    public int firstTimeout;
    public int retryTimeout;

    public static final String keyStartTimeout = StringDecoder.decode("", "");
    public static final String keyRetryTimeout = StringDecoder.decode("", "");
    public static final String keyStartedState = StringDecoder.decode("", "");
    public static final String keyWaitingState = StringDecoder.decode("", "");
    public static final String keyShownState = StringDecoder.decode("", "");
    public static final String keyPendingState = StringDecoder.decode("", "");
    public static final String keyDismissedState = StringDecoder.decode("", "");
    public static final String keyFinishedState = StringDecoder.decode("", "");

    public InterstitialLoadController(BaseActivity activity) {
        StringDecoder.decode("", "");
        activity.getClass();
        this.activity = activity;
        this.firstTimeout = 10000;
        this.retryTimeout = 4000;
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new MultiTypeHandler(this, mainLooper, 6);
        this.timeoutTask = new ControllerTask(this, 1);
        this.pollTask = new ControllerTask(this, 0);
    }

    public final void finish() {
        if (this.active && !this.dismissed && !this.interstitialShown && !this.pendingLoad) {
            this.handler.removeCallbacksAndMessages(null);
            this.started = false;
            this.active = false;
            reset();
            Function0 callback = this.onComplete;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    public final void restoreState(Bundle bundle) {
        boolean wasDismissed = bundle.getBoolean(keyDismissedState, false);
        boolean wasFinished = bundle.getBoolean(keyFinishedState, false);
        boolean wasShown = bundle.getBoolean(keyShownState, false);
        boolean wasWaiting = bundle.getBoolean(keyWaitingState, false);
        this.started = false;
        this.active = false;
        this.interstitialShown = false;
        this.pendingLoad = false;
        this.dismissed = false;
        this.paused = false;
        reset();
        if (!wasDismissed && !wasFinished && !wasShown) {
            if (wasWaiting) {
                Function0 completeCallback = this.onComplete;
                if (completeCallback != null) {
                    completeCallback.invoke();
                    return;
                }
            }
            return;
        }
        Function0 failureCallback = this.onFailure;
        if (failureCallback != null) {
            failureCallback.invoke();
        }
    }

    public final void saveState(Bundle bundle) {
        bundle.putBoolean(keyStartedState, this.started);
        bundle.putBoolean(keyWaitingState, this.active);
        bundle.putBoolean(keyShownState, this.interstitialShown);
        bundle.putBoolean(keyPendingState, this.pendingLoad);
        bundle.putBoolean(keyDismissedState, this.dismissed);
        bundle.putBoolean(keyFinishedState, this.paused);
    }

    public final void reset() {
        this.handler.removeCallbacksAndMessages(null);
        AdManager adManager = AdManager.INSTANCE;
        adManager.pendingTask = null;
        adManager.stateCallback = null;
        AdManager3 adManager3 = AdManager3.INSTANCE;
        AdManager3.callbackHolder.listener = null;
    }

    public final void start() {
        if (this.started) {
            return;
        }
        this.started = true;
        this.paused = false;
        this.active = true;
        this.interstitialShown = false;
        this.pendingLoad = false;
        this.dismissed = false;
        String str = keyStartTimeout;
        HostActivity hostActivity = this.activity;
        this.firstTimeout = PreferenceHelper.getInt(hostActivity, null, str, 10000);
        this.retryTimeout = PreferenceHelper.getInt(hostActivity, null, keyRetryTimeout, 4000);
        Function0 callback = this.onStart;
        if (callback != null) {
            callback.invoke();
        }
        ViewInsetsHelper viewInsetsHelper = new ViewInsetsHelper(this, 15);
        AdManager adManager = AdManager.INSTANCE;
        adManager.stateCallback = viewInsetsHelper;
        adManager.pendingTask = this.timeoutTask;
        if (adManager.isReady()) {
            this.interstitialShown = true;
            adManager.show(hostActivity);
            return;
        }
        long delay = this.firstTimeout;
        this.handler.sendEmptyMessageDelayed(1, delay);
        adManager.load(hostActivity);
    }
}
