/*
 * A Handler that routes each message by the type fixed at construction and reads target as a
 * different object per type. The targets are a weakly held dialog for button clicks, a codec input
 * enqueuer, a message target, a download manager's listener, a task context for session updates,
 * and, by default, a delayed-show controller. Type 1 returns its parameter objects to a shared
 * pool and records codec failures in a shared error slot instead of throwing. The constructors
 * shown create only types 4, 2 and 0, and only type 4 is bound to the main looper.
 */
package unnamed;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jalralin.collagemaker.widget.VerticalMarqueeView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;

/**
 * Moved out of MultiTypeHandler.java unchanged (aiface): the kinds of the merged Handler that no reached file
 * creates. Only kind 5 (VerticalMarqueeView's text switcher, AIFaceProgressLoadingFragment) is made by a reached
 * caller; kind 6 (the default branch) only by InterstitialLoadController, which nothing reaches. These were a
 * dialog-button relay (0), Media3's async codec input queue (1), a message target (2), the old download relay (3),
 * Firebase Sessions' lifecycle client (4) and an ad show-delay controller (6) over classes declared nowhere
 * (TaskContext, MessageTarget, CodecInputEnqueuer, CodecInputParams, SessionUpdateTask, DelayedShowController,
 * ShowableItem, ShowCoordinator). Kept here, in not-built.txt, as their record (the three constructors keep
 * their MultiTypeHandler names as they were cut).
 */
final class MultiTypeHandlerVendored extends Handler {
    public final int type;
    public Object target;

    public MultiTypeHandler(TaskContext taskContext) {
        super(Looper.getMainLooper());
        this.type = 4;
        this.target = taskContext;
    }

    /**
     * The implicit super() binds to the constructing thread's looper, and Handler() throws a
     * RuntimeException if that thread has none. The no-argument constructor below works the same
     * way.
     */
    public MultiTypeHandler(MessageTarget messageTarget) {
        this.type = 2;
        this.target = messageTarget;
    }

    public MultiTypeHandler() {
        this.type = 0;
    }

