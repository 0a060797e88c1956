/*
 * A runnable that does one of many unrelated jobs, picked by its kind, on a target that it casts
 * to the type that job expects. The jobs include restoring a fragment's saved view state,
 * recreating an activity through the activity thread on older releases, counting down a task,
 * removing a purchase from a list on screen, delivering a player message, loading emoji font
 * metadata, and forwarding to posted-run hooks of several screens. Kind and target must always
 * match. Some cases share state with other objects, either under those objects' own locks
 * (CountdownTask, FontLoader) or through ActivityRelauncher's static fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import com.android.billingclient.api.Purchase;
import com.jalralin.collagemaker.activity.AiFaceSwapEditActivity;
import com.jalralin.collagemaker.activity.ImageEditActivity;
import com.jalralin.collagemaker.fragment.aiface.AiFacePeoplePickFragment;
import com.jalralin.collagemaker.fragment.baseFragment.BaseAdFragment;
import com.jalralin.collagemaker.fragment.commonfragment.GalleryPreviewFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageFrameFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageMirrorFragment;
import com.jalralin.collagemaker.fragment.storefragment.FrameStoreFragment;
import com.jalralin.collagemaker.fragment.storefragment.FrameStorePanel;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.inmobi.media.Aq;
import com.inmobi.media.C0;
import com.inmobi.media.Ej;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Moved out of DispatchRunnable.java unchanged (core2): the cases of the R8-merged runnable that no reached caller
 * creates. The only creator is UiUtils (kind 25: run a runnable on the main thread; kind 26: hide a logger's view).
 * Every other kind (EmojiCompat's font load, Media3 player messages, WorkManager, Facebook/GMS ads, GL and the tool
 * fragments' posted runs) is made by nobody and reaches library internals or members those classes keep private.
 * Each block below is a method of the class with its moved cases, kept here, in not-built.txt, as the record of those
 * kinds; the nested class repeats the fields they use as the class declares them.
 */
final class DispatchRunnableVendored {
    // The members as they were declared in DispatchRunnable.
    static final class /* as declared there */ DispatchRunnable {
    /**
     * Picks the single case that run() executes; it is fixed when the object is constructed.
     */
    public final int kind;
    /**
     * Every case casts this object to its own expected type without checking, so a target paired
     * with the wrong kind throws ClassCastException.
     */
    public final Object target;

