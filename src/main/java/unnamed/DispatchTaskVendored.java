/*
 * Runs one deferred action chosen by a kind code, using three untyped slots as that action's
 * arguments. Callers set kind and fill first, second and third, then call run(). run() switches on
 * kind, casts each slot to the type that case expects and makes one call or a short sequence of
 * calls. A slot holding the wrong type fails with ClassCastException when it is cast. Kinds with
 * no case of their own, such as 11, fall through to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Ej;
import com.inmobi.media.Jq;
import com.inmobi.media.Oj;
import com.inmobi.media.Qm;
import com.inmobi.media.Z3;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.load.i;
import com.vungle.ads.internal.protos.Sdk;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import org.json.JSONObject;
import photoframe.lovecollage.truelove.loveframes.R;

/**
 * Moved out of DispatchTask.java unchanged (core1): the cases of the merged task that no reached caller creates.
 * Reached callers make only kind 11 (UiUtils' native-ad icon download, which re-posts itself on a redirect). The rest
 * ran ad SDK internals (Vungle, InMobi), Media3 analytics/player listeners, Firebase and WorkManager internals, over
 * classes declared nowhere. Kept here, in not-built.txt, as the record of those cases; the nested class declares the
 * fields they use, named as in the class.
 */
final class DispatchTaskVendored {
    /**
     * A kind code plus three argument slots. The meaning and type of each slot depend entirely on
     * kind, and nothing checks them before run() casts them.
     */
    static final class DispatchTask {
        int kind;
        /**
         * The slots are read in order first, second, third by most cases, but cases 25 and the
         * default pass third before second to their target.
         */
        Object first;
        Object second;
        Object third;

