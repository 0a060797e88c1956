/*
 * Holds a runnable whose type field picks one action to run on target. Each case casts target to
 * the class it expects, then either calls a static helper with it or works through a few of its
 * fields, and returns. Several cases read or clear shared state under locks and save the result
 * after releasing them. Case 3 logs and swallows any failure, and the default branch takes every
 * type that has no case of its own.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import androidx.viewpager2.widget.ViewPager2;
import com.jalralin.collagemaker.activity.ImageSelectorActivity;
import com.jalralin.collagemaker.activity.PhotoWallSaveActivity;
import com.jalralin.collagemaker.fragment.SubscribeProFragment;
import com.jalralin.collagemaker.fragment.commonfragment.ImagePreviewFragment;
import com.jalralin.collagemaker.fragment.commonfragment.RedeemSuccessDialog;
import com.jalralin.collagemaker.fragment.commonfragment.SubscribePromotionFragment;
import com.jalralin.collagemaker.fragment.pipFragment.PipFrameFragment;
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreFragment;
import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView;
import com.jalralin.collagemaker.photoproc.photowall.PhotoWallEditView;
import com.jalralin.collagemaker.rate.view.StarCheckView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Jj;
import com.inmobi.media.W2;
import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipInputStream;

/**
 * Moved out of DelayedRunnable.java unchanged (core1): the cases of the merged runnable that no reached caller
 * creates. Reached callers make only kinds 9 (PhotoWallEditView's long-press runnable) and 14 (the rate panel's star
 * reset, FragmentScopes). The rest ran screen statics those Kotlin classes do not have, ad SDK internals (InMobi,
 * Vungle), Media3/lifecycle/Firebase internals and AppMediaManager's queue, over classes declared nowhere. Kept here,
 * in not-built.txt, as the record of those cases.
 */
final class DelayedRunnableVendored {
    /**
     * No constructor sets type and target here, so whoever builds the runnable sets both before it
     * runs. target must be of the class the chosen case casts to, or the cast throws
     * ClassCastException.
     */
    static final class DelayedRunnable {
        int type;
        Object target;