    public final void run() {
        switch (this.kind) {
            case 0:
                // Restores the saved view-registry bundle into the view owner's state controller,
                // then clears the fragment's copy so that bundle is only applied once.
                HostFragment fragment = (HostFragment) this.target;
                FragmentViewOwner viewOwner = fragment.mViewLifecycleOwner;
                Bundle bundle = fragment.mSavedViewRegistryState;
                viewOwner.stateController.restore(bundle);
                fragment.mSavedViewRegistryState = null;
                return;
            case 1:
                Activity activity = (Activity) this.target;
                // A finishing activity is left as it is.
                if (!activity.isFinishing()) {
                    Handler mainHandler = ActivityRelauncher.mainHandler;
                    Method relaunchMethod = ActivityRelauncher.requestRelaunchMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 on, plain recreate() is used; the reflective route below is only
                    // for older releases.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // Every path that cannot relaunch through the activity thread ends in a plain recreate().
                        fallback: {
                            // On every level below 28, the reflective route needs at least one of
                            // the two stop methods, and on 26 and 27 it also needs the relaunch
                            // method. This first clause therefore guarantees that relaunchMethod
                            // is non-null wherever it is invoked.
                            if (((sdk != 26 && sdk != 27) || relaunchMethod != null)
                                    && (ActivityRelauncher.stopActivityMethod != null || ActivityRelauncher.stopActivityLegacyMethod != null)) {
                                try {
                                    // The token and the activity thread are both read by
                                    // reflection; if either one is null, this route is abandoned
                                    // and the plain recreate runs instead.
                                    Object token = ActivityRelauncher.tokenField.get(activity);
                                    if (token == null) {
                                        break fallback;
                                    }
                                    Object activityThread = ActivityRelauncher.mainThreadField.get(activity);
                                    if (activityThread == null) {
                                        break fallback;
                                    }
                                    Application application = activity.getApplication();
                                    RelaunchCallbacks callbacks = new RelaunchCallbacks(activity);
                                    // Registered before the relaunch call, so any lifecycle events
                                    // that call triggers already reach callbacks.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    mainHandler.post(new TaskRunnable(2, callbacks, token));
                                    boolean needsRelaunchCall = sdk == 26 || sdk == 27;
                                    try {
                                        if (needsRelaunchCall) {
                                            // For example, SDK 27 invokes the activity thread's
                                            // relaunch method with the token, while SDK 24 goes
                                            // through recreate() with the callbacks already
                                            // registered.
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Because this is in a finally block, the kind-3 task is
                                        // posted even when the relaunch call throws, so that step
                                        // is queued on every path after registration.
                                        mainHandler.post(new TaskRunnable(3, application, callbacks));
                                    }
                                    // Success returns here and skips the fallback recreate, so the
                                    // activity is not recreated a second time.
                                    return;
                                } catch (Throwable th) {
                                    // handled by the plain recreate below
                                }
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            case 2:
                AiFacePeoplePickFragment.runPendingFlush((AiFacePeoplePickFragment) this.target);
                return;
            case 3:
                AiFaceSwapEditActivity.updateWatermarkOnRefresh((AiFaceSwapEditActivity) this.target);
                return;
            case 4:
                Aq.a((Aq) this.target);
                return;
            case 5:
                CountdownTask countdown = (CountdownTask) this.target;
                // Under the lock, each run counts down by one unless the task is finished.
                // Reaching exactly 0 completes it; an extra run that takes 0 to -1 records an
                // IllegalStateException as the failure instead. The nested lock is the same
                // reentrant monitor, so it does not block.
                synchronized (countdown.lock) {
                    if (!countdown.finished) {
                        countdown.remaining--;
                        if (countdown.remaining <= 0) {
                            if (countdown.remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (countdown.lock) {
                                    countdown.failure = illegalStateException;
                                }
                            } else {
                                countdown.complete();
                            }
                        }
                    }
                }
                return;
            case 6:
                BaseAdFragment.onPostedRun((BaseAdFragment) this.target);
                return;
            case 7:
                C0.a((C0) this.target);
                return;
            case 8:
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            case 9:
                PendingAction pendingAction = (PendingAction) this.target;
                // The action runs at most once, because it is cleared after it returns and a
                // second post then does nothing.
                if (pendingAction.action != null) {
                    pendingAction.action.run();
                    pendingAction.action = null;
                }
                return;
            case 10:
                DelayedTask.onPostedRun((DelayedTask) this.target);
                return;
            case 11:
                FrameGate frameGate = (FrameGate) this.target;
                // For example, 2 to 1 does nothing, 1 to 0 calls frameScheduler.schedule(), and a
                // further run down to -1 reports "-1" through Checks.fail.
                frameGate.stateCode--;
                if (frameGate.stateCode <= 0) {
                    if (frameGate.stateCode >= 0) {
                        frameGate.frameScheduler.schedule();
                        return;
                    } else {
                        Checks.fail(String.valueOf(frameGate.stateCode));
                        return;
                    }
                }
                return;
            case 12:
                ConsumeRequest request = (ConsumeRequest) this.target;
                // Removes the first purchase whose c() equals that of request.selected.
                // TextUtils.equals is null-safe, so a null selected matches only a purchase whose
                // c() is null. The view then gets the shorter list, loading off, and the empty
                // state once none remain.
                ArrayList purchases = (ArrayList) request.purchases;
                ConsumePurchasesView view = (ConsumePurchasesView) request.view;
                int purchaseCount = purchases.size();
                for (int index = 0; index < purchaseCount; index++) {
                    Purchase purchase = (Purchase) purchases.get(index);
                    Purchase selected = (Purchase) request.selected;
                    if (!TextUtils.equals(selected != null ? selected.c() : null, purchase.c())) {
                        continue;
                    }
                    LogUtils.info("ConsumePurchasesPresenter", "sku=" + purchase.a);
                    purchases.remove(purchase);
                    view.setPurchases(purchases);
                    view.setLoading("", false);
                    view.setEmpty(purchases.size() <= 0);
                    // The break is required: after remove() the list is shorter than
                    // purchaseCount, so continuing would skip an element or index past the end.
                    break;
                }
                return;
            case 13:
                AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) this.target;
                // Sends event 1028 at the current event time with an EventInvoker of kind 26, and
                // only then releases the listeners.
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1028, new EventInvoker(26));
                dispatcher.listeners.release();
                return;
            case 14:
                EditSessionTimer sessionTimer = (EditSessionTimer) this.target;
                // 300000 ms is five minutes. At 299999 nothing happens; from 300000 on, the editor
                // state is flagged as timed out and the count restarts at 0.
                if (sessionTimer.elapsedMs >= 300000L) {
                    ((EditorState) sessionTimer.host.state).timeoutReached = true;
                    sessionTimer.elapsedMs = 0L;
                }
                return;
            case 15:
                BatchDispatcher.dispatch(4, (ArrayList) this.target);
                return;
            case 16:
                TransitionEffect transitionEffect = (TransitionEffect) this.target;
                // The verbose message is only logged when logging level 2 is enabled. Every
                // operation's effect is then completed with this transition.
                if (FragmentLogger.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                for (int index = 0; index < transitionEffect.operations.size(); index++) {
                    ((EffectOperation) ((OperationInfo) transitionEffect.operations.get(index)).operation).completeEffect(transitionEffect);
                }
                return;
            case 17:
                Ej.a((Ej) this.target);
                return;
            case 18:
                PlayerMessage message = (PlayerMessage) this.target;
                try {
                    synchronized (message) {
                    }
                    try {
                        // markAsProcessed(true) sits in a finally, so the message counts as
                        // processed even when handleMessage throws. A PlaybackFailure is then
                        // logged and handed to Exceptions.propagate.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (PlaybackFailure e) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    Exceptions.propagate(e);
                }
                return;
            case 19:
                ((FontWarmup) this.target).controller.fontManager.prefetchDefaultFontManager();
                return;
            case 20:
                loadEmojiMetadata();
                return;
            case 21:
                Iterator iterator = ((FragmentLogger) this.target).pendingListeners.iterator();
                // An empty set returns quietly; any pending listener makes
                // LogBuilder.unexpectedElement build the throwable that is thrown.
                if (iterator.hasNext()) {
                    throw LogBuilder.unexpectedElement(iterator);
                }
                return;
            case 22:
                FrameStoreFragment.onPostedRun((FrameStoreFragment) this.target);
                return;
            case 23:
                FrameStorePanel.scrollToSelectedPosition((FrameStorePanel) this.target);
                return;
            case 24:
                GalleryPreviewFragment.onPostedRun((GalleryPreviewFragment) this.target);
                return;
            case 27:
                ImageEditActivity.relayoutOnConfigurationChanged((ImageEditActivity) this.target);
                return;
            case 28:
                ImageFrameFragment.onPostedRun((ImageFrameFragment) this.target);
                return;
            default:
                // Every kind without a case of its own, 29 and above among them, lands here and
                // needs an ImageMirrorFragment target.
                ImageMirrorFragment.onPostedRun((ImageMirrorFragment) this.target);
                return;
        }
    }

    /**
     * Builds a kind-18 runnable whose target is the message that case 18 delivers.
     */
    public DispatchRunnable(PlayerInternal internal, PlayerMessage message) {
        kind = 18;
        this.target = message;
    }

    /**
     * Fetches the loader's font, builds EmojiMetadata from a typeface and the memory-mapped font
     * file, and reports the outcome: onLoaded on success, onFailed with the throwable otherwise.
     * cleanUp runs in both cases.
     */
    private final void loadEmojiMetadata() {
        FontLoader loader = (FontLoader) this.target;
        synchronized (loader.lock) {
            // With no callback there is nothing to report to, so nothing is fetched.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontResult font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any result code other than 0 fails. For example, code 1 throws "fetchFonts result is
            // not OK. (1)", which the catch below turns into onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                // Each beginSection is matched by an endSection in a finally, so the trace stays
                // balanced even when building the typeface or reading the metadata throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                Typeface typeface = TypefaceLoader.impl.createFromFontInfo(context, new FontResult[]{font}, 0);
                MappedByteBuffer buffer = FontFiles.mmap(loader.context, font.uri);
                // Both the typeface and the mapped buffer are required; if either is null, the
                // load fails.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.lock) {
                // The callback is read again under the lock, so one that was cleared while the
                // font was loading gets no result.
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable th) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            loader.cleanUp();
        }
    }

    }
}