    public final void run() {
        switch (kind) {
            case 0: {
                // Forwards the three slots, in slot order, to a static method. Nothing further is
                // done here, and any exception it throws reaches the caller of run().
                AnalyticsClient.b((Sdk.SDKError.Reason)this.first, (String)this.second, (com.vungle.ads.internal.util.s)this.third);
                return;
            }
            case 1: {
                ((BiConsumer)this.first).accept((String)this.second, (CallbackPayload)this.third);
                return;
            }
            case 2: {
                final CrashReporter reporter = (CrashReporter)this.first;
                final String key = (String)this.second;
                final String value = (String)this.third;
                final CrashController controller = reporter.controller;
                // getClass() is used only to throw NullPointerException early if the controller is
                // null.
                controller.getClass();
                try {
                    ((KeyValueStore)controller.userMetadata.customKeys).setValue(key, value);
                }
                catch (IllegalArgumentException ex) {
                    // A null key is the failure the log line below assumes. When the context is
                    // null, the exception is logged and dropped rather than rethrown.
                    final Context context = controller.context;
                    // Rethrow only when the app is debuggable
                    if (context != null && (context.getApplicationInfo().flags & 0x2) != 0x0) {
                        throw ex;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                }
                return;
            }
            case 3: {
                final Bitmap bitmap = (Bitmap)this.first;
                final CropState cropState = (CropState)this.second;
                final CountDownLatch countDownLatch = (CountDownLatch)this.third;
                // The swap happens only when the new bitmap is different. The new image is
                // installed before the old bitmap is recycled, so the view is not left holding a
                // recycled bitmap.
                if (!bitmap.equals(cropState.getBitmap())) {
                    final ScalableImageView imageView = cropState.imageView;
                    imageView.getClass();
                    imageView.setImage(new BitmapSource(bitmap), true);
                    cropState.getBitmap().recycle();
                    cropState.bitmap = bitmap;
                }
                // A scale of exactly 1.0 is treated as unzoomed, and resetScale() re-fits the
                // image to the view.
                if (cropState.imageView.getScale() == 1.0f) {
                    cropState.imageView.resetScale();
                }
                // Releases the thread waiting on the latch. This is reached whether or not the
                // bitmap changed.
                countDownLatch.countDown();
                return;
            }
            case 4: {
                final CallbackRelay relay = (CallbackRelay)this.first;
                final ResponseCallback callback = (ResponseCallback)this.second;
                final HttpResponse response = (HttpResponse)this.third;
                final HttpCall call = (HttpCall)relay.call;
                // A canceled call is reported as a failure with a "Canceled" IOException, even
                // though a response arrived. Exactly one of onFailure and onResponse runs.
                if (call.state.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                    return;
                }
                callback.onResponse(call, response);
                return;
            }
            case 5: {
                final CallbackRelay relay = (CallbackRelay)this.first;
                final ResponseCallback callback = (ResponseCallback)this.second;
                final Throwable error = (Throwable)this.third;
                // This is the error path paired with case 4. It passes the throwable through
                // without checking for cancellation.
                callback.onFailure((HttpCall)relay.call, error);
                return;
            }
            case 6: {
                final ViewGroup viewGroup = (ViewGroup)this.first;
                final View view = (View)this.second;
                final EffectInfo effectInfo = (EffectInfo)this.third;
                viewGroup.getClass();
                // The view transition is ended before the effect is marked complete, so the
                // container finishes its pending removal first.
                viewGroup.endViewTransition(view);
                ((FragmentOperation)effectInfo.effect.operation).completeEffect(effectInfo);
                return;
            }
            case 7: {
                final TransitionFragment firstFragment = ((FragmentOperation)this.first).fragment;
                final TransitionFragment secondFragment = ((FragmentOperation)this.second).fragment;
                // isPop selects which fragment's enter-transition callback is read. On a pop the
                // second operation's fragment is used, and otherwise the first's.
                final boolean isPop = ((TransitionContainer)this.third).isPop;
                final TransitionImpl impl = TransitionSupport.impl;
                firstFragment.getClass();
                secondFragment.getClass();
                if (isPop) {
                    secondFragment.getEnterTransitionCallback();
                    return;
                }
                firstFragment.getEnterTransitionCallback();
                return;
            }
            case 8: {
                final EmojiFontConfig config = (EmojiFontConfig)this.first;
                final BitmapUtils callback = (BitmapUtils)this.second;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.third;
                try {
                    final LoaderResult result = RenderController.createLoader(config.context);
                    if (result == null) {
                        // This exception is thrown inside the try, so it goes to the catch below.
                        // The callback sees it through onFailed and the executor is shut down.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final FontMetadataLoader loader = (FontMetadataLoader)(MetadataLoader)result.loader;
                    // The executor is assigned under the loader's lock, so it is in place before
                    // load() starts.
                    synchronized (loader.lock) {
                        loader.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader)result.loader).load(new LoaderCallback(callback, threadPoolExecutor));
                }
                catch (Throwable t) {
                    // Any failure here, including a null loader result, ends the executor's use.
                    // onFailed runs before shutdown.
                    callback.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 9: {
                final FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService)this.first;
                final Intent intent = (Intent)this.second;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.third;
                try {
                    // The finally below completes the task with a null result even if this call
                    // throws. The exception still leaves run() afterwards.
                    firebaseMessagingService.b(intent);
                }
                finally {
                    taskCompletionSource.setResult(null);
                }
                return;
            }
            case 10: {
                final Tracker tracker = (Tracker)this.first;
                // Both string slots are packed, second then third, into the single list the
                // channel message carries.
                final String[] orig = new String[]{(String)this.second, (String)this.third};
                tracker.getClass();
                try {
                    final Object channelCompanion = MessageChannel.companion;
                    final Messenger messenger = tracker.messenger;
                    final TrackerCompanion trackerCompanion = Tracker.companion;
                    final ApiCodec codec = MathUtils.getCodec();
                    new MessageChannel(messenger, "dev.flutter.pigeon.FlutterAppApi.sendExtraData", codec, null)
                            .send(ListUtils.listOf(orig), new Trace(15));
                }
                catch (Exception ex) {
                    // A failed send is printed and swallowed, so run() returns normally.
                    ex.printStackTrace();
                }
                return;
            }
            case 12: {
                final PlayerListenerAdapter adapter = (PlayerListenerAdapter)this.first;
                final ListBuilder builder = (ListBuilder)this.second;
                final PeriodKey playingKey = (PeriodKey)this.third;
                final AnalyticsTracker tracker = adapter.tracker;
                final ConfigSpec periods = builder.build();
                final PeriodTracker periodTracker = tracker.periodTracker;
                final PlayerState player = tracker.player;
                player.getClass();
                periodTracker.getClass();
                // The queue is replaced with a copy of the built list. For example, with periods
                // [A, B], the queue becomes [A, B], reading becomes A and playing becomes the
                // third slot's key.
                periodTracker.queue = CatalogRegistry.copyOf(periods);
                // An empty list leaves reading and playing unchanged.
                if (!periods.isEmpty()) {
                    periodTracker.reading = (PeriodKey)periods.get(0);
                    // Throws NullPointerException here if the playing key is null, before it is
                    // stored.
                    playingKey.getClass();
                    periodTracker.playing = playingKey;
                }
                // current is resolved only when it is unset. An existing current period is kept
                // across this update.
                if ((PeriodKey)periodTracker.current == null) {
                    periodTracker.current = PeriodTracker.resolveCurrent(player, (CatalogRegistry)periodTracker.queue,
                            (PeriodKey)periodTracker.reading, (PeriodInfo)periodTracker.period);
                }
                // The timeline refresh runs last, after queue, reading, playing and current are
                // set.
                periodTracker.onTimelineChanged(((PlayerImpl)player).getTimeline());
                return;
            }
            case 13: {
                final ListenerEntry entry = (ListenerEntry)this.first;
                final MediaEventListener listener = (MediaEventListener)this.second;
                final LoadEvent event = (LoadEvent)this.third;
                // Calls the listener with the index and period key held by the entry.
                listener.onEvent(entry.index, entry.periodKey, event);
                return;
            }
            case 14: {
                final EventLogger makeSurface = (EventLogger)this.first;
                final Pair pair = (Pair)this.second;
                final LoadEvent event = (LoadEvent)this.third;
                // The pair carries the index and the period key, and they are passed on with the
                // event to the tracker held by the logger's target.
                final Integer index = (Integer)pair.first;
                final PeriodKey periodKey = (PeriodKey)pair.second;
                final AnalyticsTracker tracker = (AnalyticsTracker)((EventDispatcher)makeSurface.target).tracker;
                tracker.dispatchEvent(index, periodKey, event);
                return;
            }
            case 15: {
                // Casts the three slots and forwards them in slot order to a static method. The
                // same pattern holds through case 24.
                Qm.a((Qm) this.first, (Oj) this.second, (Map) this.third);
                return;
            }
            case 16: {
                Qm.a((com.inmobi.media.n1) this.first, (Qm) this.second, (InMobiAdRequestStatus) this.third);
                return;
            }
            case 17: {
                Z3.a((Z3) this.first, (ViewGroup) this.second, (Jq) this.third);
                return;
            }
            case 18: {
                com.inmobi.media.bn.b((InMobiUnifiedIdInterface) this.first, (JSONObject) this.second, (Error) this.third);
                return;
            }
            case 19: {
                com.inmobi.media.fl.a((com.inmobi.media.il) this.first, (ImageView) this.second, (ImageCallback) this.third);
                return;
            }
            case 20: {
                com.vungle.ads.internal.downloader.h.a((com.vungle.ads.internal.downloader.k) this.first,
                        (com.vungle.ads.internal.downloader.h) this.second, (com.vungle.ads.internal.downloader.d) this.third);
                return;
            }
            case 21: {
                i.a((com.vungle.ads.internal.load.j) this.first, (com.vungle.ads.internal.model.i3) this.second,
                        (com.vungle.ads.internal.network.o) this.third);
                return;
            }
            case 22: {
                com.inmobi.media.ib.a((com.inmobi.media.ib) this.first, (com.inmobi.media.i1) this.second, (Context) this.third);
                return;
            }
            case 23: {
                com.inmobi.media.ib.a((com.inmobi.media.ib) this.first, (Ej) this.second, (Context) this.third);
                return;
            }
            case 24: {
                com.inmobi.media.n1.a((com.inmobi.media.n1) this.first, (AdLoadRequest) this.second, (AdLoadResult) this.third);
                return;
            }
            case 25: {
                // The third slot is passed before the second here. Callers must fill second with a
                // String and third with the other argument.
                com.inmobi.media.n1.a((com.inmobi.media.n1) this.first, (Ej) this.third, (String) this.second);
                return;
            }
            case 26: {
                com.inmobi.media.qq.a((AdConfig.WebAssetCacheConfig) this.first, (com.inmobi.media.qq) this.second, (Context) this.third);
                return;
            }
            default: {
                // Every kind without its own case lands here, so its slots must hold these types.
                // Third is again passed before second.
                com.inmobi.media.ub.a((Ej) this.first, (com.inmobi.media.ub) this.third, (String) this.second);
                return;
            }
        }
    }
    }
}