    public final void run() {
        switch (this.type) {
            case 0:
                // Types 0, 1, 10, 11, 12, 15, 20 and 21 pass target to a static method of target's
                // own class, as do 2, 4, 24, 27, 28 and the default.
                ImagePreviewFragment.startCircularReveal((ImagePreviewFragment) this.target);
                return;
            case 1:
                ImageSelectorActivity.startCircleAnimator((ImageSelectorActivity) this.target);
                return;
            case 2:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 3:
                // longPressed is set before any check, so it stays true even when a check ends the
                // case early. The photo is taken over only when the project exists, has a selected
                // photo, is not locked for editing, and is itself the session's current item.
                LongPressHandler longPressHandler = (LongPressHandler) this.target;
                try {
                    longPressHandler.longPressed = true;
                    EditorSession editorSession = longPressHandler.session;
                    CollageProject collageProject = editorSession.currentProject;
                    if (collageProject != null) {
                        PhotoItem photoItem = collageProject.getSelectedPhoto();
                        if (photoItem != null && !collageProject.isEditingLocked() && (editorSession.getCurrentItem() instanceof CollageProject)) {
                            photoItem.selected = true;
                            photoItem.longPressed = true;
                            longPressHandler.pressedItem = photoItem;
                            collageProject.longPressing = true;
                            // The session receives what ConfigManager.copyItem returns for the
                            // photo, while the photo itself is kept as pressedItem.
                            editorSession.addItem(ConfigManager.copyItem(photoItem));
                            ItemView itemView = longPressHandler.itemView;
                            CollageProject currentProject = editorSession.currentProject;
                            LogUtils.log(ItemView.TAG, TextHelper.combine("", ""));
                            ItemActionListener itemActionListener = itemView.itemActionListener;
                            // With a listener, it is told of the long click before finishLongPress
                            // runs. Without one, the next lines throw and the catch below logs the
                            // failure.
                            if (itemActionListener != null) {
                                itemActionListener.onLongClickItemAction(itemView, currentProject);
                                longPressHandler.finishLongPress();
                                return;
                            }
                            RectCalculator.throwLateinit(TextHelper.combine("", ""));
                            throw null;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    LogUtils.logError(LongPressHandler.TAG, TextHelper.combine("", ""), th);
                    return;
                }
            case 4:
                Jj.a((Jj) this.target);
                return;
            case 5:
                // Types 5 and 6 close their stream through StreamUtils.closeQuietly.
                StreamUtils.closeQuietly((ByteArrayInputStream) this.target);
                return;
            case 6:
                StreamUtils.closeQuietly((ZipInputStream) this.target);
                return;
            case 7:
                TaskTarget taskTarget = (TaskTarget) this.target;
                Semaphore semaphore = taskTarget.semaphore;
                DataReceiver receiver = taskTarget.receiver;
                // Without a receiver nothing is fetched. With one, the semaphore is acquired
                // around reading source.fetch() and handing the result to receiver. An interrupt
                // while waiting ends the case with nothing delivered.
                if (receiver != null) {
                    try {
                        semaphore.acquire();
                        receiver.receive(taskTarget.source.fetch());
                        return;
                    } catch (InterruptedException ignored) {
                        return;
                    } finally {
                        semaphore.release();
                    }
                } else {
                    return;
                }
            case 8:
                ((DeferredTask) this.target).execute();
                return;
            case 10:
                PhotoWallSaveActivity.runPendingTask((PhotoWallSaveActivity) this.target);
                return;
            case 11:
                PipFrameFragment.scrollToSelectedPosition((PipFrameFragment) this.target);
                return;
            case 12:
                PipStoreFragment.scrollToSelected((PipStoreFragment) this.target);
                return;
            case 13:
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                LifecycleRegistry lifecycleRegistry = tracker.registry;
                // ON_PAUSE goes out once resumedCount is 0. ON_STOP goes out only once
                // startedCount is 0 and a pause was already sent, so a stop never comes before its
                // pause. Counts of 0 and 0 send both events; resumed 0 and started 1 sends only
                // the pause; resumed 1 and started 0 with no earlier pause sends nothing.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                    return;
                }
                return;
            case 15:
                RedeemSuccessDialog.dismissIfAdded((RedeemSuccessDialog) this.target);
                return;
            case 16:
                AppMediaManager appMediaManager = (AppMediaManager) this.target;
                // The deque is joined under its own lock, so its entries cannot change mid-join.
                // Each entry is followed by the separator in dir, so a and b with a comma are
                // saved as a,b, under the key in cache, and apply() writes in the background.
                synchronized (((ArrayDeque) appMediaManager.listeners)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) appMediaManager.source).edit();
                    String key = (String) appMediaManager.cache;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) appMediaManager.listeners) {
                        builder.append(entry);
                        builder.append((String) appMediaManager.dir);
                    }
                    editor.putString(key, builder.toString()).apply();
                }
                return;
            case 17:
                SideSheetSettler settler = (SideSheetSettler) this.target;
                // settlePending is cleared first. While the drag helper is still settling, the
                // case asks again for the same state. Once it has stopped, behavior.r gets that
                // state only when behavior.h is 2.
                settler.settlePending = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settler.behavior;
                DragHelper viewDragHelper = behavior.i;
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    settler.updateStateAsync(settler.state);
                    return;
                } else if (behavior.h == 2) {
                    behavior.r(settler.state);
                    return;
                } else {
                    return;
                }
            case 18:
                SessionRecord sessionRecord = (SessionRecord) this.target;
                try {
                    // release runs even when execute throws.
                    sessionRecord.execute();
                    return;
                } finally {
                    sessionRecord.release();
                }
            case 19:
                SubscribeProFragment.playCurrentCarouselPage((ViewPager2) this.target);
                return;
            case 20:
                SubscribeProFragment.createCarouselAdapter((SubscribeProFragment) this.target);
                return;
            case 21:
                SubscribePromotionFragment.relayoutAfterConfigChange((SubscribePromotionFragment) this.target);
                return;
            case 22:
                boolean changed = false;
                ConfigBuilder configBuilder = (ConfigBuilder) this.target;
                String pendingValue = null;
                // The mark is tested and cleared under the reference's lock, so when two runs race
                // only one sees it and saves. The value goes to the store under sessionId after
                // the lock is released.
                synchronized ((AtomicMarkableReference) configBuilder.userIdRef) {
                    if (((AtomicMarkableReference) configBuilder.userIdRef).isMarked()) {
                        pendingValue = (String) ((AtomicMarkableReference) configBuilder.userIdRef).getReference();
                        ((AtomicMarkableReference) configBuilder.userIdRef).set(pendingValue, false);
                        changed = true;
                    }
                }
                if (changed) {
                    ((MetadataStore) configBuilder.store).saveValue((String) configBuilder.sessionId, pendingValue);
                    return;
                }
                return;
            case 23:
                // pendingWrite is cleared first. Then, under the helper's lock, a marked context
                // is copied into an unmodifiable snapshot, taken while holding the map's own lock,
                // and its mark is cleared with the reference kept. The snapshot is saved through
                // the owner's store and sessionId outside both locks. Nothing is saved when no
                // mark was set.
                BillingHelper billingHelper = (BillingHelper) this.target;
                ((AtomicReference) billingHelper.pendingWrite).set(null);
                Map map = null;
                synchronized (billingHelper) {
                    if (((AtomicMarkableReference) billingHelper.context).isMarked()) {
                        KeyValueMap keyValueMap = (KeyValueMap) ((AtomicMarkableReference) billingHelper.context).getReference();
                        synchronized (keyValueMap) {
                            map = Collections.unmodifiableMap(new HashMap<>(keyValueMap.entries));
                        }
                        AtomicMarkableReference reference = (AtomicMarkableReference) billingHelper.context;
                        reference.set((KeyValueMap) reference.getReference(), false);
                    }
                }
                if (map != null) {
                    ConfigBuilder owner = (ConfigBuilder) billingHelper.owner;
                    ((MetadataStore) owner.store).saveMap((String) owner.sessionId, map, billingHelper.initialized);
                    return;
                }
                return;
            case 24:
                W2.a((W2) this.target);
                return;
            case 25:
                TaskHolder taskHolder = (TaskHolder) this.target;
                // Logs a warning with the intent's action and completes the result source with
                // null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + taskHolder.intent.getAction() + " finishing.");
                taskHolder.resultSource.trySetResult(null);
                return;
            case 26:
                // The store runs an IndexedRunnable of kind 2 for this state through runGuarded.
                StoreState storeState = (StoreState) this.target;
                ((SQLiteEventStore) storeState.eventStore).runGuarded(new IndexedRunnable(storeState, 2));
                return;
            case 27:
                com.vungle.ads.internal.session.b.b((com.vungle.ads.internal.session.b) this.target);
                return;
            case 28:
                com.vungle.ads.internal.omsdk.c.a((com.vungle.ads.internal.omsdk.c) this.target);
                return;
            // Any type not matched above, including 9, 14 and any value past 28, lands here.
            default:
                com.inmobi.media.e5.a((com.inmobi.media.e5) this.target);
                return;
        }
    }
    }
}