    public final void handleMessage(Message msg) {
        // Declared before the switch so type 1 can hand the parameters back to the pool after
        // whichever branch used them. Branches that carry no parameters leave it null.
        CodecInputParams params = null;
        switch (this.type) {
            case 0:
                // The values -1, -2 and -3 are DialogInterface's positive, negative and neutral
                // buttons. Each calls the OnClickListener in obj with the button code and the
                // dialog from the weak reference, which is null once collected. what 1 dismisses
                // the dialog in obj, and any other code is ignored.
                int i = msg.what;
                if (i == -3) {
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), msg.what);
                    break;
                } else if (i != -2) {
                    if (i != -1) {
                        if (i != 1) {
                            return;
                        }
                        ((DialogInterface) msg.obj).dismiss();
                        return;
                    }
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), msg.what);
                    break;
                } else {
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), msg.what);
                }
                return;
            case 1:
                CodecInputEnqueuer enqueuer = (CodecInputEnqueuer) this.target;
                int i2 = msg.what;
                // what 1 queues a plain buffer, 2 a secure one with crypto info, 3 opens the
                // condition and 4 applies a parameter Bundle. Any other code is stored as an
                // IllegalStateException whose message is the code, so what 7 gives "7".
                if (i2 != 1) {
                    if (i2 == 2) {
                        params = (CodecInputParams) msg.obj;
                        int i3 = params.index;
                        MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
                        long j = params.presentationTimeUs;
                        int i4 = params.flags;
                        try {
                            // Only the secure path holds the shared static queueLock; the plain
                            // path below queues without it.
                            synchronized (CodecInputEnqueuer.queueLock) {
                                enqueuer.codec.queueSecureInputBuffer(i3, 0, cryptoInfo, j, i4);
                            }
                        } catch (RuntimeException e) {
                            AtomicReference atomicReference = enqueuer.pendingError;
                            // compareAndSet(null, e) stores e only into an empty slot, and the
                            // loop stops once the slot holds anything, so the first error wins.
                            // With A already stored, storing B fails, get() returns A, and B is
                            // dropped.
                            do {
                            } while (!atomicReference.compareAndSet(null, e) && atomicReference.get() == null);
                        }
                    } else if (i2 == 3) {
                        enqueuer.condition.open();
                    } else if (i2 != 4) {
                        AtomicReference atomicReference2 = enqueuer.pendingError;
                        IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(i2));
                        do {
                        } while (!atomicReference2.compareAndSet(null, illegalStateException) && atomicReference2.get() == null);
                    } else {
                        Bundle bundle = (Bundle) msg.obj;
                        try {
                            enqueuer.codec.setParameters(bundle);
                        } catch (RuntimeException e2) {
                            AtomicReference atomicReference3 = enqueuer.pendingError;
                            do {
                            } while (!atomicReference3.compareAndSet(null, e2) && atomicReference3.get() == null);
                        }
                    }
                } else {
                    params = (CodecInputParams) msg.obj;
                    try {
                        enqueuer.codec.queueInputBuffer(params.index, 0, params.size, params.presentationTimeUs, params.flags);
                    } catch (RuntimeException e3) {
                        AtomicReference atomicReference4 = enqueuer.pendingError;
                        do {
                        } while (!atomicReference4.compareAndSet(null, e3) && atomicReference4.get() == null);
                    }
                }
                // Handled parameter objects go back to the shared pool for reuse.
                if (params != null) {
                    ArrayDeque arrayDeque = CodecInputEnqueuer.messagePool;
                    // The pool is static and shared by all instances, so it is guarded by its own
                    // monitor.
                    synchronized (arrayDeque) {
                        arrayDeque.add(params);
                    }
                }
                return;
            case 2:
                // Handler's own handleMessage does nothing here. Only what 1 is forwarded, with
                // arg1, arg2 and obj, which must be a Boolean or null.
                super.handleMessage(msg);
                int i5 = msg.what;
                if (i5 != 1) {
                    return;
                }
                ((MessageTarget) this.target).onMessage(msg.arg1, msg.arg2, (Boolean) msg.obj);
                return;
            case 3:
                // The listener is read anew for each message. Codes 225 to 228 report start,
                // progress in arg1, success with a null second argument, and failure from a Pair2
                // of name and Boolean; other codes are ignored.
                DownloadListener downloadListener = ((DownloadManager) this.target).listener;
                switch (msg.what) {
                    case 225:
                        Object obj4 = msg.obj;
                        downloadListener.downloadStart((String) obj4);
                        return;
                    case 226:
                        Object obj5 = msg.obj;
                        downloadListener.downloadProgress((String) obj5, msg.arg1);
                        return;
                    case 227:
                        Object obj6 = msg.obj;
                        downloadListener.downloadSuccess((String) obj6, null);
                        return;
                    case 228:
                        Object obj7 = msg.obj;
                        Pair2 pair2 = (Pair2) obj7;
                        String str = (String) pair2.first;
                        Object obj8 = pair2.second;
                        downloadListener.downloadFailed(str, (Boolean) obj8);
                        return;
                    default:
                        return;
                }
            case 4:
                // Only what 3 is a session update; any other code is logged as unexpected and
                // passed to Handler's default handling.
                if (msg.what != 3) {
                    Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + msg);
                    super.handleMessage(msg);
                    return;
                }
                String str2 = null;
                Bundle data = msg.getData();
                if (data != null) {
                    str2 = data.getString("SessionUpdateExtra");
                }
                // A missing extra becomes the empty string, so SessionUpdateTask is never given
                // null.
                if (str2 == null) {
                    str2 = "";
                }
                Log.d("SessionLifecycleClient", "Session update received.");
                // Each update launches its own SessionUpdateTask in the scope derived from the
                // task context.
                CoroutineUtils.launch(StringDecoder.scopeOf((TaskContext) this.target), null, new SessionUpdateTask(str2, null, 3), 3);
                return;
            default:
                DelayedShowController controller = (DelayedShowController) this.target;
                int i7 = msg.what;
                // what 1 tries to show the item now and what 2 is the timeout; any other code is
                // ignored.
                if (i7 != 1) {
                    if (i7 == 2) {
                        controller.finished = true;
                        controller.waiting = false;
                        controller.stop();
                        Function0 callback = controller.onTimeout;
                        if (callback != null) {
                            callback.invoke();
                            return;
                        }
                        return;
                    }
                    return;
                }
                ShowableItem item = ShowCoordinator.current;
                // The shared listener is replaced before the readiness check, so it is set even
                // when showing is deferred.
                ShowCoordinator.callbacks.listener = controller.listener;
                if (item.isReady()) {
                    item.show(controller.host);
                    controller.finished = true;
                    controller.shown = true;
                    return;
                }
                // When the item is not ready, what 2 is posted to the controller's handler after
                // delayMillis; 3000 gives a 3 s wait. A what 2 handled here does not check
                // readiness again. It marks the controller finished and not waiting, stops it, and
                // runs onTimeout if set.
                controller.handler.sendEmptyMessageDelayed(2, controller.delayMillis);
                return;
        }
    }
}
