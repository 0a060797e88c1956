/*
 * Bundles many unrelated deferred actions into one Runnable: the kind set at construction picks a
 * branch of run, and target holds the object that branch casts and acts on. The branches cover
 * reference cleanup, list auto-scroll frames, bottom sheet settling, realtime connection start,
 * constraint-checked work delegation, menu and binding refreshes, GL texture deletion, media
 * loader release, log writes, billing callbacks and overlay shutdown. Some branches post this same
 * instance again, so one object can drive a repeating loop, and kind 18 drains a TaskRunner queue
 * on the calling thread.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.opengl.GLES20;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import photoframe.lovecollage.truelove.loveframes.R;

public final class DelegatingRunnable implements Runnable {

    /**
     * Fixed at construction; values 0 through 27 each have their own case in run, and any other
     * value falls to the overlay-closing default.
     */
    public final int kind;
    /**
     * Must have the type that the chosen kind's branch casts to, or run throws ClassCastException;
     * it is mutable so the no-argument form can receive its text later.
     */
    public Object target;

    /**
     * Creates a kind-14 log writer whose target is still null; the string has to be assigned to
     * target before run, otherwise the write fails inside the try and only a stack trace is
     * printed.
     */
    public DelegatingRunnable() {
        this.kind = 14;
    }

    public DelegatingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs queued tasks one after another on this thread until awaitNextTask yields null; the
     * runner's monitor is held only while fetching the next task, so the tasks themselves execute
     * without it.
     */
    private void drainQueue() {
        while (true) {
            TaskRunner directExecution = (TaskRunner) this.target;
            QueuedTask task;
            synchronized (directExecution) {
                task = directExecution.awaitNextTask();
            }

            if (task == null)
                return;

            TaskQueue taskExecutor = task.queue;
            // Serves only as a null check: a task whose queue is null fails here with
            // NullPointerException before anything runs.
            taskExecutor.getClass();
            directExecution = (TaskRunner) this.target;
            // Timing and the starting, finished and failed messages happen only when FINE logging
            // is enabled; startTime stays -1 otherwise and is never read.
            boolean fineLoggable = TaskRunner.logger.isLoggable(Level.FINE);
            long startTime;

            if (fineLoggable) {
                startTime = System.nanoTime();
                TaskLogging.log(task, taskExecutor, "starting");
            } else
                startTime = -1L;

            try {
                TaskRunner.runTask(directExecution, task);
            } catch (Throwable th) {
                try {
                    // Keep the runner alive on another thread before propagating the failure
                    ((ThreadPoolExecutor) directExecution.backend.executor).execute(this);
                    throw th;
                } finally {
                    // Logged in finally, so the failure message is written even when resubmitting
                    // this runnable throws instead of reaching the rethrow.
                    if (fineLoggable) {
                        TaskLogging.log(task, taskExecutor, "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startTime));
                    }
                }
            }
            // Reached only when runTask returned normally; the loop then asks for the next task.
            if (fineLoggable) {
                TaskLogging.log(task, taskExecutor, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startTime));
            }
        }
    }

    /**
     * Each case casts target to its own type, so kind and target have to be paired when
     * constructing; most cases finish after one pass, while cases 0 and 18 loop.
     */
    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                ReferenceReaper reaper = (ReferenceReaper) this.target;
                // Blocks on the reference queue and hands each dequeued reference to the reaper;
                // an interrupt only restores the thread's flag and the loop carries on, so this
                // branch never returns.
                while (true) {
                    try {
                        reaper.handleCleared((TrackedReference) ((ReferenceQueue) reaper.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 1:
                ListAutoScroller helper = (ListAutoScroller) this.target;
                DropDownListView listView = helper.target;
                ScrollRamp ramp = helper.ramp;
                // Does nothing once animating is false; a pending reset first re-bases the ramp at
                // the current animation time, with no stop time and a stopValue of 0.5.
                if (helper.animating) {
                    if (helper.needsReset) {
                        helper.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = currentAnimationTimeMillis;
                        ramp.stopTime = -1L;
                        ramp.deltaTime = currentAnimationTimeMillis;
                        ramp.stopValue = 0.5f;
                    }
                    // Stops when the ramp's stop time plus its ramp-down duration has passed, or
                    // when shouldAnimate returns false; clearing animating ends the self-reposting
                    // loop.
                    if ((ramp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration) || !helper.shouldAnimate()) {
                        helper.animating = false;
                        return;
                    }
                    if (helper.needsCancel) {
                        helper.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL; it is dispatched once so the list
                        // abandons the touch sequence it was tracking before it is scrolled by
                        // code.
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        listView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // A deltaTime of 0 means the ramp was never started, so no elapsed interval
                    // can be measured; Checks.fail is called and the frame is skipped.
                    if (ramp.deltaTime == 0) {
                        Checks.fail("Cannot compute scroll delta before calling start()");
                        return;
                    }
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float value = ramp.valueAt(now);
                    long elapsed = now - ramp.deltaTime;
                    ramp.deltaTime = now;
                    // The ramp value v is shaped by -4v²+4v, which is 0 at v=0 and v=1 and peaks
                    // at 1 when v=0.5; for example, 16 ms elapsed, v=0.5 and targetVelocity 2 give
                    // (int)(16*1*2) = 32.
                    int delta = (int) (elapsed * ((-4.0f) * value * value + 4.0f * value) * ramp.targetVelocity);
                    helper.list.scrollListBy(delta);
                    WeakHashMap trackedViews = ViewStates.trackedViews;
                    // Posting this same runnable for the next animation frame repeats the step
                    // until one of the stop conditions above is met.
                    listView.postOnAnimation(this);
                    return;
                }
                return;
            case 2:
                SettleTracker tracker = (SettleTracker) this.target;
                // The posted flag is cleared at the start, so the tracker already records this run
                // as no longer pending by the time settleTo is called.
                tracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // While the drag helper still reports settling, the tracker settles toward the
                // same target again; once settling ends, the target state is passed to D only when
                // L equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState);
                    return;
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.D(tracker.targetState);
                    return;
                } else {
                    return;
                }
            case 3:
                RealtimeStreamClient streamClient = (RealtimeStreamClient) this.target;
                boolean canConnect;
                // canConnect is read and connectionRunning is set inside one lock, so two
                // concurrent runs cannot both pass the check and both connect; the inner block
                // re-enters the same monitor.
                synchronized (streamClient) {
                    canConnect = streamClient.canConnect();
                    if (canConnect) {
                        synchronized (streamClient) {
                            streamClient.connectionRunning = true;
                        }
                    }
                }
                if (canConnect) {
                    BackoffMetadata backoff = streamClient.metadataStore.readBackoff();
                    // While the stored backoff end lies in the future, a retry after backoff is
                    // requested instead of connecting.
                    if (new Date(streamClient.clock.currentTimeMillis()).before(backoff.backoffEnd)) {
                        streamClient.retryAfterBackoff();
                        return;
                    }
                    InstallationsApi installations = (InstallationsApi) streamClient.installations;
                    Task idTask = installations.fetchId();
                    Task tokenTask = installations.fetchToken();
                    // whenAllComplete waits for both the id task and the token task whether they
                    // succeed or fail; the continuation then builds the connect task, and a second
                    // whenAllComplete stage runs a callback with that task on the same executor
                    // once it completes.
                    Task connectTask = Tasks.whenAllComplete(idTask, tokenTask).continueWithTask(streamClient.executor, new TaskContinuationRouter(streamClient, idTask, tokenTask, 6));
                    Tasks.whenAllComplete(connectTask).continueWith(streamClient.executor, new TaskCallbackRouter(9, streamClient, connectTask));
                    return;
                }
                return;
            case 4:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                // The delegate worker's class name is read from the input data; TextUtils.isEmpty
                // treats a missing name like an empty one, and both fail the work.
                String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.f, "No worker to delegate to.");
                    worker.d.h(new FailureResult());
                    return;
                }
                // A null worker from the factory fails the work the same way as a missing class
                // name.
                if ((worker.e = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.a)) == null) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.f, "No worker to delegate to.");
                    worker.d.h(new FailureResult());
                    return;
                }
                WorkSpec workSpec = WorkRuntime.getInstance(worker.getApplicationContext()).database.workSpecDao().getWorkSpec(worker.getId().toString());
                // Without a stored WorkSpec for this worker's id, no constraints can be tracked,
                // so the work fails.
                if (workSpec == null) {
                    worker.d.h(new FailureResult());
                    return;
                }
                ConstraintsTracker constraintsTracker = new ConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                constraintsTracker.replace(Collections.singletonList(workSpec));
                // Constraints are evaluated once against this single WorkSpec; unmet constraints
                // request a retry, not a failure.
                if (!constraintsTracker.allConstraintsMet(worker.getId().toString())) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.f, TripleConcat.join("Constraints not met for delegate ", className, ". Requesting retry."));
                    worker.d.h(new RetryResult());
                    return;
                }
                WorkLogger.get().debug(ConstraintTrackingWorker.f, PairConcat.join("Constraints met for delegate ", className));
                try {
                    ListenableFuture startWork = worker.e.startWork();
                    // The delegate's outcome is handled by a listener on the background executor
                    // once its future completes; this branch returns without waiting.
                    startWork.addListener(new IndexedRunnable(7, worker, startWork, false), worker.getBackgroundExecutor());
                    return;
                } catch (Throwable th) {
                    Throwable[] thArr = {th};
                    WorkLogger logger = WorkLogger.get();
                    String tag = ConstraintTrackingWorker.f;
                    logger.debug(tag, TripleConcat.join("Delegated worker ", className, " threw exception in startWork."), thArr);
                    // If startWork throws, the result is chosen under lock b: a retry when c is
                    // true, matching the log text about unmet constraints, and a failure
                    // otherwise.
                    synchronized (worker.b) {
                        if (worker.c) {
                            WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                            worker.d.h(new RetryResult());
                        } else {
                            worker.d.h(new FailureResult());
                        }
                    }
                    return;
                }
            case 5:
                DialogHostFragment dialogFragment = (DialogHostFragment) this.target;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            case 6:
                DropDownListView dropDownListView = (DropDownListView) this.target;
                // Drops the list's stored reference to its pending hover runnable before
                // refreshing the drawable state.
                dropDownListView.resolveHoverRunnable = null;
                dropDownListView.drawableStateChanged();
                return;
            case 7:
                ScrollbarFader fader = (ScrollbarFader) this.target;
                ValueAnimator valueAnimator = fader.fadeAnimator;
                int state = fader.animationState;
                // Only states 1 and 2 continue, and state 1 cancels the animator first; both then
                // switch to state 3 and animate from the current animated value down to 0 over 500
                // ms, while any other state leaves the fader untouched.
                if (state == 1) {
                    valueAnimator.cancel();
                } else if (state != 2) {
                    return;
                }
                fader.animationState = 3;
                valueAnimator.setFloatValues((float) ((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 8:
                BatchDispatcher dispatcher = (BatchDispatcher) this.target;
                // An empty pending collection makes the run a no-op, so extra posts cost nothing.
                if (!dispatcher.pending.isEmpty()) {
                    dispatcher.flush();
                    return;
                }
                return;
            case 9:
                ((Refreshable) this.target).refresh(true);
                return;
            case 10:
                UpdateScheduler updateScheduler = (UpdateScheduler) this.target;
                updateScheduler.scheduled = false;
                updateScheduler.runUpdate();
                return;
            case 11:
                // Deletes the single texture and sets its id to -1; like any GLES20 call, it needs
                // the owning GL context to be current on the running thread.
                int[] textureIds = new int[1];
                GlTexture texture = (GlTexture) this.target;
                textureIds[0] = texture.textureId;
                GLES20.glDeleteTextures(1, textureIds, 0);
                texture.textureId = -1;
                return;
            case 12:
                Object dataLock = ((ObservableValue) this.target).dataLock;
                Object pendingValue;
                // The pending value is taken and reset to NOT_SET under dataLock, and setValue is
                // then called outside the lock, so the lock is not held while setValue runs.
                synchronized (dataLock) {
                    Object pending = ((ObservableValue) this.target).pendingData;
                    ((ObservableValue) this.target).pendingData = ObservableValue.NOT_SET;
                    pendingValue = pending;
                }
                ((ObservableValue) this.target).setValue(pendingValue);
                return;
            case 13:
                MediaLoader loader = (MediaLoader) this.target;
                // Each sample queue is reset, and any DRM session it holds is released with the
                // queue's event dispatcher and cleared along with the downstream format; the
                // extractor is then released, and both it and the input are dropped.
                for (SampleQueue sampleQueue : loader.sampleQueues) {
                    sampleQueue.reset(true);
                    DrmSession drmSession = sampleQueue.drmSession;
                    if (drmSession != null) {
                        drmSession.release(sampleQueue.eventDispatcher);
                        sampleQueue.drmSession = null;
                        sampleQueue.downstreamFormat = null;
                    }
                }
                ExtractorHolder extractorHolder = loader.extractorHolder;
                Extractor extractor = (Extractor) extractorHolder.extractor;
                if (extractor != null) {
                    extractor.release();
                    extractorHolder.extractor = null;
                }
                extractorHolder.input = null;
                return;
            case 14:
                LogUtils logUtils = LogUtils.getInstance();
                // The lock is this runnable, not the shared LogUtils instance, so it does not
                // order writes made by separate runnables; getBytes uses the platform default
                // charset, and write or flush failures are printed and swallowed.
                synchronized (this) {
                    try {
                        logUtils.out.write(((String) this.target).getBytes());
                        logUtils.out.flush();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            case 15:
                GlideRequestBuilder glideRequestBuilder = (GlideRequestBuilder) this.target;
                glideRequestBuilder.listener.onReady(glideRequestBuilder);
                return;
            case 16:
                SearchView$SearchAutoComplete searchAutoComplete = (SearchView$SearchAutoComplete) this.target;
                // The soft keyboard is requested only when f is true, and f is then reset so the
                // request happens once for each time the flag is set.
                if (searchAutoComplete.f) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.f = false;
                    return;
                }
                return;
            case 17:
                ((StaggeredGridLayoutManager) this.target).d();
                return;
            case 18:
                drainQueue();
                return;
            case 19:
                ((Toolbar) this.target).u();
                return;
            case 20:
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                Window.Callback callback = menuHost.windowCallback;
                Menu menu = menuHost.getMenu();
                // Menus that batch changes stop dispatching while the menu is rebuilt; the finally
                // block restarts dispatch even when a callback throws.
                BatchingMenu batchingMenu = menu instanceof BatchingMenu ? (BatchingMenu) menu : null;
                if (batchingMenu != null) {
                    batchingMenu.stopDispatchingChanges();
                }
                try {
                    menu.clear();
                    // If the window callback declines to create or to prepare panel 0, the menu is
                    // cleared again so it ends up empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (batchingMenu != null) {
                        batchingMenu.startDispatchingChanges();
                    }
                }
            case 21:
                // Cleared first, under this runnable's lock, so the flag is already false while
                // the bindings execute.
                synchronized (this) {
                    ((ViewDataBinding) this.target).mPendingRebind = false;
                }
                ViewDataBinding.processReferenceQueue();
                // An attached root executes its pending bindings now; a detached root has the
                // reattach listener removed and added back, so the listener is registered once
                // instead of accumulating duplicates.
                if (((ViewDataBinding) this.target).mRoot.isAttachedToWindow()) {
                    ((ViewDataBinding) this.target).executePendingBindings();
                    return;
                }
                ViewDataBinding binding = (ViewDataBinding) this.target;
                binding.mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                ((ViewDataBinding) this.target).mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                return;
            case 22:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 23:
                com.bytedance.sdk.openadsdk.core.jr.oo.gm player = (com.bytedance.sdk.openadsdk.core.jr.oo.gm) this.target;
                // All work is skipped while pcc(player) returns null; the checks inside the try
                // also need a positive position, wh() returning true, and sf(player) other than
                // Long.MIN_VALUE.
                if (VideoProgressAccess.pcc(player) != null) {
                    long position = player.lu();
                    if (position > 0 && player.wh() && VideoProgressAccess.sf(player) != Long.MIN_VALUE) {
                        try {
                            if (VideoProgressAccess.sf(player) == position) {
                                if (!VideoProgressAccess.gm(player) && VideoProgressAccess.oo(player) >= 400L) {
                                    VideoProgressAccess.pcc(player, 701, 800);
                                    VideoProgressAccess.pcc(player, true);
                                }
                                VideoProgressAccess.pcc(player, VideoProgressAccess.oo(player) + VideoProgressAccess.vj(player));
                            } else {
                                if (VideoProgressAccess.gm(player)) {
                                    VideoProgressAccess.sf(player, VideoProgressAccess.wh(player) + VideoProgressAccess.oo(player));
                                    VideoProgressAccess.pcc(player, 702, 800);
                                    VideoProgressAccess.wh(player);
                                    VideoProgressAccess.qf(player);
                                }
                                VideoProgressAccess.pcc(player, 0L);
                                VideoProgressAccess.pcc(player, false);
                            }
                        } catch (Throwable th) {
                            // Any Throwable from that block is caught and dropped, so the progress
                            // update and the re-posting below still run.
                            th.getMessage();
                        }
                    }
                    if (player.nac() > 0) {
                        if (VideoProgressAccess.sf(player) != position) {
                            VideoProgressAccess.pcc(player, position, player.nac());
                        }
                        VideoProgressAccess.gm(player, position);
                    }
                    // When player.sf() is true, pcc is called with nac() as both arguments and the
                    // loop ends; otherwise this runnable is posted again on kj(player) after a
                    // delay of vj(player), which repeats the check.
                    if (player.sf()) {
                        VideoProgressAccess.pcc(player, player.nac(), player.nac());
                        return;
                    } else if (VideoProgressAccess.kj(player) != null) {
                        VideoProgressAccess.kj(player).postDelayed(this, VideoProgressAccess.vj(player));
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 24:
                LoadingPanel loadingPanel = (LoadingPanel) this.target;
                Activity activity = (Activity) loadingPanel.activity;
                View loadingView = (View) loadingPanel.loadingView;
                if (loadingView != null) {
                    // In picture-in-picture mode the panel is hidden rather than resized.
                    if (activity.isInPictureInPictureMode()) {
                        loadingPanel.hide();
                        return;
                    }
                    try {
                        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) loadingView.getLayoutParams();
                        if (layoutParams != null) {
                            // Height is the smaller of the dimension resource and 60% of screen
                            // height, so a 2000-pixel screen caps it at 1200; width is 640 dp in
                            // pixels on screens wider than 640 dp, otherwise -1 (MATCH_PARENT).
                            layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height), (int) (DisplayMetricsUtil.screenHeight(activity) * 0.6f));
                            if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                layoutParams.width = DisplayMetricsUtil.dpToPx(activity, 640);
                            } else {
                                layoutParams.width = -1;
                            }
                            ((WindowManager) loadingPanel.windowManager).updateViewLayout(loadingView, layoutParams);
                            Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                            return;
                        }
                        return;
                    } catch (RuntimeException e2) {
                        // A RuntimeException while reading or applying the layout is logged and
                        // swallowed, which leaves the window at its previous size.
                        Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e2);
                        return;
                    }
                }
                return;
            case 25:
                ServiceConnectionManager connectionManager = (ServiceConnectionManager) ((ConnectionCallbackHolder) this.target).owner;
                // Only a still-held service is unlinked from its death recipient, cleared and
                // reported as disconnected; bound becomes false in every case.
                if (connectionManager.service != null) {
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }
                    IInterface service = connectionManager.service;
                    service.getClass();
                    service.asBinder().unlinkToDeath(connectionManager.deathRecipient, 0);
                    connectionManager.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    connectionManager.notifyDisconnected();
                }
                connectionManager.bound = false;
                return;
            case 26:
                BillingConnectionHandler connectionHandler = (BillingConnectionHandler) this.target;
                // A throwing listener is logged through the billing logger and swallowed, so the
                // exception does not escape this runnable.
                try {
                    ((BillingClientCore) connectionHandler.client).stateListener.onBillingServiceDisconnected();
                    return;
                } catch (Throwable th2) {
                    zzc.zzp("BillingClient", "Exception calling onBillingServiceDisconnected.", th2);
                    return;
                }
            case 27:
                AsyncBillingCall billingCall = (AsyncBillingCall) this.target;
                BillingClientCore billingClient = billingCall.client;
                // On timeout the client state is set to 0, the failure is reported with the
                // TIMEOUT outcome and the EXECUTE_ASYNC_TIMEOUT reason, and the pending call is
                // finished with that same outcome.
                billingClient.setState(0);
                zzjd reason = zzjd.EXECUTE_ASYNC_TIMEOUT;
                BillingOutcome timeoutOutcome = BillingOutcomes.TIMEOUT;
                billingClient.reportFailure(billingCall.request, timeoutOutcome, reason);
                billingCall.finish(timeoutOutcome);
                return;
            default:
                // Any kind outside 0–27 lands here: each overlay is closed with code 4 and removed
                // through the iterator, which avoids a ConcurrentModificationException from
                // changing the map while iterating.
                Iterator it = ((OverlayClient) this.target).overlays.values().iterator();
                while (it.hasNext()) {
                    ((OverlaySession) it.next()).close(4);
                    it.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
                return;
        }
    }
}
