/*
 * Runs one of many small, unrelated tasks inside a single Runnable, chosen by the type code fixed
 * at construction. Each branch of run() casts target and payload to the types that branch needs,
 * so the constructor arguments must match the type given. Some branches keep working after the
 * first call: case 20 re-posts itself each animation frame, case 15 may hand itself back to its
 * dispatcher, and case 18 loops over an OrderedExecutor queue through drainQueue(). toString()
 * gives its own text only for types 18 and 0.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

/**
 * A wrong type/target pairing only fails when run() reaches the cast, with a ClassCastException.
 */
public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run() and toString(); values without a case of their own (29 and
     * above, or negative) fall to the default branch.
     */
    public final int type;
    /**
     * Cast to a different class in each branch; may be null only where the branch checks it, as
     * the default branch does.
     */
    public final Object target;
    /**
     * Not final, because cases 8, 15 and 18 overwrite it while running: case 8 stores the image
     * matrix, case 15 the next task, and case 18 the task currently running.
     */
    public Object payload;

    /**
     * Builds the type 20 task, which keeps the swipe behaviour's settling going on the given view;
     * the flag is not used.
     */
    public DispatchRunnable3(SwipeDismissBehavior target, View payload, boolean flag) {
        this.type = 20;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs the OrderedExecutor's queued tasks one by one until the queue is empty. The first pass
     * under the queue lock returns at once if state is already 4 (RUNNING), so only one worker
     * drains at a time; otherwise it bumps runCount and claims state 4. Each task runs outside the
     * lock, so other threads can enqueue meanwhile. When poll() returns null, state goes back to 1
     * (IDLE) before returning.
     */
    public void drainQueue() {
        // Zero until this worker has claimed the RUNNING state; after that, later passes skip the
        // claim and go straight to polling.
        int contentTextColor = 0;
        // Remembers whether any interrupt was seen, so the flag can be set again on the way out.
        boolean surfaceTextureHolder = false;
        try {
            while (true) {
                synchronized (((OrderedExecutor) this.target).queue) {
                    if (contentTextColor == 0) {
                        if (((OrderedExecutor) this.target).state == 4) {
                            if (surfaceTextureHolder) {
                                Thread.currentThread().interrupt();
                            }
                            return;
                        }
                        ((OrderedExecutor) this.target).runCount++;
                        ((OrderedExecutor) this.target).state = 4;
                        contentTextColor = 1;
                    }
                    // Stored in payload so toString() can show the running task while it executes.
                    this.payload = (Runnable) ((OrderedExecutor) this.target).queue.poll();
                    if (this.payload == null) {
                        ((OrderedExecutor) this.target).state = 1;
                        if (surfaceTextureHolder) {
                            Thread.currentThread().interrupt();
                        }
                        return;
                    }
                }
                // Clears the interrupt flag before each task so an interrupt aimed at one task is
                // not seen by the next; the |= keeps the fact so it can be restored on exit.
                surfaceTextureHolder |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // Only RuntimeException is logged and skipped; an Error leaves the loop
                    // through the outer catch and reaches case 18.
                    OrderedExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + this.payload, e);
                } finally {
                    // Cleared even after a failure, so toString() goes back to reporting the
                    // executor state.
                    this.payload = null;
                }
            }
        } catch (Throwable th2) {
            // Puts back any interrupt that was cleared before rethrowing, so callers still see it.
            if (surfaceTextureHolder) {
                Thread.currentThread().interrupt();
            }
            throw th2;
        }
    }

    /**
     * Each branch returns or throws on its own, so no case falls through to the next one.
     */
    public final void run() {
        switch (this.type) {
            case 0:
                ResultCallback2 resultCallback2 = (ResultCallback2) this.target;
                ResultFuture task = (ResultFuture) this.payload;
                Object r;
                try {
                    // Unwraps an ExecutionException, so onFailure gets the real cause; any other
                    // throwable is passed on as it is, and onSuccess runs only when no exception
                    // was thrown.
                    r = NetworkUtils.getResult(task);
                } catch (ExecutionException e) {
                    resultCallback2.onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    resultCallback2.onFailure(th);
                    return;
                }
                resultCallback2.onSuccess(r);
                return;
            case 1:
                // Tells the session listener first, then starts the animator only while the anchor
                // view is attached to a window (its window token is non-null).
                ScrollAnimator scrollAnimator = (ScrollAnimator) this.payload;
                ViewState2 viewState2 = (ViewState2) this.target;
                AnimationSession animationSession = viewState2.session;
                if (animationSession != null) {
                    AnimationListener animationListener = viewState2.session.listener;
                    if (animationListener != null) {
                        animationListener.onSessionChanged(animationSession);
                    }
                }
                View view = (View) viewState2.anchor;
                if (view != null && view.getWindowToken() != null) {
                    // If tryStart() refuses but a target view exists, the animator is forced to
                    // start with zero arguments and is still recorded as active.
                    if (scrollAnimator.tryStart()) {
                        viewState2.activeAnimator = scrollAnimator;
                    } else if (scrollAnimator.targetView != null) {
                        scrollAnimator.start(0, 0, false, false);
                        viewState2.activeAnimator = scrollAnimator;
                    }
                }
                // Cleared on every path, whether or not an animation started.
                viewState2.pendingRunnable = null;
                return;
            // Gives the callbacks object the target as its activity.
            case 2:
                ((ActivityCallbacks2) this.payload).activity = this.target;
                return;
            case 3:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityCallbacks2) this.target);
                return;
            case 4:
                // Invokes a stop method through reflection, preferring the overload that takes a
                // reason string and otherwise using the two-argument form.
                Object obj = this.target;
                Object obj2 = this.payload;
                try {
                    Method method = RecreationHelper.stopWithReasonMethod;
                    if (method != null) {
                        method.invoke(obj2, new Object[]{obj, Boolean.valueOf(false), "AppCompat recreation"});
                    } else {
                        RecreationHelper.stopMethod.invoke(obj2, new Object[]{obj, Boolean.valueOf(false)});
                    }
                } catch (RuntimeException e2) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages are dropped without a log, while
                    // checked reflection failures reach the Throwable catch and are logged.
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
                        throw e2;
                    }
                } catch (Throwable th2) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th2);
                }
                return;
            case 5:
                Typeface typeface = (Typeface) this.target;
                PathLoader pathLoader = (PathLoader) ((TypefaceRequest) this.payload).loader;
                if (pathLoader != null) {
                    pathLoader.onTypefaceReady(typeface);
                }
                return;
            case 6:
                // The size is read once, and currentState is read again for each observer, so
                // every observer receives the tracker's latest state.
                ArrayList observers = (ArrayList) this.payload;
                int size = observers.size();
                for (int index = 0; index < size; index++) {
                    StateObserver stateObserver = (StateObserver) observers.get(index);
                    Object obj3 = ((ControllerTracker) this.target).currentState;
                    stateObserver.currentValue = obj3;
                    stateObserver.updateCallback(stateObserver.callback, obj3);
                }
                return;
            case 7:
                // The flag check and the update of the result happen inside one synchronized
                // block, so they cannot interleave with other code that locks the same object.
                synchronized (((ConstraintTrackingWorker) this.target).b) {
                    if (((ConstraintTrackingWorker) this.target).c) {
                        ((ConstraintTrackingWorker) this.target).d.set(new FailureResult());
                    } else {
                        ((ConstraintTrackingWorker) this.target).d.setFuture((ResultFuture) this.payload);
                    }
                }
                return;
            case 8:
                // The matrix is kept in payload before the follow-up task is posted, because that
                // task is given this runnable and the crop state.
                Matrix imageMatrix = ((CropState) this.target).imageView.getImageMatrix();
                this.payload = imageMatrix;
                Logger3.debug("CropImage", "mImageMatrix: " + imageMatrix);
                ((CropState) this.target).handler.post(new PostRunnable(11, this, (CropState) this.target));
                return;
            case 9:
                // Wraps the single entry in a one-element array because schedule() takes an array.
                WorkEntry[] workEntries = new WorkEntry[]{(WorkEntry) this.payload};
                Logger4.get().debug(WorkEnqueuer.TAG, LogFormatter.concat("Scheduling work ", ((WorkEntry) this.payload).id));
                ((WorkEnqueuer) this.target).scheduler.schedule(workEntries);
                return;
            case 10:
                ((AdListener) this.payload).onError((Ad) this.target, new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network folder is inside of assets folder."));
                return;
            case 11:
                // Texture unit 33987 is GLES20.GL_TEXTURE3; the existing texture id is passed to
                // loadTexture so its result replaces the stored id.
                Bitmap bitmap = (Bitmap) this.payload;
                if (DownloadManagerFactory.isUsable(bitmap)) {
                    GLES20.glActiveTexture(33987);
                    TextureTarget textureTarget = (TextureTarget) this.target;
                    textureTarget.textureId = DownloadManagerFactory.loadTexture(bitmap, textureTarget.textureId, false);
                }
                return;
            case 12:
                // Swaps in the new shader program and releases the old one only when it is a
                // different object, so installing the same program again does not release it. The
                // new program is then set up, made current with glUseProgram and given the
                // renderer's output size.
                Renderer renderer = (Renderer) this.target;
                ShaderProgram shaderProgram = renderer.program;
                renderer.program = (ShaderProgram) this.payload;
                if (shaderProgram != null) {
                    renderer = (Renderer) this.target;
                    if (renderer.program != shaderProgram) {
                        shaderProgram.release();
                    }
                }
                ((Renderer) this.target).program.setup();
                GLES20.glUseProgram(((Renderer) this.target).program.programId);
                ((Renderer) this.target).program.onOutputSizeChanged(((Renderer) this.target).outputWidth, ((Renderer) this.target).outputHeight);
                return;
            case 13:
                Bitmap bitmap2 = (Bitmap) this.payload;
                TextureHolder textureHolder = (TextureHolder) this.target;
                // Loads the bitmap only while textureId is still -1, so a texture that is already
                // loaded is never replaced.
                if (textureHolder.textureId == -1 && DownloadManagerFactory.isUsable(bitmap2)) {
                    GLES20.glActiveTexture(33987);
                    textureHolder.textureId = DownloadManagerFactory.loadTexture(bitmap2, -1, false);
                }
                return;
            case 14:
                // Resumes the intercepted continuation with the target throwable wrapped as a
                // failure result.
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((Continuation2) this.payload).resumeWith(ResultUtils.wrapThrowable((Throwable) this.target));
                return;
            case 15:
                // Counts the tasks pulled after the first. Trace: task 1 runs, task 2 is pulled (i
                // = 1); after task 16 runs, task 17 is pulled (i = 16). If the dispatcher then
                // needs a dispatch, this runnable is re-dispatched holding task 17, so one pass
                // runs at most 16 tasks before yielding.
                int i = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable th3) {
                            // A task's throwable goes to the handler and the loop goes on; only
                            // throwables from nextTask or the dispatch calls leave the loop.
                            BitmapUtils.handleException(Dispatchers2.EMPTY, th3);
                        }
                        Runnable X = ((BoundedDispatcher) this.target).nextTask();
                        if (X == null) {
                            return;
                        }
                        this.payload = X;
                        i = 1 + i;
                        if (i >= 16 && StringDecoder.isDispatchNeeded(((BoundedDispatcher) this.target).dispatcher, (BoundedDispatcher) this.target)) {
                            StringDecoder.dispatch(((BoundedDispatcher) this.target).dispatcher, (BoundedDispatcher) this.target, this);
                            return;
                        }
                    }
                } catch (Throwable th4) {
                    // On an escaping throwable, the running-worker count is decremented under the
                    // allocation lock before rethrowing.
                    BoundedDispatcher boundedDispatcher = (BoundedDispatcher) this.target;
                    synchronized (boundedDispatcher.workerAllocationLock) {
                        BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(boundedDispatcher);
                    }
                    throw th4;
                }
            case 16:
                ((Consumer) this.payload).accept(this.target);
                return;
            case 17:
                ((EventRouter) this.target).handleEvent((Event) this.payload);
                return;
            case 18:
                // An Error thrown by a task leaves drainQueue with state still 4; resetting it to
                // 1 under the queue lock stops the executor from staying marked RUNNING.
                try {
                    drainQueue();
                    return;
                } catch (Error e3) {
                    synchronized (((OrderedExecutor) this.target).queue) {
                        ((OrderedExecutor) this.target).state = 1;
                    }
                    throw e3;
                }
            case 19:
                // finish() is called in a finally block, so the countdown is released even when
                // the target throws.
                CountdownHandle countdownHandle = (CountdownHandle) this.payload;
                try {
                    ((Runnable) this.target).run();
                } finally {
                    countdownHandle.finish();
                }
                return;
            case 20:
                DragHelper dragHelper = ((SwipeDismissBehavior) this.target).a;
                // While settling continues, this runnable posts itself for the next animation
                // frame; it stops once continueSettling() returns false.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view2 = (View) this.payload;
                    WeakHashMap weakHashMap = ViewStates.viewMap;
                    view2.postOnAnimation(this);
                }
                return;
            // Marks the entry removed before taking it out of the registry's list.
            case 21:
                ((Removable) this.payload).removed = true;
                ((Registry2) this.target).entries.remove((Removable) this.payload);
                return;
            case 22:
                // ensureReady() is called before decode(), and the store is loaded before its
                // value is read and passed to the listener with the decoded string.
                StringDecoder.ensureReady();
                String w = StringDecoder.decode(((SessionRecord) this.target).rawValue);
                ValueStore valueStore = ((SessionRecord) this.target).config.settings.store;
                valueStore.load();
                ((TokenListener) this.payload).onToken(valueStore.value, w);
                return;
            case 23:
                // Cases 23 to 25 differ only in the message code and the object sent; when the
                // handler is still null after prepareHandler(), nothing is sent.
                CameraPreview.prepareHandler((CameraPreview) this.target);
                if (CameraPreview.getHandler((CameraPreview) this.target) != null) {
                    CameraPreview.getHandler((CameraPreview) this.target).obtainMessage(111, (SurfaceTexture) this.payload).sendToTarget();
                }
                return;
            case 24:
                CameraPreview.prepareHandler((CameraPreview) this.target);
                if (CameraPreview.getHandler((CameraPreview) this.target) != null) {
                    CameraPreview.getHandler((CameraPreview) this.target).obtainMessage(110, (SurfaceHolder) this.payload).sendToTarget();
                }
                return;
            case 25:
                CameraPreview.prepareHandler((CameraPreview) this.target);
                if (CameraPreview.getHandler((CameraPreview) this.target) != null) {
                    CameraPreview.getHandler((CameraPreview) this.target).obtainMessage(107, (FrameData) this.payload).sendToTarget();
                }
                return;
            // Logs the timeout result, then gives the same result to the callback.
            case 26:
                ((BillingManager) this.payload).logResult(3, BillingConstants.ASYNC_TIMEOUT_RESULT, zzjd.EXECUTE_ASYNC_TIMEOUT);
                ((PermissionCallback) this.target).onResult(BillingConstants.ASYNC_TIMEOUT_RESULT);
                return;
            case 27:
                // With no listener set, the update is only logged and dropped.
                if (((ListenerHolder) ((BillingManager) this.payload).broadcastManager.listener) != null) {
                    ((ListenerHolder) ((BillingManager) this.payload).broadcastManager.listener).onUpdated((BillingRequest) this.target, null);
                } else {
                    zzc.zzo("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            case 28:
                // Removes the view only when it has a parent; a RuntimeException during removal is
                // logged, and current is cleared in every case.
                Log.i("HsdpLoadingPanel", "hideLoading");
                try {
                    if (((View) this.target).getParent() != null) {
                        ((WindowManager) ((ObjectHolder) this.payload).windowManager).removeView((View) this.target);
                    }
                } catch (RuntimeException e4) {
                    Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e4);
                }
                ((ObjectHolder) this.payload).current = null;
                return;
            default:
                // Acts as a timeout guard: a future that is still running is cancelled with
                // interruption, the timeout is logged, and the target runs as a fallback when
                // non-null; a future that is already finished leaves everything untouched.
                if (!((Future) this.payload).isDone() && !((Future) this.payload).isCancelled()) {
                    ((Future) this.payload).cancel(true);
                    zzc.zzo("BillingClient", "Async task is taking too long, cancel it!");
                    if (((Runnable) this.target) != null) {
                        ((Runnable) this.target).run();
                    }
                }
                return;
        }
    }

    /**
     * Type 18 shows the running task if there is one, otherwise the state name (1 IDLE, 2 QUEUING,
     * 3 QUEUED, 4 RUNNING, any other value "null"); type 0 builds a description holding the class
     * name and the callback.
     */
    public String toString() {
        switch (this.type) {
            case 18:
                return this.payload != null ? "SequentialExecutorWorker{running=" + this.payload + "}" : "SequentialExecutorWorker{state=" + (((OrderedExecutor) this.target).state != 1 ? ((OrderedExecutor) this.target).state != 2 ? ((OrderedExecutor) this.target).state != 3 ? ((OrderedExecutor) this.target).state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE") + "}";
            case 0:
                ObjectHolder objectHolder = new ObjectHolder(DispatchRunnable3.class.getSimpleName(), 3);
                EventLogger eventLogger = new EventLogger(19);
                ((EventLogger) objectHolder.current).next = eventLogger;
                objectHolder.current = eventLogger;
                eventLogger.value = (ResultCallback2) this.target;
                return objectHolder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The flag argument is not used.
     */
    public DispatchRunnable3(int type, Object target, Object payload, boolean flag) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Leaves payload null, which suits types whose branch does not read it.
     */
    public DispatchRunnable3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Takes payload before target, the reverse of the four-argument constructor.
     */
    public DispatchRunnable3(int type, Object payload, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }
}
